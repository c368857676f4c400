/*
 * Pages a fixed list of fragments, with titles from a parallel list. It also records the fragment
 * the pager last made primary, so callers can reach the page in view.
 */
package com.lc.shwhisky.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import java.util.List;

public class CODOrderFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> mFragments;

    /**
     * Titles are looked up by the same position as the fragments, so this list needs at least as
     * many entries as there are fragments.
     */
    private List<String> strings;
    private Fragment fragment;

    public CODOrderFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> strings) {
        super(fm);
        this.mFragments = fragments;
        this.strings = strings;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        Log.e("第几个", "    " + position);
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return strings.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this when the current page is set. Recording the object here lets
        // getCurrentFragment return it, and that method returns null until the first call.
        super.setPrimaryItem(container, position, object);
        fragment = (Fragment) object;
    }

    public Fragment getCurrentFragment(){
        return fragment;
    }
}
