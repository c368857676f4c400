/*
 * Shows an order list split into six tabs, each a CODOrderFragment built with its tab index, paged
 * by a ViewPager and linked to a SlidingTabLayout. The screen opens on the tab named by the "type"
 * intent extra and tints the tab strip with a color from preferences or from the main_color
 * resource. The activity registers on the default EventBus for its whole life, so a CODOrderItem
 * posted elsewhere switches the visible tab. The search button opens SearchOrderActivity.
 */
package com.lc.shwhisky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.CODOrderFragmentAdapter;
import com.lc.shwhisky.eventbus.CODOrderItem;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.fragment.CODOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CODOrderActivity extends BaseActivity {


    @BindView(R.id.cod_order_tab)
    SlidingTabLayout abLayout;
    @BindView(R.id.cod_order_viewpager)
    ViewPager viewpager;

    /**
     * Holds one fragment per tab title, where index i serves tab i; it is cleared in init so a
     * second init cannot leave more pages than titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab shown first, read from the "type" extra with 0 as default; it is meant to
     * fall within 0..5, one per title.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codorder);
        // Binding must come before register, because a delivered CODOrderItem event calls
        // abLayout, which is only set by the bind.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.cod_order));
        init();
    }

    /**
     * The lint suppression covers calling getString on R.color.main_color, which yields the color
     * as text so Color.parseColor can read it.
     */
    @SuppressLint("ResourceType")
    private void init() {
        type = getIntent().getIntExtra("type", 0);

        List<String> stringList = new ArrayList<>();
        stringList.add("全部");
        stringList.add("待配送");
        stringList.add("待收货");
        stringList.add("待结款");
        stringList.add("待评价");
        stringList.add("已逾期");
        // Without this clear, the fragments list could outgrow the six titles passed to the
        // adapter.
        fragments.clear();

        for (int i = 0; i < stringList.size(); i++) {
            Log.e("胜多负少的", "    " + i);
            fragments.add(CODOrderFragment.newInstance(i));
        }

        // A limit equal to the page count keeps all six fragments alive, so moving between tabs
        // never rebuilds a page.
        viewpager.setOffscreenPageLimit(stringList.size());
        CODOrderFragmentAdapter adapter = new CODOrderFragmentAdapter(this,getSupportFragmentManager(), fragments, stringList);

        viewpager.setAdapter(adapter);
        // The tab layout reads its page titles from the pager's adapter, so the adapter must be
        // set before this call.
        abLayout.setViewPager(viewpager);

        // For example, type 2 opens the third tab.
        abLayout.setCurrentTab(type);
        abLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // An empty preference string selects the fallback from R.color.main_color in both calls
        // below.
        String mainTextColor = BaseApplication.BasePreferences.getMainTextColorString();
        abLayout.setTextSelectColor(TextUtils.isEmpty(mainTextColor) ? Color.parseColor(getResources().getString(R.color.main_color)) : Color.parseColor(mainTextColor));
        abLayout.setIndicatorColor(Color.parseColor(TextUtils.isEmpty(mainTextColor) ? getResources().getString(R.color.main_color) : mainTextColor));
    }

    /**
     * POSTING delivers on the poster's thread, and setCurrentTab touches views, so CODOrderItem
     * must be posted from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CODOrderItem orderItem) {
        Log.i("i", "onEvent: CODOrderItem" + orderItem.tab_pos);
         abLayout.setCurrentTab(orderItem.tab_pos);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        Log.i("i", "onEvent: OrderItem" + orderItem.tab_pos);
        int position = orderItem.tab_pos;



    }


    @OnClick(R.id.search_btm)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btm:
                // The status extra is passed as the string "5", not as an int.
                startActivity(new Intent(context, SearchOrderActivity.class).putExtra("status","5"));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it the bus would keep a reference to the
        // destroyed activity and keep delivering to it.
        EventBus.getDefault().unregister(this);
    }
}
