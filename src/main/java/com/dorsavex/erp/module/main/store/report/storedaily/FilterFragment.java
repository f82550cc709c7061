/*
 * Date-range filter panel. It fills the start and end fields with a default range, lets the user
 * pick each value through a date-time dialog, and on confirm validates the pair before passing it
 * to the host activity via ConfirmListener. Checks run in order and stop at the first failure, so
 * the listener only receives two non-empty strings that passed judgeTime and span fewer than 31
 * days. Reset restores the defaults and then runs the same confirm path.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.TimeUtils;

/**
 * 报表时间筛选(门店日结、收款日报、收银员日报的右侧抽屉)。
 * 宿主 Activity 需实现 ConfirmListener, 收到 "yyyy-MM-dd HH:mm" 形式的开始、结束时间。
 */
public class FilterFragment extends BaseFragment {

    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_report_filter;
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        setDefaultTime();
    }

    /**
     * 默认近 7 天: 6 天前 00:00 至今天 23:59, 与列表页首次请求的范围一致
     */
    private void setDefaultTime() {
        // The appended times give the default text the date-plus-time shape that the class comment
        // describes for ConfirmListener. The default span of 6 days is well inside the 31-day
        // limit.
        mTvStartTime.setText(TimeUtils.getPastDate(6).concat(" 00:00"));
        mTvEndTime.setText(TimeUtils.currentTime(Constants.FORMAT_YMD).concat(" 23:59"));
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker is given the TextView itself. confirm() later reads both times back
                // from these views, not from a separate field.
                DialogUtils.showSelectYMDHMTime(getContext(), getString(R.string.store_order_start_time), mTvStartTime, Constants.FORMAT_YMDHM, false);
                break;
            case R.id.tv_end_time:
                DialogUtils.showSelectYMDHMTime(getContext(), getString(R.string.store_order_end_time), mTvEndTime, Constants.FORMAT_YMDHM, false);
                break;
            case R.id.tv_reset:
                // 重置后直接按默认范围查询
                setDefaultTime();
                // With the default values the range passes every check, so a reset always reaches
                // the listener when the host implements it.
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        String startTime = mTvStartTime.getText().toString().trim();
        String endTime = mTvEndTime.getText().toString().trim();
        // The text is trimmed first, so a field holding only spaces counts as empty and the user
        // is asked to pick a date.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.showShort(getString(R.string.please_select_a_date_first));
            return;
        }
        // 开始时间不能晚于结束时间(judgeTime 自己提示)
        if (!TimeUtils.judgeTime(startTime, endTime, getString(R.string.start_end_time_hint))) {
            return;
        }
        // The span is the end date minus the start date in whole days. Because the format is
        // "yyyy-MM-dd", only the date part is used and the times of day are ignored. Example: a
        // start on day D and an end on day D+30 gives 30, which passes; an end on D+31 gives 31,
        // which is rejected.
        long timeSpan = com.blankj.utilcode.util.TimeUtils.getTimeSpan(endTime, startTime,
                com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
        if (timeSpan >= 31) {
            ToastUtils.showShort(getString(R.string.time_interval_should_not_exceed_31_days));
            return;
        }
        // If the host activity does not implement ConfirmListener, or getActivity() returns null,
        // a valid range is silently dropped with no message.
        if (getActivity() instanceof ConfirmListener) {
            ((ConfirmListener) getActivity()).onConfirm(startTime, endTime);
        }
    }

    /**
     * The host activity implements this. It receives the trimmed text of both fields exactly as
     * displayed.
     */
    public interface ConfirmListener {
        void onConfirm(String startTime, String endTime);
    }
}
