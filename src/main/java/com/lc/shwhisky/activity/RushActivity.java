/*
 * Builds a tabbed screen of goods lists. Once the layout is ready, onAsyLayoutInit binds the
 * views, registers on the default EventBus and sends a RushClassfyPost request. When the reply has
 * code 0, the callback makes one RushGoodRecFragment per returned id and gives them, with the
 * reply's time and state lists, to a MyFragmentPagerAdapter. It then links the TabLayout to the
 * ViewPager and restyles tab views as the selection changes. A RushTimeOverEvent sends the same
 * request again, which rebuilds the fragments and the adapter; onDestroy drops the EventBus
 * registration.
 */
package com.lc.shwhisky.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.RushClassfyPost;
import com.lc.shwhisky.deleadapter.MyFragmentPagerAdapter;
import com.lc.shwhisky.eventbus.RushTimeOverEvent;
import com.lc.shwhisky.fragment.RushGoodRecFragment;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RushActivity extends BaseActivity {
    @BindView(R.id.rush_tab)
    TabLayout tabLayout;
    @BindView(R.id.rush_head)
    ImageView head;
    @BindView(R.id.rush_title_bg)
    RelativeLayout titleBg;
    @BindView(R.id.rush_viewpager)
    ViewPager viewpager;
    @BindView(R.id.rush_finish)
    LinearLayout finish;


    private List<Fragment> fragments;
    private MyFragmentPagerAdapter adapter;

    /**
     * One request object lives as long as the activity and is reused, so every execute, from
     * onAsyLayoutInit or from refresh, reports back to this callback.
     */
    private RushClassfyPost rushClassfyPost = new RushClassfyPost(new AsyCallBack<RushClassfyPost.Info>() {
        @SuppressLint("NewApi")
        @Override
        public void onSuccess(String toast, int type, RushClassfyPost.Info info) throws Exception {
            // Any other code leaves the current pages and tabs unchanged.
            if (info.code == 0) {
                fragments = new ArrayList<>();
                // ids and states are read at the same index, so states needs at least as many
                // entries as ids; with ids of size 3, fragments get keys ids[0..2] and states
                // states[0..2].
                for (int i = 0; i < info.ids.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key", info.ids.get(i));
                    bundle.putString("state", info.states.get(i));

                    RushGoodRecFragment rushGoodRecFragment = RushGoodRecFragment.newInstance(bundle);
                    fragments.add(rushGoodRecFragment);
                }

                // getTabView on this adapter supplies each tab's custom view in the loop below.
                adapter = new MyFragmentPagerAdapter(RushActivity.this, getSupportFragmentManager(), fragments, info.time, info.states);
                viewpager.setAdapter(adapter);
                // setupWithViewPager makes one tab per adapter page, which is why the loop fetches
                // tabs by the page index.
                tabLayout.setupWithViewPager(viewpager);

                for (int i = 0; i < adapter.getCount(); i++) {
                    // 每个tab使用自定义的view，第一个tab设为选中样式
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(adapter.getTabView(i));
                        // Tab 0 is styled by hand because the selection listener is attached only
                        // after this loop, so that listener has not run for the tab that starts
                        // selected.
                        if (i == 0 && tab.getCustomView() != null) {
                            TextView time = tab.getCustomView().findViewById(R.id.rush_tab_time);
                            TextView state = tab.getCustomView().findViewById(R.id.rush_tab_state);
                            time.setTextColor(Color.parseColor("#ffffff"));
                            state.setTextColor(getResources().getColor(R.color.newmain));
                            state.setBackgroundResource(R.drawable.bg_mian_jb_efefef);
                        }

                    }
                }


                // Selected tabs get opaque white time text and a green state label with a
                // background; unselected tabs dim both texts.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            TextView time = tab.getCustomView().findViewById(R.id.rush_tab_time);
                            TextView state = tab.getCustomView().findViewById(R.id.rush_tab_state);
                            time.setTextColor(Color.parseColor("#ffffff"));
                            state.setTextColor(Color.parseColor("#2BB172"));
                            state.setBackgroundResource(R.drawable.bg_mian_jb_efefef);
                        }

                        // Keeps the pager on the page of the chosen tab.
                        viewpager.setCurrentItem(tab.getPosition());

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab.getCustomView() != null) {
                            TextView time = tab.getCustomView().findViewById(R.id.rush_tab_time);
                            TextView state = tab.getCustomView().findViewById(R.id.rush_tab_state);
                            // #70ffffff is white with alpha 0x70 (112 of 255, about 44% opaque).
                            time.setTextColor(Color.parseColor("#70ffffff"));
                            state.setTextColor(Color.parseColor("#70ffffff"));
                            // Resource id 0 removes the background set on selection.
                            state.setBackgroundResource(0);
                        }

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                // After a rebuild the first page is shown again.
                viewpager.setCurrentItem(0);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_rush);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The bus must hold this registration before a RushTimeOverEvent is posted, or refresh
        // won't receive it; onDestroy removes it.
        EventBus.getDefault().register(this);
        ChangeUtils.setImageColor(head);
        rushClassfyPost.execute();
    }

    @OnClick(R.id.rush_finish)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rush_finish:
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void refresh(RushTimeOverEvent event) {
        rushClassfyPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding the destroyed activity and calling refresh on
        // it.
        EventBus.getDefault().unregister(this);
    }
}
