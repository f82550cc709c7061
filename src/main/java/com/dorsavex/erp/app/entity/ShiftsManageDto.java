/*
 * Models shift settings: a mode flag plus a list of shift beans, each holding a store, a shift
 * type and start and end hours and minutes as strings. The list getter creates an empty list on
 * first access, so callers append shifts to the returned list and the additions stay in this
 * object. Within a bean, only the four time fields have setters; id, store and type are fixed once
 * the eight-argument constructor runs.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 班次设置：全天或早中晚夜四个班次
 */
public class ShiftsManageDto {
    // 0 全天 1 分班次
    private int shiftsManageType;
    /**
     * Starts null; setShiftsManage may also store null, which the getter replaces with a new empty
     * list.
     */
    private List<ShiftsManageBean> shiftsManage;

    public int getShiftsManageType() {
        return shiftsManageType;
    }

    public void setShiftsManageType(int shiftsManageType) {
        this.shiftsManageType = shiftsManageType;
    }

    public void setShiftsManage(List<ShiftsManageBean> shiftsManage) {
        this.shiftsManage = shiftsManage;
    }

    /**
     * 不会为 null，保存时往里添加班次
     */
    public List<ShiftsManageBean> getShiftsManage() {
        if (shiftsManage == null) {
            shiftsManage = new ArrayList<>();
        }
        return shiftsManage;
    }

    /**
     * 一个班次
     */
    public static class ShiftsManageBean {
        private String id;
        private String storeId;
        // 1 早班 2 中班 3 晚班 4 夜班
        private int shiftsTypeId;
        private String shiftsTypeName;
        private String startHour;
        private String startMinute;
        private String endHour;
        private String endMinute;

        public ShiftsManageBean() {
        }

        /**
         * Argument order differs from field order: id comes last, after the end minute, so
         * positional calls must pass it there.
         */
        public ShiftsManageBean(String storeId, int shiftsTypeId, String shiftsTypeName, String startHour, String startMinute,
                                String endHour, String endMinute, String id) {
            this.storeId = storeId;
            this.shiftsTypeId = shiftsTypeId;
            this.shiftsTypeName = shiftsTypeName;
            this.startHour = startHour;
            this.startMinute = startMinute;
            this.endHour = endHour;
            this.endMinute = endMinute;
            this.id = id;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getStoreId() {
            return storeId == null ? "" : storeId;
        }

        /**
         * Primitive int, so an unset type reads as 0, which is none of the four listed shift
         * codes.
         */
        public int getShiftsTypeId() {
            return shiftsTypeId;
        }

        public String getShiftsTypeName() {
            return shiftsTypeName == null ? "" : shiftsTypeName;
        }

        /**
         * A missing time part reads back as an empty string rather than "0", so any caller that
         * parses it must handle the empty case.
         */
        public String getStartHour() {
            return startHour == null ? "" : startHour;
        }

        public void setStartHour(String startHour) {
            this.startHour = startHour;
        }

        public String getStartMinute() {
            return startMinute == null ? "" : startMinute;
        }

        public void setStartMinute(String startMinute) {
            this.startMinute = startMinute;
        }

        public String getEndHour() {
            return endHour == null ? "" : endHour;
        }

        public void setEndHour(String endHour) {
            this.endHour = endHour;
        }

        public String getEndMinute() {
            return endMinute == null ? "" : endMinute;
        }

        public void setEndMinute(String endMinute) {
            this.endMinute = endMinute;
        }
    }
}
