/*
 * Wraps the module's provideRelevantInventoryNumView method as a Factory, so the presenter's root
 * view can be supplied on demand; the static method lets the component call the module without an
 * instance of this class.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RelevantInventoryNumModule_ProvideRelevantInventoryNumViewFactory implements Factory<RelevantInventoryNumContract.View> {
  private final RelevantInventoryNumModule module;

  public RelevantInventoryNumModule_ProvideRelevantInventoryNumViewFactory(
      RelevantInventoryNumModule module) {
    this.module = module;
  }

  @Override
  public RelevantInventoryNumContract.View get() {
    return provideRelevantInventoryNumView(module);
  }

  public static RelevantInventoryNumModule_ProvideRelevantInventoryNumViewFactory create(
      RelevantInventoryNumModule module) {
    return new RelevantInventoryNumModule_ProvideRelevantInventoryNumViewFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, so a null view never reaches the
   * presenter.
   */
  public static RelevantInventoryNumContract.View provideRelevantInventoryNumView(
      RelevantInventoryNumModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelevantInventoryNumView());
  }
}
