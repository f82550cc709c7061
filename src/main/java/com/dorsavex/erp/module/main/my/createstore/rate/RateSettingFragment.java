/*
 * Shows and saves a store's payment fee rates: a standard and a preferential rate per payment way,
 * a single-fee cap, a D0 service rate with a settlement-cycle switch, and optional per-channel
 * transaction limits. fetchData fills the form from the store entity in the arguments and asks the
 * presenter for the payment-way configuration. The presenter's answer arrives in
 * getPayWayConfigureS, which decides which card sections are visible. save validates through
 * isNext, reads the fields back into a parameter map and passes it to the presenter, and
 * postSaveStorePayFeeRateS shows the success toast.
 */
package com.dorsavex.erp.module.main.my.createstore.rate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.RateSettingEntity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.EditTextCountMaxDecimalplace;
import com.tgj.library.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 费率设置
 * </p>
 **/

public class RateSettingFragment extends BaseLazyFragment<RateSettingPresenter> implements RateSettingContract.View {

    /**
     * Fields are grouped by payment way id, as in setData and save: mEtWxZfb holds the rate for id
     * 1, mEtJjk, mEtJjkYhfl and mEtDbfd hold the rates for id 3, and mEtDjk and mEtDjkYhfl hold
     * the rates for id 4.
     */
    @BindView(R.id.et_fwf)
    EditText mEtFwf;
    @BindView(R.id.et_wx_zfb)
    EditText mEtWxZfb;
    @BindView(R.id.et_jjk)
    EditText mEtJjk;
    @BindView(R.id.et_jjk_yhfl)
    EditText mEtJjkYhfl;
    @BindView(R.id.et_dbfd)
    EditText mEtDbfd;
    @BindView(R.id.et_djk)
    EditText mEtDjk;
    @BindView(R.id.et_djk_yhfl)
    EditText mEtDjkYhfl;
    @BindView(R.id.cl_wx)
    ConstraintLayout mClWx;
    /**
     * Holds the three maximum-limit fields, and setData shows it only when mIsUnionPay and mIsAuth
     * are both true.
     */
    @BindView(R.id.cl_ylxe)
    ConstraintLayout mClYlxe;
    @BindView(R.id.ll_jjk_standard_rate)
    LinearLayout mLlJjkStandardRate;
    @BindView(R.id.ll_jjk_preferred_rate)
    LinearLayout mLlJjkPreferredRate;
    @BindView(R.id.ll_jjk_single_capping)
    LinearLayout mLlJjkSingleCapping;
    @BindView(R.id.ll_djk_standard_rate)
    LinearLayout mLlDjkStandardRate;
    @BindView(R.id.ll_djk_preferred_rate)
    LinearLayout mLlDjkPreferredRate;
    @BindView(R.id.et_zfb_maximum_limit)
    EditText mEtZfbMaximumLimit;
    @BindView(R.id.et_wx_maximum_limit)
    EditText mEtWxMaximumLimit;
    @BindView(R.id.et_ylsm_maximum_limit)
    EditText mEtYlsmMaximumLimit;
    /**
     * getPayWayConfigureS shows or hides mClJjk and mClDjk, and isNext checks their visibility to
     * decide whether the preferential rates must match.
     */
    @BindView(R.id.cl_jjk)
    LinearLayout mClJjk;
    @BindView(R.id.cl_djk)
    LinearLayout mClDjk;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Unchecked means settlement cycle 1 and checked means 0 when saving. On load, any stored
     * cycle other than 1 checks it, so only 0 and 1 come back unchanged.
     */
    @BindView(R.id.sb_buttons)
    Switch mSbButtons;


    /**
     * 接口返回的数据
     */
    private List<RateSettingEntity> mPayFeeRateList;
    /**
     * 参数传入的门店数据
     */
    private StoreInfoDetailEntity mEntity;
    /**
     * 是否是银联收单
     */
    private boolean mIsUnionPay;
    /**
     * Read from the trade limit in setData. Together with mIsUnionPay it decides both whether the
     * limit section is shown and whether save sends a tradeLimit map.
     */
    private boolean mIsAuth;
    /**
     * Id of the existing trade-limit record. save adds it as "id" only when it is non-empty.
     */
    private String mTradeLimitId;



    /**
     * The entity travels as a Parcelable under the key "data", and fetchData reads it back from
     * there.
     */
    public static RateSettingFragment newInstance(StoreInfoDetailEntity entity) {
        RateSettingFragment fragment = new RateSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_rate_setting;
    }

    @Override
    protected void initComponent() {
        // inject sets mPresenter, which fetchData and save both call.
        DaggerRateSettingComponent.builder()
                .appComponent(getAppComponent())
                .rateSettingModule(new RateSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void fetchData() {
        setMaxDecimalPlace();
        mPresenter.getPayWayConfigure();
        // Relies on the fragment having been created through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        mEntity = getArguments().getParcelable("data");
        setData();
        // The watcher is added after setData, so loading the saved values does not overwrite
        // mEtDjkYhfl. From then on, every change to mEtJjkYhfl is copied into mEtDjkYhfl, which
        // keeps the two equal as isNext requires.
        mEtJjkYhfl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copying also fires on programmatic setText, such as the "0" written on focus
                // loss or in isNext.
                String string = s.toString();
                if (TextUtils.isEmpty(string)) {
                    mEtDjkYhfl.setText("");
                } else {
                    mEtDjkYhfl.setText(string);
                }
            }
        });
        //失去焦点且内容为空时填入0
        mEtJjkYhfl.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When focus leaves mEtJjkYhfl and it is blank, "0" is written, and the watcher
                // copies it into mEtDjkYhfl as well.
                if (!hasFocus) {
                    if (mEtJjkYhfl != null) {
                        if (TextUtils.isEmpty(mEtJjkYhfl.getEditableText().toString().trim())) {
                            mEtJjkYhfl.setText("0");
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Without an entity nothing is filled, and the controls keep their layout state.
        if (mEntity != null) {
            final StoreInfoDetailEntity.PayChannelAuditBean payChannelAudit = mEntity.getPayChannelAudit();
            if (payChannelAudit != null) {
                // Only audit state 0 leaves the form editable with the save button shown. Any
                // other state disables every control under mLlMain and hides the button. A null
                // audit bean runs neither branch, so the button keeps its layout visibility.
                final int auditState = payChannelAudit.getAuditState();
                if (auditState == 0) {
                    mBtn.setVisibility(View.VISIBLE);
                } else {
                    ViewUtil.disableSubControls(mLlMain);
                    mBtn.setVisibility(View.GONE);
                }
            }
            StoreInfoDetailEntity.StoreInfoBean storeInfo = mEntity.getStoreInfo();
            if (storeInfo != null) {
                mIsUnionPay = storeInfo.isIsUnionPay();
            }
            StoreInfoDetailEntity.PayFeeRateListBeanX mPayFeeRateListEntity = mEntity.getPayFeeRateList();
            if (mPayFeeRateListEntity != null) {
                final int settlementCycle = mPayFeeRateListEntity.getSettlementCycle();
                if (settlementCycle == 1) {
                    mSbButtons.setChecked(false);
                } else {
                    mSbButtons.setChecked(true);
                }
                final String d0ServiceRate = mPayFeeRateListEntity.getD0ServiceRate();
                mEtFwf.setText(AmountUtils.subZeroAndDot(d0ServiceRate));
                if (!TextUtils.isEmpty(AmountUtils.subZeroAndDot(d0ServiceRate))) {
                    // The cursor moves to the end only when the formatted value is non-empty.
                    mEtFwf.setSelection(AmountUtils.subZeroAndDot(d0ServiceRate).length());
                }
                // This list and each bean's pay way must be non-null, because unlike the entity's
                // other parts they are not checked before use.
                final List<StoreInfoDetailEntity.PayFeeRateListBeanX.PayFeeRateListBean> payFeeRateListBean = mPayFeeRateListEntity.getPayFeeRateList();
                // The id picks the target fields. "1" fills only mEtWxZfb, "3" fills the base
                // rate, preferential rate and single cap, and "4" fills the base and preferential
                // rates. Any other id is skipped.
                for (StoreInfoDetailEntity.PayFeeRateListBeanX.PayFeeRateListBean bean : payFeeRateListBean) {
                    final String payWayId = bean.getPayWay().getPayWayId();
                    String baseRate = bean.getBaseRate();
                    if (payWayId.equals("1")) {
                        mEtWxZfb.setText(AmountUtils.subZeroAndDot(baseRate));
                    } else {
                        String discountRate = bean.getDiscountRate();
                        if (payWayId.equals("3")) {
                            mEtJjk.setText(AmountUtils.subZeroAndDot(baseRate));
                            mEtJjkYhfl.setText(AmountUtils.subZeroAndDot(discountRate));
                            mEtDbfd.setText(AmountUtils.subZeroAndDot(bean.getSingleServiceFeeUpLimit()));
                        } else if (payWayId.equals("4")) {
                            mEtDjk.setText(AmountUtils.subZeroAndDot(baseRate));
                            // The watcher is not attached yet, so id 4's saved preferential rate
                            // stays here even when it differs from id 3's.
                            mEtDjkYhfl.setText(AmountUtils.subZeroAndDot(discountRate));
                        }
                    }
                }
            }
            // If the trade limit is null, mIsAuth stays false, the section is not touched, and
            // save omits tradeLimit.
            StoreInfoDetailEntity.TradeLimitBean tradeLimit = mEntity.getTradeLimit();
            if (tradeLimit != null) {
                mIsAuth = tradeLimit.isAuth();
                mTradeLimitId = tradeLimit.getId();
                if (mIsUnionPay && mIsAuth) {
                    mClYlxe.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(tradeLimit.getId())) {
                        mEtWxMaximumLimit.setText(AmountUtils.subZeroAndDot(tradeLimit.getWechatUpLimit()));
                        mEtZfbMaximumLimit.setText(AmountUtils.subZeroAndDot(tradeLimit.getAlipayUpLimit()));
                        mEtYlsmMaximumLimit.setText(AmountUtils.subZeroAndDot(tradeLimit.getUnionQrPayUpLimit()));
                    } else {
                        mEtWxMaximumLimit.setText("");
                        mEtZfbMaximumLimit.setText("");
                        mEtYlsmMaximumLimit.setText("");
                    }
                } else {
                    mClYlxe.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置最多只能输入2位小数
     */
    private void setMaxDecimalPlace() {
        new EditTextCountMaxDecimalplace(mEtFwf, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtWxZfb, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtJjk, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtJjkYhfl, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtDbfd, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtDjk, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtWxMaximumLimit, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtZfbMaximumLimit, 2).setTextCount();
        new EditTextCountMaxDecimalplace(mEtYlsmMaximumLimit, 2).setTextCount();


    }

    @Override
    public void getPayWayConfigureS(List<RateSettingEntity> payFeeRateList, String message) {
        // A null list leaves mPayFeeRateList unset, and save then returns without sending
        // anything.
        if (payFeeRateList == null) {
            return;
        }
        mPayFeeRateList = payFeeRateList;
        // A section that is already visible is never changed here, while a hidden one can still be
        // shown by a later entry with the same id. Id 1's section is only ever shown, never
        // hidden, by this loop.
        for (RateSettingEntity payFeeRate : payFeeRateList) {
            // Each entry's value must be non-null, since it is read without a check.
            RateSettingEntity.ValueBean value = payFeeRate.getValue();
            int payWayId = value.getPayWayId();
            boolean isSetRate = value.isIsSetRate();
            if (payWayId == 1) {
                if (mClWx.getVisibility() != View.VISIBLE) {
                    if (isSetRate) {
                        mClWx.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                boolean isSetDiscountRate = value.isIsSetDiscountRate();
                if (payWayId == 3) {
                    if (mClJjk.getVisibility() != View.VISIBLE) {
                        boolean isSetSingleServiceFeeUpLimit = value.isIsSetSingleServiceFeeUpLimit();
                        if (isSetRate || isSetDiscountRate || isSetSingleServiceFeeUpLimit) {
                            mClJjk.setVisibility(View.VISIBLE);
                        } else {
                            mClJjk.setVisibility(View.GONE);
                            // continue skips the row updates, so the rows keep whatever visibility
                            // they had before.
                            continue;
                        }
                        mLlJjkStandardRate.setVisibility(ViewUtil.isShowView(isSetRate));
                        mLlJjkPreferredRate.setVisibility(ViewUtil.isShowView(isSetDiscountRate));
                        mLlJjkSingleCapping.setVisibility(ViewUtil.isShowView(isSetSingleServiceFeeUpLimit));
                    }
                } else if (payWayId == 4) {
                    if (mClDjk.getVisibility() != View.VISIBLE) {
                        // Id 4's section appears when either its standard or its preferential flag
                        // is set, and its two rows then follow those flags.
                        if (!isSetRate && !isSetDiscountRate) {
                            mClDjk.setVisibility(View.GONE);
                        } else {
                            mClDjk.setVisibility(View.VISIBLE);
                            mLlDjkStandardRate.setVisibility(ViewUtil.isShowView(isSetRate));
                            mLlDjkPreferredRate.setVisibility(ViewUtil.isShowView(isSetDiscountRate));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void postSaveStorePayFeeRateS() {
        ToastUtils.showShort(getString(R.string.save_successfully));
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The save button is the only click target handled.
            case R.id.btn:
                save();
                break;
        }
    }

    /**
     * Both maps are reused and cleared on each save, so the presenter receives the same map
     * instances every time. mParams2 is nested into mParams under "tradeLimit" only when limits
     * are sent.
     */
    Map<String, Object> mParams = new ArrayMap<>();
    Map<String, Object> mParams2 = new ArrayMap<>();

    /**
     * 保存
     */
    public void save() {
        // Nothing is sent if validation fails, if no configuration has arrived yet, or if the
        // store info is missing.
        if (isNext()) {
            if (mEntity == null || mPayFeeRateList == null) {
                return;
            }
            final StoreInfoDetailEntity.StoreInfoBean storeInfo = mEntity.getStoreInfo();
            if (storeInfo == null) {
                return;
            }
            mParams.clear();
            mParams.put("facilitatorId", storeInfo.getFacilitatorId());
            mParams.put("sid", storeInfo.getSid());
            // Example: with the switch checked the cycle stays 0, and unchecked it becomes 1. The
            // same value goes at the top level and into every rate entry.
            int settlementCycle = 0;
            if (!mSbButtons.isChecked()) {
                settlementCycle = 1;
            }
            mParams.put("settlementCycle", settlementCycle);
            mParams.put("d0ServiceRate", mEtFwf.getEditableText().toString());
            List<RateSettingEntity.PayFeeRateListBean> payFeeRateList = new ArrayList<>();
            // One entry is built per configuration entry, not per form field, so a payment way is
            // sent only if the configuration listed it. An id other than 1, 3 or 4 still gets an
            // entry, carrying only the shared fields and its pay way id.
            for (RateSettingEntity payFeeRate : mPayFeeRateList) {
                RateSettingEntity.PayFeeRateListBean payFeeRateListBean = new RateSettingEntity.PayFeeRateListBean();
                payFeeRateListBean.setTagType(3);
                payFeeRateListBean.setD0ServiceRate(mEtFwf.getEditableText().toString());
                payFeeRateListBean.setTagId(String.valueOf(storeInfo.getSid()));
                payFeeRateListBean.setSettlementCycleX(settlementCycle);
                int payWayId = payFeeRate.getValue().getPayWayId();
                if (payWayId == 1) {
                    String baseRate = mEtWxZfb.getEditableText().toString();
                    // getRate turns a blank field into "0". Fields in hidden sections are still
                    // read and sent.
                    payFeeRateListBean.setBaseRate(getRate(baseRate));
                    payFeeRateListBean.setDiscountRate("0");
                    payFeeRateListBean.setSingleServiceFeeUpLimit("0");
                } else {
                    if (payWayId == 3) {
                        String baseRate = mEtJjk.getEditableText().toString();
                        String discountRate = mEtJjkYhfl.getEditableText().toString();
                        String singleServiceFeeUpLimit = mEtDbfd.getEditableText().toString();
                        payFeeRateListBean.setBaseRate(getRate(baseRate));
                        payFeeRateListBean.setDiscountRate(getRate(discountRate));
                        payFeeRateListBean.setSingleServiceFeeUpLimit(getRate(singleServiceFeeUpLimit));
                    } else if (payWayId == 4) {
                        String baseRate = mEtDjk.getEditableText().toString();
                        String discountRate = mEtDjkYhfl.getEditableText().toString();
                        payFeeRateListBean.setBaseRate(getRate(baseRate));
                        payFeeRateListBean.setDiscountRate(getRate(discountRate));
                        payFeeRateListBean.setSingleServiceFeeUpLimit("0");
                    }
                }
                payFeeRateListBean.setPayWayId(String.valueOf(payWayId));
                payFeeRateList.add(payFeeRateListBean);
            }
            mParams.put("payFeeRate", payFeeRateList);
            // Limits are sent under the same two flags that showed their section in setData.
            if (mIsUnionPay && mIsAuth) {
                mParams2.clear();
                mParams2.put("tagId", storeInfo.getSid());
                final String zfbLimit = mEtZfbMaximumLimit.getEditableText().toString();
                final String wxLimit = mEtWxMaximumLimit.getEditableText().toString();
                final String ylsmLimit = mEtYlsmMaximumLimit.getEditableText().toString();
                // When isEmpty reports the text as empty, the number 0 is put instead of a string,
                // while filled limits stay as strings.
                mParams2.put("alipayUpLimit", isEmpty(zfbLimit) ? 0 : zfbLimit);
                mParams2.put("wechatUpLimit", isEmpty(wxLimit) ? 0 : wxLimit);
                mParams2.put("unionQrPayUpLimit", isEmpty(ylsmLimit) ? 0 : ylsmLimit);
                if (!TextUtils.isEmpty(mTradeLimitId)) {
                    mParams2.put("id", mTradeLimitId);
                }
                mParams.put("tradeLimit", mParams2);
            }
            mPresenter.postSaveStorePayFeeRate(mParams);
        }
    }


    private String getRate(String rate) {
        // Only the exact empty string maps to "0", because there is no trimming. Example: ""
        // becomes "0", but " " is returned unchanged.
        if ("".equals(rate)) {
            return "0";
        }
        return rate;
    }

    private boolean isNext() {
        // Validation applies only while a card section is visible; otherwise saving may proceed.
        if (mClJjk.getVisibility() == View.VISIBLE || mClDjk.getVisibility() == View.VISIBLE) {
            if (mClJjk.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mEtJjkYhfl.getEditableText().toString().trim())) {
                    // Writing "0" here triggers the watcher, so mEtDjkYhfl becomes "0" too before
                    // it is read below.
                    mEtJjkYhfl.setText("0");
                }
            }
            String jjkDiscountRate = mEtJjkYhfl.getEditableText().toString().trim();
            String djkDiscountRate = mEtDjkYhfl.getEditableText().toString().trim();
            // Both trimmed preferential rates must be non-empty and equal. Example: "0.38" and "
            // 0.38" pass, while "0.38" and "0.4" show the toast and block saving. If only id 4's
            // section is visible, mEtJjkYhfl is not defaulted, so a blank id 3 rate against "0.5"
            // fails.
            if (TextUtils.isEmpty(djkDiscountRate)) {
                ToastUtils.showShort(getString(R.string.the_preferential_rates_of_debit_card_and_credit_card_are_inconsistent));
                return false;
            } else {
                if (jjkDiscountRate.equals(djkDiscountRate)) {
                    return true;
                } else {
                    ToastUtils.showShort(getString(R.string.the_preferential_rates_of_debit_card_and_credit_card_are_inconsistent));
                    return false;
                }
            }
        } else {
            return true;
        }
    }


}
