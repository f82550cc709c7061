/*
 * Supplies the view held by EditReturnGoodsModule to Dagger. Both get() and the static helper call
 * the module's provideEditReturnGoodsView and return its result, so a single module instance backs
 * every call.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditReturnGoodsModule_ProvideEditReturnGoodsViewFactory implements Factory<EditReturnGoodsContract.View> {
  private final EditReturnGoodsModule module;

  public EditReturnGoodsModule_ProvideEditReturnGoodsViewFactory(EditReturnGoodsModule module) {
    this.module = module;
  }

  @Override
  public EditReturnGoodsContract.View get() {
    return provideEditReturnGoodsView(module);
  }

  public static EditReturnGoodsModule_ProvideEditReturnGoodsViewFactory create(
      EditReturnGoodsModule module) {
    return new EditReturnGoodsModule_ProvideEditReturnGoodsViewFactory(module);
  }

  public static EditReturnGoodsContract.View provideEditReturnGoodsView(
      EditReturnGoodsModule module) {
    // checkNotNullFromProvides throws if the module method returns null. A missing view therefore
    // fails here, not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideEditReturnGoodsView());
  }
}
