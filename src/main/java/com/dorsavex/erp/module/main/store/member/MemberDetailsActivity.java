/*
 * Shows one store member's profile. The id from the launching intent goes to the presenter, which
 * answers through getMemberDetailSuccess. That callback fills the header, balance, profile rows
 * and tag line, and keeps the entity. The four shortcut rows and the toolbar menu popup pass that
 * kept entity on, so they carry the data from the last successful load, or null before one. Events
 * from the event bus either close the screen or reload the same id, so a recharge or card binding
 * done elsewhere shows here without reopening the screen.
 */
package com.dorsavex.erp.module.main.store.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.view.popup.MemberDetailMenuPopup;
import com.tgj.library.event.Event;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

/**
 * Implements the view contract so the presenter can call back into this screen. mPresenter is only
 * usable after initActivityComponent has injected it.
 */
public class MemberDetailsActivity extends BaseActivity<MemberDetailsPresenter> implements MemberDetailsContract.View {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.tv_member_rank)
    TextView mTvMemberRank;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_member_phone)
    TextView mTvMemberPhone;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.iv_member)
    ImageView mIvMember;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.ll_recharge_record)
    LinearLayout mLlRechargeRecord;
    @BindView(R.id.iv_marketing)
    ImageView mIvMarketing;
    @BindView(R.id.tv_marketing)
    TextView mTvMarketing;
    @BindView(R.id.ll_transaction_record)
    LinearLayout mLlTransactionRecord;
    @BindView(R.id.iv_order)
    ImageView mIvOrder;
    @BindView(R.id.tv_order)
    TextView mTvOrder;
    @BindView(R.id.ll_coupon)
    LinearLayout mLlCoupon;
    @BindView(R.id.iv_commodity)
    ImageView mIvCommodity;
    @BindView(R.id.tv_commodity)
    TextView mTvCommodity;
    @BindView(R.id.ll_card)
    LinearLayout mLlCard;
    @BindView(R.id.jcl_memberno)
    JConstraintLayout mJclMemberno;
    @BindView(R.id.jcl_state)
    JConstraintLayout mJclState;
    @BindView(R.id.jcl_id_num)
    JConstraintLayout mJclIdNum;
    @BindView(R.id.jcl_birthday)
    JConstraintLayout mJclBirthday;
    @BindView(R.id.jcl_place_of_residence)
    JConstraintLayout mJclPlaceOfResidence;
    @BindView(R.id.jcl_registered_stores)
    JConstraintLayout mJclRegisteredStores;
    @BindView(R.id.jcl_recharge_amount)
    JConstraintLayout mJclRechargeAmount;
    @BindView(R.id.jcl_consumption_amount)
    JConstraintLayout mJclConsumptionAmount;
    @BindView(R.id.tv_label_title)
    TextView mTvLabelTitle;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;

    /**
     * Created on the first menu tap and reused after that. Its entity is set again before every
     * show.
     */
    private MemberDetailMenuPopup mMenuPopup;
    /**
     * Last member returned by the presenter. It is null until the first successful load and is
     * replaced on every reload.
     */
    private NewVipInfoEntity mEntity;
    /**
     * Reused as the argument for every reload caused by events. getStringExtra returns null when
     * the "id" extra is absent, which replaces this empty default.
     */
    private String memberId = "";

    @Override
    public void initActivityComponent() {
        // The module is built with this activity, so the injected presenter's view is this
        // instance.
        DaggerMemberDetailsComponent.builder().appComponent(getAppComponent())
                .memberDetailsModule(new MemberDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            memberId = intent.getStringExtra("id");
        } else {
            // On this path memberId keeps its empty default, and initView still requests that id.
            pleaseTryAgain();
        }
    }

    @Override
    protected void setStatusBar() {
        //设置状态栏的隐藏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_details));
        mToolbar.setTitleColor(R.color.white);
        mToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);
        mToolbar.setLineViewVisibility(View.GONE);
        mToolbar.setRightTitleDrawable(R.drawable.icon_huiyuan_caidan);
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View view) {
                //更多
                showMenuDialog();
            }
        });
        // The first load starts as soon as the toolbar is set up. The result arrives in
        // getMemberDetailSuccess.
        mPresenter.getMemberDetail(memberId);
    }

    private void showMenuDialog() {
        if (mMenuPopup == null) {
            mMenuPopup = new MemberDetailMenuPopup(this);
        }
        // Set on every show, not only when the popup is created, so the menu sees the data from
        // the latest reload.
        mMenuPopup.setNewVipInfoEntity(mEntity);
        // Anchored to the toolbar's right icon, the same view whose click opened it.
        mMenuPopup.showPopupWindow(mToolbar.iv_right);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_details;
    }

    @OnClick({R.id.ll_recharge_record,
            R.id.ll_transaction_record,
            R.id.ll_coupon,
            R.id.ll_card})
    public void onClick(View view) {
        // This check comes on top of the debouncing listener in the binding class, so a fast
        // repeat tap is dropped before any screen opens.
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Each row opens its screen with the currently loaded member. Before the first load
        // returns, mEntity is null and is passed as is.
        switch (view.getId()) {
            //充值记录
            case R.id.ll_recharge_record:
                NavigateHelper.startMemberRechargeRecordAct(this, mEntity);
                break;
            //交易记录
            case R.id.ll_transaction_record:
                NavigateHelper.startMemberTransactionAct(this, mEntity);
                break;
            //优惠券
            case R.id.ll_coupon:
                NavigateHelper.startMemberCouponAct(this, mEntity);
                break;
            //我的卡包
            case R.id.ll_card:
                NavigateHelper.startMemberCardAct(this, mEntity);
                break;
            default:
                break;
        }
    }

    @Override
    public void getMemberDetailSuccess(NewVipInfoEntity entity) {
        // Stored first so the rows and the menu use this load's data from here on.
        mEntity = entity;
        ImageLoader.loadCircleAvatar(mEntity.getAvatarUrl(), mIvAvatar);
        mTvMemberName.setText(mEntity.getRealName());
        // Sex code 2 puts the woman icon at the right end of the name. Every other value,
        // including unknown codes, gets the man icon.
        if (mEntity.getSex() == 2) {
            mTvMemberName.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    getResources().getDrawable(R.drawable.icon_woman),
                    null);
        } else {
            mTvMemberName.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    getResources().getDrawable(R.drawable.icon_man),
                    null);
        }
        mTvMemberPhone.setText(mEntity.getMobilePhone());
        // Points are formatted by subZeroAndDot. The balance here and the totals below are
        // formatted by getCommaAmount.
        mTvScore.setText(AmountUtils.subZeroAndDot(mEntity.getUsableIntegral()));
        mTvMoney.setText(AmountUtils.getCommaAmount(mEntity.getUsableBalance()));
        mJclMemberno.setTextContent(mEntity.getMemberNo());
        mJclIdNum.setTextContent(mEntity.getIdNumber());
        // An empty birthday is shown unchanged. A non-empty one is converted from the
        // TimeUtils.FORMAT_YMDHMS pattern to yyyy-MM-dd, so only the date shows.
        if (TextUtils.isEmpty(mEntity.getBirthday())) {
            mJclBirthday.setTextContent(mEntity.getBirthday());
        } else {
            mJclBirthday.setTextContent(TimeUtils.string2String(mEntity.getBirthday(), TimeUtils.FORMAT_YMDHMS, "yyyy-MM-dd"));
        }
        // Province, city and area are joined with no separator between them.
        mJclPlaceOfResidence.setTextContent(mEntity.getProvinceName() + mEntity.getCityName() + mEntity.getAreaName());
        mJclRegisteredStores.setTextContent(mEntity.getStoreName());
        mJclRechargeAmount.setTextContent(AmountUtils.getCommaAmount(mEntity.getRechargeTotal()));
        mJclConsumptionAmount.setTextContent(AmountUtils.getCommaAmount(mEntity.getConsumeTotal()));
        // All tag names are collapsed into one comma-separated line by getLableName.
        mTvLabel.setText(getLableName(entity.getListVipSign()));
        // With no level title the rank badge is hidden instead of showing empty. It is made
        // visible again when a later reload has one.
        if (TextUtils.isEmpty(entity.getMemberLevelTitle())) {
            mTvMemberRank.setVisibility(View.GONE);
        } else {
            mTvMemberRank.setVisibility(View.VISIBLE);
            mTvMemberRank.setText(entity.getMemberLevelTitle());
        }
    }

    /**
     * Joins the sign names with commas. Each name is added with a trailing comma and the last
     * character is then cut. For example, [VIP, New] builds "VIP,New," and returns "VIP,New". An
     * empty list returns "".
     */
    private String getLableName(List<NewVipInfoEntity.ListVipSignBean> signList) {
        int size = signList.size();
        String lableName = "";
        if (size > 0) {
            for (int i = 0; i < signList.size(); i++) {
                lableName = lableName + signList.get(i).getSignName() + ",";
            }
            // A single empty name leaves ",", which has length 1 and is not trimmed by this check.
            if (lableName.length() > 1) {
                lableName = lableName.substring(0, lableName.length() - 1);
            }
        }
        return lableName;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        // The base class handles the event first, then this screen reacts to its own codes.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // A check-in event closes this screen.
            case Constants.EventCode.GO_CHECK_IN:
                //返回列表界面
                finish();
                break;
            // Card binding and recharge fall through to the same reload with the stored id. The
            // reload calls getMemberDetailSuccess again and replaces mEntity and every field
            // shown.
            case Constants.EventCode.BINDING_CARD:
            case Constants.EventCode.SUCCESS_RECHARGE:
                //刷新当前界面
                mPresenter.getMemberDetail(memberId);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen in to event delivery, without which onReceiveEvent would not be
        // reached.
        return true;
    }
}
