// Stands in for the zcx helper library's fragment switcher factory (com.zcx.helper.fragment.navigation.NavigationManagerFactory).
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

public class NavigationManagerFactory {

    /** A switcher that shows the activity's support fragments one at a time in the container. */
    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
