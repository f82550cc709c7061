/*
 * Supplies the EditPriceContract.View from an EditPriceModule, either through get on an instance
 * or through the static provideEditPriceView, which DaggerEditPriceComponent calls directly. If
 * the module's provider method returns null, an error is raised and the null is not passed on.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPriceModule_ProvideEditPriceViewFactory implements Factory<EditPriceContract.View> {
  private final EditPriceModule module;

  public EditPriceModule_ProvideEditPriceViewFactory(EditPriceModule module) {
    this.module = module;
  }

  @Override
  public EditPriceContract.View get() {
    return provideEditPriceView(module);
  }

  public static EditPriceModule_ProvideEditPriceViewFactory create(EditPriceModule module) {
    return new EditPriceModule_ProvideEditPriceViewFactory(module);
  }

  public static EditPriceContract.View provideEditPriceView(EditPriceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditPriceView());
  }
}
