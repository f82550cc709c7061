/* Stand-in for com.tgj.library's AMapManager (the maker's helper library is not served): one-shot location from Android's LocationManager, reported as an AMapLocation. */
package com.tgj.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位: startLocation 取系统最近一次已知位置(GPS/网络/被动)回调给监听者;
 * 取不到时回调经纬度为 0 且带错误码的 AMapLocation(调用方按定位失败处理).
 */
public class AMapManager {

    private static volatile AMapManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> mListeners = new ArrayList<>();
    private Context mContext;

    private AMapManager() {
    }

    public static AMapManager getInstance() {
        if (sInstance == null) {
            synchronized (AMapManager.class) {
                if (sInstance == null) {
                    sInstance = new AMapManager();
                }
            }
        }
        return sInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 注册监听并定位一次, 结果在主线程回调
     */
    public void startLocation(final AMapLocationListener listener) {
        if (listener == null) {
            return;
        }
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // 回调前已注销的监听不再回调
                if (mListeners.contains(listener)) {
                    listener.onLocationChanged(locate());
                }
            }
        });
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        mListeners.remove(listener);
    }

    @SuppressLint("MissingPermission")
    private AMapLocation locate() {
        Location best = null;
        if (mContext != null) {
            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};
                for (String provider : providers) {
                    try {
                        Location location = manager.getLastKnownLocation(provider);
                        if (location != null && (best == null || location.getTime() > best.getTime())) {
                            best = location;
                        }
                    } catch (SecurityException | IllegalArgumentException ignored) {
                        // 没有权限或没有该定位方式
                    }
                }
            }
        }
        if (best != null) {
            return new AMapLocation(best);
        }
        AMapLocation failed = new AMapLocation(LocationManager.NETWORK_PROVIDER);
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        failed.setErrorInfo("定位失败");
        failed.setLocationDetail(mContext == null ? "AMapManager 未初始化" : "没有可用的位置信息");
        return failed;
    }
}
