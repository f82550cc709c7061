/*
 * Adapts TerminalManagementModule's view-providing method to Dagger's Factory interface, with get
 * and the static helper both delegating to the module.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalManagementModule_ProvideTerminalManagementViewFactory
    implements Factory<TerminalManagementContract.View> {
  private final TerminalManagementModule module;

  public TerminalManagementModule_ProvideTerminalManagementViewFactory(
      TerminalManagementModule module) {
    this.module = module;
  }

  @Override
  public TerminalManagementContract.View get() {
    return provideTerminalManagementView(module);
  }

  public static TerminalManagementModule_ProvideTerminalManagementViewFactory create(
      TerminalManagementModule module) {
    return new TerminalManagementModule_ProvideTerminalManagementViewFactory(module);
  }

  public static TerminalManagementContract.View provideTerminalManagementView(
      TerminalManagementModule instance) {
    // A null view from the module throws here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalManagementView());
  }
}
