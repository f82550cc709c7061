/*
 * Dagger factory that supplies EditInventoryContract.View by asking the module for it. It rejects
 * a null result.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInventoryModule_ProvideEditInventoryViewFactory implements Factory<EditInventoryContract.View> {
  private final EditInventoryModule module;

  public EditInventoryModule_ProvideEditInventoryViewFactory(EditInventoryModule module) {
    this.module = module;
  }

  @Override
  public EditInventoryContract.View get() {
    return provideEditInventoryView(module);
  }

  public static EditInventoryModule_ProvideEditInventoryViewFactory create(
      EditInventoryModule module) {
    return new EditInventoryModule_ProvideEditInventoryViewFactory(module);
  }

  /**
   * Throws NullPointerException if module.provideEditInventoryView returns null.
   */
  public static EditInventoryContract.View provideEditInventoryView(EditInventoryModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEditInventoryView());
  }
}
