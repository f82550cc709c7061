/*
 * Wraps H5Module.provideH5View as a Dagger factory; both get and the static provideH5View call the
 * module method each time and throw NullPointerException if it returns null, so nothing is cached
 * here.
 */
package com.dorsavex.erp.module.h5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class H5Module_ProvideH5ViewFactory implements Factory<H5Contract.View> {
  private final H5Module module;

  public H5Module_ProvideH5ViewFactory(H5Module module) {
    this.module = module;
  }

  @Override
  public H5Contract.View get() {
    return provideH5View(module);
  }

  public static H5Module_ProvideH5ViewFactory create(H5Module module) {
    return new H5Module_ProvideH5ViewFactory(module);
  }

  public static H5Contract.View provideH5View(H5Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideH5View());
  }
}
