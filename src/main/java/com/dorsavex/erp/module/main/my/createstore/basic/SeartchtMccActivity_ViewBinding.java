/*
 * Finds the search field, clear icon and list in the activity's views and assigns them to its
 * fields. Clicks on the clear icon are routed to onViewClicked through a debouncing listener.
 * unbind clears those fields and detaches the listener; calling it a second time throws.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class SeartchtMccActivity_ViewBinding implements Unbinder {
  private SeartchtMccActivity target;

  private View view7f090215;

  public SeartchtMccActivity_ViewBinding(SeartchtMccActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SeartchtMccActivity_ViewBinding(final SeartchtMccActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    // findRequiredView throws if the id is missing. The message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // The view is kept so unbind can remove the click listener later.
    view7f090215 = view;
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
    SeartchtMccActivity target = this.target;
    // target is set to null below, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSeartch = null;
    target.mIvClear = null;
    target.mRvView = null;

    // Removing the listener stops a late click from calling into an activity whose fields are
    // already null.
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
