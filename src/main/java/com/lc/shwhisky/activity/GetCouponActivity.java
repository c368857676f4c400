/*
 * Coupon centre with two tabs, each a fragment in get_coupon_layout managed by a
 * NavigationManager. Tapping a tab calls show for that fragment class. The manager's change
 * callback then records the index, sets the title and recolours both tabs' icons and labels. The
 * "status" extra picks the first tab: "0" opens the first tab and any other value opens the
 * second. Both right-hand title views open the same rules web page.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.fragment.GetCouponChangeFragment;
import com.lc.shwhisky.fragment.GetCouponGetFragment;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

/**
 * 领取中心
 */
public class GetCouponActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.getc_coupon_navigation1)
    RelativeLayout navigation1;
    @BindView(R.id.getc_coupon_navigation2)
    RelativeLayout navigation2;

    /**
     * Index of the visible tab, updated on each navigation change: 0 for GetCouponGetFragment, 1
     * for GetCouponChangeFragment.
     */
    private int postion = 0;
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.lqzx));
        // The manager must exist before the onClick call at the end of this method, which calls
        // show on it.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.get_coupon_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object o, int i) {
                postion = i;
                // Indices follow the order of the class array passed to addFragment below.
                switch (i) {
                    case 0:
                        setTitleName(getResources().getString(R.string.lqzx));
                        // Each tab's child 0 must be an ImageView and child 1 a TextView, because
                        // checkTab and the casts here rely on that order.
                        checkTab(navigation1, R.mipmap.lzhx_lq_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor(((ImageView) navigation1.getChildAt(0)));
                        ChangeUtils.setTextColor(((TextView) navigation1.getChildAt(1)));
                        // The unselected tab's icon and label are greyed with colour s66, so
                        // switching always leaves exactly one highlighted tab.
                        ChangeUtils.setImageColorGray(((ImageView) navigation2.getChildAt(0)), getResources().getColor(R.color.s66));
                        ((TextView) navigation2.getChildAt(1)).setTextColor(getResources().getColor(R.color.s66));
                        break;
                    case 1:
                        setTitleName(getResources().getString(R.string.hqzx));
                        checkTab(navigation2, R.mipmap.lzhx_hq_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor(((ImageView) navigation2.getChildAt(0)));
                        ChangeUtils.setTextColor(((TextView) navigation2.getChildAt(1)));
                        ChangeUtils.setImageColorGray(((ImageView) navigation1.getChildAt(0)), getResources().getColor(R.color.s66));
                        ((TextView) navigation1.getChildAt(1)).setTextColor(getResources().getColor(R.color.s66));
                        break;
                }
            }
        });
        // The array order fixes which fragment is index 0 and which is index 1 in the callback
        // above.
        navigationManager.addFragment(new Class[]{GetCouponGetFragment.class, GetCouponChangeFragment.class});
        // Goes through onClick so the first tab is chosen by the same path as a tap. For example,
        // status "0" selects navigation1, shows GetCouponGetFragment, and the callback then fires
        // with index 0.
        onClick(getIntent().getStringExtra("status").equals(0 + "") ? navigation1 : navigation2);
    }

    @OnClick({R.id.getc_coupon_navigation1, R.id.getc_coupon_navigation2, R.id.title_right_text, R.id.title_right_image})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The image and the text fall through to the same rules page.
            case R.id.title_right_image:
            case R.id.title_right_text:
                WebActivity.startActivitys(this, "优惠券规则", "http://www.store.example/v2.0/html/article_view?article_id=25");
                break;
            case R.id.getc_coupon_navigation1:
                navigationManager.show(GetCouponGetFragment.class);
                break;
            case R.id.getc_coupon_navigation2:
                navigationManager.show(GetCouponChangeFragment.class);
                break;
        }
    }

    /**
     * Looks the title bar up by id on each call instead of caching it.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_title_root);
    }

    /**
     * Sets the given tab's icon and label colour; this assumes child 0 is an ImageView and child 1
     * is a TextView.
     */
    private void checkTab(ViewGroup group, int iconId, int textColor) {
        ((ImageView) group.getChildAt(0)).setImageResource(iconId);
        ((TextView) group.getChildAt(1)).setTextColor(textColor);
    }

}
