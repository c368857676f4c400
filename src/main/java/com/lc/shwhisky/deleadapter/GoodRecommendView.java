/*
 * Provides the recommender row of a vlayout DelegateAdapter page. The adapter starts with no info,
 * and getItemCount reports zero rows until setInfo supplies a GoodDistributiorInfo with a real
 * superiorId. onBindViewHolder reads info without a null check, and that is sound only because a
 * row exists only while info is set. setInfo triggers a refresh so that the count is checked
 * again.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.GoodDistributiorInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Row of the goods detail page that names who recommended the goods (the distributor that
 * shared it). It stays empty until setInfo hands over a recommender.
 */
public class GoodRecommendView extends DelegateAdapter.Adapter<GoodRecommendView.ViewHolder> {
    private Activity activity;
    /**
     * Null until setInfo is called; may also be set back to null.
     */
    private GoodDistributiorInfo info;

    public GoodRecommendView(Activity activity) {
        this.activity = activity;
    }

    public void setInfo(GoodDistributiorInfo info) {
        this.info = info;
        // notifyDataSetChanged makes the RecyclerView ask getItemCount again, so the row appears
        // or disappears to match the new info.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the inflated row itself; loadViewGroup runs on it first.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_recommend, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reached only when getItemCount returned 1, so info is non-null here.
        GlideLoader.getInstance().get(activity, info.avatar, holder.avatar);
        // nickname is appended as it stands: Lee gives 推荐人：Lee.
        holder.name.setText("推荐人：" + info.nickname);
    }

    @Override
    public int getItemCount() {
        // superiorId "0" or empty means there is no recommender.
        return info == null || TextUtils.isEmpty(info.superiorId) || "0".equals(info.superiorId) ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this single row.
        return 23;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_recommend_avatar)
        ImageView avatar;
        @BindView(R.id.good_recommend_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills avatar and name from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
