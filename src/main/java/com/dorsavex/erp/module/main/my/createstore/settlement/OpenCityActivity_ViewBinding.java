/*
 * Binds OpenCityActivity's views by id under a root view and routes the clear icon's clicks to
 * onViewClicked; unbind undoes both. The one-argument constructor uses the window's decor view as
 * that root. unbind may run once only, and a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class OpenCityActivity_ViewBinding implements Unbinder {
  private OpenCityActivity target;

  /**
   * Holds the clear icon so that unbind can remove the click listener set on it.
   */
  private View view7f090215;

  public OpenCityActivity_ViewBinding(OpenCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenCityActivity_ViewBinding(final OpenCityActivity target, View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvSeartch = Utils.findRequiredViewAsType(source, R.id.iv_seartch, "field 'mIvSeartch'", ImageView.class);
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    // The clear icon is fetched as a plain View first, so one instance both fills mIvClear and
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view7f090215 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    OpenCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the null check above.
    this.target = null;

    target.mStToolbar = null;
    target.mIvSeartch = null;
    target.mEtSeartch = null;
    target.mIvClear = null;
    target.mRvView = null;

    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
