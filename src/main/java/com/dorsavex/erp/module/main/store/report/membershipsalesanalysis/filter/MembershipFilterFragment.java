/*
 * Filter panel for the membership sales analysis report, where the user picks a start month, an
 * end month and a member. Month pickers from DialogUtils are handed the two time TextViews. The
 * member name is filled in later, when a SELECT_MEMBER_REPORT event arrives after the member
 * selection screen has been opened. Reset and confirm both pass the three displayed texts to the
 * hosting activity through ConfirmListener. initComponent sets the presenter through
 * DaggerMembershipFilterComponent.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.utils.DialogUtils;

/**
 * Desc:会员销售分析 - 筛选
 */
public class MembershipFilterFragment extends BaseFragment<MembershipFilterPresenter> implements MembershipFilterContract.View {


    @BindView(R.id.tv_month_hint)
    TextView mTvMonthHint;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_member_hint)
    TextView mTvMemberHint;
    @BindView(R.id.tv_member)
    TextView mTvMember;
    @BindView(R.id.view2)
    View mView2;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    public static MembershipFilterFragment newInstance() {
        MembershipFilterFragment fragment = new MembershipFilterFragment();
        return fragment;
    }


    public void setData(Object data) {

    }


    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // selected member result
        if (event.getCode() == Constants.EventCode.SELECT_MEMBER_REPORT) {
            // Events with this code must carry a NewVipInfoEntity. Any other payload type fails
            // the cast, and a null payload fails on getRealName.
            NewVipInfoEntity data = (NewVipInfoEntity) event.getData();
            mTvMember.setText(data.getRealName());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initComponent() {
        // Both builder setters must be called before build(), or it throws. The module is
        // constructed around this fragment, and inject() sets the presenter.
        DaggerMembershipFilterComponent
                .builder()
                .appComponent(getAppComponent())
                .membershipFilterModule(new MembershipFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_membership_filter;
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_member, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // mTvStartTime is passed to the picker as its target, and confirm() later sends
                // whatever text that view holds.
                DialogUtils.showSelectYMTime(getContext(), getString(R.string.start_month), getString(R.string.start_month), mTvStartTime, Constants.FORMAT_YM);
                break;
            case R.id.tv_end_time:
                DialogUtils.showSelectYMTime(getContext(), getString(R.string.end_month), getString(R.string.end_month), mTvEndTime, Constants.FORMAT_YM);
                break;
            case R.id.tv_member:
                // Nothing is read back here. mTvMember changes only when onReceiveEvent gets an
                // event with SELECT_MEMBER_REPORT.
                NavigateHelper.startSelectMembersAct(getActivity(), 3);
                break;
            case R.id.tv_reset:
                // Reset clears both months to empty strings, sets the member back to the
                // store_order_all text and confirms at once. The activity then receives ("", "",
                // that label).
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mTvMember.setText(getString(R.string.store_order_all));
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * getActivity() is cast without a check, so the hosting activity must implement
     * ConfirmListener or this throws ClassCastException. The member argument is the displayed
     * text, not an id.
     */
    private void confirm() {
        ((MembershipFilterFragment.ConfirmListener) getActivity()).onConfirm(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(), mTvMember.getText().toString());
    }

    /**
     * Implemented by the hosting activity to receive the filter texts. An empty string means that
     * month was never chosen or was reset.
     */
    public interface ConfirmListener {
        void onConfirm(String mStartTime, String mEndTime, String mMemberName);
    }

}
