/*
 * Gives a vlayout DelegateAdapter one filler row, laid out by a new LinearLayoutHelper. The row is
 * inflated and scaled when it is created. Each bind reads the public height and type fields, so a
 * change to them shows only after the row is bound again, for example after notifyDataSetChanged.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Filler row under the nearby shop list. height is in design pixels (scaled like the layouts);
 * type 0 means no shop was found and shows the "no shop" text, type 1 is a plain spacer.
 */
public class BlankViewAdapter extends DelegateAdapter.Adapter<BlankViewAdapter.ViewHolder> {
    private Context context;
    public int height;
    /**
     * The default of 1 means a new adapter shows a bare spacer until a caller sets type to 0.
     */
    public int type = 1;

    public BlankViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.blank_view_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.layout.getLayoutParams();
        // A negative height becomes 0 before it is scaled, so height -20 gives a collapsed row
        // instead of an invalid layout height.
        params.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(Math.max(height, 0));
        holder.layout.setLayoutParams(params);
        // The text is written on every bind but shown only for type 0. GONE, rather than
        // INVISIBLE, keeps the hidden text from adding to the spacer's height.
        holder.text.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        holder.text.setText("暂无店铺");
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the height or type.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blank_view_layout)
        LinearLayout layout;
        @BindView(R.id.blank_view_text)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
