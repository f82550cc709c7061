/*
 * Supplies an EditReturnGoodsAdapter from an EditReturnGoodsModule, either through get() on a
 * factory instance or directly through the static method. create and the constructor only store
 * the module, so the module's provider method runs on every get.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditReturnGoodsModule_ProvideEditReturnGoodsAdapterFactory implements Factory<EditReturnGoodsAdapter> {
  private final EditReturnGoodsModule module;

  public EditReturnGoodsModule_ProvideEditReturnGoodsAdapterFactory(EditReturnGoodsModule module) {
    this.module = module;
  }

  @Override
  public EditReturnGoodsAdapter get() {
    return provideEditReturnGoodsAdapter(module);
  }

  public static EditReturnGoodsModule_ProvideEditReturnGoodsAdapterFactory create(
      EditReturnGoodsModule module) {
    return new EditReturnGoodsModule_ProvideEditReturnGoodsAdapterFactory(module);
  }

  public static EditReturnGoodsAdapter provideEditReturnGoodsAdapter(EditReturnGoodsModule instance) {
    // Throws if the module returns null instead of passing a null adapter on.
    return Preconditions.checkNotNullFromProvides(instance.provideEditReturnGoodsAdapter());
  }
}
