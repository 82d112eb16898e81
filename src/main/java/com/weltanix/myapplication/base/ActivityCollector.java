/*
 * A static list shared across the process. Removing drops the first matching entry and does
 * nothing when the activity is absent; adding the same activity twice keeps two entries.
 */
package com.weltanix.myapplication.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive: BaseActivity adds itself on create and removes itself on
 * destroy.
 */
public class ActivityCollector {
    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
