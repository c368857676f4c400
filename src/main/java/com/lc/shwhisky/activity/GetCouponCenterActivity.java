/*
 * Shows the coupon-claiming fragment alone in frame_layout, under the coupon centre title.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.fragment.GetCouponGetFragment;

public class GetCouponCenterActivity extends BaseActivity {

    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_coupon_center);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.lqzx));

        supportFragmentManager = getSupportFragmentManager();
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            fragmentTransaction = supportFragmentManager.beginTransaction();
            GetCouponGetFragment getCouponGetFragment = new GetCouponGetFragment();
            fragmentTransaction.add(R.id.frame_layout,getCouponGetFragment).commit();
        }

    }
}
