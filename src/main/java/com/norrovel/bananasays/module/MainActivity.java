package com.norrovel.bananasays.module;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.norrovel.bananasays.R;
import com.norrovel.bananasays.data.entity.UserEntity;
import com.norrovel.bananasays.data.local.UserRepository;
import com.tencent.bugly.crashreport.CrashReport;

import io.github.evnevan.android.annotation.StatusColor;
import io.github.evnevan.android.core.AbstractActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home: one fragment per tab, shown and hidden in fragmentContainer as the tab bar is tapped (the
 * tab fragments react in onHiddenChanged). Push pages open a tab by its index, 0 to 4. Tapping the
 * shown tab twice quickly tells the double-click listeners (the community tab scrolls to the top).
 */
@StatusColor(value = R.color.white, isDarkMode = true, navigationBarColor = R.color.white)
public final class MainActivity extends AbstractActivity<ViewDataBinding> {
    private final String TAG = "MainActivity";
    private static final String EXTRA_TAB = "tab";
    private static final long DOUBLE_CLICK_MILLIS = 400L;
    private HashMap viewCache;

    /**
     * The tab fragments, in tab index order, and their titles in the tab bar. The main tabs
     * (module/community/CommunityFragment, module/discovery/DiscoveryTabFragment,
     * message/ui/message/MessageFragment, module/personal/PersonalFragment) are not in the build
     * yet: each joins here when it builds, until then its tab stays out.
     */
    private final Fragment[] fragments = new Fragment[]{new com.norrovel.bananasays.module.discovery.DiscoveryTabFragment(),
            com.norrovel.bananasays.message.ui.message.MessageFragment.newInstance(), com.norrovel.bananasays.module.personal.PersonalFragment.Companion.newInstance()};
    private final String[] titles = new String[]{"发现", "消息", "我的"};
    private final List<Runnable> doubleClickListeners = new ArrayList<>();
    private int currentItem;
    private long lastTabClickTime;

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
    protected int getResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Restored before initTabs so a recreated screen shows the same tab. The key must
        // match the one written in onSaveInstanceState.
        this.currentItem = savedInstanceState != null
                ? savedInstanceState.getInt("currentItem")
                : this.getIntent().getIntExtra(EXTRA_TAB, 0);

        this.initUserTracking();
        this.initTabs(savedInstanceState != null);
        this.registerReceiver(this.upgradeReceiver, new android.content.IntentFilter(UPGRADE_ACTION));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra(EXTRA_TAB)) {
            this.selectTab(intent.getIntExtra(EXTRA_TAB, 0));
        }
    }

    private final void initUserTracking() {
        UserEntity user = UserRepository.getInstance().getCurrentUser();
        Intrinsics.checkExpressionValueIsNotNull(user, "UserRepository.getInstance().getCurrentUser()");
        CrashReport.setUserId("" + user.getUserid());
    }

    /**
     * One tab view per hosted tab; a recreated screen takes back the fragments its fragment
     * manager restored.
     */
    private final void initTabs(boolean restored) {
        FragmentManager fm = this.getSupportFragmentManager();
        LinearLayout tabBar = (LinearLayout) this.findView(R.id.tabBar);
        for (int i = 0; i < this.fragments.length; i++) {
            Fragment added = restored ? fm.findFragmentByTag(TAG + i) : null;
            if (added != null) {
                this.fragments[i] = added;
            }
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(this.titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> this.onTabClick(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        this.selectTab(this.currentItem);
    }

    private final void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        if (index == this.currentItem && now - this.lastTabClickTime < DOUBLE_CLICK_MILLIS) {
            for (Runnable listener : new ArrayList<>(this.doubleClickListeners)) {
                listener.run();
            }
        }
        this.lastTabClickTime = now;
        this.selectTab(index);
    }

    /**
     * Shows the tab at index (the first one for an index without a tab) and hides the others.
     */
    private final void selectTab(int index) {
        if (this.fragments.length == 0) {
            return;
        }
        if (index < 0 || index >= this.fragments.length) {
            index = 0;
        }
        this.currentItem = index;
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < this.fragments.length; i++) {
            Fragment fragment = this.fragments[i];
            if (i == index && !fragment.isAdded()) {
                transaction.add(R.id.fragmentContainer, fragment, TAG + i);
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
        LinearLayout tabBar = (LinearLayout) this.findView(R.id.tabBar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
    }

    /**
     * Runs listener when the shown tab is tapped twice quickly.
     */
    public void addOnDoubleClickListener(Runnable listener) {
        this.doubleClickListeners.add(listener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            // Saves the selected tab index under the key that initVariables reads back.
            outState.putInt("currentItem", this.currentItem);
        }

    }

    /**
     * Launches MainActivity from any context.
     */
    public static void start(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Launches MainActivity on the tab at index (0 to 4), or brings the open one to that tab.
     */
    public static void start(Context ctx, int tab) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intent intent = new Intent(ctx, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(EXTRA_TAB, tab);
        ctx.startActivity(intent);
    }

    /**
     * The upgrade broadcast is sticky (UpgradeBroadcaster): one sent before home opened still
     * shows the upgrade prompt.
     */
    private static final String UPGRADE_ACTION = "com.norrovel.bananasays.onUpgrade";
    private final android.content.BroadcastReceiver upgradeReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getSupportFragmentManager().findFragmentByTag("upgrade") == null) {
                com.norrovel.bananasays.module.common.UpgradeDialog.newInstance()
                        .show(getSupportFragmentManager(), "upgrade");
            }
        }
    };

    @Override
    protected void onDestroy() {
        this.unregisterReceiver(this.upgradeReceiver);
        super.onDestroy();
    }
}
