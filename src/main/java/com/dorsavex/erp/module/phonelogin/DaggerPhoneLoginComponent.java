/*
 * Wires PhoneLoginActivity to a newly built PhoneLoginPresenter. The Builder must receive both a
 * PhoneLoginModule and an AppComponent before build(). inject then constructs the presenter from
 * the AppComponent's repository, gives it the view supplied by the module and stores it as the
 * activity's mPresenter. No presenter is cached, so every inject call creates a new one.
 */
package com.dorsavex.erp.module.phonelogin;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPhoneLoginComponent implements PhoneLoginComponent {
  private final DaggerPhoneLoginComponent phoneLoginComponent = this;

  private final PhoneLoginModule phoneLoginModule;

  private final AppComponent appComponent;

  private DaggerPhoneLoginComponent(PhoneLoginModule phoneLoginModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.phoneLoginModule = phoneLoginModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private PhoneLoginPresenter phoneLoginPresenter() {
    // A null from appComponent.repository() throws here instead of producing a presenter with no
    // repository.
    return injectPhoneLoginPresenter(PhoneLoginPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(PhoneLoginActivity phoneLoginActivity) {
    injectPhoneLoginActivity(phoneLoginActivity);
  }

  private PhoneLoginPresenter injectPhoneLoginPresenter(PhoneLoginPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, PhoneLoginModule_ProvidePhoneLoginViewFactory.providePhoneLoginView(phoneLoginModule));
    return instance;
  }

  private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
    // phoneLoginPresenter() builds a fresh presenter on each call, so calling inject again
    // replaces the activity's presenter rather than reusing it.
    BaseActivity_MembersInjector.injectMPresenter(instance, phoneLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private PhoneLoginModule phoneLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder phoneLoginModule(PhoneLoginModule phoneLoginModule) {
      this.phoneLoginModule = Preconditions.checkNotNull(phoneLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneLoginComponent build() {
      // Both setters must have been called; a missing module or AppComponent throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(phoneLoginModule, PhoneLoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhoneLoginComponent(phoneLoginModule, appComponent);
    }
  }
}
