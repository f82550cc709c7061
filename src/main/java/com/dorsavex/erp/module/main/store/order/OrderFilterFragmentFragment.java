/*
 * Drawer panel for filtering store orders: the user picks a start and end date through date
 * pickers and types an order number, then confirms or resets. Confirm and reset both end in
 * confirm(). confirm() checks the date pair with TimeUtils.judgeTime. When the check passes,
 * confirm() passes both date strings and the trimmed order number to the hosting activity through
 * ConfirmListener. The host activity has to implement ConfirmListener, because confirm() casts
 * getActivity() to it.
 */
package com.dorsavex.erp.module.main.store.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.TimeUtils;

public class OrderFilterFragmentFragment extends BaseFragment<OrderFilterFragmentPresenter> implements OrderFilterFragmentContract.View{

    @BindView(R.id.tv_time_hint)
    TextView mTvTimeHint;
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
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.cet)
    ClearEditText mCet;

    public OrderFilterFragmentFragment() {
    }

    public static OrderFilterFragmentFragment newInstance() {
        return new OrderFilterFragmentFragment();
    }

    @Override
    protected void initComponent() {
        // The module receives this fragment as the contract view, so the injected presenter gets
        // this fragment as its root view.
        DaggerOrderFilterFragmentComponent
                .builder()
                .appComponent(getAppComponent())
                .orderFilterFragmentModule(new OrderFilterFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_order_filter;
    }

    /**
     * A single handler serves all four clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // Passes mTvStartTime as the target view and "yyyy-MM-dd" as the date pattern, so
                // the start and end dates use the same format for judgeTime to compare.
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.store_order_start_time),
                        getString(R.string.store_order_start_time),mTvStartTime,"yyyy-MM-dd");

                break;
            case R.id.tv_end_time:
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.store_order_end_time),
                        getString(R.string.store_order_end_time),mTvEndTime,"yyyy-MM-dd");
                break;
            case R.id.tv_reset:
                // Reset clears both dates and the order number, then confirms at once so the host
                // refreshes with the empty values. In that case judgeTime receives two empty
                // strings.
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mCet.setText("");
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    /**
     * The listener runs only when judgeTime returns true, and the string resource is passed to it
     * as its third argument. If the activity does not implement ConfirmListener, the cast throws
     * ClassCastException.
     */
    private void confirm() {
        if (TimeUtils.judgeTime(mTvStartTime.getText().toString(),
                mTvEndTime.getText().toString(),
                getContext().getString(R.string.start_end_time_hint))) {


            ((ConfirmListener) getActivity()).onConfirm(mTvStartTime.getText().toString(),
                    mTvEndTime.getText().toString(),
                    mCet.getText().toString().trim());
        }
    }


    /**
     * Implemented by the hosting activity. It receives the start date, the end date and the order
     * number, with the order number trimmed of surrounding whitespace.
     */
    public interface ConfirmListener {
        void onConfirm(String startTime, String endTime, String orderNum);
    }
}
