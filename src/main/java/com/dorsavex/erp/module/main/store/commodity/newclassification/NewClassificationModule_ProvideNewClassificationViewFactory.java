/*
 * Supplies the new-category view from NewClassificationModule. Both get() and the static
 * provideNewClassificationView ask the module for its view, and both throw NullPointerException if
 * it returns null. So no component built on this factory can inject a null root view into the
 * presenter.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewClassificationModule_ProvideNewClassificationViewFactory implements Factory<NewClassificationContract.View> {
  private final NewClassificationModule module;

  public NewClassificationModule_ProvideNewClassificationViewFactory(
      NewClassificationModule module) {
    this.module = module;
  }

  @Override
  public NewClassificationContract.View get() {
    return provideNewClassificationView(module);
  }

  public static NewClassificationModule_ProvideNewClassificationViewFactory create(
      NewClassificationModule module) {
    return new NewClassificationModule_ProvideNewClassificationViewFactory(module);
  }

  public static NewClassificationContract.View provideNewClassificationView(
      NewClassificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewClassificationView());
  }
}
