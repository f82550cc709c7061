/*
 * Connects a UnionPayScanActivity to its presenter, in the same way as the pos-scan wiring but
 * with the UnionPayScan types. The builder needs both a UnionPayScanModule and an AppComponent
 * before build() creates the component. On each inject call, a UnionPayScanPresenter is made from
 * the app component's repository and given the module's view as its root view. Only after that is
 * it stored as the activity's presenter.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerUnionPayScanComponent implements UnionPayScanComponent {
  private final DaggerUnionPayScanComponent unionPayScanComponent = this;

  private final UnionPayScanModule unionPayScanModule;

  private final AppComponent appComponent;

  private DaggerUnionPayScanComponent(UnionPayScanModule unionPayScanModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.unionPayScanModule = unionPayScanModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every call and none is kept, so injecting two activities gives them
   * separate presenters. A null repository() result fails here.
   */
  private UnionPayScanPresenter unionPayScanPresenter() {
    return injectUnionPayScanPresenter(
        UnionPayScanPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }


  @Override
  public void inject(UnionPayScanActivity activity) {
    injectUnionPayScanActivity(activity);
  }

  private UnionPayScanPresenter injectUnionPayScanPresenter(UnionPayScanPresenter instance) {
    // The view comes from the module through its providePosScanView factory method, even though
    // this is the UnionPay scan module.
    BasePresenter_MembersInjector.injectMRootView(instance, UnionPayScanModule_ProvidePosScanViewFactory.providePosScanView(unionPayScanModule));
    return instance;
  }

  /**
   * The presenter is fully wired before it is assigned, so the activity never holds a presenter
   * without a view.
   */
  private UnionPayScanActivity injectUnionPayScanActivity(UnionPayScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, unionPayScanPresenter());
    return instance;
  }

  public static final class Builder {
    private UnionPayScanModule unionPayScanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module is rejected immediately.
     */
    public Builder unionPayScanModule(UnionPayScanModule unionPayScanModule) {
      this.unionPayScanModule = Preconditions.checkNotNull(unionPayScanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either the module or the app component was not set.
     */
    public UnionPayScanComponent build() {
      Preconditions.checkBuilderRequirement(unionPayScanModule, UnionPayScanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUnionPayScanComponent(unionPayScanModule, appComponent);
    }
  }
}
