/*
 * Home screen that hosts four tab fragments in a pager driven by MagicTabLayer, with the tab views
 * and fragments matched by index. initVariables, the setup hook overridden from AbstractActivity,
 * picks the starting tab from saved state or the launch intent, tags crash reports with the user
 * id, builds the pager and registers the upgrade receiver, which onDestroy unregisters. Tab clicks
 * are timed so that a quick second tap on the shown tab runs the listeners added through
 * addOnDoubleClickListener. The start helpers launch it in a new task, and the tab variant reuses
 * an open instance, whose onNewIntent switches the tab.
 */
package com.norrovel.bananasays.module;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.entity.UserEntity;
import com.norrovel.bananasays.data.local.UserRepository;
import com.norrovel.bananasays.module.community.CommunityFragment;
import com.norrovel.libui.FragmentAdapter;
import com.norrovel.libui.MagicTabLayer;
import com.tencent.bugly.crashreport.CrashReport;

import io.github.evnevan.android.annotation.StatusColor;
import io.github.evnevan.android.core.AbstractActivity;
import io.github.evnevan.android.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@StatusColor(value = R.color.white, isDarkMode = true, navigationBarColor = R.color.white)
public final class MainActivity extends AbstractActivity<ViewDataBinding> {
    /**
     * Holds the launch helpers; the static start methods only delegate to it.
     */
    public static final Companion Companion = new Companion(null);
    private final String TAG = "MainActivity";
    /**
     * Intent extra holding the tab index, written by start(ctx, tab) and read by initVariables and
     * onNewIntent.
     */
    private static final String EXTRA_TAB = "tab";
    /**
     * Longest gap between two taps on the shown tab that still counts as a double click.
     */
    private static final long DOUBLE_CLICK_MILLIS = 400L;
    /**
     * Filled lazily by findView with id-to-view entries.
     */
    private HashMap viewCache;

    /**
     * Built when the activity is constructed, which is why the constructor declares the reflection
     * exceptions. The order must match the tab views (community, discovery, message, me), since
     * one pager index selects both; a tab view without a fragment here stays hidden.
     */
    private final Fragment[] fragments = new Fragment[]{
            CommunityFragment.class.newInstance(),
            new com.norrovel.bananasays.module.discovery.DiscoveryTabFragment(),
            com.norrovel.bananasays.message.ui.message.MessageFragment.newInstance(),
            com.norrovel.bananasays.module.personal.PersonalFragment.Companion.newInstance(),
    };
    /**
     * Assigned in initViewPager; the uninitialized-property checks throw if it is read before
     * that.
     */
    private MagicTabLayer magicTabLayer;
    /**
     * Only the starting tab; tab changes are not written back, so onSaveInstanceState reads the
     * tab layer instead.
     */
    private int currentItem;
    /**
     * Run in the order they were added.
     */
    private final List<Runnable> doubleClickListeners = new ArrayList<>();
    /**
     * Uptime of the last tab click; it starts at 0, and uptime is far past 400 ms once the screen
     * shows, so the first tap never counts as a double click.
     */
    private long lastTabClickTime;

    public MainActivity() throws IllegalAccessException, java.lang.InstantiationException {
    }

    /**
     * Same cache lookup as in the splash screen: a missing view is stored as null and looked up
     * again on each call.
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
    protected int getResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // A saved index wins over the intent extra, and the extra defaults to tab 0 when absent.
        if (savedInstanceState != null) {
            this.currentItem = savedInstanceState.getInt("currentItem");
        } else {
            this.currentItem = this.getIntent().getIntExtra(EXTRA_TAB, 0);
        }

        // The receiver registered here must match the unregisterReceiver call in onDestroy.
        this.initUserTracking();
        this.initViewPager();
        this.registerReceiver(this.upgradeReceiver, new android.content.IntentFilter(UPGRADE_ACTION));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only switches when the extra is present, so a relaunch through start(ctx) keeps the
        // shown tab.
        if (intent.hasExtra(EXTRA_TAB)) {
            this.magicTabLayer.setCurrentItem(intent.getIntExtra(EXTRA_TAB, 0));
        }
    }

    private final void initUserTracking() {
        UserEntity user = UserRepository.getInstance().getCurrentUser();
        // Throws if no current user is stored, which happens before the crash reporter is tagged.
        Intrinsics.checkExpressionValueIsNotNull(user, "UserRepository.getInstance().getCurrentUser()");
        // Prefixing with an empty string turns the numeric user id into the String the crash
        // reporter takes.
        CrashReport.setUserId("" + user.getUserid());
    }

    private final void initViewPager() {
        NoScrollViewPager pager = (NoScrollViewPager) this.findView(R.id.viewPager);
        // Each check throws if activity_main lacks the view with that id.
        Intrinsics.checkExpressionValueIsNotNull(pager, "viewPager");
        LinearLayout communityLayout = (LinearLayout) this.findView(R.id.communityLayout);
        Intrinsics.checkExpressionValueIsNotNull(communityLayout, "communityLayout");
        LinearLayout discoveryLayout = (LinearLayout) this.findView(R.id.discoveryLayout);
        Intrinsics.checkExpressionValueIsNotNull(discoveryLayout, "discoveryLayout");
        LinearLayout messageLayout = (LinearLayout) this.findView(R.id.messageLayout);
        Intrinsics.checkExpressionValueIsNotNull(messageLayout, "messageLayout");
        LinearLayout meLayout = (LinearLayout) this.findView(R.id.meLayout);
        Intrinsics.checkExpressionValueIsNotNull(meLayout, "meLayout");
        // The view order must match the fragments array, because one index picks both the tab view
        // and the pager page.
        this.magicTabLayer = new MagicTabLayer(pager, new View[]{communityLayout, discoveryLayout, messageLayout, meLayout});
        MagicTabLayer tabLayer = this.magicTabLayer;
        if (tabLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("magicTabLayer");
        }

        tabLayer.setAdapter(new FragmentAdapter(this.getSupportFragmentManager(), this.fragments));
        // Every tab click goes through onTabClick, which only times it.
        tabLayer.setOnTabClickListener(this::onTabClick);
        tabLayer = this.magicTabLayer;
        if (tabLayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("magicTabLayer");
        }

        // currentItem is 0 on a fresh start, so the community tab shows unless a saved index or
        // the tab of start(ctx, tab) was given.
        tabLayer.setCurrentItem(this.currentItem);
    }

    /**
     * A second tap on the shown tab within DOUBLE_CLICK_MILLIS tells the double-click listeners.
     */
    private final void onTabClick(int index) {
        // uptimeMillis is used because it cannot jump back or forward when the wall clock is
        // changed.
        long now = SystemClock.uptimeMillis();
        // Example: with tab 2 shown, taps at uptime 1000 and 1300 differ by 300, which is under
        // 400, so the listeners run; taps at 1000 and 1500 differ by 500 and do not.
        if (index == this.magicTabLayer.getCurrentItem() && now - this.lastTabClickTime < DOUBLE_CLICK_MILLIS) {
            // Iterates over a copy, so a listener that adds another listener does not cause a
            // ConcurrentModificationException.
            for (Runnable listener : new ArrayList<>(this.doubleClickListeners)) {
                listener.run();
            }
        }
        // Updated on every tap, including one that fired, so a third quick tap fires again.
        this.lastTabClickTime = now;
    }

    /**
     * Runs listener when the shown tab is tapped twice quickly.
     */
    public void addOnDoubleClickListener(Runnable listener) {
        // Adding the same listener twice makes it run twice per double click.
        this.doubleClickListeners.add(listener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // outState is checked for null before the tab layer is read.
        if (null != outState) {
            MagicTabLayer tabLayer = this.magicTabLayer;
            if (tabLayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("magicTabLayer");
            }

            // Saves the selected pager index under the key that initVariables reads back.
            outState.putInt("currentItem", tabLayer.getCurrentItem());
        }

    }

    public static void start(Context ctx) {
        // Same as Companion.start(ctx).
        Companion.start(ctx);
    }

    public static void start(Context ctx, int tab) {
        // Same as Companion.start(ctx, tab).
        Companion.start(ctx, tab);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context ctx) {
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            // Passes no tab extra, so a newly created instance opens on tab 0.
            Intent intent = new Intent(ctx, MainActivity.class);
            // NEW_TASK lets a non-activity Context, such as a service or the application, start
            // the screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }

        /**
         * Launches MainActivity on the tab at index, or brings the open one to that tab.
         */
        public final void start(Context ctx, int tab) {
            Intrinsics.checkParameterIsNotNull(ctx, "ctx");
            Intent intent = new Intent(ctx, MainActivity.class);
            // CLEAR_TOP finishes any activities above an existing MainActivity, and SINGLE_TOP
            // then hands it the intent through onNewIntent instead of recreating it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(EXTRA_TAB, tab);
            ctx.startActivity(intent);
        }
    }

    /**
     * The upgrade broadcast is sticky (UpgradeBroadcaster): one sent before home opened still
     * shows the upgrade prompt.
     */
    private static final String UPGRADE_ACTION = "com.norrovel.bananasays.onUpgrade";
    /**
     * Shows the upgrade dialog on the main screen whenever the upgrade action is received.
     */
    private final android.content.BroadcastReceiver upgradeReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The tag check keeps a repeated broadcast, such as the sticky one delivered again
            // after the activity is recreated, from stacking a second dialog.
            if (getSupportFragmentManager().findFragmentByTag("upgrade") == null) {
                com.norrovel.bananasays.module.common.UpgradeDialog.newInstance()
                        .show(getSupportFragmentManager(), "upgrade");
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Relies on initVariables having registered the receiver; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        this.unregisterReceiver(this.upgradeReceiver);
        super.onDestroy();
    }
}
