/*
 * Binds the views of a ScanFragment layout into the fragment's fields and sends clicks on the
 * flashlight and hook images to the fragment's onClick through a debouncing listener. The
 * constructor needs the inflated root as source. Every lookup is required, so a missing id fails
 * at bind time instead of leaving a null field. unbind undoes the binding: it clears each field,
 * detaches both listeners and may be called only once.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.view.QRecyclerView;

public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  /**
   * Kept only so unbind can detach the click listener from the flashlight image.
   */
  private View view7f080064;

  /**
   * Kept only so unbind can detach the click listener from the hook image.
   */
  private View view7f080122;

  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    View view;
    // One view serves as both the field and the click target, so it is looked up once and then
    // cast, and not looked up a second time.
    view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'mIvFlashlight' and method 'onClick'");
    target.mIvFlashlight = Utils.castView(view, R.id.iv_flashlight, "field 'mIvFlashlight'", ImageView.class);
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hook, "field 'mIvHook' and method 'onClick'");
    target.mIvHook = Utils.castView(view, R.id.iv_hook, "field 'mIvHook'", ImageView.class);
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSelectedCommodities = Utils.findRequiredViewAsType(source, R.id.tv_selected_commodities, "field 'mTvSelectedCommodities'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
    target.mIvFlashlight = null;
    target.mTvHint = null;
    target.mCet = null;
    target.mIvHook = null;
    target.mTvSelectedCommodities = null;
    target.mRecyclerView = null;

    // The anonymous listeners hold the fragment as target, so they are removed to stop the views
    // from keeping it reachable.
    view7f080064.setOnClickListener(null);
    view7f080064 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
