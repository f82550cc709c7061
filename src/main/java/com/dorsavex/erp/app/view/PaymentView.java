/*
 * Shows payment methods in a three-column grid. Item clicks flow from the adapter to dispatch,
 * which routes each item by its group base id to at most one ClickListener callback. dispatch runs
 * two switches. The first blocks two ids on devices that are not POS devices. The second sends
 * online ids to onlinePay and everything else to onErpPay. onlinePay reads the stored location
 * time and coordinates from SPHelper to choose between paying, a failed-location prompt and a
 * location request.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.module.main.cashier.adapter.PaymentViewAdapter;

import java.util.List;

/**
 * 收款方式宫格（每行 3 个，PaymentViewAdapter），点击后按收款方式分发：
 * <ul>
 * <li>刷卡 100002、预授权 100004 只能在 POS 机上使用，其他设备回调 onShowPrompt；</li>
 * <li>线上收款（扫码 100000、100007–100009，刷卡 100002）需要定位：30 分钟内定位成功过回调 onOnlinePay，
 * 上次定位失败（有定位时间但没有经纬度）回调 onShowLocateFailedPopup，其他情况回调 onRequestLocation；</li>
 * <li>其他（现金、会员卡、记账等）回调 onErpPay。</li>
 * </ul>
 */
public class PaymentView extends RecyclerView {

    /**
     * 定位结果的有效期
     */
    private static final long LOCATION_VALID_MILLIS = 30 * 60 * 1000L;

    /**
     * Created once. setPaymentInfo replaces its list through setNewInstance.
     */
    private final PaymentViewAdapter mAdapter;
    private ClickListener mClickListener;

    public PaymentView(Context context) {
        this(context, null);
    }

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        // Turns off nested scrolling, so a scrolling parent moves the whole grid.
        setNestedScrollingEnabled(false);
        setFocusable(false);
        mAdapter = new PaymentViewAdapter();
        mAdapter.setCallBack(new PaymentViewAdapter.CallBack() {
            @Override
            public void onItemClick(PaymentItemEntity item) {
                dispatch(item);
            }
        });
        setAdapter(mAdapter);
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setPaymentInfo(List<PaymentItemEntity> paymentInfo) {
        mAdapter.setNewInstance(paymentInfo);
    }

    private void dispatch(PaymentItemEntity entity) {
        // A click is dropped when no listener is set or the item is null.
        if (mClickListener == null || entity == null) {
            return;
        }
        String groupBaseId = entity.getPayWayGroupBaseId();
        // A null id becomes an empty string, because a switch on a null String throws
        // NullPointerException; an empty id then reaches onErpPay.
        if (groupBaseId == null) {
            groupBaseId = "";
        }
        switch (groupBaseId) {
            case "100002":
            case "100004":
                // On a POS device this falls through to the second switch, where 100002 goes
                // online and 100004 goes to onErpPay.
                if (!SystemHelper.isPosDevice()) {
                    mClickListener.onShowPrompt();
                    return;
                }
                break;
        }
        // For example, "100007" goes to onlinePay, and "100004" on a POS device goes to the
        // default branch.
        switch (groupBaseId) {
            case "100000":
            case "100002":
            case "100007":
            case "100008":
            case "100009":
                onlinePay(entity);
                break;
            default:
                mClickListener.onErpPay(entity);
                break;
        }
    }

    private void onlinePay(PaymentItemEntity entity) {
        long locationTime = SPHelper.getLocationTime();
        boolean hasLocation = isLocated(SPHelper.getLongitude()) && isLocated(SPHelper.getLatitude());
        // Examples: coordinates stored and a time 10 minutes ago give onOnlinePay; the same
        // coordinates with a time 40 minutes ago give onRequestLocation; a stored time with a
        // missing or zero coordinate gives the failed popup; a time of 0 gives onRequestLocation.
        if (hasLocation && locationTime > 0 && System.currentTimeMillis() - locationTime < LOCATION_VALID_MILLIS) {
            mClickListener.onOnlinePay(entity);
        } else if (locationTime > 0 && !hasLocation) {
            mClickListener.onShowLocateFailedPopup(entity);
        } else {
            mClickListener.onRequestLocation(entity);
        }
    }

    /**
     * An empty value, an unparsable value or exactly 0 all count as not located.
     */
    private static boolean isLocated(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return Double.parseDouble(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public interface ClickListener {
        /**
         * 现金、会员卡等 ERP 收款
         */
        void onErpPay(PaymentItemEntity entity);

        /**
         * 当前设备不能使用该收款方式
         */
        void onShowPrompt();

        /**
         * 线上收款前需要定位
         */
        void onRequestLocation(PaymentItemEntity entity);

        /**
         * 上次定位失败，提示重新定位
         */
        void onShowLocateFailedPopup(PaymentItemEntity entity);

        /**
         * 线上收款（定位有效）
         */
        void onOnlinePay(PaymentItemEntity entity);
    }
}
