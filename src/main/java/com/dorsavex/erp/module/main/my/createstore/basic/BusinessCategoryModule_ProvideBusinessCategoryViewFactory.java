/*
 * Supplies the BusinessCategoryContract.View that the module was built with, which becomes the
 * presenter's root view. get delegates to the static provide method, which calls the module and
 * fails at once if it returns null, so a null view never reaches the presenter.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessCategoryModule_ProvideBusinessCategoryViewFactory implements Factory<BusinessCategoryContract.View> {
  private final BusinessCategoryModule module;

  public BusinessCategoryModule_ProvideBusinessCategoryViewFactory(BusinessCategoryModule module) {
    this.module = module;
  }

  @Override
  public BusinessCategoryContract.View get() {
    return provideBusinessCategoryView(module);
  }

  public static BusinessCategoryModule_ProvideBusinessCategoryViewFactory create(
      BusinessCategoryModule module) {
    return new BusinessCategoryModule_ProvideBusinessCategoryViewFactory(module);
  }

  public static BusinessCategoryContract.View provideBusinessCategoryView(
      BusinessCategoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessCategoryView());
  }
}
