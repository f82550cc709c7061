/*
 * Screen for binding a membership card to a member whose id arrives in the launching intent. The
 * user types a card number and taps see, and the presenter answers through
 * getFindMemberShipCardByCardNoS, which fills and shows the card panel, or through
 * getFindMemberShipCardByCardNoE, which hides it. Confirm posts a binding only while the panel is
 * visible, using the entity from the last successful lookup. On success it shows the server
 * message and broadcasts BINDING_CARD, and the screen stays open.
 */
package com.dorsavex.erp.module.main.store.member;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.MemberBindCardEntity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.DiscountTextView;
import com.tgj.library.view.SimpleToolbar;

public class MemberBindCardActivity extends BaseActivity<MemberBindCardPresenter> implements MemberBindCardContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.et_card_num)
    EditText mEtCardNum;
    @BindView(R.id.tv_see)
    TextView mTvSee;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_card_id)
    TextView tv_card_id;
    @BindView(R.id.tv_card_type)
    TextView tv_card_type;
    @BindView(R.id.tv_term_of_validity)
    TextView tv_term_of_validity;
    @BindView(R.id.tv_card_open_time)
    TextView tv_card_open_time;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_discount)
    DiscountTextView tv_discount;
    @BindView(R.id.fl_card)
    FrameLayout mFlCard;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.ll_use_store)
    LinearLayout ll_use_store;
    @BindView(R.id.tv_use_store)
    TextView mTvUseStore;
    @BindView(R.id.tv_store)
    TextView mTvStore;
    @BindView(R.id.iv_use_store_arrow)
    ImageView iv_use_store_arrow;

    /**
     * Replaced in initData by the "id" extra; Android returns null for a missing extra, so this
     * may end up null.
     */
    private String memberId = "";

    @Override
    public void initActivityComponent() {
        DaggerMemberBindCardComponent
                .builder()
                .appComponent(getAppComponent())
                .memberBindCardModule(new MemberBindCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_bind_card;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra("id");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_bing_card));
    }


    @OnClick({R.id.tv_see, R.id.btn_confirm, R.id.tv_use_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_see:
                // Sent as typed, without trimming or format checks.
                String cardId = mEtCardNum.getEditableText().toString();
                if (TextUtils.isEmpty(cardId)) {
                    ToastUtils.showShort(getString(R.string.please_input_card_num));
                    return;
                }
                mPresenter.getFindMemberShipCardByCardNo(cardId);
                break;
            case R.id.btn_confirm:
                // Panel visibility doubles as a "lookup succeeded" flag; a failed lookup hides it,
                // so confirm then refuses.
                if (mFlCard.getVisibility() == View.VISIBLE) {
                    ArrayMap<String, Object> map = new ArrayMap<>();
                    // Company and card number come from the looked-up entity, not the text box, so
                    // editing the number after a lookup still binds the card shown.
                    map.put("companyId", entity.getCompanyId());
                    map.put("memberId", memberId);
                    map.put("cardNo", entity.getCardNo());
                    mPresenter.postBindingMemberShipCard(map);
                }else{
                    ToastUtils.showShort(getString(R.string.please_card_hint));
                }


                break;
            case R.id.tv_use_store:
                showOrHideUseStore();
                break;
        }
    }

    private void showOrHideUseStore() {
        // Reads the open state stored in the tag and flips it; for example, tag true (open) hides
        // the list, shows the down arrow and stores false.
        boolean isShow = (boolean) ll_use_store.getTag();
        ll_use_store.setVisibility(isShow ? View.GONE : View.VISIBLE);
        iv_use_store_arrow.setImageResource(isShow ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
        ll_use_store.setTag(!isShow);
    }

    /**
     * Starts as an empty entity and is replaced by each successful lookup.
     */
    MemberBindCardEntity entity = new MemberBindCardEntity();

    @Override
    public void getFindMemberShipCardByCardNoS(MemberBindCardEntity entity) {
        this.entity = entity;
        mFlCard.setVisibility(View.VISIBLE);
        // Records whether the store list is open so the next toggle does the opposite.
        ll_use_store.setTag(ll_use_store.getVisibility() == View.VISIBLE);
        tv_card_name.setText(entity.getCardName());
        tv_card_id.setText(entity.getCardNo());
        tv_term_of_validity.setText(getString(R.string.term_validity_z) + entity.getValidTime());
        tv_card_open_time.setText(getString(R.string.card_opening_time) + entity.getActivationTime());
        mTvState.setText(entity.getStateTitle());
        // Card type picks the unit shown after the balance: 1 and 4 use yuan, 2 uses ci, 3 uses
        // fracture; any other type leaves the previous text in place.
        if (entity.getCardType() == 1) {
            tv_discount.setDiffSizeText(entity.getCardBalance(), 12f, getString(R.string.yuan));
        } else if (entity.getCardType() == 2) {
            tv_discount.setDiffSizeText(entity.getCardBalance(), 12f, getString(R.string.ci));
        } else if (entity.getCardType() == 3) {
            tv_discount.setDiffSizeText(entity.getCardBalance(), 12f, getString(R.string.fracture));
        } else if (entity.getCardType() == 4) {
            tv_discount.setDiffSizeText(entity.getCardBalance(), 12f, getString(R.string.yuan));
        }
        // Wraps the type title in full-width parentheses.
        tv_card_type.setText("（" + entity.getCardTypeTitle() + "）");
        mTvStore.setText(entity.getStoreNames());
    }

    @Override
    public void getFindMemberShipCardByCardNoE() {
        // Hiding the panel also stops confirm from binding a card from an earlier lookup.
        mFlCard.setVisibility(View.GONE);
    }

    @Override
    public void postBindingMemberShipCardS(String message) {
        ToastUtils.showShort(message);
        // Other screens can refresh on this event; the screen itself is not finished here.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BINDING_CARD));
    }
}
