/*
 * Supplies the screen's contract view from a PackagInfoModule. It works through get() as a
 * Factory, or through the static method the component calls directly. Both ways call the module
 * each time and throw NullPointerException if it returns null.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PackagInfoModule_ProvidePackagInfoViewFactory implements Factory<PackagInfoContract.View> {
  private final PackagInfoModule module;

  public PackagInfoModule_ProvidePackagInfoViewFactory(PackagInfoModule module) {
    this.module = module;
  }

  @Override
  public PackagInfoContract.View get() {
    return providePackagInfoView(module);
  }

  public static PackagInfoModule_ProvidePackagInfoViewFactory create(PackagInfoModule module) {
    return new PackagInfoModule_ProvidePackagInfoViewFactory(module);
  }

  public static PackagInfoContract.View providePackagInfoView(PackagInfoModule module) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePackagInfoView());
  }
}
