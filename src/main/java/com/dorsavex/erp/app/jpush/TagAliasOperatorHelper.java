/*
 * Derives a JPush alias from the logged-in user's company, pay store and device, sends it to
 * JPush, and handles the result callbacks. Each request gets a new sequence number, stored with
 * its alias in setActionCache. onAliasOperatorResult looks the alias up by the returned sequence.
 * On success it saves the alias; on a timeout or busy error with a network, it asks for the same
 * alias again on the main thread after 60 seconds. The tag, check-tag and mobile-number callbacks
 * only log.
 */
package com.dorsavex.erp.app.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光别名设置与结果处理。
 * 别名 = md5(companyId_payStoreId_设备号) 小写，设备号在 POS 机上是 SN，其他设备是 androidID。
 * 设置成功后保存到 SPHelper（PushUtils 用它判断是否需要重新设置）；
 * 超时（6002）或服务繁忙（6014）且有网络时 60 秒后重试。
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * 失败重试的延时
     */
    private static final long RETRY_DELAY = 60 * 1000L;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile TagAliasOperatorHelper mInstance;

    /**
     * 每次操作的序号，回调里用它找到对应的别名
     */
    public static int sequence = 1;

    /**
     * Holds in-flight requests, keyed by sequence number; each entry is removed when its result
     * arrives, so it only holds requests still awaiting a result.
     */
    private final SparseArray<String> setActionCache = new SparseArray<>();
    /**
     * Retries are posted to the main looper, so a retried setAlias runs on the main thread
     * whatever thread delivered the result.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Application context from the last request, used for a retry when the result callback passes
     * a null context.
     */
    private Context mContext;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 按登录用户设置别名，公司或门店为空时不设置
     */
    public void setAlias(Context context, UserEntity userEntity) {
        if (context == null || userEntity == null || userEntity.getStore() == null) {
            return;
        }
        String companyId = userEntity.getCompanyId();
        String payStoreId = userEntity.getStore().getPayStoreId();
        if (TextUtils.isEmpty(companyId) || TextUtils.isEmpty(payStoreId)) {
            return;
        }
        // POS devices use their SN, others the stored Android ID, so the same user and store get a
        // different alias on each device.
        String deviceId = SystemHelper.isPosDevice() ? SystemHelper.getSN() : SPHelper.getAndroidID();
        // For companyId "c1", payStoreId "s2" and device "D9", this hashes "c1_s2_D9" and
        // lowercases the hex digest.
        String alias = EncryptUtils.encryptMD5ToString(companyId + "_" + payStoreId + "_" + deviceId).toLowerCase();
        setAlias(context, alias);
    }

    private void setAlias(Context context, String alias) {
        mContext = context.getApplicationContext();
        // Incremented before use, so the first request uses 2 and every request, retries included,
        // gets a new key.
        sequence++;
        setActionCache.put(sequence, alias);
        JPushInterface.setAlias(mContext, sequence, alias);
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "action - onTagOperatorResult, sequence:" + jPushMessage.getSequence()
                + ",tags:" + jPushMessage.getTags() + ",errorCode:" + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "action - onCheckTagOperatorResult, sequence:" + jPushMessage.getSequence()
                + ",checktag:" + jPushMessage.getCheckTag() + ",errorCode:" + jPushMessage.getErrorCode());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int seq = jPushMessage.getSequence();
        Log.i(TAG, "action - onAliasOperatorResult, sequence:" + seq + ",alias:" + jPushMessage.getAlias()
                + ",errorCode:" + jPushMessage.getErrorCode());
        // An unknown sequence, such as one from another caller, yields null; that result is
        // neither saved nor retried.
        String alias = setActionCache.get(seq);
        setActionCache.remove(seq);
        if (jPushMessage.getErrorCode() == 0) {
            // 设置成功，保存别名
            String result = TextUtils.isEmpty(jPushMessage.getAlias()) ? alias : jPushMessage.getAlias();
            if (result != null) {
                SPHelper.setAlias(result);
            }
        } else if (alias != null && retryable(jPushMessage.getErrorCode())) {
            final String retryAlias = alias;
            // Uses the application context, so the delayed runnable never holds on to an activity.
            final Context ctx = context == null ? mContext : context.getApplicationContext();
            if (ctx == null) {
                return;
            }
            // A retry goes back through setAlias, so it gets a new sequence and, if it fails again
            // retryably, schedules another retry 60 seconds later.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAlias(ctx, retryAlias);
                }
            }, RETRY_DELAY);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "action - onMobileNumberOperatorResult, sequence:" + jPushMessage.getSequence()
                + ",mobileNumber:" + jPushMessage.getMobileNumber() + ",errorCode:" + jPushMessage.getErrorCode());
    }

    /**
     * 6002 超时、6014 服务器繁忙，有网络时可以重试
     */
    private boolean retryable(int errorCode) {
        // Only these two codes qualify, and only while connected; all other codes end the attempt.
        if (errorCode == 6002 || errorCode == 6014) {
            return NetworkUtils.isConnected();
        }
        return false;
    }
}
