/*
 * Fragment for choosing a start and end date to filter shift records, which hands the chosen pair
 * to its host activity. Clicks on the two date fields open date pickers targeting those fields.
 * Reset clears both fields and confirms at once. Confirm passes the pair to the host only when
 * TimeUtils.judgeTime accepts it. The host activity must implement ConfirmListener, or confirm
 * fails with a ClassCastException. initComponent injects the presenter.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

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

public class ShiftRecordFilterFragment extends BaseFragment<ShiftRecordFilterPresenter> implements ShiftRecordFilterContract.View {

    public static ShiftRecordFilterFragment newInstance() {
        return new ShiftRecordFilterFragment();
    }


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

    @Override
    protected void initComponent() {
        // The module receives this fragment, and its provided view becomes the presenter's root
        // view.
        DaggerShiftRecordFilterComponent.builder().appComponent(getAppComponent())
                .shiftRecordFilterModule(new ShiftRecordFilterModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_shift_record_filter;
    }


    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker is given mTvStartTime as its target view and Constants.FORMAT_YMD as
                // the date format; the start_time string serves as both title and hint.
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.start_time), getString(R.string.start_time), mTvStartTime, Constants.FORMAT_YMD);
                break;
            case R.id.tv_end_time:
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.end_time), getString(R.string.end_time), mTvEndTime, Constants.FORMAT_YMD);
                break;
            case R.id.tv_reset:
                // Reset sends the now-empty texts through the same validation, so the host gets an
                // empty range whenever judgeTime accepts empty input.
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // The listener is called only when judgeTime returns true; the start_end_time_hint message
        // is what it receives for the rejected case.
        if (TimeUtils.judgeTime(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(), getContext().getString(R.string.start_end_time_hint))) {
            ((ConfirmListener) getActivity()).onConfirm(mTvStartTime.getText().toString(), mTvEndTime.getText().toString());
        }
    }

    /**
     * Implemented by the host activity; receives the raw text of both fields, which is empty if no
     * date was picked.
     */
    public interface ConfirmListener {
        void onConfirm(String startDate, String endDate);
    }

    @Override
    public void setData(Object data) {

    }
}
