/*
 * Binds the activity's view fields to layout views by id and routes the submit button's click to
 * onViewClicked; unbind() undoes both. The one-argument constructor looks views up under the
 * window's decor view, so the layout must already be set. Each lookup is required: a missing id or
 * a view of the wrong type throws at bind time, and the message names the field. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class SubmitStorageActivity_ViewBinding implements Unbinder {
  private SubmitStorageActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View tvSubmitView;

  public SubmitStorageActivity_ViewBinding(SubmitStorageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitStorageActivity_ViewBinding(final SubmitStorageActivity target, View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mQclStoreName = Utils.findRequiredViewAsType(source, R.id.qcl_store_name, "field 'mQclStoreName'", QConstraintLayout.class);
    target.mEtRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'mEtRemarks'", EditText.class);
    // mLine2 is declared as a plain View, so its lookup needs no type check.
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mTvTotal0 = Utils.findRequiredViewAsType(source, R.id.tv_total0, "field 'mTvTotal0'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'mTvTotal1'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // Looked up once and used twice: cast to TextView for the field, and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SubmitStorageActivity target = this.target;
    // target is cleared first, which is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRv = null;
    target.mQclStoreName = null;
    target.mEtRemarks = null;
    target.mLine2 = null;
    target.mTvTotal0 = null;
    target.mTvTotal = null;
    target.mTvTotal1 = null;
    target.mTvAmount = null;
    target.mTvSubmit = null;
    target.mClBottom = null;

    // Dropping the listener stops the button from calling onViewClicked on an activity whose
    // fields are now null.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
