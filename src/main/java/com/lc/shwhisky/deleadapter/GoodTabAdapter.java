/*
 * Shows a list of GoodItem entries as rows, each with a picture, title, 1-based rank number and
 * the price shown twice. onCreateViewHolder inflates good_detail_tab_conmment, passes it through
 * ScaleScreenHelperFactory, and lets ButterKnife fill the holder fields. onBindViewHolder reads
 * the row's item from the public list field on every call, and getItemCount reads the list's size.
 * This lets GoodTabView swap the list and then call notifyDataSetChanged. Tapping a row opens
 * GoodDeatilsActivity for that item's id.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class GoodTabAdapter extends DelegateAdapter.Adapter<GoodTabAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Public so GoodTabView can replace it after construction; it must not be null, since
     * getItemCount and every bind dereference it.
     */
    public List<GoodItem> list;

    public GoodTabAdapter(Activity activity, List<GoodItem> list) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.good_detail_tab_conmment,parent,false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below captures the item for this position rather
        // than whatever the holder shows after it is recycled.
        final GoodItem goodItem = list.get(position);
        // Both price views get the same text, e.g. shop_price 99 shows "¥99" in each.
        holder.mPrice.setText("¥" + goodItem.shop_price);
        holder.good_tab_goodlist_price2.setText("¥" + goodItem.shop_price);
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, holder.mPic);
        holder.mTitle.setText(goodItem.title);
        // Rank label counts from one: position 0 shows "1", position 4 shows "5".
        holder.line.setText((position+1)+"");
        // A new listener is attached on every bind, replacing the one left from the item this
        // recycled holder showed before.
        holder.good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(GoodTabAdapter.this.activity, goodItem.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows report one constant view type, so any recycled holder can be reused for any
        // position.
        return 7;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_tab_goodlist_pic)
        ImageView mPic;
        @BindView(R.id.good_tab_goodlist_title)
        TextView mTitle;
        @BindView(R.id.good_tab_goodlist_line)
        TextView line;
        @BindView(R.id.good_tab_goodlist_price)
        TextView mPrice;
        @BindView(R.id.good_tab_goodlist_top)
        ImageView mGoodTabGoodlistTop;
        @BindView(R.id.good_tab_goodlist_tv)
        RelativeLayout mGoodTabGoodlistTv;
        @BindView(R.id.good_tab_goodlist)
        LinearLayout good;
        @BindView(R.id.good_tab_goodlist_price2)
        TextView good_tab_goodlist_price2;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; binding fails if any listed id is missing
            // from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
