/*
 * Uses ButterKnife to bind views for MinimumOpeningAmountActivity. It looks up the amount EditText
 * and routes clicks on the right toolbar title to onViewClicked. unbind reverses both bindings and
 * may run only once.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class MinimumOpeningAmountActivity_ViewBinding implements Unbinder {
  private MinimumOpeningAmountActivity target;

  private View tvRightTitleView;

  public MinimumOpeningAmountActivity_ViewBinding(MinimumOpeningAmountActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MinimumOpeningAmountActivity_ViewBinding(final MinimumOpeningAmountActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if R.id.et is missing or is not an EditText, naming the field in the message.
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onViewClicked'");
    tvRightTitleView = view;
    // DebouncingOnClickListener ignores taps that come too soon after the previous one, so a quick
    // double tap does not run save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MinimumOpeningAmountActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt = null;

    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
