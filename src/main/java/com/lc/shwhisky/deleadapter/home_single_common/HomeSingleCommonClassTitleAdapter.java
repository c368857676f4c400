/*
 * Supplies one fixed title row to a vlayout DelegateAdapter. A LinearLayoutHelper places the row,
 * and onCreateViewHolder inflates and screen-scales the layout. The ViewHolder then binds the
 * row's LinearLayout through ButterKnife. Nothing is set per position, so the row shows only what
 * its layout defines.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lc.shwhisky.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleCommonClassTitleAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassTitleAdapter.ViewHolder> {

    private Context mContext;
    private int colorId;
    private final LinearLayoutHelper helper;

    public HomeSingleCommonClassTitleAdapter(Context context) {
        mContext = context;
        this.colorId = colorId;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup before scaling, so the layout's root must be a
        // ViewGroup or a ClassCastException follows.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.item_home_single_common_class_title_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever data the screen has.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 15 differs from the 7 and 8 used by the recommend adapters in this package, so
        // RecyclerView never hands one of their holders to this row.
        return 15;
    }

    /**
     * Left empty because the row carries no data to apply.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_common_title_layout)
        LinearLayout titleLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
