/*
 * Butter Knife binding for ScanBarCodeActivity: the constructor looks up the scanner and
 * flashlight views in the given root, assigns them to the activity's fields and routes flashlight
 * clicks to onViewClicked. unbind reverses all of this and can run only once.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dorsavex.erp.R;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  private ScanBarCodeActivity target;

  private View ivFlashlightView;

  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    // With no root view given, the window's decor view is searched, so binding must happen after
    // the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mZxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZxingview'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'mIvFlashlight' and method 'onViewClicked'");
    target.mIvFlashlight = Utils.castView(view, R.id.iv_flashlight, "field 'mIvFlashlight'", ImageView.class);
    // The clicked view is kept so unbind can detach its listener even after the activity fields
    // are cleared.
    ivFlashlightView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap cannot toggle the
    // flashlight on and straight off again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScanBarCodeActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingview = null;
    target.mIvFlashlight = null;

    ivFlashlightView.setOnClickListener(null);
    ivFlashlightView = null;
  }
}
