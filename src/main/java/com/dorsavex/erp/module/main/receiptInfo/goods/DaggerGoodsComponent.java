/*
 * Builds the dependencies for a GoodsFragment. The builder collects a GoodsModule and an
 * AppComponent, and inject gives the fragment a presenter and an adapter. The presenter takes its
 * repository from the AppComponent and its root view from the module, and the adapter also comes
 * from the module. The component caches nothing, so each inject call builds a new presenter.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerGoodsComponent implements GoodsComponent {
  private final AppComponent appComponent;

  private final GoodsModule goodsModule;

  private final DaggerGoodsComponent goodsComponent = this;

  private DaggerGoodsComponent(
      GoodsModule goodsModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.goodsModule = goodsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(GoodsFragment fragment) {
    injectGoodsFragment(fragment);
  }

  private GoodsPresenter goodsPresenter() {
    // checkNotNullFromComponent throws a NullPointerException here if the AppComponent returns a
    // null repository, so a null never reaches the presenter constructor.
    return injectGoodsPresenter(GoodsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private GoodsPresenter injectGoodsPresenter(GoodsPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, GoodsModule_ProvideGoodsViewFactory.provideGoodsView(goodsModule));
    return instance;
  }

  private GoodsFragment injectGoodsFragment(GoodsFragment instance) {
    // The presenter is set before the adapter, and the presenter already has its root view when
    // the fragment receives it.
    BaseFragment_MembersInjector.injectMPresenter(instance, goodsPresenter());
    GoodsFragment_MembersInjector.injectMAdapter(instance, GoodsModule_ProvideGoodsAdapterFactory.provideGoodsAdapter(goodsModule));
    return instance;
  }

  public static final class Builder {
    private GoodsModule goodsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsModule(GoodsModule goodsModule) {
      // A null module fails here with a NullPointerException at the setter, not later at build
      // time.
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsComponent build() {
      // build throws an IllegalStateException unless both goodsModule and appComponent were set
      // before it; the order of the two setters does not matter.
      Preconditions.checkBuilderRequirement(goodsModule, GoodsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsComponent(goodsModule, appComponent);
    }
  }
}
