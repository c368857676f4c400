package com.lc.shwhisky.fragment.home_multiple_old;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lc.shwhisky.R;
import com.lc.shwhisky.deleadapter.home_multiple_old.HomeBannerAdapter;
import com.lc.shwhisky.deleadapter.home_multiple_old.HomeBannerTwoAdapter;
import com.lc.shwhisky.deleadapter.home_multiple_old.HomeGoodRecommendAdapter;
import com.lc.shwhisky.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.shwhisky.entity.HomeInfo;
import com.lc.shwhisky.fragment.home_multiple_new.HomeFragment;

/**
 * Earlier multi-store home page: the same page as HomeFragment with a banner, a second banner,
 * recommended goods, activity images and rankings above the goods, and the whole cart button
 * bouncing when a goods flies into it.
 */
public class NewHomeFragment extends HomeFragment {

    @BindView(R.id.home_addcar)
    RelativeLayout addcar;

    @Override
    protected void addSections(DelegateAdapter adapter, HomeInfo info) {
        adapter.addAdapter(new HomeBannerAdapter(getActivity(), info.banners));
        if (info.homeBannerTwoItem != null) {
            adapter.addAdapter(new HomeBannerTwoAdapter(getActivity(), info.homeBannerTwoItem));
        }
        if (info.hotHotItem != null) {
            adapter.addAdapter(new HomeGoodRecommendAdapter(getContext(), info.hotHotItem));
        }
        if (!info.activitybanner.isEmpty()) {
            adapter.addAdapter(new HomeOneImageAdapter(getActivity(), info.activitybanner, info.rankListEntities, info.popup_adv_status));
        }
    }

    @Override
    protected View cartView() {
        return addcar;
    }
}
