/*
 * Maps payment codes to list-row visuals in a BaseViewHolder. setIcon chooses the drawable for
 * R.id.iv from the payType string. setColor chooses the text color for R.id.tv_state from the
 * state number, resolving colors through the application context.
 */
package com.dorsavex.erp.app.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;

public class PayWayUtils {

    /**
     * 设置图标
     */
    public static void setIcon(BaseViewHolder helper, String payType) {
        // payType must be non-null: a Java switch on a null String throws NullPointerException.
        // Codes "3" and "4" share the card icon, and any unlisted code, such as "9", gets the
        // generic icon.
        switch (payType) {
            case "3":
            case "4":
                helper.setImageResource(R.id.iv, R.drawable.icon_yinlianshuaka);
                break;
            case "5":
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_money);
                break;
            case "6": //银联二维码
                helper.setImageResource(R.id.iv, R.drawable.icon_yinlianerwm);
                break;
            case "7"://支付宝
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_zhifubao);
                break;
            case "8"://微信
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_weixin);
                break;
            case "10010": //会员
                helper.setImageResource(R.id.iv, R.drawable.icon_huizong_huiyuanka);
                break;
            default: //其他
                helper.setImageResource(R.id.iv, R.drawable.icon_huizong_qita);
                break;
        }
    }

    /**
     * 根据支付状态显示字体颜色
     */
    public static void setColor(BaseViewHolder helper, int state) {
        // Colors come from the application context rather than the row's own view.
        Context context = App.getContext();
        switch (state) {
            case 1:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.yellow));
                break;
            case 2:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorPrimary));
                break;
            case 3:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorAccent));
                break;
            case 6:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.message_blue));
                break;
            // States 4 and 5 and any unlisted value, such as 0 or 7, all get the grey text_999
            // color.
            case 4:
            case 5:
            default:
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_999));

        }


    }
}
