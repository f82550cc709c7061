/*
 * Binds the search activity's views by id into its fields and routes taps on the clear icon and
 * the search label to onViewClicked through debouncing listeners. The constructor that takes only
 * the activity searches its window's decor view. unbind may run once: it nulls the activity's
 * fields and detaches both listeners so the views no longer call back into the activity.
 */
package com.dorsavex.erp.module.main.store.handoverduty.seartch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class SeartchShiftRecordActivity_ViewBinding implements Unbinder {
  private SeartchShiftRecordActivity target;

  private View ivClearView;

  private View tvSeartchView;

  public SeartchShiftRecordActivity_ViewBinding(SeartchShiftRecordActivity target) {
    // Looks up views in the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public SeartchShiftRecordActivity_ViewBinding(final SeartchShiftRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when an id is absent or has another view
    // type, so the layout and the fields must stay in step.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvSeartch = Utils.findRequiredViewAsType(source, R.id.iv_seartch, "field 'mIvSeartch'", ImageView.class);
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // Kept so unbind can remove the listener; the search label has no field in the activity, so
    // its view is held only here.
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seartch, "method 'onViewClicked'");
    tvSeartchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeartchShiftRecordActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mIvSeartch = null;
    target.mEtSeartch = null;
    target.mIvClear = null;
    target.mRvView = null;
    target.mSrl = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSeartchView.setOnClickListener(null);
    tvSeartchView = null;
  }
}
