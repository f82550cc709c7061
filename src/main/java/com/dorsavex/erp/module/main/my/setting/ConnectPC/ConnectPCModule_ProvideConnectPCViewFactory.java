/*
 * Supplies the contract view for the presenter by asking ConnectPCModule for it, either through an
 * instance bound to one module or through the static call that the component uses directly.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectPCModule_ProvideConnectPCViewFactory implements Factory<ConnectPCContract.View> {
  private final ConnectPCModule module;

  public ConnectPCModule_ProvideConnectPCViewFactory(ConnectPCModule module) {
    this.module = module;
  }

  @Override
  public ConnectPCContract.View get() {
    return provideConnectPCView(module);
  }

  public static ConnectPCModule_ProvideConnectPCViewFactory create(ConnectPCModule module) {
    return new ConnectPCModule_ProvideConnectPCViewFactory(module);
  }

  public static ConnectPCContract.View provideConnectPCView(ConnectPCModule module) {
    // Throws if the module returns null, so a null view never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideConnectPCView());
  }
}
