/*
 * Supplies the screen's contract view from the module, either through a Factory instance's get or
 * through the static method the component calls directly. checkNotNullFromProvides throws if the
 * module method returns null, so a null view is never handed to the presenter.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseSpecificationInfoModule_ProvideReleaseSpecificationInfoViewFactory implements Factory<ReleaseSpecificationInfoContract.View> {
  private final ReleaseSpecificationInfoModule module;

  public ReleaseSpecificationInfoModule_ProvideReleaseSpecificationInfoViewFactory(
      ReleaseSpecificationInfoModule module) {
    this.module = module;
  }

  @Override
  public ReleaseSpecificationInfoContract.View get() {
    return provideReleaseSpecificationInfoView(module);
  }

  public static ReleaseSpecificationInfoModule_ProvideReleaseSpecificationInfoViewFactory create(
      ReleaseSpecificationInfoModule module) {
    return new ReleaseSpecificationInfoModule_ProvideReleaseSpecificationInfoViewFactory(module);
  }

  public static ReleaseSpecificationInfoContract.View provideReleaseSpecificationInfoView(
      ReleaseSpecificationInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReleaseSpecificationInfoView());
  }
}
