/*
 * vlayout adapter for a one-row banner section. The caller fills the public homeBanenerItemList.
 * getItemCount reports a row only when that list holds something, and onBindViewHolder always
 * draws its first entry. The tap handler reads the bean's type and content, captured at bind time,
 * to choose which activity to start.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.content.Intent;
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
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.entity.ShopListItem;
import com.lc.shwhisky.recycler.item.ThemeBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner row at the top of the nearby shops page. It shows the first banner of
 * homeBanenerItemList and is absent while that list is empty. A tap opens the goods (type "1")
 * or the shop (type "2") named by the banner's content.
 */
public class FjmdBannerAdapter extends DelegateAdapter.Adapter<FjmdBannerAdapter.ViewHolder> {
    /**
     * Used for inflating, image loading and starting activities.
     */
    private Context context;
    /**
     * Recommended shops of the last response.
     */
    public List<ShopListItem> homeBanenerItems = new ArrayList<>();
    /**
     * Public, and filled or replaced by the caller; only index 0 is ever shown.
     */
    public List<ThemeBean> homeBanenerItemList = new ArrayList<>();

    public FjmdBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_banner_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Indexing 0 relies on getItemCount returning 0 for an empty list, so this bind is not
        // reached in that case.
        final ThemeBean bean = homeBanenerItemList.get(0);
        GlideLoader.getInstance().get(context, bean.file, holder.image);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type other than "1" or "2", or a null type, makes the tap do nothing.
                if ("1".equals(bean.type)) {
                    GoodDeatilsActivity.StartActivity(context, bean.content);
                } else if ("2".equals(bean.type)) {
                    // The shop's id travels under the extra key "integral_order_id".
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", bean.content));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, and any other size gives exactly 1. For example,
        // three banners still make one row showing the first.
        return homeBanenerItemList == null || homeBanenerItemList.size() == 0 ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_banner_image)
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
