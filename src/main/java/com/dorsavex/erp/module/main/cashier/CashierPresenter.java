/*
 * Cashier presenter that runs the payment-method, cash rounding and payment requests and passes
 * each success to the view, along with the chosen payment method where one is given. It also
 * blinks the amount cursor with a main-thread Handler: a runnable that reposts itself toggles
 * visibility every 500 ms until stopCursor or onDestroy removes it. Cursor state lives in
 * isCursorShow, and both start and stop reset it to hidden.
 */
package com.dorsavex.erp.module.main.cashier;

import android.os.Handler;
import android.os.Looper;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.WipeZeroEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CashierPresenter extends BasePresenter<CashierContract.View> implements CashierContract.Presenter {

    /**
     * 收款台取收款方式的类型 (会员充值用 3)
     */
    private static final int PAY_WAY_TYPE_CASHIER = 1;
    /**
     * 光标闪烁间隔
     */
    private static final long CURSOR_INTERVAL = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Current cursor visibility, flipped on each tick.
     */
    private boolean isCursorShow;
    private final Runnable mCursorRunnable = new Runnable() {
        @Override
        public void run() {
            isCursorShow = !isCursorShow;
            if (mRootView != null) {
                mRootView.isShowCursor(isCursorShow);
            }
            // Reposts itself, so the blink goes on until the callbacks are removed.
            mHandler.postDelayed(this, CURSOR_INTERVAL);
        }
    };

    @Inject
    public CashierPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 获取收款方式, isSilent 为 true 时不显示加载框
     */
    @Override
    public void getPayWayConfig(boolean isSilent) {
        HttpCallback<List<PaymentItemEntity>> callback = new HttpCallback<List<PaymentItemEntity>>() {
            @Override
            public void onSuccess(List<PaymentItemEntity> data, String msg) {
                if (mRootView != null) {
                    mRootView.getPayWayConfigSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.getPayWayConfigFail();
                }
                // Notifies the view first, then still runs the base error handling.
                super.onHandleError(msg);
            }
        };
        // Both paths share one callback; only the loading dialog differs.
        if (isSilent) {
            requestDataWithoutDialog(mRepository.getPayWayConfig(PAY_WAY_TYPE_CASHIER), callback);
        } else {
            requestData(mRepository.getPayWayConfig(PAY_WAY_TYPE_CASHIER), callback);
        }
    }

    /**
     * 发起收款
     */
    @Override
    public void reqInitiatePayment(Map<String, Object> params, final PaymentItemEntity entity) {
        requestData(mRepository.initiatePayment(params), new HttpCallback<PaymentDetailEntity>() {
            @Override
            public void onSuccess(PaymentDetailEntity data, String msg) {
                if (mRootView != null) {
                    // entity is handed back unchanged, so the view knows which payment method was
                    // used.
                    mRootView.reqInitiatePaymentSuccess(data, entity);
                }
            }
        });
    }

    /**
     * 现金抹零
     */
    @Override
    public void getWipeZero(String amount, final PaymentItemEntity entity) {
        requestData(mRepository.getWipeZero(amount), new HttpCallback<WipeZeroEntity>() {
            @Override
            public void onSuccess(WipeZeroEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getWipeZeroSuccess(data, entity);
                }
            }
        });
    }

    /**
     * 光标开始闪烁
     */
    @Override
    public void showCursor() {
        // Clearing any pending tick first stops two blink loops from running together. For
        // example, with the state reset to false, run flips it to true, so the cursor shows at
        // once, hides at 500 ms and shows again at 1000 ms.
        mHandler.removeCallbacks(mCursorRunnable);
        isCursorShow = false;
        mCursorRunnable.run();
    }

    /**
     * 停止闪烁并隐藏光标
     */
    @Override
    public void stopCursor() {
        mHandler.removeCallbacks(mCursorRunnable);
        isCursorShow = false;
        if (mRootView != null) {
            mRootView.isShowCursor(false);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the pending tick, so the Handler stops calling back into this presenter after
        // destroy.
        mHandler.removeCallbacks(mCursorRunnable);
        super.onDestroy();
    }
}
