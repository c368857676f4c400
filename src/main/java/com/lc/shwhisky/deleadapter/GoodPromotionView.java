/*
 * Lists the goods' promotions in a vlayout DelegateAdapter page, one row for each entry of the
 * GoodPromotionItem's list. The 满减 tag is shown only on the first row, and later rows keep its
 * space blank, so the rules line up beneath it. The row count and each bind read the same list.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.GoodPromotionItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Promotions of the goods, one "满 full 减 sub" rule a row.
 */
public class GoodPromotionView extends DelegateAdapter.Adapter<GoodPromotionView.ViewHolder> {
    private Activity activity;
    private GoodPromotionItem item;

    public GoodPromotionView(Activity activity, GoodPromotionItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the inflated row itself; loadViewGroup runs on it first.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_promotion, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes item.list directly and stays within 0 to size minus 1.
        GoodPromotionItem.Promotion promotion = item.list.get(position);
        holder.tag.setText("满减");
        // Rows after the first use INVISIBLE rather than GONE so that the tag still takes its
        // width and the content stays aligned: with three rules, only row 0 shows 满减 and rows 1
        // and 2 leave that space empty. The visibility is set on every bind because recycled
        // holders carry their old state.
        holder.tag.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        ChangeUtils.setTextColor(holder.tag);
        // full 100 and sub 10 give 满100减10; both values are appended as they stand.
        holder.content.setText("满" + promotion.full + "减" + promotion.sub);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows and no tag at all.
        return item.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for every promotion row.
        return 29;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_promotion_tag)
        TextView tag;
        @BindView(R.id.good_promotion_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tag and content from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
