package com.norrovel.bananasays.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.norrovel.analytics.core.Analytics;
import com.norrovel.bananasays.R;
import com.norrovel.bananasays.ViewIds;
import com.norrovel.bananasays.ui.community.CommunityFragment;
import com.norrovel.bananasays.ui.me.MeFragment;
import com.norrovel.bananasays.ui.message.MessageFragment;
import com.norrovel.libui.FragmentAdapter;
import com.norrovel.libui.MagicTabLayer;
import com.norrovel.libui.NoScrollViewPager;
import com.norrovel.libuser.AccountManager;
import com.norrovel.libuser.model.UserAccount;
import com.norrovel.util.StatusBarHelper;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class MainActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    private final String TAG = "MainActivity";
    private HashMap viewCache;

    /**
     * Built when the activity is constructed, which is why the constructor declares the reflection
     * exceptions. The order must match the tab views (community, message, me), since one pager
     * index selects both.
     */
    private final Fragment[] fragments = new Fragment[]{CommunityFragment.class.newInstance(), MessageFragment.class.newInstance(), MeFragment.class.newInstance()};
    private MagicTabLayer magicTabLayer;
    private int currentItem;

    public MainActivity() throws IllegalAccessException, java.lang.InstantiationException {
    }

    /**
     * Caches lookups by id for the activity's lifetime. A null result is stored too, but a later
     * call finds it null and looks it up again.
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

    // Keep the app alive in the background instead of closing the main screen.
    @Override
    public void onBackPressed() {
        this.moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.init(this.getWindow());
        this.setContentView(R.layout.activity_main);
        // setStatusBarColor exists only from API 21. Here -1 is ARGB 0xFFFFFFFF, opaque white.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(-1);
        }

        // Restored before initViewPager so a recreated screen shows the same tab. The key must
        // match the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            this.currentItem = savedInstanceState.getInt("currentItem");
        }

        this.initUserTracking();
        this.initViewPager();
    }

    private final void initUserTracking() {
        UserAccount user = AccountManager.getUser();
        Intrinsics.checkExpressionValueIsNotNull(user, "AccountManager.getUser()");
        // getUserid() is unboxed here, so a null id fails at this call.
        Analytics.setUserId(user.getUserid().intValue());
        user = AccountManager.getUser();
        Intrinsics.checkExpressionValueIsNotNull(user, "AccountManager.getUser()");
        CrashReport.setUserId("" + user.getUserid());
        Observable.timer(100L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(TokenRefresher.INSTANCE);
    }

    private final void initViewPager() {
        NoScrollViewPager foundPager = (NoScrollViewPager) this.findView(ViewIds.Id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(foundPager, "viewPager");
        NoScrollViewPager pager = foundPager;
        LinearLayout foundLayout = (LinearLayout) this.findView(ViewIds.Id.communityLayout);
        Intrinsics.checkExpressionValueIsNotNull(foundLayout, "communityLayout");
        LinearLayout communityLayout = foundLayout;
        foundLayout = (LinearLayout) this.findView(ViewIds.Id.messageLayout);
        Intrinsics.checkExpressionValueIsNotNull(foundLayout, "messageLayout");
        LinearLayout messageLayout = foundLayout;
        foundLayout = (LinearLayout) this.findView(ViewIds.Id.meLayout);
        Intrinsics.checkExpressionValueIsNotNull(foundLayout, "meLayout");
        LinearLayout meLayout = foundLayout;
        this.magicTabLayer = new MagicTabLayer(pager, (View[]) (new View[]{communityLayout, messageLayout, meLayout}));
        MagicTabLayer tabLayer = this.magicTabLayer;
        if (tabLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("magicTabLayer");
        }

        tabLayer.setAdapter(new FragmentAdapter(this.getSupportFragmentManager(), this.fragments));
        tabLayer = this.magicTabLayer;
        if (tabLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("magicTabLayer");
        }

        // currentItem is 0 on a fresh start, so the community tab shows unless a saved index was
        // restored.
        tabLayer.setCurrentItem(this.currentItem);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            MagicTabLayer tabLayer = this.magicTabLayer;
            if (tabLayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("magicTabLayer");
            }

            // Saves the selected pager index under the key that onCreate reads back.
            outState.putInt("currentItem", tabLayer.getCurrentItem());
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Launches MainActivity from any context.
         */
        public final void start(Context ctx) {
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            Intent intent = org.jetbrains.anko.internals.AnkoInternals.createIntent(ctx, MainActivity.class, new kotlin.Pair[0]);
            intent.addFlags(268435456);
            ctx.startActivity(intent);
        }
    }
}
