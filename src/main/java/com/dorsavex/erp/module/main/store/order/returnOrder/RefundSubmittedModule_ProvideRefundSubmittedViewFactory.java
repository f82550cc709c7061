/*
 * Supplies the view held by RefundSubmittedModule to Dagger. Both get() and the static helper call
 * the module's provideRefundSubmittedView and return its result, so a single module instance backs
 * every call.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundSubmittedModule_ProvideRefundSubmittedViewFactory implements Factory<RefundSubmittedContract.View> {
  private final RefundSubmittedModule module;

  public RefundSubmittedModule_ProvideRefundSubmittedViewFactory(RefundSubmittedModule module) {
    this.module = module;
  }

  @Override
  public RefundSubmittedContract.View get() {
    return provideRefundSubmittedView(module);
  }

  public static RefundSubmittedModule_ProvideRefundSubmittedViewFactory create(
      RefundSubmittedModule module) {
    return new RefundSubmittedModule_ProvideRefundSubmittedViewFactory(module);
  }

  public static RefundSubmittedContract.View provideRefundSubmittedView(
      RefundSubmittedModule module) {
    // checkNotNullFromProvides throws if the module method returns null. A missing view therefore
    // fails here, not later inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideRefundSubmittedView());
  }
}
