/*
 * Wires an EditPriceActivity. inject gives the activity a new EditPricePresenter, built from the
 * app component's repository and given the view from EditPriceModule as its root view. Builder
 * needs both the module and the app component: each setter rejects null, and build fails if either
 * one is missing. No presenter is cached, so every inject call creates one.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEditPriceComponent implements EditPriceComponent {
  private final AppComponent appComponent;

  private final DaggerEditPriceComponent editPriceComponent = this;

  private EditPriceModule editPriceModule;

  private DaggerEditPriceComponent(EditPriceModule editPriceModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(editPriceModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final EditPriceModule editPriceModuleParam,
      final AppComponent appComponentParam) {
    this.editPriceModule = editPriceModuleParam;
  }

  private EditPricePresenter editPricePresenter() {
    // Fails with an error if the app component returns a null repository.
    EditPricePresenter instance = EditPricePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    return injectEditPricePresenter(instance);
  }

  @Override
  public void inject(EditPriceActivity activity) {
    injectEditPriceActivity(activity);
  }

  private EditPricePresenter injectEditPricePresenter(EditPricePresenter instance) {
    // The root view is set only after the constructor runs, so the presenter's constructor cannot
    // use it.
    BasePresenter_MembersInjector.injectMRootView(instance, EditPriceModule_ProvideEditPriceViewFactory.provideEditPriceView(editPriceModule));
    return instance;
  }

  private EditPriceActivity injectEditPriceActivity(EditPriceActivity instance) {
    // The presenter is fully built, including its root view, before it is handed to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, editPricePresenter());
    return instance;
  }

  public static final class Builder {
    private EditPriceModule editPriceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editPriceModule(EditPriceModule editPriceModule) {
      this.editPriceModule = Preconditions.checkNotNull(editPriceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditPriceComponent build() {
      // A missing builder input is reported here, at build time, and not later at the first
      // inject.
      Preconditions.checkBuilderRequirement(editPriceModule, EditPriceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditPriceComponent(editPriceModule, appComponent);
    }
  }
}
