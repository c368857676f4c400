/*
 * Supplies one section to a vlayout DelegateAdapter: a single full-width row that shows a category
 * image and opens the search results screen when tapped. The image source comes from the
 * ClssfyImageItem, while the classify id sent on tap comes from the separate ClassFyOneItem, so
 * both must be non-null by bind and tap time. Rows are placed by a LinearLayoutHelper created once
 * in the constructor and returned on every onCreateLayoutHelper call.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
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
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.entity.ClassfyFragmentInfo;
import com.lc.shwhisky.recycler.item.ClssfyImageItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ClssfyImageView extends DelegateAdapter.Adapter<ClssfyImageView.ViewHolder> {


    private LayoutHelper layoutHelper;

    private Activity activity;

    private ClssfyImageItem homeBanenerItems;

    private ClassfyFragmentInfo.ClassFyOneItem homeBanenerItems1;

    public ClssfyImageView(Activity activity, ClssfyImageItem homeBanenerItems,ClassfyFragmentInfo.ClassFyOneItem homeBanenerItems1) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();

        this.homeBanenerItems = homeBanenerItems;
        this.homeBanenerItems1=homeBanenerItems1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ClssfyImageView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching to parent, because RecyclerView attaches it
        // itself. It then passes through the screen-scale helper before the holder looks up its
        // views.
        return new ClssfyImageView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_oneimage_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ClssfyImageView.ViewHolder holder, int position) {
        GlideLoader.getInstance().get(activity, homeBanenerItems.file, holder.pic,R.mipmap.glide504_160);

        // A new listener is set on every bind. It reads homeBanenerItems1 only when tapped, so
        // changes made to that object after binding decide which category opens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, SearchResultActivity.class).
                        putExtra("goods_classify_id", homeBanenerItems1.goods_classify_id).
                        putExtra("status", 0) .putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is always 0 and onBindViewHolder ignores it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 keeps this row's holder apart from the other sections shown here, which
        // return 2 and 7.
        return 0;
    }

    /**
     * pic is filled by ButterKnife.bind in the constructor, so it is set before any
     * onBindViewHolder call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classfy_imageitem_iv)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
