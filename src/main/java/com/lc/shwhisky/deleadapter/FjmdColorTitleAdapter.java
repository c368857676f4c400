/*
 * Shows one title image as a single row in a vlayout DelegateAdapter list, and tints it through
 * ChangeUtils each time the row is bound. It holds no data, and its layout and item count never
 * change.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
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
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class FjmdColorTitleAdapter extends DelegateAdapter.Adapter<FjmdColorTitleAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public FjmdColorTitleAdapter(Context context) {
        this.context = context;
        // The linear helper lays out the single item as one row.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.fjmd_oneimage_item, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed type 2 is distinct from the 3 used by FjmdClassfyTabAdapter, which keeps the
        // two layouts from sharing recycled holders.
        return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The tint is reapplied on every bind, so a rebound or recycled holder shows it too.
        ChangeUtils.setImageColor(holder.mFjmdIvTitle);
    }

    @Override
    public int getItemCount() {
        // There is exactly one row, whatever the data.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fjmd_iv_title)
        ImageView mFjmdIvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
