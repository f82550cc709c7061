/*
 * Supplies the zoom-image view from a ZoomImageModule. It works either as a Factory whose get
 * delegates to the static method, or through a direct call to provideZoomImageView, which is how
 * the component uses it.
 */
package com.dorsavex.erp.app.view.photoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoomImageModule_ProvideZoomImageViewFactory
    implements Factory<ZoomImageContract.View> {
  private final ZoomImageModule module;

  public ZoomImageModule_ProvideZoomImageViewFactory(ZoomImageModule module) {
    this.module = module;
  }

  @Override
  public ZoomImageContract.View get() {
    return provideZoomImageView(module);
  }

  public static ZoomImageModule_ProvideZoomImageViewFactory create(ZoomImageModule module) {
    return new ZoomImageModule_ProvideZoomImageViewFactory(module);
  }

  public static ZoomImageContract.View provideZoomImageView(ZoomImageModule instance) {
    // A null from the module fails here, at provision time, rather than later inside the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideZoomImageView());
  }
}
