/*
 * Supplies the fragment's View contract for injection by asking the module for it. Both get and
 * the static provideSmallProgramSubView delegate to module.provideSmallProgramSubView. The result
 * is checked for null, so a module returning null fails at injection time rather than later inside
 * the presenter.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmallProgramSubModule_ProvideSmallProgramSubViewFactory implements Factory<SmallProgramSubContract.View> {
  private final SmallProgramSubModule module;

  public SmallProgramSubModule_ProvideSmallProgramSubViewFactory(SmallProgramSubModule module) {
    this.module = module;
  }

  @Override
  public SmallProgramSubContract.View get() {
    return provideSmallProgramSubView(module);
  }

  public static SmallProgramSubModule_ProvideSmallProgramSubViewFactory create(
      SmallProgramSubModule module) {
    return new SmallProgramSubModule_ProvideSmallProgramSubViewFactory(module);
  }

  public static SmallProgramSubContract.View provideSmallProgramSubView(
      SmallProgramSubModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSmallProgramSubView());
  }
}
