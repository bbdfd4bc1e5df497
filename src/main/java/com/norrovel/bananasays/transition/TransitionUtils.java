/*
 * Collects shared-element pairs for an activity scene transition. The window's navigation bar
 * background, and the status bar background when overlap is allowed, are added ahead of the
 * caller's pairs, each with its own transition name.
 */
package com.norrovel.bananasays.transition;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionUtils {

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private static void addViewPair(View v, List<Pair> res) {
        // Bar views not found in the decor view are skipped.
        if (v == null)
            return;
        res.add(new Pair(v, v.getTransitionName()));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Pair<View, String>[] getTransitionPairs(@NonNull Activity activity,
                                                          boolean allowOverlap, @Nullable Pair... pairs) {
        View decor = activity.getWindow().getDecorView();
        View statusBar = allowOverlap ?
                decor.findViewById(android.R.id.statusBarBackground) : null;
        View navigationBar = decor.findViewById(android.R.id.navigationBarBackground);

        List<Pair> pairList = new ArrayList<>(3);
        addViewPair(statusBar, pairList);
        addViewPair(navigationBar, pairList);

        // A call with a single null argument arrives as a one-element array holding null, and that
        // case adds nothing.
        if (pairs != null && (pairs.length != 1 || pairs[0] != null))
            pairList.addAll(Arrays.asList(pairs));

        return pairList.toArray(new Pair[pairList.size()]);
    }
}
