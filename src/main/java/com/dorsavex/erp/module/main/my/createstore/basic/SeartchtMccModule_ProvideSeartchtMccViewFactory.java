/*
 * Supplies the SeartchtMccContract.View declared by SeartchtMccModule, either as a Factory
 * instance or through the static helper. Both paths call the module's provider method and throw if
 * it returns null.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeartchtMccModule_ProvideSeartchtMccViewFactory
    implements Factory<SeartchtMccContract.View> {
  private final SeartchtMccModule module;

  public SeartchtMccModule_ProvideSeartchtMccViewFactory(SeartchtMccModule module) {
    this.module = module;
  }

  @Override
  public SeartchtMccContract.View get() {
    return provideSeartchtMccView(module);
  }

  public static SeartchtMccModule_ProvideSeartchtMccViewFactory create(SeartchtMccModule module) {
    return new SeartchtMccModule_ProvideSeartchtMccViewFactory(module);
  }

  /**
   * This static form lets a component call the module without creating a factory object, as
   * DaggerSeartchtMccComponent does.
   */
  public static SeartchtMccContract.View provideSeartchtMccView(SeartchtMccModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeartchtMccView());
  }
}
