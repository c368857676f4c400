/*
 * Shows a list of strings as rows of a vlayout section, laid out linearly. Each bind puts the
 * string at that position in the content view, and only the first row also shows the heading, so
 * the heading appears once above all the notes. The list is held by reference, so changes to it
 * show once the adapter is notified.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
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
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * Withdrawal notes ("注意事项"), one numbered note a row.
 */
public class CashZysxView extends DelegateAdapter.Adapter<CashZysxView.ViewHolder> {
    private Context context;
    /**
     * Must not be null, because getItemCount reads its size. An empty list gives no rows, and so
     * no heading either.
     */
    public List<String> list;

    public CashZysxView(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.cash_zysx_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Visibility is set on every bind because holders are recycled. A holder first used for
        // row 0 and later reused for row 3 would otherwise still show the heading.
        holder.title.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.title.setText("注意事项");
        holder.content.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cash_zysx_title)
        TextView title;
        @BindView(R.id.cash_zysx_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
