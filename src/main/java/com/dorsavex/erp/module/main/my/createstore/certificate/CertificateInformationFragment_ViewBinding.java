/*
 * ButterKnife binding for CertificateInformationFragment. The constructor looks up each view in
 * the source tree, stores it in the matching fragment field and attaches click listeners; unbind
 * undoes both. Construction needs the fragment's layout to be inflated already, and unbind may be
 * called only once. All six click listeners forward to the same target.onViewClicked(View), so
 * that method has to tell the views apart by id. The binding keeps its own references to the
 * clicked views so that unbind can detach their listeners, including iv_address, which has no
 * fragment field.
 */
package com.dorsavex.erp.module.main.my.createstore.certificate;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;
import com.tgj.library.view.QLeftConstraintLayout;

public class CertificateInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private CertificateInformationFragment target;

  /**
   * Each view that has a click listener is kept here, assigned once in the constructor, so that
   * unbind can remove the listener later.
   */
  private View tvAddressView;

  private View qclValidityCertificateZzView;

  private View qclValidityCertificateFrView;

  private View btnView;

  private View tvZjylView;

  /**
   * iv_address is bound only for its click, so this field is the sole reference the binding holds
   * to it.
   */
  private View ivAddressView;

  public CertificateInformationFragment_ViewBinding(
      final CertificateInformationFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source or the view is not of the
    // requested class. The quoted string names the field in that error message.
    target.mImelRmx = Utils.findRequiredViewAsType(source, R.id.imel_rmx, "field 'mImelRmx'", ImgMerchantEntryLatout.class);
    target.mImelGhm = Utils.findRequiredViewAsType(source, R.id.imel_ghm, "field 'mImelGhm'", ImgMerchantEntryLatout.class);
    target.mImelScsfz = Utils.findRequiredViewAsType(source, R.id.imel_scsfz, "field 'mImelScsfz'", ImgMerchantEntryLatout.class);
    target.mImelYyzz = Utils.findRequiredViewAsType(source, R.id.imel_yyzz, "field 'mImelYyzz'", ImgMerchantEntryLatout.class);
    target.mCbSameLegalPerson = Utils.findRequiredViewAsType(source, R.id.cb_same_legal_person, "field 'mCbSameLegalPerson'", CheckBox.class);
    target.mLlFzr = Utils.findRequiredViewAsType(source, R.id.ll_fzr, "field 'mLlFzr'", LinearLayout.class);
    target.mLlFrinfo = Utils.findRequiredViewAsType(source, R.id.ll_frinfo, "field 'mLlFrinfo'", LinearLayout.class);
    // A clickable view is looked up once as a plain View and then cast, so the same lookup feeds
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run a posted reset,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_detailed_address, "field 'mEtDetailedAddress'", EditText.class);
    target.mLlZzInfo = Utils.findRequiredViewAsType(source, R.id.ll_zz_info, "field 'mLlZzInfo'", LinearLayout.class);
    target.mClFzrHint = Utils.findRequiredViewAsType(source, R.id.cl_fzr_hint, "field 'mClFzrHint'", ConstraintLayout.class);
    // vSameLegalPerson and mView56 to mView58 are stored as plain View because no class is
    // requested for them.
    target.vSameLegalPerson = Utils.findRequiredView(source, R.id.v_same_legal_person, "field 'vSameLegalPerson'");
    target.mTvYyzzInfo = Utils.findRequiredViewAsType(source, R.id.tv_yyzz_info, "field 'mTvYyzzInfo'", TextView.class);
    target.mView56 = Utils.findRequiredView(source, R.id.view_56, "field 'mView56'");
    target.mView57 = Utils.findRequiredView(source, R.id.view_57, "field 'mView57'");
    target.mView58 = Utils.findRequiredView(source, R.id.view_58, "field 'mView58'");
    view = Utils.findRequiredView(source, R.id.qcl_validity_certificate_zz, "field 'mQclValidityCertificateZz' and method 'onViewClicked'");
    target.mQclValidityCertificateZz = Utils.castView(view, R.id.qcl_validity_certificate_zz, "field 'mQclValidityCertificateZz'", QLeftConstraintLayout.class);
    qclValidityCertificateZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQclLicenseNum = Utils.findRequiredViewAsType(source, R.id.qcl_license_num, "field 'mQclLicenseNum'", QLeftConstraintLayout.class);
    target.mQclMerchantName = Utils.findRequiredViewAsType(source, R.id.qcl_merchant_name, "field 'mQclMerchantName'", QLeftConstraintLayout.class);
    target.mQclPhoneFzr = Utils.findRequiredViewAsType(source, R.id.qcl_phone_fzr, "field 'mQclPhoneFzr'", QLeftConstraintLayout.class);
    target.mQclCardNoFzr = Utils.findRequiredViewAsType(source, R.id.qcl_card_no_fzr, "field 'mQclCardNoFzr'", QLeftConstraintLayout.class);
    target.mQclNameFzr = Utils.findRequiredViewAsType(source, R.id.qcl_name_fzr, "field 'mQclNameFzr'", QLeftConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.qcl_validity_certificate_fr, "field 'mQclValidityCertificateFr' and method 'onViewClicked'");
    target.mQclValidityCertificateFr = Utils.castView(view, R.id.qcl_validity_certificate_fr, "field 'mQclValidityCertificateFr'", QLeftConstraintLayout.class);
    qclValidityCertificateFrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQclIdCardFr = Utils.findRequiredViewAsType(source, R.id.qcl_id_card_fr, "field 'mQclIdCardFr'", QLeftConstraintLayout.class);
    target.mQclNameFr = Utils.findRequiredViewAsType(source, R.id.qcl_name_fr, "field 'mQclNameFr'", QLeftConstraintLayout.class);
    target.mClMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'mClMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjyl, "field 'mTvZjyl' and method 'onViewClicked'");
    target.mTvZjyl = Utils.castView(view, R.id.tv_zjyl, "field 'mTvZjyl'", TextView.class);
    tvZjylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQclZcZb = Utils.findRequiredViewAsType(source, R.id.qcl_zc_zb, "field 'mQclZcZb'", QLeftConstraintLayout.class);
    // The description names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onViewClicked'");
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificateInformationFragment target = this.target;
    // A second unbind fails here, before it could dereference listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the binding no longer refers to the fragment
    // even if a later step throws.
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the views can be
    // collected once the layout is discarded. Any code that reads these fields after unbind gets
    // null.
    target.mImelRmx = null;
    target.mImelGhm = null;
    target.mImelScsfz = null;
    target.mImelYyzz = null;
    target.mCbSameLegalPerson = null;
    target.mLlFzr = null;
    target.mLlFrinfo = null;
    target.mTvAddress = null;
    target.mEtDetailedAddress = null;
    target.mLlZzInfo = null;
    target.mClFzrHint = null;
    target.vSameLegalPerson = null;
    target.mTvYyzzInfo = null;
    target.mView56 = null;
    target.mView57 = null;
    target.mView58 = null;
    target.mQclValidityCertificateZz = null;
    target.mQclLicenseNum = null;
    target.mQclMerchantName = null;
    target.mQclPhoneFzr = null;
    target.mQclCardNoFzr = null;
    target.mQclNameFzr = null;
    target.mQclValidityCertificateFr = null;
    target.mQclIdCardFr = null;
    target.mQclNameFr = null;
    target.mClMain = null;
    target.mBtn = null;
    target.mTvZjyl = null;
    target.mQclZcZb = null;

    // Each anonymous listener captured the fragment through the final target parameter, so
    // clearing the listeners releases the fragment from the views.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    qclValidityCertificateZzView.setOnClickListener(null);
    qclValidityCertificateZzView = null;
    qclValidityCertificateFrView.setOnClickListener(null);
    qclValidityCertificateFrView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    tvZjylView.setOnClickListener(null);
    tvZjylView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
  }
}
