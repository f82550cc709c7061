/*
 * Connects the views of the rate-setting screen to fields of a RateSettingFragment and later
 * releases them. The constructor looks up each view by id under the given root view. It casts each
 * one to its expected widget type and assigns it to the fragment. It then routes clicks on the
 * button to the fragment's onViewClicked. unbind is meant to be called once after construction: it
 * nulls every field the constructor set and detaches the button's listener, and a second call
 * throws.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class RateSettingFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind recognises that the bindings were already
   * cleared.
   */
  private RateSettingFragment target;

  /**
   * Kept apart from target.mBtn so unbind can still reach the button to remove its listener after
   * the fragment field has been nulled.
   */
  private View btnView;

  @UiThread
  public RateSettingFragment_ViewBinding(final RateSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent from the root view or the view is not of
    // the requested class; the quoted string names the field in that error.
    target.mEtFwf = Utils.findRequiredViewAsType(source, R.id.et_fwf, "field 'mEtFwf'", EditText.class);
    target.mSbButtons = Utils.findRequiredViewAsType(source, R.id.sb_buttons, "field 'mSbButtons'", Switch.class);
    target.mEtWxZfb = Utils.findRequiredViewAsType(source, R.id.et_wx_zfb, "field 'mEtWxZfb'", EditText.class);
    target.mClWx = Utils.findRequiredViewAsType(source, R.id.cl_wx, "field 'mClWx'", ConstraintLayout.class);
    target.mEtDjk = Utils.findRequiredViewAsType(source, R.id.et_djk, "field 'mEtDjk'", EditText.class);
    target.mEtDjkYhfl = Utils.findRequiredViewAsType(source, R.id.et_djk_yhfl, "field 'mEtDjkYhfl'", EditText.class);
    // The requested class here is LinearLayout, so the layout must hold a LinearLayout, or a
    // subclass of it, under this id, or binding fails.
    target.mClDjk = Utils.findRequiredViewAsType(source, R.id.cl_djk, "field 'mClDjk'", LinearLayout.class);
    target.mEtJjk = Utils.findRequiredViewAsType(source, R.id.et_jjk, "field 'mEtJjk'", EditText.class);
    target.mEtJjkYhfl = Utils.findRequiredViewAsType(source, R.id.et_jjk_yhfl, "field 'mEtJjkYhfl'", EditText.class);
    target.mEtDbfd = Utils.findRequiredViewAsType(source, R.id.et_dbfd, "field 'mEtDbfd'", EditText.class);
    target.mClJjk = Utils.findRequiredViewAsType(source, R.id.cl_jjk, "field 'mClJjk'", LinearLayout.class);
    target.mEtWxMaximumLimit = Utils.findRequiredViewAsType(source, R.id.et_wx_maximum_limit, "field 'mEtWxMaximumLimit'", EditText.class);
    target.mEtZfbMaximumLimit = Utils.findRequiredViewAsType(source, R.id.et_zfb_maximum_limit, "field 'mEtZfbMaximumLimit'", EditText.class);
    target.mEtYlsmMaximumLimit = Utils.findRequiredViewAsType(source, R.id.et_ylsm_maximum_limit, "field 'mEtYlsmMaximumLimit'", EditText.class);
    target.mClYlxe = Utils.findRequiredViewAsType(source, R.id.cl_ylxe, "field 'mClYlxe'", ConstraintLayout.class);
    target.mLlDjkStandardRate = Utils.findRequiredViewAsType(source, R.id.ll_djk_standard_rate, "field 'mLlDjkStandardRate'", LinearLayout.class);
    target.mLlDjkPreferredRate = Utils.findRequiredViewAsType(source, R.id.ll_djk_preferred_rate, "field 'mLlDjkPreferredRate'", LinearLayout.class);
    target.mLlJjkStandardRate = Utils.findRequiredViewAsType(source, R.id.ll_jjk_standard_rate, "field 'mLlJjkStandardRate'", LinearLayout.class);
    target.mLlJjkPreferredRate = Utils.findRequiredViewAsType(source, R.id.ll_jjk_preferred_rate, "field 'mLlJjkPreferredRate'", LinearLayout.class);
    target.mLlJjkSingleCapping = Utils.findRequiredViewAsType(source, R.id.ll_jjk_single_capping, "field 'mLlJjkSingleCapping'", LinearLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    // Looked up untyped first so that the same view can be cast into mBtn and also receive the
    // click listener; the description covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the constructor's target parameter captured by the listener, not this.target, so it
        // does not depend on the field that unbind clears.
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateSettingFragment target = this.target;
    // A repeated unbind fails here instead of running into a null pointer further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are nulled, so any later call to unbind is rejected even if
    // something below throws.
    this.target = null;

    target.mEtFwf = null;
    target.mSbButtons = null;
    target.mEtWxZfb = null;
    target.mClWx = null;
    target.mEtDjk = null;
    target.mEtDjkYhfl = null;
    target.mClDjk = null;
    target.mEtJjk = null;
    target.mEtJjkYhfl = null;
    target.mEtDbfd = null;
    target.mClJjk = null;
    target.mEtWxMaximumLimit = null;
    target.mEtZfbMaximumLimit = null;
    target.mEtYlsmMaximumLimit = null;
    target.mClYlxe = null;
    target.mLlDjkStandardRate = null;
    target.mLlDjkPreferredRate = null;
    target.mLlJjkStandardRate = null;
    target.mLlJjkPreferredRate = null;
    target.mLlJjkSingleCapping = null;
    target.mLlMain = null;
    target.mBtn = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
