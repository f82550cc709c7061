/*
 * Equips a ScanBarCodeActivity with a presenter and a popup, both coming from a ScanBarCodeModule.
 * The presenter is constructed with the AppComponent's repository and then given the module's view
 * as its root view. On each inject, the activity's fields are set in order: first the presenter,
 * then mScanSuccessGoodsPopup. The Builder checks each dependency for null when it is set and for
 * absence at build().
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerScanBarCodeComponent implements ScanBarCodeComponent {
  private final AppComponent appComponent;

  private final ScanBarCodeModule scanBarCodeModule;

  private final DaggerScanBarCodeComponent scanBarCodeComponent = this;

  private DaggerScanBarCodeComponent(ScanBarCodeModule scanBarCodeModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.scanBarCodeModule = scanBarCodeModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Modifies the passed activity in place. No presenter or popup is held by this component, so
   * every call fetches new ones.
   */
  @Override
  public void inject(ScanBarCodeActivity emptyActivity) {
    injectScanBarCodeActivity(emptyActivity);
  }

  private ScanBarCodePresenter scanBarCodePresenter() {
    // If the AppComponent's repository() returns null, construction stops here with a
    // NullPointerException.
    return injectScanBarCodePresenter(ScanBarCodePresenter_Factory.newInstance(Preconditions
        .checkNotNullFromComponent(appComponent.repository())));
  }

  private ScanBarCodePresenter injectScanBarCodePresenter(ScanBarCodePresenter instance) {
    // The root view is assigned after the presenter has been constructed, so the constructor
    // cannot read mRootView.
    BasePresenter_MembersInjector.injectMRootView(instance,
        ScanBarCodeModule_ProvideScanBarCodeViewFactory
            .provideScanBarCodeView(scanBarCodeModule));
    return instance;
  }

  private ScanBarCodeActivity injectScanBarCodeActivity(ScanBarCodeActivity instance) {
    BaseActivity_MembersInjector
        .injectMPresenter(instance, scanBarCodePresenter());
    // The popup comes from provideScanSuccessGoodsPopup on the same module and is assigned after
    // the presenter is already complete.
    ScanBarCodeActivity_MembersInjector.injectMScanSuccessGoodsPopup(instance,
        ScanBarCodeModule_ProvideScanSuccessGoodsPopupFactory
            .provideScanSuccessGoodsPopup(scanBarCodeModule));
    return instance;
  }

  public static final class Builder {
    private ScanBarCodeModule scanBarCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder scanBarCodeModule(ScanBarCodeModule scanBarCodeModule) {
      this.scanBarCodeModule = Preconditions.checkNotNull(scanBarCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScanBarCodeComponent build() {
      // Throws IllegalStateException if either setter was never called. Null arguments were
      // already refused by the setters.
      Preconditions.checkBuilderRequirement(scanBarCodeModule, ScanBarCodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanBarCodeComponent(scanBarCodeModule, appComponent);
    }
  }
}
