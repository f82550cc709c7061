/*
 * Injects the edit-return-goods activity. A presenter is built from the app component's repository
 * and given the module's view as its root view. That presenter is then set on the activity,
 * followed by the module's adapter. The component keeps the app component and module passed to its
 * builder, and each inject call creates a fresh presenter.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditReturnGoodsComponent implements EditReturnGoodsComponent {
  private final AppComponent appComponent;

  private final EditReturnGoodsModule editReturnGoodsModule;

  private final DaggerEditReturnGoodsComponent editReturnGoodsComponent = this;

  private DaggerEditReturnGoodsComponent(EditReturnGoodsModule editReturnGoodsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.editReturnGoodsModule = editReturnGoodsModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EditReturnGoodsActivity activity) {
    injectEditReturnGoodsActivity(activity);
  }

  private EditReturnGoodsPresenter editReturnGoodsPresenter() {
    // Fails with NullPointerException if the app component returns a null repository.
    return injectEditReturnGoodsPresenter(EditReturnGoodsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private EditReturnGoodsPresenter injectEditReturnGoodsPresenter(EditReturnGoodsPresenter instance) {
    // The root view comes from the module and is set after the constructor has run.
    BasePresenter_MembersInjector.injectMRootView(instance, EditReturnGoodsModule_ProvideEditReturnGoodsViewFactory.provideEditReturnGoodsView(editReturnGoodsModule));
    return instance;
  }

  private EditReturnGoodsActivity injectEditReturnGoodsActivity(EditReturnGoodsActivity instance) {
    // The presenter is injected first, then the adapter; the module's adapter method is called on
    // every injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, editReturnGoodsPresenter());
    EditReturnGoodsActivity_MembersInjector.injectMAdapter(instance, EditReturnGoodsModule_ProvideEditReturnGoodsAdapterFactory.provideEditReturnGoodsAdapter(editReturnGoodsModule));
    return instance;
  }

  // Both setters reject null at once. build() then rejects any dependency still unset, so both
  // setters must be called before build().
  public static final class Builder {
    private EditReturnGoodsModule editReturnGoodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editReturnGoodsModule(EditReturnGoodsModule editReturnGoodsModule) {
      this.editReturnGoodsModule = Preconditions.checkNotNull(editReturnGoodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditReturnGoodsComponent build() {
      // Throws IllegalStateException naming the missing class when a setter was skipped.
      Preconditions.checkBuilderRequirement(editReturnGoodsModule, EditReturnGoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditReturnGoodsComponent(editReturnGoodsModule, appComponent);
    }
  }
}
