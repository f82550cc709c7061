/*
 * Supplies SelectMembersAdapter instances from SelectMembersModule. get delegates to the static
 * provideSelectMembersAdapter, which calls the module's provider method and rejects a null result
 * through checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMembersModule_ProvideSelectMembersAdapterFactory implements Factory<SelectMembersAdapter> {
  private final SelectMembersModule module;

  public SelectMembersModule_ProvideSelectMembersAdapterFactory(SelectMembersModule module) {
    this.module = module;
  }

  @Override
  public SelectMembersAdapter get() {
    return provideSelectMembersAdapter(module);
  }

  public static SelectMembersModule_ProvideSelectMembersAdapterFactory create(
      SelectMembersModule module) {
    return new SelectMembersModule_ProvideSelectMembersAdapterFactory(module);
  }

  public static SelectMembersAdapter provideSelectMembersAdapter(SelectMembersModule module) {
    // A null from the module fails here, before it reaches the activity.
    return Preconditions.checkNotNullFromProvides(module.provideSelectMembersAdapter());
  }
}
