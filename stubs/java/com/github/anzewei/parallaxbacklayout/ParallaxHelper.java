// Stand-in for ParallaxBackLayout (com.github.anzewei.parallaxbacklayout), which is not served: the
// activity lifecycle callbacks the app registers. It keeps the stack of open activities (what the
// swipe-back draws behind the top one) and draws nothing itself: no swipe-back gesture here.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ParallaxHelper implements Application.ActivityLifecycleCallbacks {

    private static final ParallaxHelper INSTANCE = new ParallaxHelper();

    private final List<Activity> activities = new ArrayList<>();

    public static ParallaxHelper getInstance() {
        return INSTANCE;
    }

    /** The activity below the given one in the stack, or null. */
    public Activity getPreActivity(Activity activity) {
        int i = activities.indexOf(activity);
        return i > 0 ? activities.get(i - 1) : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
