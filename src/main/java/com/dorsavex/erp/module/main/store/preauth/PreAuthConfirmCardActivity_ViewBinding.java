/*
 * Binds cl_density_free in PreAuthConfirmCardActivity and sends its debounced clicks to onClick().
 * unbind clears the field and the listener, and throws if it is called a second time.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class PreAuthConfirmCardActivity_ViewBinding implements Unbinder {
  private PreAuthConfirmCardActivity target;

  private View view7f0900e4;

  public PreAuthConfirmCardActivity_ViewBinding(PreAuthConfirmCardActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreAuthConfirmCardActivity_ViewBinding(final PreAuthConfirmCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.cl_density_free, "field 'cl_density_free' and method 'onClick'");
    target.cl_density_free = Utils.castView(view, R.id.cl_density_free, "field 'cl_density_free'", QConstraintLayout.class);
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PreAuthConfirmCardActivity target = this.target;
    // A second unbind fails here instead of hitting a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_density_free = null;

    // The listener is removed through the kept view, because the activity's field was already
    // nulled.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
