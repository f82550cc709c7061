/*
 * Helpers for payment order results and order numbers. handleError disposes via the listener and
 * reports failure to the view for order states 2 and 4. handleMsg picks the remark or falls back
 * to the state name. getUnionPayOrderNum builds a merchant order number and records today's date.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.module.main.cashier.payment.ScanBaseContract;
import com.tgj.library.utils.TimeUtils;

public class EntityUtils {
    public interface OnDisposeListener{
        void onDispose();
    }

    public static void handleError(GetCrmPayOrderDetail info, ScanBaseContract.View view, OnDisposeListener listener){
        String remark = info.getRemark();
        int state = info.getState();
        // States 2 and 4 are handled identically. The listener is called before the view, and it
        // must be non-null for these states; a null view is skipped. Any other state does nothing.
        if (2 == state) {
            listener.onDispose();
            if (TextUtils.isEmpty(remark)) remark = info.getStateName();
            if (null != view) view.getJiFuPayResultFail(remark);
        } else if (4 == state) {
            listener.onDispose();
            if (TextUtils.isEmpty(remark)) remark = info.getStateName();
            if (null != view) view.getJiFuPayResultFail(remark);
        }

    }

    public static String handleMsg(GetCrmPayOrderDetail info){
        String msg = info.getRemark();
        if (TextUtils.isEmpty(msg)) msg = info.getStateName();
        return msg;
    }

    /**
     * 获取一个随机数
     */
    public static String getNonceStr(){
        // Decimal text of a double in [0, 1), such as "0.42...".
        return String.valueOf(Math.random());
    }

    /**
     * 获取商户单号，格式：年后2位+月+日+时+分+秒+门店ID+流水号
     */
    public static String getUnionPayOrderNum() {
        // yyMMddHHmmss yields 12 digits, followed directly by the store ID and the serial number
        // with no separator.
        String orderNum = TimeUtils.currentTime("yyMMddHHmmss") + SPHelper.getStoreId() + SPHelper.getSerialNum();
        // Saves the yyMMdd date as the last transaction day each time a number is generated.
        SPHelper.setLastTransactionDay(TimeUtils.currentTime("yyMMdd"));
        return orderNum;
    }

}
