/*
 * Shows one row per entry of banners, with the license's name as the title and its path loaded
 * into the image through GlideLoader. The list is held by reference and read on every count and
 * bind, so it must be non-null. After its contents change, the adapter has to be notified for the
 * rows to follow.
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
import com.lc.shwhisky.entity.BusinessLicenseList;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 功能描述：商家证照
 */

public class BuccessLienceView extends DelegateAdapter.Adapter<BuccessLienceView.ViewHolder> {
    private LayoutHelper layoutHelper;

    private Activity activity;
    /**
     * Public and stored as passed, so counting and binding always read the current list.
     */
    public List<BusinessLicenseList.DataBean.OtherLicenceBean> banners;

    public BuccessLienceView(Activity activity, List<BusinessLicenseList.DataBean.OtherLicenceBean> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.banners = banners;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.buccess_liunce, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusinessLicenseList.DataBean.OtherLicenceBean businessLicenseList = banners.get(position);
        holder.mIdentificationTitle.setText(businessLicenseList.name);
        // A null or empty path becomes "", so the loader never receives null from this method; a
        // non-empty path is passed unchanged.
        String path = "";
        if (!TextUtils.isEmpty(businessLicenseList.path)) {
            path = businessLicenseList.path;
        }
        GlideLoader.getInstance().get(activity, path, holder.mIdentificationImageview);
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows.
        return banners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Same type 7 for every license row.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.identification_title)
        TextView mIdentificationTitle;
        @BindView(R.id.identification_imageview)
        ImageView mIdentificationImageview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
