/*
 * Fills a ReleaseCommodityActivity's presenter and its two adapter fields from three Providers.
 * Each injectMembers call takes one fresh value from every provider. The static
 * injectMImageAdapter1 and injectInfoAdapter helpers only write a field. The component calls these
 * helpers directly with values it obtained itself, which bypasses the providers.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseCommodityInfoAdapter;
import com.dorsavex.erp.module.main.store.commodity.adapter.UChooseImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseCommodityActivity_MembersInjector implements MembersInjector<ReleaseCommodityActivity> {
  private final Provider<ReleaseCommodityPresenter> mPresenterProvider;

  private final Provider<UChooseImageAdapter> mImageAdapter1Provider;

  private final Provider<ReleaseCommodityInfoAdapter> infoAdapterProvider;

  public ReleaseCommodityActivity_MembersInjector(
      Provider<ReleaseCommodityPresenter> mPresenterProvider,
      Provider<UChooseImageAdapter> mImageAdapter1Provider,
      Provider<ReleaseCommodityInfoAdapter> infoAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageAdapter1Provider = mImageAdapter1Provider;
    this.infoAdapterProvider = infoAdapterProvider;
  }

  public static MembersInjector<ReleaseCommodityActivity> create(
      Provider<ReleaseCommodityPresenter> mPresenterProvider,
      Provider<UChooseImageAdapter> mImageAdapter1Provider,
      Provider<ReleaseCommodityInfoAdapter> infoAdapterProvider) {
      return new ReleaseCommodityActivity_MembersInjector(mPresenterProvider, mImageAdapter1Provider, infoAdapterProvider);
  }

  @Override
  public void injectMembers(ReleaseCommodityActivity instance) {
    // The order is presenter, then image adapter, then info adapter. The presenter goes through
    // BaseActivity_MembersInjector because its field is declared on the base activity type.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageAdapter1(instance, mImageAdapter1Provider.get());
    injectInfoAdapter(instance, infoAdapterProvider.get());
  }

  public static void injectMImageAdapter1(ReleaseCommodityActivity instance,
      UChooseImageAdapter mImageAdapter1) {
    // This is a plain field write, so mImageAdapter1 must stay visible to this package. A null
    // argument is stored as is.
    instance.mImageAdapter1 = mImageAdapter1;
  }

  public static void injectInfoAdapter(ReleaseCommodityActivity instance,
      ReleaseCommodityInfoAdapter infoAdapter) {
    // Like the image adapter helper, this writes infoAdapter directly, without a null check.
    instance.infoAdapter = infoAdapter;
  }
}
