/*
 * Supplies UChooseImageAdapter by calling ReleaseCommodityModule.provideChooseImageAdapter. Both
 * get() and the static helper reach the module through the same static method. The helper lets
 * callers obtain the adapter without creating a factory.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.module.main.store.commodity.adapter.UChooseImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseCommodityModule_ProvideChooseImageAdapterFactory implements Factory<UChooseImageAdapter> {
  private final ReleaseCommodityModule module;

  public ReleaseCommodityModule_ProvideChooseImageAdapterFactory(ReleaseCommodityModule module) {
    this.module = module;
  }

  @Override
  public UChooseImageAdapter get() {
    return provideChooseImageAdapter(module);
  }

  public static ReleaseCommodityModule_ProvideChooseImageAdapterFactory create(
      ReleaseCommodityModule module) {
    return new ReleaseCommodityModule_ProvideChooseImageAdapterFactory(module);
  }

  public static UChooseImageAdapter provideChooseImageAdapter(ReleaseCommodityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. Every call
    // asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideChooseImageAdapter());
  }
}
