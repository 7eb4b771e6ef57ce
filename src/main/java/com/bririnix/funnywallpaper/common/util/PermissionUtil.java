/*
 * Checks for and requests the storage write permission, then turns the outcome into one of three
 * callbacks. requestPermissions answers at once when the permission is already granted. Otherwise
 * the result arrives in the activity's onRequestPermissionsResult, which must pass it to
 * requestResult along with a callback.
 */
package com.bririnix.funnywallpaper.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 存储权限的检查与申请
 */
public class PermissionUtil {
    private static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static final PermissionUtil instance = new PermissionUtil();

    public interface PermissionCallBack {
        void onPermissionSuccess();

        // Refused for good: the system no longer asks.
        void onPermissionReject(String permission);

        // Refused this time: asking again is possible.
        void onPermissionFail();
    }

    public static PermissionUtil getInstance() {
        return instance;
    }

    public boolean hasPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(Activity activity, int requestCode, PermissionCallBack callBack) {
        if (hasPermission(activity)) {
            callBack.onPermissionSuccess();
        } else {
            // The callback is not kept here; only requestResult reports the outcome of this
            // request.
            ActivityCompat.requestPermissions(activity, new String[]{PERMISSION}, requestCode);
        }
    }

    public void requestResult(Activity activity, String[] permissions, int[] grantResults, PermissionCallBack callBack) {
        for (int i = 0; i < grantResults.length; i++) {
            // The first refused entry decides the outcome and ends the loop.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // True means the user refused but can still be asked; false after a refusal means
                // the system will not ask again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    callBack.onPermissionFail();
                } else {
                    callBack.onPermissionReject(permissions[i]);
                }
                return;
            }
        }
        callBack.onPermissionSuccess();
    }
}
