/*
 * Supplies the BusinessCategoryTypeContract.View that the module was built with, which becomes the
 * type presenter's root view. get delegates to the static provide method, which calls the module
 * and fails at once if it returns null, so a null view never reaches the presenter.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessCategoryTypeModule_ProvideBusinessCategoryTypeViewFactory implements Factory<BusinessCategoryTypeContract.View> {
  private final BusinessCategoryTypeModule module;

  public BusinessCategoryTypeModule_ProvideBusinessCategoryTypeViewFactory(
      BusinessCategoryTypeModule module) {
    this.module = module;
  }

  @Override
  public BusinessCategoryTypeContract.View get() {
    return provideBusinessCategoryTypeView(module);
  }

  public static BusinessCategoryTypeModule_ProvideBusinessCategoryTypeViewFactory create(
      BusinessCategoryTypeModule module) {
    return new BusinessCategoryTypeModule_ProvideBusinessCategoryTypeViewFactory(module);
  }

  public static BusinessCategoryTypeContract.View provideBusinessCategoryTypeView(
      BusinessCategoryTypeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCategoryTypeView());
  }
}
