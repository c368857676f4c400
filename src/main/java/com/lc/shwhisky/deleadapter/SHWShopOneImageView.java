/*
 * Shows one tappable image as a single-item section of a vlayout DelegateAdapter. The image
 * address and the goods id are fixed at construction, and a shorter constructor leaves either one
 * null. On bind the image is loaded only if an address is present, and a tap opens the goods
 * detail screen only if a goods id is present.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SHWShopOneImageView extends DelegateAdapter.Adapter<SHWShopOneImageView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Both strings may be null; every read goes through TextUtils.isEmpty, which treats null and
     * "" the same way.
     */
    private String arrive_image, arrive_image_id;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public SHWShopOneImageView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    public SHWShopOneImageView(Activity activity, String arrive_image) {
        this.arrive_image = arrive_image;
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    public SHWShopOneImageView(Activity activity, String arrive_image, String arrive_image_id) {
        this.arrive_image = arrive_image;
        this.arrive_image_id = arrive_image_id;
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public SHWShopOneImageView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SHWShopOneImageView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shw_shop_hot_top_good, parent, false)));

    }

    @Override
    public void onBindViewHolder(SHWShopOneImageView.ViewHolder holder, int position) {

        // With no address nothing is loaded, so the view keeps whatever the layout or an earlier
        // load put there.
        if (!TextUtils.isEmpty(arrive_image))
            GlideLoader.getInstance().get(activity, arrive_image, holder.shop_item_oneimage);

        holder.shop_item_oneimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(arrive_image_id)) {
                    // The goods id goes to GoodDeatilsActivity's own start helper instead of into
                    // an Intent built here.
                    GoodDeatilsActivity.StartActivity(activity, arrive_image_id);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the constructor arguments were.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed view type for the one row.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_item_oneimage)
        ImageView shop_item_oneimage;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
