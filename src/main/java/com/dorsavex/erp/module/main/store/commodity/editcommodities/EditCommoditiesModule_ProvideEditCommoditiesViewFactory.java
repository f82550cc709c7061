/*
 * Supplies the edit-commodity contract view to the dependency graph from an EditCommoditiesModule.
 * Both get() and the static provideEditCommoditiesView reach the same module method and the same
 * null check.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCommoditiesModule_ProvideEditCommoditiesViewFactory implements Factory<EditCommoditiesContract.View> {
  private final EditCommoditiesModule module;

  public EditCommoditiesModule_ProvideEditCommoditiesViewFactory(EditCommoditiesModule module) {
    this.module = module;
  }

  @Override
  public EditCommoditiesContract.View get() {
    return provideEditCommoditiesView(module);
  }

  public static EditCommoditiesModule_ProvideEditCommoditiesViewFactory create(
      EditCommoditiesModule module) {
    return new EditCommoditiesModule_ProvideEditCommoditiesViewFactory(module);
  }

  public static EditCommoditiesContract.View provideEditCommoditiesView(
      EditCommoditiesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null, so
    // consumers never receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideEditCommoditiesView());
  }
}
