/*
 * Screen for recharging a member: the user picks the target (the member's balance or a chosen
 * card), a preset option or a typed amount, and a payment type label, then confirms. Presets
 * arrive from the presenter in postGetMemberCardListS, and the chosen card and recharge completion
 * arrive as events in onReceiveEvent. A typed amount and a checked preset exclude each other:
 * typing unchecks the preset, and checking a preset empties the text. On confirm, isNext resolves
 * amount and chekItemEntity through getEditCheckAmount, and the CreateRechargeOrder is built from
 * those fields.
 */
package com.dorsavex.erp.module.main.store.member;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.MemberRechargeCardEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.RechargeItemEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.module.main.store.member.adapter.RechargeDiscountAdapter;
import com.dorsavex.erp.module.main.store.order.returnOrder.BottomListPopup;
import com.tgj.library.event.Event;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 会员充值
 */
public class MemberRechargeActivity extends BaseActivity<MemberRechargePresenter> implements MemberRechargeContract.View, BottomListPopup.OnPopupItemClickListener, OnItemClickListener {

    @BindView(R.id.cl_balance)
    ConstraintLayout cl_balance;
    @BindView(R.id.cb_account_balance)
    CheckBox cb_account_balance;
    @BindView(R.id.cl_card)
    ConstraintLayout cl_card;
    @BindView(R.id.cb_card)
    CheckBox cb_card;
    @BindView(R.id.cl_choose_card)
    QConstraintLayout cl_choose_card;
    @BindView(R.id.cl_payment_type)
    JConstraintLayout cl_payment_type;
    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;
    @BindView(R.id.tv_recharge_amount_title)
    TextView mTvRechargeAmountTitle;
    @BindView(R.id.tv_symbol)
    TextView mTvSymbol;
    @BindView(R.id.et_amount)
    ClearEditText et_amount;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @Inject
    RechargeDiscountAdapter mAdapter;

    /**
     * Stays null until a SELECT_CARD event arrives; isNext refuses a card recharge while it is
     * null.
     */
    MemberRechargeCardEntity cardEntity;
    private BottomListPopup mPopup;
    /**
     * The preset found checked by the last getEditCheckAmount run, or null when the typed amount
     * was used; its activity number goes into the order.
     */
    private RechargeItemEntity chekItemEntity;
    UserEntity userEntity;

    /**
     * The member being recharged, read from the intent and replaced in initView by an empty entity
     * when absent.
     */
    NewVipInfoEntity mEntity;
    /**
     * 金额
     */
    String amount = "0.00";

    /**
     * Injects mPresenter and mAdapter; initView uses both, so this has to happen before it.
     */
    @Override
    public void initActivityComponent() {
        DaggerMemberRechargeComponent
                .builder()
                .appComponent(getAppComponent())
                .memberRechargeModule(new MemberRechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_recharge;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The extra may be missing, leaving null here; initView covers that case.
        mEntity = (NewVipInfoEntity) getIntent().getSerializableExtra("selectedData");
        userEntity = SPHelper.getUserEntity();
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_account));
        // Keeps mEntity non-null, so the later getId and getCompanyId calls have an object to call
        // on.
        if (null == mEntity) {
            mEntity = new NewVipInfoEntity();
        }
        mRecyclerView.setAdapter(mAdapter);
        // Presets are laid out three per row.
        mRecyclerView.setFullyGridLayoutManager(3);
        mRecyclerView.addDividerGrid(ContextCompat.getDrawable(this, R.drawable.divider_10dp_white_bg));
        // The recharge activities (preset amounts) arrive later in postGetMemberCardListS, which
        // replaces the adapter data. Only postGetRechargeActivityList answers with them; it takes
        // the member id.
        mPresenter.postGetRechargeActivityList(mEntity.getId());

        mAdapter.setOnItemClickListener(this);

        //充值金额输入
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // Clearing the field, whether by the user or by onItemClick, returns here, so no
                // preset is unchecked and no length check runs.
                if (trim.equals("")) {
                    return;
                }

                // Any typed amount replaces the chosen preset (was indexOf(".") == 0: a typed
                // amount left the preset checked, so the preset was charged, and the integer
                // limit below was unreachable).
                if (trim.length() > 0) {
                    //设置状态
                    setClearCheck2();

                    // With a decimal point, at most one digit may follow it. For example, "12.34"
                    // splits into "12" and "34", two digits, so the toast shows and the text
                    // becomes "12.3". "5." splits into only ["5"] and passes.
                    if (trim.contains(".")) {
                        String[] trims = trim.split("\\.");
                        if (trims.length > 1 && trims[1] != null && trims[1].length() > 1) {
                            ToastUtils.showShort(getString(R.string.store_return_goods_over_deciml) + "1" + getString(R.string.parentheses_right));
                            // Only the last character is dropped, so the newest keystroke is
                            // undone.
                            String temp = trim.substring(0, trim.length() - 1);
                            et_amount.setText(temp);
                            // Puts the cursor back at the end after the text is replaced.
                            et_amount.setSelection(temp.length());
                            return;
                        }
                    } else {
                        // Without a point, at most nine digits are allowed; "1234567890" has ten
                        // and becomes "123456789".
                        if (trim.length() > 9) {
                            ToastUtils.showShort(getString(R.string.store_return_goods_over_integer) + "9" + getString(R.string.parentheses_right));
                            String temp = trim.substring(0, trim.length() - 1);
                            et_amount.setText(temp);
                            et_amount.setSelection(temp.length());
                            return;
                        }
                    }

                }


            }

        });
        // The card row shows a hint until a card is chosen, after which onReceiveEvent fills in
        // its right text.
        TextView rightTextView = cl_choose_card.getRightTextView();
        rightTextView.setHint(getString(R.string.member_choose_recharge_card));
        rightTextView.setHintTextColor(getResources().getColor(R.color.text_666));
    }

    @OnClick({R.id.btn_confirm, R.id.cb_card, R.id.cb_account_balance, R.id.cl_payment_type, R.id.cl_choose_card, R.id.cl_card, R.id.cl_balance})
    public void onClick(View view) {
        // The balance and card rows act as a radio pair, whether the row or its checkbox is
        // tapped. Setting true explicitly keeps a box checked even when the tap itself toggled it
        // off. The card picker row is visible only in card mode.
        switch (view.getId()) {
            //余额选择
            case R.id.cb_account_balance:
            case R.id.cl_balance:
                cb_card.setChecked(false);
                cb_account_balance.setChecked(true);
                cl_choose_card.setVisibility(View.GONE);
                break;
            //卡选择
            case R.id.cb_card:
            case R.id.cl_card:
                cb_account_balance.setChecked(false);
                cb_card.setChecked(true);
                cl_choose_card.setVisibility(View.VISIBLE);
                break;
            //选择会员卡
            case R.id.cl_choose_card:
                // The chosen card comes back as a SELECT_CARD event.
                NavigateHelper.startMemberRechargeCardAct(this, mEntity);
                break;
            //选择支付类型
            case R.id.cl_payment_type:
                showPaymentTypeDialog();
                break;
            case R.id.btn_confirm:
                // isNext also sets amount and chekItemEntity, so the order below has to be built
                // after it.
                if (isNext()) {
                    CreateRechargeOrder order = new CreateRechargeOrder();
                    order.setRechargeSource(3);
                    order.setRechargeStoreId(SPHelper.getStoreId());
                    order.setCompanyId(mEntity.getCompanyId());
                    order.setMemberId(mEntity.getId());
                    order.setOperator(userEntity.getUserName());
                    //卡充值
                    if (cb_card.isChecked()) {
                        order.setCardType(2);
                        order.setCardId(cardEntity.getId());
                        order.setCardNo(cardEntity.getCardNo());
                    } else {
                        //余额充值
                        order.setCardType(1);
                        // In balance mode the member's id is sent as the card id.
                        order.setCardId(mEntity.getId());
                    }

                    // Both branches send the same money; a preset adds only its activity number.
                    if (chekItemEntity != null) {
                        order.setRechargeMoney(amount);
                        order.setRechargeActivityNo(chekItemEntity.getActivityNo());
                    } else {
                        order.setRechargeMoney(amount);
                    }
                    order.setPaymentAmount(amount);
                    // This screen stays open until a SUCCESS_RECHARGE event finishes it.
                    NavigateHelper.startMemberRechargeConfirm(this, order);
                }
                break;
        }
    }

    /**
     * 下一步判断
     *
     * @return is next
     */
    private boolean isNext() {
        // Checks run in this order: card chosen (card mode only), amount non-empty, then
        // PayHelper.legalAmount decides.
        if (cb_card.isChecked()) {
            if (cardEntity == null) {
                ToastUtils.showShort(getString(R.string.member_choose_recharge_card));
                return false;
            }
        }
        // With no preset checked and no text typed, amount becomes "" and the toast below asks for
        // an amount.
        getEditCheckAmount();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort(getString(R.string.store_return_goods_please_choose) + getString(R.string.member_recharge_money));
            return false;
        }

        return PayHelper.legalAmount(amount);
    }

    /**
     * 展示收退款方式
     */
    private void showPaymentTypeDialog() {
        // The list is rebuilt from payment_type_array on each call.
        List<ListEntity> mDatas = new ArrayList<>();
        if (isEmpty(mDatas)) {
            String[] result = getResources().getStringArray(R.array.payment_type_array);
            for (String value : result) {
                mDatas.add(new ListEntity(value));
            }
        }
        // The popup is built once, with the list from the first call, and reused afterwards.
        if (null == mPopup) {
            mPopup = new BottomListPopup(this, mDatas, this);
        }
        mPopup.showPopupWindow();
    }

    @Override
    public void onPopupItemClick(String content, int position) {
        // Only the row's displayed text changes; the position is not stored.
        cl_payment_type.setTextContent(content);
    }

    @Override
    public void postGetMemberCardListS(List<RechargeItemEntity> data) {
        // Replaces the preset list, so the checked state comes from the new items.
        mAdapter.setNewInstance(data);
    }

    @Override
    public void postGetMemberCardListE() {

    }

    /**
     * 操作列表
     *
     * @param adapter recycle view
     * @param view    item view
     * @param i       position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Tapping an unchecked preset unchecks the other one, empties the typed amount, then
        // checks the tapped one. Tapping a checked preset just unchecks it, leaving neither a
        // preset nor text.
        RechargeItemEntity rechargeItemEntity = mAdapter.getData().get(i);
        if (!rechargeItemEntity.isCheck()) {
            setClearCheck();
            if (!TextUtils.isEmpty(et_amount.getEditableText().toString())) {
                et_amount.setText("");
            }
        }
        mAdapter.getData().get(i).setCheck(!rechargeItemEntity.isCheck());
        // The whole list is redrawn because up to two items changed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 清空状态设置
     */
    private void setClearCheck() {
        // Stops at the first checked item, relying on at most one being checked, as onItemClick
        // keeps it. It does not refresh the list because onItemClick does that afterwards.
        List<RechargeItemEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RechargeItemEntity rechargeItemEntity = data.get(i);
            if (rechargeItemEntity.isCheck()) {
                rechargeItemEntity.setCheck(false);
                break;
            }
        }
    }

    /**
     * 清空状态设置
     */
    private void setClearCheck2() {
        // Same as setClearCheck, but refreshes the list itself, and only when an item was actually
        // unchecked, because the text watcher has no later refresh.
        List<RechargeItemEntity> data = mAdapter.getData();
        boolean isSet = false;
        for (int i = 0; i < data.size(); i++) {
            RechargeItemEntity rechargeItemEntity = data.get(i);
            if (rechargeItemEntity.isCheck()) {
                rechargeItemEntity.setCheck(false);
                isSet = true;
                break;
            }
        }
        if (isSet) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // 会员卡选择完成
            case Constants.EventCode.SELECT_CARD:
                // A null card is replaced by an empty entity, so isNext's null check passes after
                // any selection event.
                cardEntity = (MemberRechargeCardEntity) event.getData();
                if (cardEntity == null) {
                    cardEntity = new MemberRechargeCardEntity();
                }
                cl_choose_card.setRightContent(cardEntity.getCardName());
                break;
            case Constants.EventCode.SUCCESS_RECHARGE:
                // Closes this screen once a recharge is reported complete.
                finish();
                break;
        }
    }

    /**
     * 获取选中或输入的金额
     */
    private void getEditCheckAmount() {
        // The first checked preset supplies amount and chekItemEntity. With none checked, the
        // typed text becomes the amount and chekItemEntity is cleared, so a preset from an earlier
        // run is not reused.
        List<RechargeItemEntity> data = mAdapter.getData();
        boolean isSet = false;
        for (int i = 0; i < data.size(); i++) {
            RechargeItemEntity rechargeItemEntity = data.get(i);
            if (rechargeItemEntity.isCheck()) {
                chekItemEntity = rechargeItemEntity;
                amount = rechargeItemEntity.getRechargeMoney();
                isSet = true;
                break;
            }
        }
        if (!isSet) {
            chekItemEntity = null;
            amount = et_amount.getEditableText().toString();
        }
    }
}
