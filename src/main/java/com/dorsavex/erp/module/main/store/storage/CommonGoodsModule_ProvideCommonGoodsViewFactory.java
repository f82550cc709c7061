/*
 * Provides the activity's CommonGoodsContract.View by asking CommonGoodsModule, and throws if the
 * module returns null.
 */
package com.dorsavex.erp.module.main.store.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonGoodsModule_ProvideCommonGoodsViewFactory implements Factory<CommonGoodsContract.View> {
  private final CommonGoodsModule module;

  public CommonGoodsModule_ProvideCommonGoodsViewFactory(CommonGoodsModule module) {
    this.module = module;
  }

  @Override
  public CommonGoodsContract.View get() {
    return provideCommonGoodsView(module);
  }

  public static CommonGoodsModule_ProvideCommonGoodsViewFactory create(CommonGoodsModule module) {
    return new CommonGoodsModule_ProvideCommonGoodsViewFactory(module);
  }

  /**
   * The static form lets callers get the view straight from a module without building a factory.
   */
  public static CommonGoodsContract.View provideCommonGoodsView(CommonGoodsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonGoodsView());
  }
}
