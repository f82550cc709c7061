/*
 * Dagger implementation of ReceiptInfoComponent. The builder takes the module and AppComponent.
 * inject then builds a presenter from AppComponent's repository, sets its root view from the
 * module, and puts that presenter into the fragment's mPresenter field.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * Each inject call builds a new ReceiptInfoPresenter. Nothing is cached between calls.
 */
public final class DaggerReceiptInfoComponent implements ReceiptInfoComponent {
  private final DaggerReceiptInfoComponent receiptInfoComponent = this;
  private final AppComponent appComponent;
  private final ReceiptInfoModule receiptInfoModule;

  private DaggerReceiptInfoComponent(ReceiptInfoModule receiptInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.receiptInfoModule = receiptInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReceiptInfoPresenter receiptInfoPresenter() {
    // checkNotNullFromComponent throws if AppComponent's repository() returns null.
    return injectReceiptInfoPresenter(ReceiptInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ReceiptInfoFragment receiptInfoFragment) {
    injectReceiptInfoFragment(receiptInfoFragment);
  }

  private ReceiptInfoPresenter injectReceiptInfoPresenter(ReceiptInfoPresenter instance) {
    // mRootView is set as a field after construction, so the presenter's constructor cannot use
    // the view yet.
    BasePresenter_MembersInjector.injectMRootView(instance, ReceiptInfoModule_ProvideReceiptInfoViewFactory.provideReceiptInfoView(receiptInfoModule));
    return instance;
  }

  private ReceiptInfoFragment injectReceiptInfoFragment(ReceiptInfoFragment instance) {
    // The fragment receives the finished presenter only after its root view is in place.
    BaseFragment_MembersInjector.injectMPresenter(instance, receiptInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceiptInfoModule receiptInfoModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receiptInfoModule(ReceiptInfoModule receiptInfoModule) {
      // A null argument throws here, at the setter, instead of later at build.
      this.receiptInfoModule = Preconditions.checkNotNull(receiptInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceiptInfoComponent build() {
      // build throws if either setter was skipped, so both the module and AppComponent are
      // required.
      Preconditions.checkBuilderRequirement(receiptInfoModule, ReceiptInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceiptInfoComponent(receiptInfoModule, appComponent);
    }
  }
}
