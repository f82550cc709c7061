/*
 * Shows the shift-management menu, with three rows that each open another screen through
 * NavigateHelper. The companion view-binding class binds and wires the rows before onViewClicked
 * can fire. initView sets the title and reads SPHelper.getShiftsFlowing() once to decide whether
 * the details row appears. The screen also receives events and closes itself when a
 * shift-work-completed event arrives.
 */
package com.dorsavex.erp.module.main.store.handoverduty;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.SimpleToolbar;

public class ShiftManagementActivity extends BaseActivity {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.cl_my_shift_record)
    ConstraintLayout mClMyShiftRecord;
    @BindView(R.id.cl_flight_management)
    ConstraintLayout mClFlightManagement;

    @BindView(R.id.cl_details_shift)
    ConstraintLayout mClDetailsShift;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shift_management;
    }

    @Override
    public void initActivityComponent() {

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.shift_management));
        // Both branches set visibility explicitly. When the flag is false the row is GONE, so it
        // takes no layout space instead of leaving a blank gap.
        if (SPHelper.getShiftsFlowing()) {
            mClDetailsShift.setVisibility(View.VISIBLE);
        } else {
            mClDetailsShift.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * All three rows share this handler, and the clicked view's id picks the destination. Any
     * other id falls to default and does nothing.
     */
    @OnClick({R.id.cl_my_shift_record, R.id.cl_flight_management,R.id.cl_details_shift})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_my_shift_record:
                NavigateHelper.startShiftRecord(this);
                break;
            case R.id.cl_flight_management:
                NavigateHelper.startFlightManagement(this);
                break;
            case R.id.cl_details_shift:
                NavigateHelper.startDetailsShift(this, 0, null);
                break;
            default:
                break;
        }
    }


    /**
     * Calls super first so the base class still sees every event. The menu then closes only when
     * the code equals SHIFT_WORK_COMPLETED, and every other code leaves it open.
     */
    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        if (event.getCode() == Constants.EventCode.SHIFT_WORK_COMPLETED) {
            finish();
        }
    }
}
