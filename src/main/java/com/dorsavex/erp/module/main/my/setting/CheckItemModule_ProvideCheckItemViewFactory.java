/*
 * Supplies Dagger with the CheckItemContract.View from CheckItemModule.provideCheckItemView,
 * either as a Factory object or through the static method that DaggerCheckItemComponent calls
 * directly.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckItemModule_ProvideCheckItemViewFactory implements Factory<CheckItemContract.View> {
  private final CheckItemModule module;

  public CheckItemModule_ProvideCheckItemViewFactory(CheckItemModule module) {
    this.module = module;
  }

  @Override
  public CheckItemContract.View get() {
    return provideCheckItemView(module);
  }

  public static CheckItemModule_ProvideCheckItemViewFactory create(CheckItemModule module) {
    return new CheckItemModule_ProvideCheckItemViewFactory(module);
  }

  public static CheckItemContract.View provideCheckItemView(CheckItemModule module) {
    // A null view from the module raises NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.provideCheckItemView());
  }
}
