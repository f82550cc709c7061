/*
 * Filter panel for the overview with a single date field. Tapping the date text opens a
 * year-month-day picker, confirm passes the shown text to a listener, and reset clears the text
 * and confirms at once. The host registers a ConfirmListener with setConfirmListener, and without
 * one confirm does nothing.
 */
package com.dorsavex.erp.module.main.store.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.ViewUtil;

/**
 * 概览筛选页面
 *
 */
public class PreviewFilterFragment extends BaseFragment {
    @BindView(R.id.tv_time)
    TextView tv_time;
    private ConfirmListener mConfirmListener;

    /**
     * The Bundle is empty, and no arguments are read back.
     */
    public static PreviewFilterFragment newInstance() {
        PreviewFilterFragment fragment = new PreviewFilterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_overview_filter;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_reset, R.id.tv_time, R.id.tv_confirm})
    public void onClick(View v) {
        // Taps that ViewUtil reports as too fast are dropped before any case runs, so a double tap
        // does not confirm twice.
        if (ViewUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_reset:
                // Clearing comes first, so the listener receives an empty string.
                reset();
                confirm();
                break;
            case R.id.tv_time:
                // tv_time is handed to the picker along with Constants.FORMAT_YMD. confirm later
                // reads whatever text the view holds.
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.store_order_date),
                        getString(R.string.store_order_date), tv_time, Constants.FORMAT_YMD);
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        if (null != mConfirmListener) {
            // Sends the text as shown, an empty string after reset, with no parsing here.
            mConfirmListener.onConfirm(tv_time.getText().toString());
        }
    }

    private void reset() {
        tv_time.setText("");
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        mConfirmListener = confirmListener;
    }

    public interface ConfirmListener {
        /**
         * time is the current text of tv_time and may be empty.
         */
        void onConfirm(String time);

    }
}
