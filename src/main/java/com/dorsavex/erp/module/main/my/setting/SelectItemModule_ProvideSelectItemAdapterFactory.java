/*
 * Dagger factory whose get call delegates to SelectItemModule.provideSelectItemAdapter and returns
 * its result.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectItemModule_ProvideSelectItemAdapterFactory implements Factory<SelectItemAdapter> {
  private final SelectItemModule module;

  public SelectItemModule_ProvideSelectItemAdapterFactory(SelectItemModule module) {
    this.module = module;
  }

  @Override
  public SelectItemAdapter get() {
    return provideSelectItemAdapter(module);
  }

  public static SelectItemModule_ProvideSelectItemAdapterFactory create(SelectItemModule module) {
    return new SelectItemModule_ProvideSelectItemAdapterFactory(module);
  }

  public static SelectItemAdapter provideSelectItemAdapter(SelectItemModule module) {
    // checkNotNullFromProvides throws right away if the module returns null, instead of leaving a
    // null adapter field.
    return Preconditions.checkNotNullFromProvides(module.provideSelectItemAdapter());
  }
}
