package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.shwhisky.R;

import java.util.List;

/**
 * Pages of the flash-sale screen, one per time slot. Each tab shows the slot's start time and
 * its state ("抢购中", "即将开始", ...).
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private Activity activity;
    private List<Fragment> fragments;
    private List<String> times;
    private List<String> states;

    public MyFragmentPagerAdapter(Activity activity, FragmentManager fm, List<Fragment> fragments, List<String> times, List<String> states) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
        this.times = times;
        this.states = states;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The tab view for slot position, with ids rush_tab_time and rush_tab_state.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.rush_tab_item, null);
        ((TextView) view.findViewById(R.id.rush_tab_time)).setText(position < times.size() ? times.get(position) : "");
        ((TextView) view.findViewById(R.id.rush_tab_state)).setText(position < states.size() ? states.get(position) : "");
        return view;
    }
}
