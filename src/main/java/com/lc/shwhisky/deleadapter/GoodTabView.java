/*
 * Renders one block for a category: its icon and name, a tab row, and a horizontal list of goods
 * shown through a nested GoodTabAdapter. The type field holds the selected tab; 1 means ranking,
 * and the "look more" click reads it to choose between RandkingListActivity and NewShopActivity.
 * Each onBindViewHolder builds a fresh GoodTabAdapter over tabItem.recommend, then switches its
 * list to tabItem.ranking, so a bound block ends up showing the ranking list. The click listeners
 * read the goodTabAdapter and type fields when clicked, so they act on whatever the latest bind
 * left there.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewFLListActivity;
import com.lc.shwhisky.activity.NewShopActivity;
import com.lc.shwhisky.activity.RandkingListActivity;
import com.lc.shwhisky.recycler.item.GoodTabItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class GoodTabView extends DelegateAdapter.Adapter<GoodTabView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * -1 until a bind or ranking-tab click sets it to 1; any value other than 1 sends the
     * look-more click to the shop page.
     */
    public int type = -1;
    private GoodTabItem tabItem;
    /**
     * Replaced on every bind; listeners read this field at click time, so they always modify the
     * adapter attached most recently.
     */
    private GoodTabAdapter goodTabAdapter;

    public GoodTabView(Activity activity, GoodTabItem tabItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.tabItem = tabItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_tab, parent, false)));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new horizontal layout manager is set on each bind so the nested list scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        GlideLoader.getInstance().get(tabItem.category_img,holder.img_icon);
        holder.tvflname.setText(tabItem.category_name);
        holder.rl_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the category list with status 0, type 0, an empty goods_name and the
                // item's classid as goods_classify_id.
                activity.startActivity(new Intent(activity, NewFLListActivity.class).
                        putExtra("status", 0).putExtra("goods_classify_id", tabItem.classid)
                        .putExtra("goods_name", "").putExtra("type", 0));
            }
        });

        holder.tabPhb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the ranking tab while it is already selected does nothing, which avoids
                // a redundant data reset.
                if (type != 1) {
                    ((TextView) holder.lookmore.getChildAt(0)).setText("全部推荐");
                    type = 1;
                    setTab(holder.tabPhb, true);
                    setTab(holder.tabShop, false);
                    // Swaps the list on the existing adapter instead of creating one;
                    // notifyDataSetChanged is needed so the nested RecyclerView re-reads the count
                    // and rows.
                    goodTabAdapter.list = tabItem.ranking;
                    goodTabAdapter.notifyDataSetChanged();
                    holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);
                    // When the switch info marks ranking as "0", the look-more row is hidden;
                    // nothing in this class makes it visible again.
                    if (BaseApplication.swichInfo.is_ranking.equals("0")) {
                        holder.lookmore.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Created after the ranking listener is attached, but that listener only reads
        // goodTabAdapter when clicked, so it sees this instance.
        goodTabAdapter = new GoodTabAdapter(activity, tabItem.recommend);
        holder.recyclerView.setAdapter(goodTabAdapter);
        holder.lookmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    // Both branches use the key "integral_order_id": ranking passes
                    // goods_classfy_id, the shop page passes shop_id with status 1.
                    activity.startActivity(new Intent(activity, RandkingListActivity.class).putExtra("integral_order_id", tabItem.goods_classfy_id));
                } else {
                    activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", tabItem.shop_id).putExtra("status", 1));
                }
            }
        });
        // This reflects the recommend list just attached; the block below usually overwrites it
        // with the ranking list's state.
        holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);
        holder.rl_multiple_tab.setVisibility(View.GONE);
        // This class always shows the single-tab row and hides the multiple-tab row.
        holder.rl_single_tab.setVisibility(View.VISIBLE);
        // Repeats the ranking-tab click steps whenever the fresh adapter does not yet show the
        // ranking list, so ranking stays selected across rebinds.
        if (type != 1 || goodTabAdapter.list != tabItem.ranking) {
            ((TextView) holder.lookmore.getChildAt(0)).setText("全部推荐");
            // Trace: on the first bind type is -1, so this block runs. On later binds type is
            // already 1, but the new adapter holds recommend, so the block still runs unless
            // recommend and ranking are the same list object.
            type = 1;
            setTab(holder.tabPhb, true);
            setTab(holder.tabShop, false);
            goodTabAdapter.list = tabItem.ranking;
            goodTabAdapter.notifyDataSetChanged();
            holder.ivNoGood.setVisibility(goodTabAdapter.list.size() == 0 ? View.VISIBLE : View.GONE);
            if (BaseApplication.swichInfo.is_ranking.equals("0")) {
                holder.lookmore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Styles a tab whose child 0 must be a TextView and child 1 an indicator view. The selected
     * tab gets ChangeUtils' text color and indicator background. An unselected tab gets color s20
     * text and a white indicator.
     */
    private void setTab(RelativeLayout tab, boolean istrue) {
        if (istrue) {
            ChangeUtils.setTextColor((TextView) tab.getChildAt(0));

            ChangeUtils.setViewBackground(tab.getChildAt(1));
        } else {
            ((TextView) tab.getChildAt(0)).setTextColor(activity.getResources().getColor(R.color.s20));
            tab.getChildAt(1).setBackgroundColor(activity.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one block per adapter, bound to the single tabItem.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // All of this adapter's items share view type 1.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_detail_tab_rec)
        RecyclerView recyclerView;
        @BindView(R.id.good_tab_dis_dp)
        RelativeLayout tabShop;
        @BindView(R.id.good_tab_dis_phb)
        RelativeLayout tabPhb;
        @BindView(R.id.good_detail_tab_lookmore)
        RelativeLayout lookmore;
        @BindView(R.id.iv_no_good)
        ImageView ivNoGood;
        @BindView(R.id.rl_multiple_tab)
        RelativeLayout rl_multiple_tab;
        @BindView(R.id.rl_single_tab)
        RelativeLayout rl_single_tab;
        @BindView(R.id.rl_fl)
        RelativeLayout rl_fl;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_flname)
        TextView tvflname;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; good_detail_tab must contain every listed id.
            ButterKnife.bind(this, itemView);
        }
    }
}
