/*
 * Injects the refund-submitted activity with a presenter and nothing else. The presenter is
 * constructed with the app component's repository, then receives the module's view as its root
 * view before being set on the activity. The component keeps the app component and module given to
 * its builder, and each inject call creates a new presenter.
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
public final class DaggerRefundSubmittedComponent implements RefundSubmittedComponent {
  private final AppComponent appComponent;

  private final RefundSubmittedModule refundSubmittedModule;

  private final DaggerRefundSubmittedComponent refundSubmittedComponent = this;

  private DaggerRefundSubmittedComponent(RefundSubmittedModule refundSubmittedModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.refundSubmittedModule = refundSubmittedModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(RefundSubmittedActivity activity) {
    injectRefundSubmittedActivity(activity);
  }

  private RefundSubmittedPresenter refundSubmittedPresenter() {
    // Fails with NullPointerException if the app component returns a null repository.
    return injectRefundSubmittedPresenter(RefundSubmittedPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private RefundSubmittedPresenter injectRefundSubmittedPresenter(RefundSubmittedPresenter instance) {
    // Setting the root view here, after construction, means the presenter's constructor sees only
    // the repository.
    BasePresenter_MembersInjector.injectMRootView(instance, RefundSubmittedModule_ProvideRefundSubmittedViewFactory.provideRefundSubmittedView(refundSubmittedModule));
    return instance;
  }

  private RefundSubmittedActivity injectRefundSubmittedActivity(RefundSubmittedActivity instance) {
    // Only the presenter field is filled; this activity receives no adapter from the module.
    BaseActivity_MembersInjector.injectMPresenter(instance, refundSubmittedPresenter());
    return instance;
  }

  // Both setters reject null immediately. build() rejects a setter that was never called, so both
  // are required.
  public static final class Builder {
    private RefundSubmittedModule refundSubmittedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder refundSubmittedModule(RefundSubmittedModule refundSubmittedModule) {
      this.refundSubmittedModule = Preconditions.checkNotNull(refundSubmittedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RefundSubmittedComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(refundSubmittedModule, RefundSubmittedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefundSubmittedComponent(refundSubmittedModule, appComponent);
    }
  }
}
