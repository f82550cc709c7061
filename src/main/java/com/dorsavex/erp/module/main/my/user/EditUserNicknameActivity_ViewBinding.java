/*
 * Binds the nickname screen's views with ButterKnife. The constructor finds the input and counter
 * views and routes taps on the toolbar's right title to onViewClicked through a debouncing
 * listener. unbind clears all of these references, and it may run only once per binding.
 */
package com.dorsavex.erp.module.main.my.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class EditUserNicknameActivity_ViewBinding implements Unbinder {
  private EditUserNicknameActivity target;

  private View tvRightTitleView;

  public EditUserNicknameActivity_ViewBinding(EditUserNicknameActivity target) {
    // With no source view given, views are looked up in the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserNicknameActivity_ViewBinding(final EditUserNicknameActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing or has the wrong type, naming the field
    // in the message.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onViewClicked'");
    tvRightTitleView = view;
    // The debouncing listener ignores rapid repeat taps, so save is not triggered twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditUserNicknameActivity target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;
    target.tv_count = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
