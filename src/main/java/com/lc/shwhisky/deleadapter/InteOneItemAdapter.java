/*
 * Shows one advert image as a single row in a vlayout DelegateAdapter, taken from the adv of an
 * IntegralHomeInfo. When info is null the image is hidden. Otherwise it is loaded from adv.file
 * with a placeholder resource, and a tap opens a web page, a goods details screen or a shop screen
 * depending on adv.type, passing adv.content along.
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
import com.lc.shwhisky.activity.WebActivity;
import com.lc.shwhisky.entity.IntegralHomeInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class InteOneItemAdapter extends DelegateAdapter.Adapter<InteOneItemAdapter.ViewHolder> {
    /**
     * Public and read again on every bind and every tap, so a caller may replace it and notify the
     * adapter to refresh the image.
     */
    public IntegralHomeInfo info;
    private Context context;
    private LayoutHelper layoutHelper;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public InteOneItemAdapter(Context context, IntegralHomeInfo info) {
        this.context = context;
        this.info=info;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.integral_item_oneimage, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (info!=null) {
            // Set visible explicitly, because a bind with null info may have hidden this recycled
            // view.
            holder.mItemOneimage.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(context,info.adv.file,holder.mItemOneimage, R.mipmap.glide700_188);
            holder.mItemOneimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field info is read when the image is tapped, not as it was at bind time.
                    // Type "0" opens WebActivity titled 广告 (advert) with the content. Types "1"
                    // and "2" start GoodDeatilsActivity and NewShopActivity with the content under
                    // "integral_order_id". Any other type does nothing.
                    if (info.adv.type .equals("0")){
                        WebActivity.startActivitys(context,"广告", info.adv.content);
                    }else if (info.adv.type.equals("1")){
                        context.startActivity(new Intent(context,GoodDeatilsActivity.class)
                                .putExtra("integral_order_id", info.adv.content));
                    }else if (info.adv.type.equals("2")){
                        context.startActivity(new Intent(context,NewShopActivity.class)
                                .putExtra("integral_order_id", info.adv.content));
                    }
                }
            });
        }else{
            // With null info the image is hidden, and no click listener is attached on this path.
            holder.mItemOneimage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, so position is never read in the bind.
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Constant type 1 for the single row; onCreateViewHolder ignores it.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_oneimage)
        ImageView mItemOneimage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
