/*
 * Describes a selectable filter option with a check flag, display text and a submitted value, and
 * offers factory methods for three filter lists. Each factory builds a new list and resolves its
 * labels through StringUtils at call time, so toggling check on one returned list never affects
 * the list from another call.
 */
package com.dorsavex.erp.app.entity;

import com.blankj.utilcode.util.StringUtils;
import com.dorsavex.erp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选中的状态项：显示文字 content，提交值 value
 */
public class StatusEntity {
    private boolean check;
    private String content;
    private String value;

    /**
     * Content and value may be null here; their getters return an empty string instead.
     */
    public StatusEntity(boolean check, String content, String value) {
        this.check = check;
        this.content = content;
        this.value = value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    /**
     * 收款记录筛选的交易状态，默认选中"成功"
     */
    public static List<StatusEntity> getTransactionStatus() {
        List<StatusEntity> list = new ArrayList<>();
        // The first entry in each of the three lists carries an empty value.
        list.add(new StatusEntity(false, StringUtils.getString(R.string.whole), ""));
        // Exactly one entry per list starts checked; here it is index 1, with value "1".
        list.add(new StatusEntity(true, StringUtils.getString(R.string.transaction_status_success), "1"));
        list.add(new StatusEntity(false, StringUtils.getString(R.string.transaction_status_fail), "2"));
        list.add(new StatusEntity(false, StringUtils.getString(R.string.transaction_status_paying), "3"));
        return list;
    }

    /**
     * 顺序盘点的筛选：全部、已盘点（1）、未盘点（2），默认全部
     */
    public static List<StatusEntity> getStatus1() {
        List<StatusEntity> list = new ArrayList<>();
        list.add(new StatusEntity(true, StringUtils.getString(R.string.whole), ""));
        list.add(new StatusEntity(false, StringUtils.getString(R.string.inventory_status_counted), "1"));
        list.add(new StatusEntity(false, StringUtils.getString(R.string.inventory_status_uncounted), "2"));
        return list;
    }

    /**
     * 入库单的单据状态（审核状态），默认全部
     */
    public static List<StatusEntity> getDocumentStatus() {
        List<StatusEntity> list = new ArrayList<>();
        list.add(new StatusEntity(true, StringUtils.getString(R.string.whole), ""));
        // Values here start at "0", unlike the other two lists, whose non-empty values start at
        // "1", so pass the value as given rather than deriving it from an index.
        list.add(new StatusEntity(false, StringUtils.getString(R.string.audit_state_pending), "0"));
        list.add(new StatusEntity(false, StringUtils.getString(R.string.audit_state_pass), "1"));
        list.add(new StatusEntity(false, StringUtils.getString(R.string.audit_state_not_pass), "2"));
        return list;
    }
}
