/*
 * Binds a SettlementAccountFragment to its inflated layout. The constructor finds each required
 * child view by resource id and stores it in the fragment's fields. It also attaches debouncing
 * click listeners to five of those views, and all five forward to the fragment's single
 * onViewClicked handler. The clicked views are also kept in this object's own fields so that
 * unbind can later remove their listeners. unbind works only once after construction, because a
 * second call throws. It nulls the fragment's view fields and the stored listener views.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;
import com.tgj.library.view.QLeftConstraintLayout;

public class SettlementAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null and treats that null as the sign that bindings
   * were already cleared.
   */
  private SettlementAccountFragment target;

  /**
   * Each of these five fields holds one clickable view, so that unbind can remove its listener.
   * They are assigned in the constructor and cleared in unbind.
   */
  private View view2131297064;

  private View view2131296652;

  private View view2131296653;

  private View view2131296651;

  private View view2131296312;

  public SettlementAccountFragment_ViewBinding(final SettlementAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found in source or the view is not of the
    // given class. The quoted text only feeds that error message.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    // For clickable views the lookup and the cast are done separately, so that the raw View can be
    // stored for unbind and also receive its listener.
    view = Utils.findRequiredView(source, R.id.tv_zjyl, "field 'mTvZjyl' and method 'onViewClicked'");
    target.mTvZjyl = Utils.castView(view, R.id.tv_zjyl, "field 'mTvZjyl'", TextView.class);
    view2131297064 = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a fast double
    // tap reaches onViewClicked once. All five listeners share that handler, which gets the
    // clicked View as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImelYhk = Utils.findRequiredViewAsType(source, R.id.imel_yhk, "field 'mImelYhk'", ImgMerchantEntryLatout.class);
    target.mImelFfrsqs = Utils.findRequiredViewAsType(source, R.id.imel_ffrsqs, "field 'mImelFfrsqs'", ImgMerchantEntryLatout.class);
    target.mImelJsrsfzrxz = Utils.findRequiredViewAsType(source, R.id.imel_jsrsfzrxz, "field 'mImelJsrsfzrxz'", ImgMerchantEntryLatout.class);
    target.mImelJsrsfzghz = Utils.findRequiredViewAsType(source, R.id.imel_jsrsfzghz, "field 'mImelJsrsfzghz'", ImgMerchantEntryLatout.class);
    target.mMclNameCkr = Utils.findRequiredViewAsType(source, R.id.mcl_name_ckr, "field 'mMclNameCkr'", QLeftConstraintLayout.class);
    target.mMclIdCardKhr = Utils.findRequiredViewAsType(source, R.id.mcl_id_card_khr, "field 'mMclIdCardKhr'", QLeftConstraintLayout.class);
    target.mMclYhylPhone = Utils.findRequiredViewAsType(source, R.id.mcl_yhyl_phone, "field 'mMclYhylPhone'", QLeftConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.mcl_khyh, "field 'mMclKhyh' and method 'onViewClicked'");
    target.mMclKhyh = Utils.castView(view, R.id.mcl_khyh, "field 'mMclKhyh'", QLeftConstraintLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mcl_khcs, "field 'mMclKhcs' and method 'onViewClicked'");
    target.mMclKhcs = Utils.castView(view, R.id.mcl_khcs, "field 'mMclKhcs'", QLeftConstraintLayout.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mcl_khzh, "field 'mMclKhzh' and method 'onViewClicked'");
    target.mMclKhzh = Utils.castView(view, R.id.mcl_khzh, "field 'mMclKhzh'", QLeftConstraintLayout.class);
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMclJskCode = Utils.findRequiredViewAsType(source, R.id.mcl_jsk_code, "field 'mMclJskCode'", QLeftConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131296312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared. A second call therefore sees null and
    // throws, instead of clearing twice.
    SettlementAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the view hierarchy be released while the fragment
    // object lives on. Any use of these fields after unbind sees null.
    target.mTvHint = null;
    target.mTvZjyl = null;
    target.mImelYhk = null;
    target.mImelFfrsqs = null;
    target.mImelJsrsfzrxz = null;
    target.mImelJsrsfzghz = null;
    target.mMclNameCkr = null;
    target.mMclIdCardKhr = null;
    target.mMclYhylPhone = null;
    target.mMclKhyh = null;
    target.mMclKhcs = null;
    target.mMclKhzh = null;
    target.mMclJskCode = null;
    target.mBtn = null;
    target.mLlMain = null;

    // Each anonymous listener captures the fragment. Removing the listeners stops the views from
    // keeping the fragment reachable.
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}
