/*
 * Supplies the new-brand view from NewBrandModule. Both get() and the static provideNewBrandView
 * ask the module for its view and throw NullPointerException if it returns null, so no component
 * built on this factory can inject a null root view.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBrandModule_ProvideNewBrandViewFactory implements Factory<NewBrandContract.View> {
  private final NewBrandModule module;

  public NewBrandModule_ProvideNewBrandViewFactory(NewBrandModule module) {
    this.module = module;
  }

  @Override
  public NewBrandContract.View get() {
    return provideNewBrandView(module);
  }

  public static NewBrandModule_ProvideNewBrandViewFactory create(NewBrandModule module) {
    return new NewBrandModule_ProvideNewBrandViewFactory(module);
  }

  public static NewBrandContract.View provideNewBrandView(NewBrandModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewBrandView());
  }
}
