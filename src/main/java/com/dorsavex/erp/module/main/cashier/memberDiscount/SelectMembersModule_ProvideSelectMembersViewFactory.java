/*
 * Supplies the SelectMembersContract.View from SelectMembersModule. get delegates to the static
 * provideSelectMembersView, which calls the module's method and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMembersModule_ProvideSelectMembersViewFactory implements Factory<SelectMembersContract.View> {
  private final SelectMembersModule module;

  public SelectMembersModule_ProvideSelectMembersViewFactory(SelectMembersModule module) {
    this.module = module;
  }

  @Override
  public SelectMembersContract.View get() {
    return provideSelectMembersView(module);
  }

  public static SelectMembersModule_ProvideSelectMembersViewFactory create(
      SelectMembersModule module) {
    return new SelectMembersModule_ProvideSelectMembersViewFactory(module);
  }

  public static SelectMembersContract.View provideSelectMembersView(SelectMembersModule module) {
    // A null view fails here, before any presenter receives it.
    return Preconditions.checkNotNullFromProvides(module.provideSelectMembersView());
  }
}
