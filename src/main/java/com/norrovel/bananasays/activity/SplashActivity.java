/*
 * Shows the splash layout, waits one second on an RxJava timer, then on the main thread checks
 * whether a user is logged in and either opens the logged-in session or the third-party login
 * screen, with no transition animation, before finishing itself. The back key is only logged
 * during the wait, and onDestroy disposes the timer so a pending tick cannot navigate from a
 * destroyed activity.
 */
package com.norrovel.bananasays.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.module.login.LoginByThirdPlatformActivity;
import com.norrovel.bananasays.transition.SessionManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class SplashActivity extends AppCompatActivity {
    private final String TAG = "SplashActivity";
    private final long DELAY_MILLIS = 1000L;
    /**
     * Created lazily by findView; maps a view id to the view found for it.
     */
    private HashMap viewCache;
    private Disposable timerDisposable;

    /**
     * Looks the id up in the cache and falls back to findViewById, storing the result; a missing
     * view is stored as null, so its lookup repeats on every call.
     */
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key cannot close the splash before the timer decides
        // where to go.
        Log.i(this.TAG, "onBackPressed");
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        // The timer emits one tick after DELAY_MILLIS off the main thread; observeOn moves the
        // callback to the main thread because it starts activities and finishes this one. The
        // Disposable is kept for onDestroy.
        this.timerDisposable = Observable.timer(this.DELAY_MILLIS, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long tick) {
                Boolean isOnline = UserRepository.getInstance().isLoggedIn();
                // Throws if isLoggedIn returned null, before the if unboxes the Boolean.
                Intrinsics.checkExpressionValueIsNotNull(isOnline, "UserRepository.getInstance().isLoggedIn()");
                if (isOnline) {
                    SessionManager.INSTANCE.login(SplashActivity.this);
                } else {
                    LoginByThirdPlatformActivity.Companion.startNewTask(SplashActivity.this);
                }

                // Called after the next screen is started and before finish, with 0 for both
                // animations so the switch is not animated.
                SplashActivity.this.overridePendingTransition(0, 0);
                SplashActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (this.timerDisposable != null) {
            this.timerDisposable.dispose();
        }
        super.onDestroy();
    }
}
