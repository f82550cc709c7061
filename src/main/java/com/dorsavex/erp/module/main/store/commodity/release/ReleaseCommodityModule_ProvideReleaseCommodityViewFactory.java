/*
 * Supplies the ReleaseCommodityContract.View from
 * ReleaseCommodityModule.provideReleaseCommodityView. Both the instance get() and the static
 * helper delegate to the module the same way.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseCommodityModule_ProvideReleaseCommodityViewFactory implements Factory<ReleaseCommodityContract.View> {
  private final ReleaseCommodityModule module;

  public ReleaseCommodityModule_ProvideReleaseCommodityViewFactory(ReleaseCommodityModule module) {
    this.module = module;
  }

  @Override
  public ReleaseCommodityContract.View get() {
    return provideReleaseCommodityView(module);
  }

  public static ReleaseCommodityModule_ProvideReleaseCommodityViewFactory create(
      ReleaseCommodityModule module) {
    return new ReleaseCommodityModule_ProvideReleaseCommodityViewFactory(module);
  }

  public static ReleaseCommodityContract.View provideReleaseCommodityView(
      ReleaseCommodityModule instance) {
    // The module must not return null, or checkNotNullFromProvides throws before a presenter
    // receives the view.
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseCommodityView());
  }
}
