/*
 * Centered dialog shown while a payment result is pending, with a spinning icon and a query
 * button, and closed only through its own controls. The first query tap ends the waiting state
 * through pollEnd, which changes the hint and stops the spinner. Every query tap starts a
 * three-second countdown on the button and calls onQuery. The close icon calls onReturnToCashier
 * without dismissing the dialog. pollEnd and clearAnimation are public, so code outside the dialog
 * can also end the spinner.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.tgj.library.utils.ViewUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 *
 * Action：正在查询窗口
 */

public class QuerySDKResultPopup extends BasePopupWindow implements View.OnClickListener{

    private final Button mBtnQueryPaymentResults;
    private TextView mTvHint;
    private final ImageView mIv;
    private Context mContext;
    private CallBack mCallBack;

    /**
     * True until the first query tap, so pollEnd runs at most once from this dialog's own button.
     */
    boolean isFirst=true;
    public QuerySDKResultPopup(final Context context, CallBack callBack) {
        super(context);
        setContentView(createPopupById(R.layout.view_popup_query_sdk_result));
        mContext=context;
        mCallBack=callBack;
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        mBtnQueryPaymentResults = findViewById(R.id.btn_query_payment_results);
        mTvHint = findViewById(R.id.tv_hint);
        mIv = findViewById(R.id.iv);
        findViewById(R.id.iv_close).setOnClickListener(this);
        mBtnQueryPaymentResults.setOnClickListener(this);

        // One full turn around the icon's centre, lasting 1500 ms with linear speed, repeated with
        // no limit because the repeat count is -1, until clearAnimation runs.
        RotateAnimation rotateAnimation =
                new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation.setDuration(1500);//设置动画持续周期
        rotateAnimation.setRepeatCount(-1);//设置重复次数
        rotateAnimation.setRepeatMode(Animation.RESTART);
        //开始动画
        mIv.setAnimation(rotateAnimation);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    public void onClick(View view) {
        // Taps for which ViewUtil.isFastClick() returns true are ignored.
        if(ViewUtil.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.btn_query_payment_results:
                if( isFirst){
                pollEnd();
                    isFirst = false;
                }
                // The button is disabled at once; countDown disables it again on subscribe and
                // re-enables it when the countdown completes.
                mBtnQueryPaymentResults.setEnabled(false);
                countDown(mBtnQueryPaymentResults);
                if(mCallBack!=null){
                    mCallBack.onQuery();
                }
                break;
            case R.id.iv_close:
                /**
                 * Action:
                 * 当用户选择关闭弹窗后，终端POS返回收银台支付方式选择页面，不取消任何交易
                 */

                if(mCallBack!=null){
                    // The popup itself stays shown; the callback decides what happens next.
                    mCallBack.onReturnToCashier();
                }
                break;
        }
    }

    /**
     * Emits at 0, 1, 2 and 3 seconds. map turns 0..3 into 4..1, and onNext shows one less, so the
     * button reads 3, 2, 1, 0 before the default label returns.
     */
    private void countDown(final Button view){

        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(4) //设置总共发送的次数
                .map(new Function<Long, Long>() {//输入类型 Long
                    @Override
                    public Long apply(Long aLong) throws Exception {//输出类型 Long
                        // For example, the first tick has aLong 0, which maps to 4.
                        return 4 - aLong;//take(4)作为总共发送的次数 -aLong正计时变倒计时
                    }
                })
                .subscribeOn(Schedulers.io())//在IO线程计时
                .observeOn(AndroidSchedulers.mainThread())//回到主线程更新按钮
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        view.setEnabled(false);//在发送以开始，也就是刚开始调用subscribe方法时，将按钮设为不可用
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The mapped value minus one is formatted into the querying text.
                        String string = String.format(mContext.getString(R.string.querying),String.valueOf(aLong-1));
                        view.setText(string);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Runs right after the fourth tick, about three seconds after the tap.
                    @Override
                    public void onComplete() {
                        //在超过限定的次数后，发送完成通知，此时将按钮设为可用，同时将按钮文字恢复为默认值。
                        view.setText(mContext.getString(R.string.query_payment_results));
                        view.setEnabled(true);
                    }
                });
    }
    /**
     * The null check covers the case where the icon was not found in the layout.
     */
    public void clearAnimation(){
        if(mIv!=null) {
            mIv.clearAnimation();
        }
    }
    /**
     * Shows the prompt to query manually and stops the spinner; it can be called from outside the
     * dialog.
     */
    public  void  pollEnd(){
        if(mTvHint!=null) {
            mTvHint.setText(mContext.getString(R.string.please_click_to_query));
        }
        clearAnimation();
    }
    public interface CallBack{

        void onQuery();

        void onReturnToCashier();
    }
}
