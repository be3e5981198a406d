// Stand-in for RxPermissions 0.9.x (RxJava1 flavour, not served): answers whether every asked permission is
// granted, following the Android permission state of the activity.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import rx.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One item: true when all the permissions are granted. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return Observable.just(false);
                }
            }
            return Observable.just(true);
        });
    }
}
