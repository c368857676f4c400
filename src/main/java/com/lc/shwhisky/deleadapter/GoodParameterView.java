/*
 * Lists the goods' parameters inside a vlayout DelegateAdapter page, one row for each entry of the
 * GoodParameterItem's list, in list order. The row count and each bound row both read that same
 * list, so the list must not change size without a notify call on this adapter. Each row shows a
 * parameter's name next to its value.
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
import com.lc.shwhisky.recycler.item.GoodParameterItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Parameters of the goods, one name and value a row.
 */
public class GoodParameterView extends DelegateAdapter.Adapter<GoodParameterView.ViewHolder> {
    private Activity activity;
    /**
     * item.list is the only data source; positions index straight into it.
     */
    private GoodParameterItem item;

    public GoodParameterView(Activity activity, GoodParameterItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; loadViewGroup runs on
        // the inflated group before it is wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_parameter, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() minus 1, so it always points into item.list: a
        // list of 3 gives positions 0, 1 and 2.
        GoodParameterItem.Parameter parameter = item.list.get(position);
        holder.name.setText(parameter.parameter_name);
        holder.value.setText(parameter.parameter_val);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, and onBindViewHolder is then never called.
        return item.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every parameter row shares one view type, so holders are recycled freely among them.
        return 28;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_parameter_name)
        TextView name;
        @BindView(R.id.good_parameter_value)
        TextView value;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills name and value from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
