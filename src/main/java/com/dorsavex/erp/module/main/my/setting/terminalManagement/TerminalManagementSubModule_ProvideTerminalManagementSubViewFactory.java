/*
 * Dagger factory that hands out the view stored in a TerminalManagementSubModule. get() defers to
 * the static provideTerminalManagementSubView, which generated components can also call directly.
 * Both return the module's stored object.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalManagementSubModule_ProvideTerminalManagementSubViewFactory implements Factory<TerminalManagementSubContract.View> {
  private final TerminalManagementSubModule module;

  public TerminalManagementSubModule_ProvideTerminalManagementSubViewFactory(TerminalManagementSubModule module) {
    this.module = module;
  }

  @Override
  public TerminalManagementSubContract.View get() {
    return provideTerminalManagementSubView(module);
  }

  public static TerminalManagementSubModule_ProvideTerminalManagementSubViewFactory create(TerminalManagementSubModule module) {
    return new TerminalManagementSubModule_ProvideTerminalManagementSubViewFactory(module);
  }

  public static TerminalManagementSubContract.View provideTerminalManagementSubView(TerminalManagementSubModule instance) {
    // checkNotNullFromProvides throws if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalManagementSubView());
  }
}
