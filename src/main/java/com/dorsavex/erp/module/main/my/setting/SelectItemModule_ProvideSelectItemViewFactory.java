/*
 * Dagger factory that obtains the SelectItemContract.View from the SelectItemModule that
 * SelectItemActivity constructs with itself as argument.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectItemModule_ProvideSelectItemViewFactory implements Factory<SelectItemContract.View> {
  private final SelectItemModule module;

  public SelectItemModule_ProvideSelectItemViewFactory(SelectItemModule module) {
    this.module = module;
  }

  @Override
  public SelectItemContract.View get() {
    return provideSelectItemView(module);
  }

  public static SelectItemModule_ProvideSelectItemViewFactory create(SelectItemModule module) {
    return new SelectItemModule_ProvideSelectItemViewFactory(module);
  }

  public static SelectItemContract.View provideSelectItemView(SelectItemModule module) {
    // A null view from the module fails here at injection time rather than inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideSelectItemView());
  }
}
