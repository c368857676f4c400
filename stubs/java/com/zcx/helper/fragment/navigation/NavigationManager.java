// Stands in for the zcx helper library's fragment switcher (com.zcx.helper.fragment.navigation.NavigationManager).
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one of the added fragment classes at a time in a container: creates it on first show,
 * hides the one shown before, and reports the change.
 */
public class NavigationManager {

    private final FragmentManager manager;
    private final int containerId;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private Fragment current;
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    /** Adds fragment classes; their order gives their positions. */
    public void addFragment(Class<?>... fragments) {
        for (Class<?> cls : fragments) {
            classes.add(cls);
            this.fragments.add(null);
        }
    }

    public void show(Class<?> fragment) {
        int position = classes.indexOf(fragment);
        if (position >= 0) {
            show(position);
        }
    }

    public void show(int position) {
        Fragment fragment = fragments.get(position);
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragment == null) {
            try {
                fragment = (Fragment) classes.get(position).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + classes.get(position), e);
            }
            fragments.set(position, fragment);
            transaction.add(containerId, fragment);
        }
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        current = fragment;
        if (callBack != null) {
            callBack.onNavigationChange(fragment, position);
        }
    }
}
