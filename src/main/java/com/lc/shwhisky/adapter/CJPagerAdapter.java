/*
 * Fragment pager adapter that serves the given list as its pages: position n is fragments.get(n),
 * and the page count is the list size.
 */
package com.lc.shwhisky.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the prize-draw screen, one fragment each, in list order.
 */
public class CJPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so the count follows later changes to the caller's list.
     */
    private final List<Fragment> fragments;

    public CJPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
