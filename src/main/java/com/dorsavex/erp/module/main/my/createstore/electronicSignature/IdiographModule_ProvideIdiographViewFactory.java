/*
 * Supplies the IdiographContract.View held by IdiographModule to injection. Both get and the
 * static provideIdiographView delegate to the module and reject a null result.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdiographModule_ProvideIdiographViewFactory implements Factory<IdiographContract.View> {
  private final IdiographModule module;

  public IdiographModule_ProvideIdiographViewFactory(IdiographModule module) {
    this.module = module;
  }

  @Override
  public IdiographContract.View get() {
    return provideIdiographView(module);
  }

  public static IdiographModule_ProvideIdiographViewFactory create(IdiographModule module) {
    return new IdiographModule_ProvideIdiographViewFactory(module);
  }

  public static IdiographContract.View provideIdiographView(IdiographModule instance) {
    // Throws if the module's provide method returns null, so no injected view is null.
    return Preconditions.checkNotNullFromProvides(instance.provideIdiographView());
  }
}
