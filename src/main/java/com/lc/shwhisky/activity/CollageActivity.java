/*
 * Hosts two group-buy tabs in the R.id.collage_layout container, a product-list fragment and a
 * my-groups fragment, and switches between them. Four routes all funnel into onClick: tab clicks
 * bound through ButterKnife, the launch intent's "status" flag and Page events from EventBus.
 * onClick restyles both tab views and then shows one fragment. The EventBus registration made in
 * onAsyLayoutInit is released in onDestroy, and navigationManager must exist before onClick runs
 * because onClick calls show on it.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.Page;
import com.lc.shwhisky.fragment.CollageMyFragment;
import com.lc.shwhisky.fragment.CollageShopFragment;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onAsyLayoutInit; onClick dereferences it, so tab switching relies on that setup
     * having run first.
     */
    public NavigationManager navigationManager;
    @BindView(R.id.collage_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.collage_navigation2)
    LinearLayout myCut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflation is asynchronous, so view binding and all setup happen later in
        // onAsyLayoutInit rather than here.
        setContentViewAsy(R.layout.activity_collage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the onClick call below, which reads cutShop and myCut.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.pt));

        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.collage_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object from, int position) {
            }
        });
        // Both fragments are registered once here; onClick only changes which one is visible.
        navigationManager.addFragment(CollageShopFragment.class, CollageMyFragment.class);

        Log.e("onAsyLayoutInit: ", "xxx");
        // Picks the first tab. A "status" extra of true opens the product tab. False or a missing
        // extra opens the my-groups tab, which goes through the login check.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);
    }

    // "0" 切换到拼团商品，其他切换到我的拼团
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Page page) {
        // Runs on the main thread because onClick touches views and fragments.
        Log.e("onEvent: ", "page" + page.page);
        if (page.page.equals("0")) {
            onClick(cutShop);
        } else {
            onClick(myCut);
        }
    }


    /**
     * Restyles one tab and assumes its first child is the icon ImageView and its second the label
     * TextView; any other child order would throw ClassCastException.
     */
    private void checkTab(ViewGroup viewGroup, int img, int color) {
        ((ImageView) viewGroup.getChildAt(0)).setImageResource(img);
        ((TextView) viewGroup.getChildAt(1)).setTextColor(color);
    }

    @OnClick({R.id.collage_navigation1, R.id.collage_navigation2})
    @Override
    public void onClick(View v) {

        // Both tabs are reset to their default icon and colour first, so only the tab chosen below
        // ends up highlighted.
        checkTab(cutShop, R.mipmap.collage_shop_default, this.getResources().getColor(R.color.ae));
        checkTab(myCut, R.mipmap.collage_my_default, this.getResources().getColor(R.color.ae));
        switch (v.getId()) {
            case R.id.collage_navigation1:
                setTitleName(getResources().getString(R.string.pt));
                navigationManager.show(CollageShopFragment.class);
                checkTab(cutShop, R.mipmap.collage_shop_selected, this.getResources().getColor(R.color.main_color));
                // ChangeUtils then recolours the selected tab's icon and text, and greys the other
                // tab's icon with R.color.s66.
                ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0), getResources().getColor(R.color.s66));
                break;
            case R.id.collage_navigation2:
                // The title change and fragment switch run only inside the login callback, while
                // the tab restyling below runs right away, apart from that callback.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String uid) {
                        setTitleName(getResources().getString(R.string.wdpt));
                        navigationManager.show(CollageMyFragment.class);
                    }
                }, 200);
                checkTab(myCut, R.mipmap.collage_my_selected, this.getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0), getResources().getColor(R.color.s66));
                break;
        }
    }

    /**
     * Looks up the title bar root, rl_root, in the inflated layout.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber added in onAsyLayoutInit so EventBus stops delivering Page
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);

    }
}
