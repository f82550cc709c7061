/*
 * Supplies the settings contract View by calling SettingModule.provideSettingView. A null result
 * is rejected through Preconditions.checkNotNullFromProvides, and get and the static
 * provideSettingView share that one path.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return provideSettingView(module);
  }

  public static SettingModule_ProvideSettingViewFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  public static SettingContract.View provideSettingView(SettingModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSettingView());
  }
}
