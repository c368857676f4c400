/*
 * Shows one letter header as a single row of its own vlayout section, with the text taken from the
 * name of the Letter given at construction. The row has no click handling. The holder finds its
 * text view through ButterKnife when it is created, and each bind writes the name again so a
 * reused holder shows the right letter.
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
import com.lc.shwhisky.recycler.item.Letter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Letter header above the logistics companies whose names start with it.
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {
    /**
     * Used here only to get a LayoutInflater.
     */
    private Activity context;
    private Letter letter;

    public LogisticsLetterAdapter(Activity context, Letter letter) {
        this.context = context;
        this.letter = letter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent on inflate, because RecyclerView attaches rows itself; the
        // scale helper processes it afterwards.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.logistics_letter_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for the one row.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(letter.name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.logistics_letter_name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
