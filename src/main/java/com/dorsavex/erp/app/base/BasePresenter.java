/*
 * Runs network calls for a screen: each request subscribes on the IO scheduler, delivers on the
 * main thread, can be wrapped in the view's loading dialog, and is kept in one CompositeDisposable
 * that onDestroy clears. Results go through handleResult and errors through handleThrowable, so
 * callers receive only onSuccess with data and message, or onHandleError with readable text. An
 * invalid-token code on either path becomes an app-wide EventBus event instead of a callback.
 */
package com.dorsavex.erp.app.base;

import android.util.ArrayMap;

import com.google.gson.JsonParseException;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.http.IRepository;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Presenter 基类: 持有 IRepository 与界面 mRootView (由 BasePresenter_MembersInjector 注入),
 * 统一发起请求并把 HttpResult 分发给 HttpCallback。
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {

    /**
     * Set once in the constructor; subclasses build their Observables from it.
     */
    protected IRepository mRepository;

    /**
     * Injected after construction and set to null again by onDestroy, so every use checks for null
     * first.
     */
    @Inject
    protected V mRootView;

    /**
     * One map is reused for all requests of this presenter; getParams creates it when first
     * needed.
     */
    protected Map<String, Object> mParams;

    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(IRepository repository) {
        this.mRepository = repository;
    }

    /**
     * 复用的请求参数, 使用前自行 clear()
     */
    public Map<String, Object> getParams() {
        if (mParams == null) {
            mParams = new ArrayMap<>();
        }
        return mParams;
    }

    /**
     * 请求数据, 请求期间显示加载框
     */
    protected <T> void requestData(Observable<HttpResult<T>> observable, HttpCallback<T> callback) {
        request("", observable, callback, true);
    }

    /**
     * 请求数据, 请求期间显示带 loadingMsg 文字的加载框
     */
    protected <T> void requestData(String loadingMsg, Observable<HttpResult<T>> observable, HttpCallback<T> callback) {
        request(loadingMsg, observable, callback, true);
    }

    /**
     * 请求数据, 不显示加载框
     */
    protected <T> void requestDataWithoutDialog(Observable<HttpResult<T>> observable, HttpCallback<T> callback) {
        request("", observable, callback, false);
    }

    private <T> void request(String loadingMsg, Observable<HttpResult<T>> observable, final HttpCallback<T> callback,
                             final boolean showDialog) {
        // Shown before subscribing, so the dialog is up even when the response comes back quickly.
        if (showDialog && mRootView != null) {
            mRootView.showLoadingDialog(loadingMsg);
        }
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the dialog and callback code may touch views.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResult<T>>() {
                    @Override
                    public void accept(HttpResult<T> result) {
                        if (showDialog && mRootView != null) {
                            mRootView.dismissLoadingDialog();
                        }
                        handleResult(result, callback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (showDialog && mRootView != null) {
                            mRootView.dismissLoadingDialog();
                        }
                        handleThrowable(throwable, callback);
                    }
                });
        // Stored so onDestroy can cancel the request; a cancelled request calls neither consumer,
        // so both the dismissal and the callback are skipped.
        addDisposable(disposable);
    }

    private <T> void handleResult(HttpResult<T> result, HttpCallback<T> callback) {
        // A null result is reported as a data error instead of reaching onSuccess.
        if (result == null) {
            callback.onHandleError("数据异常，请稍后重试");
        } else if (result.isSuccess()) {
            callback.onSuccess(result.getData(), result.getMsg());
        } else if (result.getCode() == HttpResult.CODE_TOKEN_INVALID) {
            // The caller gets neither onSuccess nor onHandleError in this case; only the event is
            // posted.
            tokenInvalid();
        } else {
            callback.onHandleError(result.getMsg());
        }
    }

    private <T> void handleThrowable(Throwable e, HttpCallback<T> callback) {
        String msg;
        if (e instanceof HttpException) {
            // The same code as an HTTP status is handled like the body code: an event is posted
            // instead of calling back.
            if (((HttpException) e).code() == HttpResult.CODE_TOKEN_INVALID) {
                tokenInvalid();
                return;
            }
            // Example: a 500 response produces the server-error text with "(500)" in it.
            msg = "服务器异常(" + ((HttpException) e).code() + ")，请稍后重试";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析异常";
        } else {
            // Other errors pass on their own message, or a generic retry text when the message is
            // null.
            msg = e.getMessage() == null ? "请求失败，请稍后重试" : e.getMessage();
        }
        callback.onHandleError(msg);
    }

    /**
     * 登录过期, 由 MainActivity 提示重新登录
     */
    private void tokenInvalid() {
        // Posted as a plain Event, so any registered screen whose onReceiveEvent checks
        // TOKEN_INVALID can react.
        EventBusUtil.sendEvent(new Event(Constants.EventCode.TOKEN_INVALID));
    }

    private void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            // clear disposes every stored request but keeps the container usable, so a later
            // request can still be added.
            mCompositeDisposable.clear();
        }
        // Dropping the view reference turns later dialog calls from this presenter into no-ops.
        mRootView = null;
    }
}
