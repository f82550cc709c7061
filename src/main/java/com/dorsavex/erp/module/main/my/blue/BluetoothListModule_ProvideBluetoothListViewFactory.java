/*
 * Wraps the module's view method so the Bluetooth list view can be obtained either from a Factory
 * instance or by a static call. Both paths end in provideBluetoothListView, which rejects a null
 * result.
 */
package com.dorsavex.erp.module.main.my.blue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <pre>
 *     desc   : 蓝牙管理
 * </pre>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothListModule_ProvideBluetoothListViewFactory implements Factory<BluetoothListContract.View> {
  private final BluetoothListModule module;

  public BluetoothListModule_ProvideBluetoothListViewFactory(BluetoothListModule module) {
    this.module = module;
  }

  @Override
  public BluetoothListContract.View get() {
    return provideBluetoothListView(module);
  }

  public static BluetoothListModule_ProvideBluetoothListViewFactory create(
      BluetoothListModule module) {
    return new BluetoothListModule_ProvideBluetoothListViewFactory(module);
  }

  public static BluetoothListContract.View provideBluetoothListView(BluetoothListModule module) {
    // checkNotNullFromProvides throws if the module's provideBluetoothListView returns null, so a
    // caller such as the component never receives a null view.
    return Preconditions.checkNotNullFromProvides(module.provideBluetoothListView());
  }
}
