/*
 * Runs a UnionPay scan payment for its view: UnionPayPost sends the payment through PayHelper, and
 * when the helper calls for a countdown query the presenter polls the order every 5 seconds until
 * it succeeds, errors, or hits the retry limit, then reverses the order. currentTime is the shared
 * poll counter, and dispose resets it on success, error and destroy.
 */
package com.dorsavex.erp.app.view.posScan;

import android.os.Handler;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.PayHelper;

import java.util.Map;

import javax.inject.Inject;

public class UnionPayScanPresenter extends BasePresenter<UnionPayScanContract.View> {

    @Inject
    public UnionPayScanPresenter(IRepository repository) {
        super(repository);
    }

    private final int totalTime = 8;
    private int currentTime;
    private Handler mHandler;

    /**
     * Every callback captures the same map and reuses it for each status query and for the
     * reversal, so it must not be changed while the payment is pending.
     */
    public void UnionPayPost(Map<String, String> map) {
        final String remark = map.get("attach");
        PayHelper.unionPayPost(map, mRepository, new PayHelper.UnionPayListener() {
            @Override
            public void onCountDownQuery() {
                //倒计时查询
                currentTime = 1;
                query(map, remark);
            }

            @Override
            public void onSuccess(Object obj) {
                // Assumes the helper delivers a PayResultEntity; any other type throws
                // ClassCastException here.
                PayResultEntity entity = (PayResultEntity) obj;
                success(entity);
            }

            @Override
            public void onError(String msg) {
                error(msg);
            }
        });

    }

    private void query(Map<String, String> map, String attach) {
        String amount = AmountUtils.fenToYuan(map.get("total_fee"));
        PayHelper.unionPayQuery(map, mRepository, amount, attach, new PayHelper.UnionPayQueryListener() {
            @Override
            public void onSuccess(Object obj) {
                PayResultEntity entity = (PayResultEntity) obj;
                success(entity);
            }

            @Override
            public void onError(String msg) {
                error(msg);
            }

            @Override
            public void onUserpaying(String msg) {
                currentTime++;
                // currentTime is 1 at the first query, so still-paying replies 1 to 6 (currentTime
                // 2 to 7) each post a retry and the seventh (currentTime 8) triggers reversal: 7
                // queries with 6 waits of 5000 ms, about 30 seconds.
                if (currentTime >= totalTime) {
                    //正在撤销订单,倒计时结束，需要撤销
                    if (mRootView != null) mRootView.showLoadingDialog("正在撤销订单...");
                    reverse(map);
                } else {
                    // new Handler() binds to the calling thread's Looper, so this callback must
                    // arrive on a thread that has one. Posted retries are removed in onDestroy().
                    if (mHandler == null) mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            //execute the task
                            query(map, attach);
                        }
                    }, 5000);

                }
            }
        });
    }

    /*****
     * 交易撤销
     */
    public void reverse(Map<String, String> map) {
        PayHelper.unionPayReverse(map, mRepository, new PayHelper.UnionPayReverseListener() {
            @Override
            public void onSuccess(Object obj) {
                String msg = (String) obj;
                // A successful reversal still reaches the view through onError, carrying the
                // message the helper returned.
                if (mRootView != null) mRootView.onError(msg);
            }

            @Override
            public void onError(String msg) {
                if (mRootView != null) mRootView.onError(msg);
            }

            @Override
            public void onReverseError(String msg) {
                if (mRootView != null) mRootView.onReverseError(msg);
            }
        });
    }


    public void dispose() {
        currentTime = 0;
    }


    private void success(PayResultEntity entity) {
        dispose();
        if (mRootView != null) mRootView.onSuccess(entity);

    }

    private void error(String msg) {
        dispose();
        if (mRootView != null) mRootView.onError(msg);

    }

    @Override
    public void onDestroy() {
        // A null token clears every pending retry on this handler, so no query fires after the
        // presenter is destroyed.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        dispose();
        super.onDestroy();
    }
}
