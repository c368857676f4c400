// Stands in for the zcx helper library's open-activity list (com.zcx.helper.activity.ActivityStack).
package com.zcx.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open activities, the most recently resumed last. AppApplication keeps it up to date. */
public class ActivityStack {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void add(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    public static void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static List<Activity> activities() {
        return ACTIVITIES;
    }

    /** Finishes the open activities of that class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            if (activity.getClass() == cls) {
                finishActivity(activity);
            }
        }
    }

    public static void finishActivity(Activity activity) {
        ACTIVITIES.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The foreground activity, or null when none is open. */
    public static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            if (!ACTIVITIES.get(i).isFinishing()) {
                return ACTIVITIES.get(i);
            }
        }
        return null;
    }
}
