/*
 * Binds the activity's qcl_density_free field to the view with that id, and by default searches
 * the window's decor view. unbind clears the field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class DensityFreeActivity_ViewBinding implements Unbinder {
  private DensityFreeActivity target;

  public DensityFreeActivity_ViewBinding(DensityFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DensityFreeActivity_ViewBinding(DensityFreeActivity target, View source) {
    this.target = target;

    // Throws if the searched view tree has no view with this id, or if that view is not a
    // QConstraintLayout.
    target.qcl_density_free = Utils.findRequiredViewAsType(source, R.id.qcl_density_free, "field 'qcl_density_free'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DensityFreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qcl_density_free = null;
  }
}
