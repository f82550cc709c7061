/*
 * Supplies Dagger with the UpdateAddressContract.View held by an UpdateAddressModule, calling the
 * module's provideUpdateAddressView method each time get is called.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateAddressModule_ProvideUpdateAddressViewFactory implements Factory<UpdateAddressContract.View> {
  private final UpdateAddressModule module;

  public UpdateAddressModule_ProvideUpdateAddressViewFactory(UpdateAddressModule module) {
    this.module = module;
  }

  @Override
  public UpdateAddressContract.View get() {
    return provideUpdateAddressView(module);
  }

  public static UpdateAddressModule_ProvideUpdateAddressViewFactory create(UpdateAddressModule module) {
    return new UpdateAddressModule_ProvideUpdateAddressViewFactory(module);
  }

  public static UpdateAddressContract.View provideUpdateAddressView(UpdateAddressModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null view never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateAddressView());
  }
}
