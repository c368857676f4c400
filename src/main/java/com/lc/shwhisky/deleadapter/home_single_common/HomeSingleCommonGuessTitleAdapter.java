/*
 * Supplies a single row whose title is set to the same fixed string on every bind. The layout
 * helper is created once in the constructor, and onCreateLayoutHelper returns that same
 * LinearLayoutHelper each time.
 */
package com.lc.shwhisky.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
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

/**
 * Single-row title above the "guess you like" goods of the home page.
 */
public class HomeSingleCommonGuessTitleAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGuessTitleAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;

    public HomeSingleCommonGuessTitleAdapter(Context context) {
        mContext = context;
        // Held in a final field so repeated onCreateLayoutHelper calls share one helper instance.
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup, so the layout's root element must be a
        // ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext)
                .inflate(R.layout.item_home_single_common_guess_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText("猜你喜欢");
    }

    @Override
    public int getItemCount() {
        // Fixed at one row; nothing in this adapter depends on the goods shown below it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Its one row always reports type 16, while HomeSingleCommonGuessAdapter's cells report
        // 17.
        return 16;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_guess_title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
