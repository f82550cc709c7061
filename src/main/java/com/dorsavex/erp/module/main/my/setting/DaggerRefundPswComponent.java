/*
 * Wires the refund password screen with Dagger. Builder takes the RefundPswModule and the
 * AppComponent, and build() checks that both are present. inject(RefundPswActivity) builds a
 * RefundPswPresenter from the app repository, gives it the module's view as root view, and then
 * puts that presenter into the activity. Every inject call builds a new presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerRefundPswComponent implements RefundPswComponent {
  private final AppComponent appComponent;

  private final RefundPswModule refundPswModule;

  private final DaggerRefundPswComponent refundPswComponent = this;

  private DaggerRefundPswComponent(RefundPswModule refundPswModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.refundPswModule = refundPswModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private RefundPswPresenter refundPswPresenter() {
    // A null repository from the AppComponent stops creation here with an error, before any
    // presenter exists.
    return injectRefundPswPresenter(RefundPswPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(RefundPswActivity activity) {
    injectRefundPswActivity(activity);
  }

  private RefundPswPresenter injectRefundPswPresenter(RefundPswPresenter instance) {
    // Root view injection must follow construction, because the factory only takes the repository.
    BasePresenter_MembersInjector.injectMRootView(instance, RefundPswModule_ProvideRefundPswViewFactory.provideRefundPswView(refundPswModule));
    return instance;
  }

  private RefundPswActivity injectRefundPswActivity(RefundPswActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, refundPswPresenter());
    return instance;
  }

  public static final class Builder {
    private RefundPswModule refundPswModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once, so a bad argument fails at the call site, not later in build().
     */
    public Builder refundPswModule(RefundPswModule refundPswModule) {
      this.refundPswModule = Preconditions.checkNotNull(refundPswModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement that was never set makes build() throw, naming the missing class.
     */
    public RefundPswComponent build() {
      Preconditions.checkBuilderRequirement(refundPswModule, RefundPswModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRefundPswComponent(refundPswModule, appComponent);
    }
  }
}
