/*
 * Dagger-built component for the account security screen. Its builder needs both an
 * AccountSecurityModule and an AppComponent. inject builds a new AccountSecurityPresenter from
 * AppComponent's repository, sets the presenter's view from the module, and stores it as the
 * activity's presenter. Nothing is cached, so each inject call creates a fresh presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAccountSecurityComponent implements AccountSecurityComponent {
  private final AppComponent appComponent;

  private final AccountSecurityModule accountSecurityModule;

  private final DaggerAccountSecurityComponent accountSecurityComponent = this;

  private DaggerAccountSecurityComponent(AccountSecurityModule accountSecurityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.accountSecurityModule = accountSecurityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private AccountSecurityPresenter accountSecurityPresenter() {
    // AppComponent's repository() must not return null; checkNotNullFromComponent throws if it
    // does.
    return injectAccountSecurityPresenter(AccountSecurityPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    injectAccountSecurityActivity(activity);
  }

  private AccountSecurityPresenter injectAccountSecurityPresenter(AccountSecurityPresenter instance) {
    // The view is set only after construction, so the presenter's constructor cannot use
    // mRootView.
    BasePresenter_MembersInjector.injectMRootView(instance, AccountSecurityModule_ProvideAccountSecurityViewFactory.provideAccountSecurityView(accountSecurityModule));
    return instance;
  }

  private AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, accountSecurityPresenter());
    return instance;
  }

  public static final class Builder {
    private AccountSecurityModule accountSecurityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountSecurityModule(AccountSecurityModule accountSecurityModule) {
      this.accountSecurityModule = Preconditions.checkNotNull(accountSecurityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountSecurityComponent build() {
      // build throws IllegalStateException naming the missing class if either builder setter was
      // skipped. The setters themselves reject null.
      Preconditions.checkBuilderRequirement(accountSecurityModule, AccountSecurityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountSecurityComponent(accountSecurityModule, appComponent);
    }
  }
}
