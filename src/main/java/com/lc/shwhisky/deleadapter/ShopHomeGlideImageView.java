/*
 * Feeds a vlayout DelegateAdapter with one linear row per ShopHomeGlideImageItem, each showing up
 * to two long images. onCreateViewHolder inflates the row and runs it through the screen scaling
 * helper. onBindViewHolder then fills imageView1 and imageView2 from entries 0 and 1 of that
 * item's longImageItems, and tapping a shown image opens GoodDeatilsActivity with the entry's
 * goods_id. The list is stored as given, and getItemCount reads its size on each call.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
import com.lc.shwhisky.recycler.item.ShopHomeGlideImageItem;
import com.lc.shwhisky.recycler.item.ShopLongImageItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

//门店-滚动插入的长图
public class ShopHomeGlideImageView extends DelegateAdapter.Adapter<ShopHomeGlideImageView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    public List<ShopHomeGlideImageItem> wntjItem;

    public ShopHomeGlideImageView(Activity activity, List<ShopHomeGlideImageItem> wntjItem) {
        this.activity = activity;
        // onCreateLayoutHelper hands back this one instance on every call rather than building a
        // new helper.
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_home_glide_image, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty or null longImageItems makes get(0) throw, and the catch then hides imageView1.
        // Any other exception in the block, such as one from the loader, hides it too.
        try {
            final ShopLongImageItem shopLongImageItem = wntjItem.get(position).longImageItems.get(0);
            GlideLoader.getInstance().get(activity, shopLongImageItem.recomme_file, holder.imageView1);
            holder.imageView1.setVisibility(View.VISIBLE);
            holder.imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(activity, shopLongImageItem.goods_id);
                }
            });

        } catch (Exception e) {
            holder.imageView1.setVisibility(View.GONE);
        }
        // The second slot repeats this with index 1, so an item with a single entry shows
        // imageView1 and hides imageView2. Visibility is set on each bind because recycled holders
        // keep the state of the row they showed before.
        try {
            final ShopLongImageItem shopLongImageItem = wntjItem.get(position).longImageItems.get(1);
            GlideLoader.getInstance().get(activity, shopLongImageItem.recomme_file, holder.imageView2);
            holder.imageView2.setVisibility(View.VISIBLE);
            holder.imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoodDeatilsActivity.StartActivity(activity, shopLongImageItem.goods_id);
                }
            });

        } catch (Exception e) {
            holder.imageView2.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports the fixed view type 6, so all rows share one holder layout.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_glide_image1)
        public ImageView imageView1;
        @BindView(R.id.home_glide_image2)
        public ImageView imageView2;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
