// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served: asks for runtime
// permissions from a fragment and emits once whether all of them were granted. Permissions already
// granted answer at once; the others are asked for through a headless fragment added to the host.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = RxPermissions.class.getSimpleName();
    private static final int REQUEST_CODE = 42;

    private final Fragment host;

    public RxPermissions(@NonNull Fragment fragment) {
        host = fragment;
    }

    /** Emits true when every permission is granted (asking for the missing ones), else false. */
    public Observable<Boolean> request(final String... permissions) {
        if (allGranted(permissions)) {
            return Observable.just(true);
        }
        FragmentManager fm = host.getChildFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        final RequestFragment requester = fragment;
        return Observable.defer(() -> {
            PublishSubject<Boolean> result = PublishSubject.create();
            requester.pending = result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requester.requestPermissions(permissions, REQUEST_CODE);
            } else {
                result.onNext(false);
                result.onComplete();
            }
            return result;
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Receives the answer of the system's permission dialog. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> subject = pending;
            pending = null;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
