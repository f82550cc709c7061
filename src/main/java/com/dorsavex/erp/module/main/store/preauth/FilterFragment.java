/*
 * Date-range filter panel. Both date fields start at today's date in FORMAT_YMD, and tapping
 * either one opens a year-month-day picker that writes into that TextView. Reset and confirm both
 * pass the two field strings to the registered ConfirmListener. Reset first empties both fields,
 * so the listener receives two empty strings.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.TimeUtils;

public class FilterFragment extends BaseFragment {

    @BindView(R.id.tv_statistical_cycle_hint)
    TextView mTvStatisticalCycleHint;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private ConfirmListener mConfirmListener;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_pre_auth_filter;
    }

    @Override
    protected void onInitContentView(View contentView) {
        super.onInitContentView(contentView);
        // Today's date fills both ends, so the first confirm without any picking filters a single
        // day.
        String currentTime = TimeUtils.currentTime(Constants.FORMAT_YMD);
        mTvStartTime.setText(currentTime);
        mTvEndTime.setText(currentTime);
    }

    @OnClick({R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm,R.id.tv_start_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                // The picker writes its result straight into mTvEndTime in FORMAT_YMD; confirm
                // later reads it back from that view.
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.end_time), getString(R.string.end_time), mTvEndTime, Constants.FORMAT_YMD);
                break;
            case R.id.tv_reset:
                // Empty strings, not null, stand for "no date" when passed to the listener.
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_start_time:
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.start_time), getString(R.string.start_time), mTvStartTime, Constants.FORMAT_YMD);
                break;
        }
    }

    /**
     * With no listener set, confirm does nothing; reset still clears both fields.
     */
    private void confirm() {
        if (mConfirmListener != null) {
            String startTime = mTvStartTime.getText().toString();
            String endTime = mTvEndTime.getText().toString();
            // The strings are passed as displayed, with no parsing or ordering of start and end.
            mConfirmListener.onConfirm(startTime,endTime);
        }
    }


    public interface ConfirmListener{
        void onConfirm(String startTime,String endTime);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null turns reporting
     * off.
     */
    public void setConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }
}
