/*
 * Dagger factory that returns the view held by an AboutUsModule on each get.
 */
package com.dorsavex.erp.module.main.my.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    return provideAboutUsView(module);
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  public static AboutUsContract.View provideAboutUsView(AboutUsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if provideAboutUsView returns null,
    // so a module built with a null view fails here.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutUsView());
  }
}
