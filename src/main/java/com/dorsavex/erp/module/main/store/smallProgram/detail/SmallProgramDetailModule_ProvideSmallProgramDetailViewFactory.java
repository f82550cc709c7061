/*
 * Dagger factory that supplies the SmallProgramDetailContract.View by asking the given module for
 * it. get and the static provide method share one path, and a null from the module fails at once
 * instead of being injected.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallProgramDetailModule_ProvideSmallProgramDetailViewFactory implements Factory<SmallProgramDetailContract.View> {
  private final SmallProgramDetailModule module;

  public SmallProgramDetailModule_ProvideSmallProgramDetailViewFactory(SmallProgramDetailModule module) {
    this.module = module;
  }

  @Override
  public SmallProgramDetailContract.View get() {
    return provideSmallProgramDetailView(module);
  }

  public static SmallProgramDetailModule_ProvideSmallProgramDetailViewFactory create(SmallProgramDetailModule module) {
    return new SmallProgramDetailModule_ProvideSmallProgramDetailViewFactory(module);
  }

  public static SmallProgramDetailContract.View provideSmallProgramDetailView(SmallProgramDetailModule instance) {
    // checkNotNullFromProvides throws if the module's provide method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSmallProgramDetailView());
  }
}
