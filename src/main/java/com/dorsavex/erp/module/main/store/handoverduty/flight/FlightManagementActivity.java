/*
 * Screen for editing a store's shift schedule. It loads the current setting through the presenter
 * and shows either an all-day mode or four timed shifts: morning, afternoon, evening and night.
 * The user picks a start and end time for each shift, and save sends the edited object back. The
 * presenter reports the load through postFindAnySuccess or postFindAnyError. The times are kept as
 * "HH:mm" strings in eight fields that the loader, the time pickers and the save handler all read
 * and write. Save changes the loaded ShiftsManageDto in place, so it needs a successful load
 * first.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ShiftsManageDto;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.dialog.HMPickBottomDialog;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.List;

public class FlightManagementActivity extends BaseActivity<FlightManagementPresenter> implements FlightManagementContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.qcl_all_day)
    QConstraintLayout mQclAllDay;
    @BindView(R.id.qcl_morning_shift)
    QConstraintLayout mQclMorningShift;
    @BindView(R.id.qcl_afternoon_shift)
    QConstraintLayout mQclAfternoonShift;
    @BindView(R.id.qcl_evening_shift)
    QConstraintLayout mQclEveningShift;
    @BindView(R.id.qcl_night_shift)
    QConstraintLayout mQclNightShift;
    @BindView(R.id.ll_shift)
    LinearLayout mLlShift;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    /**
     * Default times are used until server data or a picker replaces them. Each must keep the
     * "HH:mm" shape, because save splits it on the colon and reads both halves.
     */
    private String morningShiftS = "08:00";
    private String morningShiftE = "11:59";
    private String afternoonShiftS = "12:00";
    private String afternoonShiftE = "16:59";
    private String eveningShiftS = "17:00";
    private String eveningShiftE = "21:29";
    private String nightShiftS = "21:30";
    /**
     * The night shift's end is earlier than its start, so it runs past midnight; nothing here
     * compares start and end.
     */
    private String nightShiftE = "07:59";

    UserEntity userEntity;
    ShiftsManageDto shiftsManageDto;

    @Override
    public void initActivityComponent() {
        DaggerFlightManagementComponent
                .builder()
                .appComponent(getAppComponent())
                .flightManagementModule(new FlightManagementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flight_management;
    }

    @Override
    protected void initData() {
        // Read from stored preferences and used on save only when the loaded shift list is empty,
        // to get the store id for the new entries.
        userEntity = SPHelper.getUserEntity();

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.flight_management));
        // Starts the load while the view is being set up; the result arrives later through
        // postFindAnySuccess or postFindAnyError.
        mPresenter.postFindAny();

        // Switch on means all day, so the per-shift rows are hidden; switching off shows them
        // again. Save reads the switch state, not the visibility.
        mQclAllDay.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mLlShift.setVisibility(View.GONE);
                } else {
                    mLlShift.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void getUpdateSuccess(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public void postFindAnySuccess(ShiftsManageDto shiftsManageDto) {
        this.shiftsManageDto = shiftsManageDto;
        // A null result is treated like a failed load: the prompt is shown and shiftsManageDto
        // stays null, so save will show the same prompt.
        if (shiftsManageDto == null) {
            showDataExceptionDialog();
            return;
        }
        // Type 0 is all day and type 1 is per shift; any other value leaves the switch and the row
        // visibility as they were.
        if (shiftsManageDto.getShiftsManageType() == 0) {
            mQclAllDay.setChecked(true);
            mLlShift.setVisibility(View.GONE);
        } else if (this.shiftsManageDto.getShiftsManageType() == 1) {
            mQclAllDay.setChecked(false);
            mLlShift.setVisibility(View.VISIBLE);
        }

        // Each entry's times go into the field pair for its shift type id: 1 morning, 2 afternoon,
        // 3 evening, 4 night. Ids outside 1 to 4 are skipped and their defaults remain. Example:
        // start hour "8" and minute "5" become "08:05" through formatTime.
        for (int i = 0; i < this.shiftsManageDto.getShiftsManage().size(); i++) {
            ShiftsManageDto.ShiftsManageBean shiftsManageBean = this.shiftsManageDto.getShiftsManage().get(i);
            if (shiftsManageBean.getShiftsTypeId() == 1) {
                morningShiftS = formatTime(shiftsManageBean.getStartHour()) + ":" + formatTime(shiftsManageBean.getStartMinute());
                morningShiftE = formatTime(shiftsManageBean.getEndHour()) + ":" + formatTime(shiftsManageBean.getEndMinute());
                mQclMorningShift.setRightContent(morningShiftS + "-" + morningShiftE);
            } else if (shiftsManageBean.getShiftsTypeId() == 2) {
                afternoonShiftS = formatTime(shiftsManageBean.getStartHour()) + ":" + formatTime(shiftsManageBean.getStartMinute());
                afternoonShiftE = formatTime(shiftsManageBean.getEndHour()) + ":" + formatTime(shiftsManageBean.getEndMinute());
                mQclAfternoonShift.setRightContent(afternoonShiftS + "-" + afternoonShiftE);
            } else if (shiftsManageBean.getShiftsTypeId() == 3) {
                eveningShiftS = formatTime(shiftsManageBean.getStartHour()) + ":" + formatTime(shiftsManageBean.getStartMinute());
                eveningShiftE = formatTime(shiftsManageBean.getEndHour()) + ":" + formatTime(shiftsManageBean.getEndMinute());
                mQclEveningShift.setRightContent(eveningShiftS + "-" + eveningShiftE);
            } else if (shiftsManageBean.getShiftsTypeId() == 4) {
                nightShiftS = formatTime(shiftsManageBean.getStartHour()) + ":" + formatTime(shiftsManageBean.getStartMinute());
                nightShiftE = formatTime(shiftsManageBean.getEndHour()) + ":" + formatTime(shiftsManageBean.getEndMinute());
                mQclNightShift.setRightContent(nightShiftS + "-" + nightShiftE);
            }
        }

    }

    @Override
    public void postFindAnyError() {
        showDataExceptionDialog();
    }

    /**
     * Confirming closes the screen because there is no valid data to edit; the cancel callback
     * does nothing.
     */
    private void showDataExceptionDialog() {
        showPrompt(getString(R.string.data_exception), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                finish();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * One handler serves the four shift rows and the save button, routed by view id.
     */
    @OnClick({R.id.qcl_morning_shift, R.id.qcl_evening_shift, R.id.qcl_afternoon_shift, R.id.qcl_night_shift, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_morning_shift:
                // Opens the picker with the current start and end so the user edits from them. On
                // confirm, the shown text and both fields are updated together, and the "HH:mm"
                // format matches what save later splits.
                HMPickBottomDialog.show(this, new DialogUtils.TwoDateListener() {
                    @Override
                    public void onConfirm(String editDate, String startDate, String endDate) {
                        mQclMorningShift.setRightContent(editDate);
                        morningShiftS = startDate;
                        morningShiftE = endDate;
                    }
                }, morningShiftS, morningShiftE, "HH:mm");
                break;
            case R.id.qcl_evening_shift:
                HMPickBottomDialog.show(this, new DialogUtils.TwoDateListener() {
                    @Override
                    public void onConfirm(String editDate, String startDate, String endDate) {
                        mQclEveningShift.setRightContent(editDate);
                        eveningShiftS = startDate;
                        eveningShiftE = endDate;
                    }
                }, eveningShiftS, eveningShiftE, "HH:mm");
                break;
            case R.id.qcl_afternoon_shift:
                HMPickBottomDialog.show(this, new DialogUtils.TwoDateListener() {
                    @Override
                    public void onConfirm(String editDate, String startDate, String endDate) {
                        mQclAfternoonShift.setRightContent(editDate);
                        afternoonShiftS = startDate;
                        afternoonShiftE = endDate;
                    }
                }, afternoonShiftS, afternoonShiftE, "HH:mm");
                break;
            case R.id.qcl_night_shift:
                HMPickBottomDialog.show(this, new DialogUtils.TwoDateListener() {
                    @Override
                    public void onConfirm(String editDate, String startDate, String endDate) {
                        mQclNightShift.setRightContent(editDate);
                        nightShiftS = startDate;
                        nightShiftE = endDate;
                    }
                }, nightShiftS, nightShiftE, "HH:mm");

                break;
            case R.id.btn_save:
                // Without a loaded object there is nothing to update, so the exception prompt is
                // shown instead of sending.
                if (shiftsManageDto == null) {
                    showDataExceptionDialog();
                    return;
                }
                // All-day mode only changes the type; the shift entries are sent as they were
                // loaded, without the edited times.
                if(mQclAllDay.getSwitch().isChecked()){
                    shiftsManageDto.setShiftsManageType(0);
                }else {
                    shiftsManageDto.setShiftsManageType(1);
                    List<ShiftsManageDto.ShiftsManageBean> shiftsManageBeans = shiftsManageDto.getShiftsManage();
                    // Each time splits into the hour at index 0 and the minute at index 1, so
                    // "21:30" gives ["21", "30"]. Both stay strings and keep any leading zero.
                    String[] start1 = morningShiftS.split(":");
                    String[] end1 = morningShiftE.split(":");
                    String[] start2 = afternoonShiftS.split(":");
                    String[] end2 = afternoonShiftE.split(":");
                    String[] start3 = eveningShiftS.split(":");
                    String[] end3 = eveningShiftE.split(":");
                    String[] start4 = nightShiftS.split(":");
                    String[] end4 = nightShiftE.split(":");
                    // If entries exist, each one gets the times for its shift type id and keeps
                    // its other fields. If there are none, four new entries for ids 1 to 4 are
                    // added for the user's store.
                    if (shiftsManageBeans.size() > 0) {
                        for (int i = 0; i < shiftsManageBeans.size(); i++) {
                            ShiftsManageDto.ShiftsManageBean shiftsManageBean = shiftsManageBeans.get(i);
                            if(shiftsManageBean.getShiftsTypeId()==1){
                                shiftsManageBean.setStartHour(start1[0]);
                                shiftsManageBean.setStartMinute(start1[1]);
                                shiftsManageBean.setEndHour(end1[0]);
                                shiftsManageBean.setEndMinute(end1[1]);
                            }else if(shiftsManageBean.getShiftsTypeId()==2){
                                shiftsManageBean.setStartHour(start2[0]);
                                shiftsManageBean.setStartMinute(start2[1]);
                                shiftsManageBean.setEndHour(end2[0]);
                                shiftsManageBean.setEndMinute(end2[1]);
                            }else if(shiftsManageBean.getShiftsTypeId()==3){
                                shiftsManageBean.setStartHour(start3[0]);
                                shiftsManageBean.setStartMinute(start3[1]);
                                shiftsManageBean.setEndHour(end3[0]);
                                shiftsManageBean.setEndMinute(end3[1]);
                            }else if(shiftsManageBean.getShiftsTypeId()==4){
                                shiftsManageBean.setStartHour(start4[0]);
                                shiftsManageBean.setStartMinute(start4[1]);
                                shiftsManageBean.setEndHour(end4[0]);
                                shiftsManageBean.setEndMinute(end4[1]);
                            }
                        }
                    } else {
                        // New entries are added in id order 1 to 4, each with its localized shift
                        // name.
                        shiftsManageBeans.add(new ShiftsManageDto.ShiftsManageBean(userEntity.getStore().getId(), 1, getString(R.string.morning_shift), start1[0], start1[1], end1[0], end1[1], "0"));
                        shiftsManageBeans.add(new ShiftsManageDto.ShiftsManageBean(userEntity.getStore().getId(), 2, getString(R.string.afternoon_shift), start2[0], start2[1], end2[0],end2[1], "0"));
                        shiftsManageBeans.add(new ShiftsManageDto.ShiftsManageBean(userEntity.getStore().getId(), 3, getString(R.string.evening_shift), start3[0], start3[1], end3[0],end3[1], "0"));
                        shiftsManageBeans.add(new ShiftsManageDto.ShiftsManageBean(userEntity.getStore().getId(), 4, getString(R.string.night_shift), start4[0], start4[1], end4[0], end4[1], "0"));
                    }
                }

               // Sends the object in both modes; the presenter passes on only the type and the
               // shift list.
               mPresenter.getUpdate(shiftsManageDto);
                break;
            default:
                break;
        }
    }

    /**
     * Pads a one-character hour or minute with a leading zero, so "7" becomes "07"; longer strings
     * and the empty string are returned unchanged.
     */
    private String formatTime(String time) {
        if (time.length() == 1) {
            return "0" + time;
        }
        return time;
    }
}
