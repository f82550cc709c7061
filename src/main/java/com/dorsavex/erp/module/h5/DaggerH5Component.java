/*
 * Wires an H5Activity: inject builds a new H5Presenter from the repository exposed by
 * AppComponent, sets its view from H5Module, and stores that presenter in the activity. Instances
 * come only from Builder, which requires both an H5Module and an AppComponent before build will
 * succeed.
 */
package com.dorsavex.erp.module.h5;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerH5Component implements H5Component {
  private final AppComponent appComponent;

  private final H5Module h5Module;

  private final DaggerH5Component h5Component = this;

  private DaggerH5Component(H5Module h5ModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.h5Module = h5ModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private H5Presenter h5Presenter() {
    // Throws NullPointerException if AppComponent returns a null repository; a fresh presenter is
    // made on every call, so presenters are never shared between activities.
    return injectH5Presenter(H5Presenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(H5Activity activity) {
    injectH5Activity(activity);
  }

  private H5Presenter injectH5Presenter(H5Presenter instance) {
    // The view comes straight from H5Module's provider method on each presenter build.
    BasePresenter_MembersInjector.injectMRootView(instance, H5Module_ProvideH5ViewFactory.provideH5View(h5Module));
    return instance;
  }

  private H5Activity injectH5Activity(H5Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, h5Presenter());
    return instance;
  }

  public static final class Builder {
    private H5Module h5Module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder h5Module(H5Module h5Module) {
      this.h5Module = Preconditions.checkNotNull(h5Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public H5Component build() {
      // build throws IllegalStateException naming the missing class if either setter was never
      // called; the setters themselves reject null with NullPointerException.
      Preconditions.checkBuilderRequirement(h5Module, H5Module.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerH5Component(h5Module, appComponent);
    }
  }
}
