/* Stand-in for com.tgj.library's PermissionUtil (the maker's helper library is not served): runtime permission request with rationale and settings fallback. */
package com.tgj.library.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 用法: requestPermission 发起; 界面的 onRequestPermissionsResult / onActivityResult 转给本类.
 * 全部授予 → OnGrant; 被拒绝 → OnFailure(被拒绝的权限); 说明框或去设置框点取消 → OnPermissionsDialogCancel.
 */
public class PermissionUtil {

    private static final int REQUEST_CODE_PERMISSION = 0x3A1;
    private static final int REQUEST_CODE_SETTINGS = 0x3A2;

    private String[] mPermissions;
    private OnPermissionsCallback<String[]> mCallback;
    private String mRationale;

    public void requestPermission(final Activity activity, String[] permissions, OnPermissionsCallback<String[]> callback, String rationale) {
        mPermissions = permissions == null ? new String[0] : permissions;
        mCallback = callback;
        mRationale = rationale;
        final String[] denied = getDenied(activity, mPermissions);
        if (denied.length == 0) {
            if (mCallback != null) {
                mCallback.OnGrant();
            }
            return;
        }
        boolean showRationale = false;
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = true;
                break;
            }
        }
        if (showRationale && !TextUtils.isEmpty(rationale)) {
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(activity, denied, REQUEST_CODE_PERMISSION);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (mCallback != null) {
                                mCallback.OnPermissionsDialogCancel();
                            }
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, denied, REQUEST_CODE_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_PERMISSION || mCallback == null) {
            return;
        }
        final String[] denied = getDenied(activity, mPermissions);
        if (denied.length == 0) {
            mCallback.OnGrant();
            return;
        }
        // 被勾选"不再询问"的权限只能去系统设置里打开
        boolean neverAsk = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                neverAsk = true;
                break;
            }
        }
        if (!neverAsk) {
            mCallback.OnFailure(denied);
            return;
        }
        String message = TextUtils.isEmpty(mRationale) ? "" : mRationale + "\n";
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message + "请在设置中开启所需权限")
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        try {
                            activity.startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                        } catch (RuntimeException e) {
                            mCallback.OnFailure(denied);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mCallback.OnPermissionsDialogCancel();
                    }
                })
                .show();
    }

    /**
     * 从系统设置返回后重新检查
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SETTINGS || mCallback == null) {
            return;
        }
        String[] denied = getDenied(activity, mPermissions);
        if (denied.length == 0) {
            mCallback.OnGrant();
        } else {
            mCallback.OnFailure(denied);
        }
    }

    private static String[] getDenied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
        }
        return denied.toArray(new String[0]);
    }

    public interface OnPermissionsCallback<T> {
        void OnGrant();

        void OnFailure(T denied);

        void OnPermissionsDialogCancel();
    }
}
