/*
 * Supplies one header row to a vlayout DelegateAdapter that shows a category title. For every
 * title except one fixed literal it also shows an arrow and opens the search results screen for
 * that category on tap. The ClssfyThreeTitleItem passed to the constructor provides both the title
 * text and the classify id, and it is read again at each bind and each tap. Rows are placed by a
 * LinearLayoutHelper made once and reused.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.SearchResultActivity;
import com.lc.shwhisky.recycler.item.ClssfyThreeTitleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ClssfyThreeTitleView extends DelegateAdapter.Adapter<ClssfyThreeTitleView.ViewHolder> {


    private LayoutHelper layoutHelper;

    private Activity activity;

    private ClssfyThreeTitleItem homeBanenerItems;

    public ClssfyThreeTitleView(Activity activity, ClssfyThreeTitleItem homeBanenerItems) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();

        this.homeBanenerItems = homeBanenerItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public ClssfyThreeTitleView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClssfyThreeTitleView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.classfy_twotitle_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ClssfyThreeTitleView.ViewHolder holder, int position) {
        holder.title.setText(homeBanenerItems.title);

        // the hot-brands header is not clickable
        if ("热卖品牌".equals(homeBanenerItems.title)) {
            holder.goImage.setVisibility(View.GONE);
            // Removing the listener stops a reused holder from keeping the search action it got
            // when it last showed a clickable title.
            holder.itemView.setOnClickListener(null);
        } else {
            // Both branches set the arrow's visibility explicitly, so a recycled holder never
            // shows a stale state.
            holder.goImage.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, SearchResultActivity.class).
                            putExtra("goods_classify_id", homeBanenerItems.goods_classify_id).
                            putExtra("status", 0) .putExtra("goods_name", ""));
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        // One row per instance; several title sections are built as separate instances.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every instance returns type 2, so holders can move between headers with different
        // titles. That is why onBindViewHolder resets both the arrow and the listener on each
        // bind.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.clasfy_tt_line)
        View line;
        @BindView(R.id.clasfy_tt_title)
        TextView title;
        @BindView(R.id.classfy_tt_right)
        RelativeLayout go;
        @BindView(R.id.clasfy_tt_go)
        ImageView goImage;


        /**
         * ButterKnife.bind fills the four fields here, before the first onBindViewHolder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
