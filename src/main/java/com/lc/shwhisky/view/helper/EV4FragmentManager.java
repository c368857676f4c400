/*
 * addFragment registers classes by position, each with an empty slot, and show fills a slot on
 * first use. It reuses a fragment the FragmentManager already holds under the class name as its
 * tag. Each call runs one transaction that hides the current fragment and adds or shows the
 * target, and current remembers what is on screen.
 */
package com.lc.shwhisky.view.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Swaps the tab fragments of one container: each fragment is made the first time its tab is
 * shown, then kept and only hidden while another tab is shown.
 */
public class EV4FragmentManager {

    private int containerId;
    private FragmentActivity activity;
    private List<Class<?>> classes = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment current;

    public EV4FragmentManager(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.activity = activity;
    }

    /**
     * The order of the classes gives the tab positions.
     */
    public void addFragment(Class<?>... fragmentClasses) {
        for (Class<?> cls : fragmentClasses) {
            classes.add(cls);
            fragments.add(null);
        }
    }

    public void show(int position) {
        Fragment fragment = fragments.get(position);
        // Showing the tab that is already on screen does nothing.
        if (fragment != null && fragment == current) {
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragment == null) {
            fragment = manager.findFragmentByTag(classes.get(position).getName());
            if (fragment != null) {
                fragments.set(position, fragment);
            }
        }
        if (current != null) {
            transaction.hide(current);
        } else {
            // On the first show after the activity is recreated, fragments restored by the system
            // are not yet current. All of them except the target are hidden so they do not
            // overlap.
            for (Class<?> cls : classes) {
                Fragment restored = manager.findFragmentByTag(cls.getName());
                if (restored != null && restored != fragment) {
                    transaction.hide(restored);
                }
            }
        }
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor; any failure is rethrown unchecked.
                fragment = (Fragment) classes.get(position).newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            fragments.set(position, fragment);
            transaction.add(containerId, fragment, classes.get(position).getName());
        } else {
            transaction.show(fragment);
        }
        current = fragment;
        // Commits even after the activity has saved its state, accepting that such a change may be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
