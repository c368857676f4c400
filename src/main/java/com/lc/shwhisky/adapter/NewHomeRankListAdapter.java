/*
 * Binds each ranking entry to a card showing its image, title and description, with a nested
 * vertical list of its goods. Each bind builds a fresh NewHomeRankDetaiListAdapter over the
 * entry's own list. The fields mList and newHomeRankDetaiListAdapter are overwritten on every
 * bind, so they only ever refer to the last row bound. Tapping the card opens RankDetailActivity
 * with the entry's rank_list_id, and tapping a nested good opens GoodDeatilsActivity with that
 * good's id.
 */
package com.lc.shwhisky.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.activity.RankDetailActivity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.RankListEntity;
import com.lihang.ShadowLayout;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 排名adapter
 */
public class NewHomeRankListAdapter extends BaseQuickAdapter<RankListEntity, BaseViewHolder> {

    private NewHomeRankDetaiListAdapter newHomeRankDetaiListAdapter;
    private List<GoodItem> mList = new ArrayList<>();

    public NewHomeRankListAdapter(int layoutResId, @Nullable List<RankListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RankListEntity item) {
        GlideLoader.getInstance().get(item.img_url,(ImageView) helper.getView(R.id.img_bg));
        helper.setText(R.id.tv_title,item.title);
        helper.setText(R.id.tv_detail,item.describe);
        ShadowLayout mShadowLayout=helper.getView(R.id.mShadowLayout);
        mShadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                // RankDetailActivity receives the ranking id under the extra key "id".
                bundle.putString("id",item.rank_list_id);
                mContext.startActivity(new Intent(mContext,RankDetailActivity.class).putExtras(bundle));
            }
        });

        LinearLayout ll_bg=helper.getView(R.id.ll_bg);
        // Only positions 0 to 4 get their own background. There is no default branch, so from
        // position 5 on this method leaves the layout's background as the view already has it.
        switch (helper.getPosition()){
            case 0:
                ll_bg.setBackgroundResource(R.drawable.bg_newhome_rank_1);
                break;
            case 1:
                ll_bg.setBackgroundResource(R.drawable.bg_newhome_rank_2);
                break;
            case 2:
                ll_bg.setBackgroundResource(R.drawable.bg_newhome_rank_3);
                break;
            case 3:
                ll_bg.setBackgroundResource(R.drawable.bg_newhome_rank_4);
                break;
            case 4:
                ll_bg.setBackgroundResource(R.drawable.bg_newhome_rank_5);
                break;

        }

        RecyclerView mRecycleview=helper.getView(R.id.mRecycleview);
        // Takes the entry's own list reference, which then backs the nested adapter built below.
        mList=item.list;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        ll_bg.setOrientation(RecyclerView.VERTICAL);
        mRecycleview.setLayoutManager(linearLayoutManager);
        newHomeRankDetaiListAdapter = new NewHomeRankDetaiListAdapter(R.layout.item_newhome_detailrank_layout, mList);
        mRecycleview .setAdapter(newHomeRankDetaiListAdapter);
        newHomeRankDetaiListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The nested position indexes item.list, the same list the nested adapter shows,
                // so position 2 opens the third good of this entry.
                GoodDeatilsActivity.StartActivity(mContext,item.list.get(position).id);
            }
        });
    }
}
