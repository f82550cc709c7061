/*
 * Connects a ChangePwdActivity to its presenter: a ChangePwdPresenter is constructed with the
 * AppComponent's repository, given the view from ChangePwdModule, and then set as the activity's
 * presenter. Instead of holding provider objects, the component calls the static
 * ChangePwdPresenter_Factory.newInstance and
 * ChangePwdModule_ProvideChangePwdViewFactory.provideChangePwdView directly, so each inject call
 * builds everything anew. Both builder inputs are required.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerChangePwdComponent implements ChangePwdComponent {
  private final ChangePwdModule changePwdModule;

  private final AppComponent appComponent;

  private final DaggerChangePwdComponent changePwdComponent = this;

  private DaggerChangePwdComponent(ChangePwdModule changePwdModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.changePwdModule = changePwdModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ChangePwdPresenter changePwdPresenter() {
    // A null repository from the AppComponent stops construction with an exception here.
    return injectChangePwdPresenter(ChangePwdPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  @Override
  public void inject(ChangePwdActivity activity) {
    injectChangePwdActivity(activity);
  }

  private ChangePwdPresenter injectChangePwdPresenter(ChangePwdPresenter instance) {
    // Construction comes first because the view is written into the built instance; this is the
    // only point where the component supplies that view.
    BasePresenter_MembersInjector.injectMRootView(instance, ChangePwdModule_ProvideChangePwdViewFactory.provideChangePwdView(changePwdModule));
    return instance;
  }

  private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, changePwdPresenter());
    return instance;
  }

  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      // Null is refused at once, not deferred to build().
      this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangePwdComponent build() {
      // If the module or the AppComponent was never set, build() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(changePwdModule, ChangePwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePwdComponent(changePwdModule, appComponent);
    }
  }
}
