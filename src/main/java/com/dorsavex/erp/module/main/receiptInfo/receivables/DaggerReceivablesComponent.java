/*
 * Wires a ReceivablesFragment with its presenter and list adapter. The Builder takes a
 * ReceivablesModule and an AppComponent, and build() requires both. inject() builds a new
 * presenter from the app component's repository and gives it the module's view as its root view.
 * It then sets that presenter and the module's adapter on the fragment. Nothing is cached, so each
 * inject call makes a new presenter and calls the module's adapter method again.
 */
package com.dorsavex.erp.module.main.receiptInfo.receivables;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReceivablesComponent implements ReceivablesComponent {
  private final ReceivablesModule receivablesModule;

  private final AppComponent appComponent;

  private final DaggerReceivablesComponent receivablesComponent = this;

  private DaggerReceivablesComponent(ReceivablesModule receivablesModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.receivablesModule = receivablesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReceivablesFragment receivablesFragment) {
    injectReceivablesFragment(receivablesFragment);
  }

  private ReceivablesPresenter injectReceivablesPresenter(ReceivablesPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, ReceivablesModule_ProvideReceivablesViewFactory.provideReceivablesView(receivablesModule));
    return instance;
  }

  private ReceivablesPresenter receivablesPresenter() {
    // checkNotNullFromComponent throws when the app component's repository() returns null, so a
    // presenter is never built without a repository.
    return injectReceivablesPresenter(ReceivablesPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private ReceivablesFragment injectReceivablesFragment(ReceivablesFragment instance) {
    // The presenter field is set through the base fragment injector and the adapter is set
    // directly, both on the instance passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, receivablesPresenter());
    ReceivablesFragment_MembersInjector.injectMAdapter(instance, ReceivablesModule_ProvideReceivablesAdapterFactory.provideReceivablesAdapter(receivablesModule));
    return instance;
  }

  public static final class Builder {
    private ReceivablesModule receivablesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receivablesModule(ReceivablesModule receivablesModule) {
      // A null module is rejected here with a NullPointerException, not later at build time.
      this.receivablesModule = Preconditions.checkNotNull(receivablesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceivablesComponent build() {
      // Throws IllegalStateException naming the missing type when receivablesModule() or
      // appComponent() was never called before build().
      Preconditions.checkBuilderRequirement(receivablesModule, ReceivablesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceivablesComponent(receivablesModule, appComponent);
    }
  }
}
