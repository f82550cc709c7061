/*
 * Dagger factory that supplies the TerminalName view by calling provideTerminalNameView on the
 * module instance it holds.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalNameModule_ProvideTerminalNameViewFactory implements Factory<TerminalNameContract.View> {
  private final TerminalNameModule module;

  public TerminalNameModule_ProvideTerminalNameViewFactory(TerminalNameModule module) {
    this.module = module;
  }

  @Override
  public TerminalNameContract.View get() {
    return provideTerminalNameView(module);
  }

  public static TerminalNameModule_ProvideTerminalNameViewFactory create(TerminalNameModule module) {
    return new TerminalNameModule_ProvideTerminalNameViewFactory(module);
  }

  public static TerminalNameContract.View provideTerminalNameView(TerminalNameModule instance) {
    // Throws if the module returns null, so consumers never receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalNameView());
  }
}
