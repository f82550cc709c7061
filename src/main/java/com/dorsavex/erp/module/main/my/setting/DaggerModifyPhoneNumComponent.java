/*
 * Supplies ModifyPhoneNumActivity with its presenter. Each inject() constructs a
 * ModifyPhoneNumPresenter around the AppComponent's repository, injects the view obtained from
 * ModifyPhoneNumModule, and assigns the finished presenter to the activity, so a second call
 * produces a second presenter. The Builder must be given both the module and the AppComponent
 * before build().
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerModifyPhoneNumComponent implements ModifyPhoneNumComponent {
  private final ModifyPhoneNumModule modifyPhoneNumModule;

  private final AppComponent appComponent;

  private final DaggerModifyPhoneNumComponent modifyPhoneNumComponent = this;

  private DaggerModifyPhoneNumComponent(ModifyPhoneNumModule modifyPhoneNumModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.modifyPhoneNumModule = modifyPhoneNumModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ModifyPhoneNumPresenter modifyPhoneNumPresenter() {
    // A null repository is caught here with an exception instead of being passed to the
    // constructor.
    return injectModifyPhoneNumPresenter(ModifyPhoneNumPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  @Override
  public void inject(ModifyPhoneNumActivity activity) {
    injectModifyPhoneNumActivity(activity);
  }

  private ModifyPhoneNumPresenter injectModifyPhoneNumPresenter(ModifyPhoneNumPresenter instance) {
    // The module's view is fetched on every call through the static factory method, which throws
    // on null.
    BasePresenter_MembersInjector.injectMRootView(instance, ModifyPhoneNumModule_ProvideModifyPhoneNumViewFactory.provideModifyPhoneNumView(modifyPhoneNumModule));
    return instance;
  }

  private ModifyPhoneNumActivity injectModifyPhoneNumActivity(ModifyPhoneNumActivity instance) {
    // Only a presenter that already has its repository and view reaches the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, modifyPhoneNumPresenter());
    return instance;
  }

  public static final class Builder {
    private ModifyPhoneNumModule modifyPhoneNumModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder modifyPhoneNumModule(ModifyPhoneNumModule modifyPhoneNumModule) {
      // A null module is refused at once, so build() only has to detect a setter that was never
      // called.
      this.modifyPhoneNumModule = Preconditions.checkNotNull(modifyPhoneNumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ModifyPhoneNumComponent build() {
      Preconditions.checkBuilderRequirement(modifyPhoneNumModule, ModifyPhoneNumModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerModifyPhoneNumComponent(modifyPhoneNumModule, appComponent);
    }
  }
}
