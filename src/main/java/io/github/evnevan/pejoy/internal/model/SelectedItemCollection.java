/*
 * Keeps an ordered list of picked Items: asBundle saves it under STATE_SELECTION and onCreate puts
 * it back. Call onCreate with the saved Bundle before adding items, since a restored list replaces
 * the current one.
 */
package io.github.evnevan.pejoy.internal.model;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import io.github.evnevan.pejoy.internal.entity.Item;

/**
 * The media picked so far, in the order they were picked; kept in and restored from a Bundle
 * under "state_selection".
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";

    private final Context context;
    private ArrayList<Item> items = new ArrayList<>();

    public SelectedItemCollection(Context context) {
        this.context = context;
    }

    public void onCreate(Bundle bundle) {
        // With a null bundle, or no saved list, the current and possibly empty list stays.
        if (bundle != null && bundle.getParcelableArrayList(STATE_SELECTION) != null) {
            items = bundle.getParcelableArrayList(STATE_SELECTION);
        }
    }

    public boolean add(Item item) {
        // Appends to the end, keeping pick order. The same Item can be added twice.
        return items.add(item);
    }

    public void clear() {
        items.clear();
    }

    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        // A copy goes into the Bundle, so later add or clear calls don't change a saved state.
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(items));
        return bundle;
    }
}
