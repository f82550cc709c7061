/*
 * Supplies the presenter's view by asking the module. get() and the static method give the same
 * result, and the component calls the static form directly with its module.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyInventoryModule_ProvideModifyInventoryViewFactory implements Factory<ModifyInventoryContract.View> {
  private final ModifyInventoryModule module;

  public ModifyInventoryModule_ProvideModifyInventoryViewFactory(
      ModifyInventoryModule module) {
    this.module = module;
  }

  @Override
  public ModifyInventoryContract.View get() {
    return provideModifyInventoryView(module);
  }

  public static ModifyInventoryModule_ProvideModifyInventoryViewFactory create(
      ModifyInventoryModule module) {
    return new ModifyInventoryModule_ProvideModifyInventoryViewFactory(module);
  }

  public static ModifyInventoryContract.View provideModifyInventoryView(
      ModifyInventoryModule instance) {
    // Throws NullPointerException if the module returns null, instead of letting a null view reach
    // the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideModifyInventoryView());
  }
}
