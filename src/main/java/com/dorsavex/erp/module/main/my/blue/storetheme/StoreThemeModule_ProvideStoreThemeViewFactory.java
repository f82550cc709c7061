/*
 * Wraps the module's view method so the store theme view can be obtained from a Factory instance
 * or by a static call. Both paths end in provideStoreThemeView, which rejects a null result.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <pre>
 *     desc   : 店铺主题
 * </pre>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreThemeModule_ProvideStoreThemeViewFactory implements Factory<StoreThemeContract.View> {
  private final StoreThemeModule module;

  public StoreThemeModule_ProvideStoreThemeViewFactory(StoreThemeModule module) {
    this.module = module;
  }

  @Override
  public StoreThemeContract.View get() {
    return provideStoreThemeView(module);
  }

  public static StoreThemeModule_ProvideStoreThemeViewFactory create(StoreThemeModule module) {
    return new StoreThemeModule_ProvideStoreThemeViewFactory(module);
  }

  public static StoreThemeContract.View provideStoreThemeView(StoreThemeModule module) {
    // checkNotNullFromProvides throws if the module returns null, so a component using this call
    // never injects a null root view.
    return Preconditions.checkNotNullFromProvides(module.provideStoreThemeView());
  }
}
