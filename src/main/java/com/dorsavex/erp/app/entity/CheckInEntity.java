/*
 * Provides the shift options for the check-in dialog, each with an id, a name, a time range text
 * and a selected flag. One builder covers the all-day case and the other the per-shift case.
 * Whenever either builder returns items, exactly one of them is selected. Only the selected flag
 * can change after construction.
 */
package com.dorsavex.erp.app.entity;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到弹窗 班次选项
 */
public class CheckInEntity {

    /**
     * id : 班次id,全天为 "0"
     * type : 班次名称
     * time : 班次时间段,全天为空
     * check : 是否选中
     */
    private String id;
    private String type;
    private String time;
    private boolean check;

    public CheckInEntity(String id, String type, String time, boolean check) {
        this.id = id;
        this.type = type;
        this.time = time;
        this.check = check;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 全天班:只有一个选项,默认选中
     */
    public static List<CheckInEntity> getAllDayData(Context context) {
        List<CheckInEntity> list = new ArrayList<>();
        list.add(new CheckInEntity("0", "全天", "", true));
        return list;
    }

    /**
     * 分班次:每个班次一个选项,第一个默认选中
     */
    public static List<CheckInEntity> getTypeData(List<ShiftsManageDto.ShiftsManageBean> shiftsManage) {
        List<CheckInEntity> list = new ArrayList<>();
        if (shiftsManage == null) {
            return list;
        }
        for (int i = 0; i < shiftsManage.size(); i++) {
            ShiftsManageDto.ShiftsManageBean bean = shiftsManage.get(i);
            // Joins the four parts as start hour:start minute-end hour:end minute and adds no
            // padding, so the text depends on how the bean returns each part.
            String time = bean.getStartHour() + ":" + bean.getStartMinute() + "-" + bean.getEndHour() + ":" + bean.getEndMinute();
            list.add(new CheckInEntity(bean.getId(), bean.getShiftsTypeName(), time, i == 0));
        }
        return list;
    }
}
