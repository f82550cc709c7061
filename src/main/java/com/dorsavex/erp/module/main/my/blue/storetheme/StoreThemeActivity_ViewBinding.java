/*
 * Connects StoreThemeActivity's annotated fields and its click handler to views in its layout, and
 * undoes this on unbind. The lookups are required lookups, so each view must already exist when
 * the constructor runs. Unbind can run only once.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class StoreThemeActivity_ViewBinding implements Unbinder {
  private StoreThemeActivity target;

  private View tvRightTitleView;

  public StoreThemeActivity_ViewBinding(StoreThemeActivity target) {
    // Looks views up from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public StoreThemeActivity_ViewBinding(final StoreThemeActivity target, View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onViewClicked'");
    tvRightTitleView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // on save calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StoreThemeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mEt = null;
    target.mTvCount = null;

    // The listener is cleared so the view no longer holds a reference back to the activity.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
