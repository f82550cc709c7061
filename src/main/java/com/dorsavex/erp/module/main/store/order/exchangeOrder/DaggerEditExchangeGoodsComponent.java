/*
 * Wires an EditExchangeGoodsActivity with a presenter and an adapter, taking both from an
 * EditExchangeGoodsModule and the repository exposed by an AppComponent. The Builder collects the
 * two dependencies, and the private constructor stores them in final fields. Each inject call
 * builds a new presenter: the repository goes into its constructor, then the module's view is set
 * as its root view. That finished presenter and the module's adapter are then assigned to the
 * activity.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEditExchangeGoodsComponent implements EditExchangeGoodsComponent {
  private final AppComponent appComponent;

  private final EditExchangeGoodsModule editExchangeGoodsModule;

  private final DaggerEditExchangeGoodsComponent editExchangeGoodsComponent = this;

  private DaggerEditExchangeGoodsComponent(EditExchangeGoodsModule editExchangeGoodsModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.editExchangeGoodsModule = editExchangeGoodsModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills the passed activity's fields in place and returns nothing. Nothing here caches a
   * presenter, so a second call, on the same or another activity, builds and assigns a fresh one.
   */
  @Override
  public void inject(EditExchangeGoodsActivity emptyActivity) {
    injectEditExchangeGoodsActivity(emptyActivity);
  }

  /**
   * If the AppComponent's repository() returns null, checkNotNullFromComponent throws a
   * NullPointerException, so a presenter is never built without its repository.
   */
  private EditExchangeGoodsPresenter editExchangeGoodsPresenter() {
    return injectEditExchangeGoodsPresenter(EditExchangeGoodsPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(appComponent.repository())
    ));
  }

  private EditExchangeGoodsPresenter injectEditExchangeGoodsPresenter(
      EditExchangeGoodsPresenter instance) {
    // The root view is assigned only after the factory has run the constructor, so the presenter's
    // constructor cannot yet see mRootView.
    BasePresenter_MembersInjector.injectMRootView(instance,
        EditExchangeGoodsModule_ProvideEditExchangeGoodsViewFactory
            .provideEditExchangeGoodsView(
                editExchangeGoodsModule));
    return instance;
  }

  private EditExchangeGoodsActivity injectEditExchangeGoodsActivity(
      EditExchangeGoodsActivity instance) {
    // The presenter passed here already has both its repository and its root view. The adapter is
    // assigned after it, from the same module.
    BaseActivity_MembersInjector
        .injectMPresenter(instance, editExchangeGoodsPresenter());
    EditExchangeGoodsActivity_MembersInjector.injectMAdapter(instance,
        EditExchangeGoodsModule_ProvideEditExchangeGoodsAdapterFactory
            .provideEditExchangeGoodsAdapter(
                editExchangeGoodsModule));
    return instance;
  }

  public static final class Builder {
    private EditExchangeGoodsModule editExchangeGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editExchangeGoodsModule(EditExchangeGoodsModule editExchangeGoodsModule) {
      this.editExchangeGoodsModule = Preconditions.checkNotNull(editExchangeGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditExchangeGoodsComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called. The
      // setters throw NullPointerException on a null argument, so a built component always holds
      // two non-null dependencies.
      Preconditions.checkBuilderRequirement(editExchangeGoodsModule, EditExchangeGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditExchangeGoodsComponent(editExchangeGoodsModule, appComponent);
    }
  }
}
