/*
 * Dagger factory that supplies SelectBranchContract.View by delegating to
 * SelectBranchModule.provideSelectBranchView. get and the static provideSelectBranchView share
 * that one path.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBranchModule_ProvideSelectBranchViewFactory implements Factory<SelectBranchContract.View> {
  private final SelectBranchModule module;

  public SelectBranchModule_ProvideSelectBranchViewFactory(SelectBranchModule module) {
    this.module = module;
  }

  @Override
  public SelectBranchContract.View get() {
    return provideSelectBranchView(module);
  }

  public static SelectBranchModule_ProvideSelectBranchViewFactory create(
      SelectBranchModule module) {
    return new SelectBranchModule_ProvideSelectBranchViewFactory(module);
  }

  public static SelectBranchContract.View provideSelectBranchView(SelectBranchModule module) {
    // Throws if the module returns null, so no null view reaches the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideSelectBranchView());
  }
}
