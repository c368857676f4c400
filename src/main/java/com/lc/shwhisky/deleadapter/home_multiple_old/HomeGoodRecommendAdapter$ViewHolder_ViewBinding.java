/*
 * Connects a HomeGoodRecommendAdapter.ViewHolder to its inflated row. The constructor looks up
 * five views by id in the source view and stores them in the holder's fields, and unbind later
 * clears them again, so the two run in that order and once each.
 */
package com.lc.shwhisky.deleadapter.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;

public class HomeGoodRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected and
     * rejected.
     */
    private HomeGoodRecommendAdapter.ViewHolder target;

    @UiThread
    public HomeGoodRecommendAdapter$ViewHolder_ViewBinding(HomeGoodRecommendAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name only goes into that error message.
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvHwtj = Utils.findRequiredViewAsType(source, R.id.tv_hwtj, "field 'tvHwtj'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.home_rush_iv, "field 'iv'", ImageView.class);
        target.rlRecommendTitle = Utils.findRequiredViewAsType(source, R.id.rl_recommend_title, "field 'rlRecommendTitle'", RelativeLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeGoodRecommendAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMore = null;
        target.tvHwtj = null;
        target.iv = null;
        target.rlRecommendTitle = null;
        target.recyclerview = null;
    }
}
