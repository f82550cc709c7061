/*
 * Assembles the zoom-image screen: a Builder collects the module and the app component, and inject
 * builds a presenter and hands it to the activity. On every inject call a new presenter is
 * constructed from the repository that the app component supplies. It is then given the view that
 * the module supplies as its root view, and only after that is it set on the activity. Nothing is
 * cached between calls.
 */
package com.dorsavex.erp.app.view.photoView;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerZoomImageComponent implements ZoomImageComponent {
  private final DaggerZoomImageComponent zoomImageComponent = this;

  /**
   * Source of the repository; it is checked for null each time a presenter is made.
   */
  private final AppComponent appComponent;

  private final ZoomImageModule zoomImageModule;

  private DaggerZoomImageComponent(
      ZoomImageModule zoomImageModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.zoomImageModule = zoomImageModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ZoomImagePresenter zoomImagePresenter() {
    return injectZoomImagePresenter(
        ZoomImagePresenter_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ZoomImageActivity zoomImageActivity) {
    injectZoomImageActivity(zoomImageActivity);
  }

  private ZoomImagePresenter injectZoomImagePresenter(ZoomImagePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance,
        ZoomImageModule_ProvideZoomImageViewFactory.provideZoomImageView(zoomImageModule));
    return instance;
  }

  private ZoomImageActivity injectZoomImageActivity(ZoomImageActivity instance) {
    // The presenter is built and fully injected before it is set, so the activity never holds a
    // presenter without its root view.
    BaseActivity_MembersInjector.injectMPresenter(instance, zoomImagePresenter());
    return instance;
  }

  public static final class Builder {
    private ZoomImageModule zoomImageModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder zoomImageModule(ZoomImageModule zoomImageModule) {
      this.zoomImageModule = Preconditions.checkNotNull(zoomImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; a missing module or app component makes build
     * throw instead of returning a half-wired component.
     */
    public ZoomImageComponent build() {
      Preconditions.checkBuilderRequirement(zoomImageModule, ZoomImageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZoomImageComponent(zoomImageModule, appComponent);
    }
  }
}
