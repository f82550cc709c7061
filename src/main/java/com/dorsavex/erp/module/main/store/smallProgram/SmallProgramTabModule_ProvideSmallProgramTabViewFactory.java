/*
 * Supplies the SmallProgramTabContract.View held by a SmallProgramTabModule; because the fragment
 * builds that module with itself, the presenter ends up using the fragment as its view. A null
 * from the module is rejected by checkNotNullFromProvides.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallProgramTabModule_ProvideSmallProgramTabViewFactory implements Factory<SmallProgramTabContract.View> {
  private final SmallProgramTabModule module;

  public SmallProgramTabModule_ProvideSmallProgramTabViewFactory(SmallProgramTabModule module) {
    this.module = module;
  }

  @Override
  public SmallProgramTabContract.View get() {
    return provideSmallProgramTabView(module);
  }

  public static SmallProgramTabModule_ProvideSmallProgramTabViewFactory create(
      SmallProgramTabModule module) {
    return new SmallProgramTabModule_ProvideSmallProgramTabViewFactory(module);
  }

  public static SmallProgramTabContract.View provideSmallProgramTabView(
      SmallProgramTabModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmallProgramTabView());
  }
}
