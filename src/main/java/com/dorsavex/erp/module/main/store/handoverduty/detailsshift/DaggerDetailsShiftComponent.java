/*
 * Assembles the dependencies for the shift details screen. The Builder collects a
 * DetailsShiftModule and an AppComponent, and build() will not proceed unless both were supplied.
 * inject(activity) creates a presenter from the app component's repository, sets that presenter's
 * root view from the module, and then stores the presenter in the activity's presenter field. No
 * presenter is cached, so every inject call produces a new one.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDetailsShiftComponent implements DetailsShiftComponent {
  private final DaggerDetailsShiftComponent detailsShiftComponent = this;

  private final AppComponent appComponent;

  private final DetailsShiftModule detailsShiftModule;

  private DaggerDetailsShiftComponent(DetailsShiftModule detailsShiftModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.detailsShiftModule = detailsShiftModuleParam;
  }
  
  public static Builder builder() {
    return new Builder();
  }



  private DetailsShiftPresenter detailsShiftPresenter() {
    // Throws NullPointerException right here if the app component's repository() returns null.
    return injectDetailsShiftPresenter(DetailsShiftPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(DetailsShiftActivity activity) {
    injectDetailsShiftActivity(activity);
  }

  private DetailsShiftPresenter injectDetailsShiftPresenter(DetailsShiftPresenter instance) {
    // The presenter's root view is taken from the module handed to the builder.
    BasePresenter_MembersInjector.injectMRootView(instance, DetailsShiftModule_ProvideDetailsShiftViewFactory.provideDetailsShiftView(detailsShiftModule));
    return instance;
  }

  private DetailsShiftActivity injectDetailsShiftActivity(DetailsShiftActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, detailsShiftPresenter())
          ;
    return instance;
  }
  public static final class Builder {
    private DetailsShiftModule detailsShiftModule;

    private AppComponent appComponent;

    private Builder() {
    }

    
    public Builder detailsShiftModule(DetailsShiftModule detailsShiftModule) {
      // A null argument throws NullPointerException at once, so an unset field can only mean this
      // setter was never called.
      this.detailsShiftModule = Preconditions.checkNotNull(detailsShiftModule);
      return this;
    }

    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DetailsShiftComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was
      // skipped.
      Preconditions.checkBuilderRequirement(detailsShiftModule, DetailsShiftModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDetailsShiftComponent(detailsShiftModule, appComponent);
    }
  }
}
