/*
 * Renders a single home-page block holding a grid of tags from a SalesItem and four fixed shortcut
 * buttons, each of which starts a goods list screen. The adapter always reports one item, laid out
 * by a plain LinearLayoutHelper. On each bind it builds a fresh grid manager and tag adapter over
 * mItem.list and reattaches every click listener. All navigation goes through
 * mContext.startActivity, with the search filters passed as intent extras.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.ShopGood2Activity;
import com.lc.shwhisky.activity.ShopGoodActivity;
import com.lc.shwhisky.adapter.NewHomeFourTagAdapter;
import com.lc.shwhisky.recycler.item.SalesItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter.ViewHolder> {
    /**
     * Replaced with a new instance on every bind; it holds only the tag adapter currently set on
     * the holder's RecyclerView.
     */
    NewHomeFourTagAdapter newHomeFourTagAdapter;
    private Context mContext;
    private SalesItem mItem;
    private final LinearLayoutHelper helper;

    public HomeSingleCommonTabAdapter(Context context, SalesItem l) {
        mContext=context;
        mItem=l;
        helper=new LinearLayoutHelper();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup)LayoutInflater.from(mContext).inflate(R.layout.new_item_home_single_common_tab_layout,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // five columns when there are more than four tags, otherwise four
        GridLayoutManager gridLayoutManager2;
        // For example, six tags give five columns and two rows, while three tags give four columns
        // with one cell left empty.
        if (mItem.list.size() > 4) {
            gridLayoutManager2 = new GridLayoutManager(mContext, 5);
        } else {
            gridLayoutManager2 = new GridLayoutManager(mContext, 4);
        }
        holder.mRecycleview.setLayoutManager(gridLayoutManager2);
        // Built afresh on each bind over mItem.list, so the tag grid reflects the list as it
        // stands at bind time.
        newHomeFourTagAdapter = new NewHomeFourTagAdapter(R.layout.item_newhome_fourtag_layout, mItem.list);
        holder.mRecycleview.setAdapter(newHomeFourTagAdapter);
        newHomeFourTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked tag's title is sent as name and its icon_type as type, together with
                // an empty goods_name and the fixed classify_id.
                mContext.startActivity(new Intent(mContext, ShopGood2Activity.class).putExtra("name", mItem.list.get(position).title).putExtra("type", mItem.list.get(position).icon_type).putExtra("goods_name", "").putExtra("classify_id", "xinpin"));
            }
        });

        holder.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other buttons, this one opens ShopGoodActivity, scoped to the store
                // id saved under storeid in preferences, or "12" when none is stored, with empty
                // name and category filters.
                mContext.startActivity(new Intent(mContext, ShopGoodActivity.class).putExtra("store_id", BaseApplication.BasePreferences.getString("storeid", "12")) .putExtra("goods_name", "") .putExtra("classify_id", ""));
            }
        });
        holder.llTuiJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three remaining buttons differ only in the type extra they send to
                // ShopGood2Activity.
                mContext.startActivity(new Intent(mContext, ShopGood2Activity.class).putExtra("type", "recommend").putExtra("goods_name", "").putExtra("classify_id", "xinpin"));

            }
        });
        holder.llSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ShopGood2Activity.class).putExtra("type", "kljl").putExtra("goods_name", "").putExtra("classify_id", "xinpin"));

            }
        });
        holder.llNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ShopGood2Activity.class).putExtra("type", "hot_re").putExtra("goods_name", "").putExtra("classify_id", "xinpin"));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The whole block is one row, so the position passed to onBindViewHolder is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mRecycleview)RecyclerView mRecycleview;
        @BindView(R.id.ll_all)LinearLayout llAll;
        @BindView(R.id.ll_tuijian)LinearLayout llTuiJian;
        @BindView(R.id.ll_sign)LinearLayout llSign;
        @BindView(R.id.ll_new)LinearLayout llNew;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields through the generated binding class; the unbinder it
            // returns is discarded.
            ButterKnife.bind(this,itemView);
        }
    }
    float endX=0;
}
