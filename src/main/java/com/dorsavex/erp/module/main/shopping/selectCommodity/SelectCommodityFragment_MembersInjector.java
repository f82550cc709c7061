/*
 * Fills the injectable fields of a SelectCommodityFragment. The presenter is set through the base
 * fragment's injector, and the category and goods adapters are assigned directly. The static
 * inject methods write a field without using any provider, so they can be called on their own.
 * injectMembers takes a fresh value from each of the three providers per call.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectCommodityFragment_MembersInjector implements
    MembersInjector<SelectCommodityFragment> {
  private final Provider<SelectCommodityPresenter> mPresenterProvider;

  private final Provider<CategoryAdapter> mCategoryAdapterProvider;

  private final Provider<GoodsAdapter> mGoodsAdapterProvider;

  public SelectCommodityFragment_MembersInjector(
      Provider<SelectCommodityPresenter> mPresenterProvider,
      Provider<CategoryAdapter> mCategoryAdapterProvider,
      Provider<GoodsAdapter> mGoodsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCategoryAdapterProvider = mCategoryAdapterProvider;
    this.mGoodsAdapterProvider = mGoodsAdapterProvider;
  }

  public static MembersInjector<SelectCommodityFragment> create(
      Provider<SelectCommodityPresenter> mPresenterProvider,
      Provider<CategoryAdapter> mCategoryAdapterProvider,
      Provider<GoodsAdapter> mGoodsAdapterProvider) {
    return new SelectCommodityFragment_MembersInjector(mPresenterProvider, mCategoryAdapterProvider, mGoodsAdapterProvider);
  }

  @Override
  public void injectMembers(SelectCommodityFragment instance) {
    // The presenter is injected first, then the category adapter, then the goods adapter. Both
    // adapter steps are plain field assignments.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCategoryAdapter(instance, mCategoryAdapterProvider.get());
    injectMGoodsAdapter(instance, mGoodsAdapterProvider.get());
  }

  public static void injectMCategoryAdapter(SelectCommodityFragment instance,
      CategoryAdapter mCategoryAdapter) {
    // The field is written directly, so mCategoryAdapter must be visible within this package.
    instance.mCategoryAdapter = mCategoryAdapter;
  }

  public static void injectMGoodsAdapter(SelectCommodityFragment instance,
      GoodsAdapter mGoodsAdapter) {
    instance.mGoodsAdapter = mGoodsAdapter;
  }
}
