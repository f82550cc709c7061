package com.dorsavex.erp.app.view.posScan;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.EntityUtils;
import com.tgj.library.view.dialog.onDialogClickListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Polls the payment result once a second and gives up after totalTime ticks.
 */
public class PosScanPresenter extends BasePresenter<PosScanContract.View> {
    private static final String TAG = "PosScanPresenter1";
    /**
     * Counted in interval ticks, which are one second apart.
     */
    private final long totalTime = 30;
    private long currentTime;
    private Disposable mDisposable;

    @Inject
    public PosScanPresenter(IRepository repository) {
        super(repository);
    }

    private boolean isSuccessCallBack;


    @SuppressLint("CheckResult")
    public void getPayResult(final String paymentId) {
        // The interval first emits 0 after one second. At tick 30, about 31 seconds in, stopQuery
        // ends the polling, after up to 31 queries have been sent.
        Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        currentTime = aLong;
                        // The query for this tick goes out before the timeout check, so the last
                        // tick still sends one.
                        activeQuery(paymentId);
                        stopQuery();
                    }
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(Long value) {
            }

            @Override
            public void onError(Throwable e) {
                // Any error in the stream ends polling and hides the loading dialog.
                dispose();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 轮询
     */
    private void activeQuery(final String paymentId) {
        // Runs without a dialog because it fires every second.
        requestDataWithoutDialog(mRepository.getActiveQuery(paymentId), new HttpCallback<GetCrmPayOrderDetail>() {
            @Override
            public void onSuccess(GetCrmPayOrderDetail result, String message) {
                if (result.isTradeSuccess()) {
                    dispose();
                    // Several queries may be in flight and report success. Only the first notifies
                    // the view, and the flag is never reset, so later polls on this presenter
                    // never report success again.
                    if (!isSuccessCallBack) {
                        isSuccessCallBack = true;
                        //支付成功
                        if (mRootView != null)
                            mRootView.getPayResultSuccess(result);
                    }
                } else {
                    // On a failed trade, EntityUtils decides whether polling stops through
                    // onDispose.
                    EntityUtils.handleError(result, mRootView, new EntityUtils.OnDisposeListener() {
                        @Override
                        public void onDispose() {
                            dispose();
                        }
                    });
                }
            }

            @Override
            public void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                dispose();
            }
        });
    }

    public void requestOrderInfo(Map<String, Object> params) {
        HttpCallback<PaymentDetailEntity> callback = new HttpCallback<PaymentDetailEntity>() {
            @Override
            public void onSuccess(PaymentDetailEntity detailEntity, String message) {
                if (mRootView != null)
                    mRootView.requestOrderSuccess(detailEntity);
            }
        };
        // Confirming the error dialog tells the view the order request failed; cancelling does
        // nothing.
        callback.setOnDialogClickListener(new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                if (mRootView != null)
                    mRootView.requestOrderFail();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
        requestData(mRepository.initiatePayment(params), callback);
    }

    private void stopQuery() {
        if (currentTime >= totalTime) {
            dispose();
            //支付超时
            if (mRootView != null) {
                mRootView.onQueryOverTime();
            }
        }
    }

    /**
     * Can be called repeatedly and with no polling running. It always hides the loading dialog and
     * resets the tick count.
     */
    public void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (mRootView != null) {
            mRootView.dismissLoadingDialog();
        }
        currentTime = 0;//归零
    }

    public void changeToRecord(Map<String, Object> params) {
        requestData(mRepository.postChangeToRecord(params), new HttpCallback<GetCrmPayOrderDetail>() {
            @Override
            public void onSuccess(GetCrmPayOrderDetail detailEntity, String message) {
                // A response whose trade did not succeed is ignored silently.
                if (detailEntity.isTradeSuccess() && mRootView != null) {
                    mRootView.onChangeToRecordSuccess(detailEntity);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops polling before the base class tears down.
        dispose();
        super.onDestroy();
    }


}
