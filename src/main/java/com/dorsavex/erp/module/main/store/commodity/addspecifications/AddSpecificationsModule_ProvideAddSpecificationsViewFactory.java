/*
 * Supplies AddSpecificationsContract.View for injection by passing each get() on to the module's
 * provideAddSpecificationsView.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSpecificationsModule_ProvideAddSpecificationsViewFactory
    implements Factory<AddSpecificationsContract.View> {
  private final AddSpecificationsModule module;

  public AddSpecificationsModule_ProvideAddSpecificationsViewFactory(AddSpecificationsModule module) {
    this.module = module;
  }

  @Override
  public AddSpecificationsContract.View get() {
    return provideAddSpecificationsView(module);
  }

  public static AddSpecificationsModule_ProvideAddSpecificationsViewFactory create(AddSpecificationsModule module) {
    return new AddSpecificationsModule_ProvideAddSpecificationsViewFactory(module);
  }

  public static AddSpecificationsContract.View provideAddSpecificationsView(
      AddSpecificationsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing View fails here
    // rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAddSpecificationsView());
  }
}
