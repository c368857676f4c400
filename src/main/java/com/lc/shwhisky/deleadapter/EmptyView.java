/*
 * Single-row vlayout adapter that renders an empty state from the entries of an AsyList. Each bind
 * walks asyList.list in order and routes every entry to the image view or the text view. Nothing
 * in the row is clickable.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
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
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * Empty-state row inside a vlayout list. The AsyList holds the picture (a drawable or mipmap id)
 * and then the text (a string id or a String), as for AsyActivityView.nothing.
 */
public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {
    private Activity activity;
    /**
     * Read on every bind, so entries added later show on the next bind.
     */
    private AsyViewLayout.AsyList asyList;

    public EmptyView(Activity activity, AsyViewLayout.AsyList asyList) {
        this.activity = activity;
        this.asyList = asyList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.empty_view_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Later entries overwrite earlier ones aimed at the same view; for example, two text
        // entries leave only the second on screen. If no entry targets a view, that view keeps
        // what the layout gives it.
        for (Object o : asyList.list) {
            if (o instanceof Integer) {
                int id = (Integer) o;
                // The resource's type name decides where an int id goes. A "string" id becomes the
                // text, and any other type, such as drawable or mipmap, is set as the image. An id
                // unknown to the resources makes getResourceTypeName throw.
                if ("string".equals(activity.getResources().getResourceTypeName(id))) {
                    holder.text.setText(id);
                } else {
                    holder.image.setImageResource(id);
                }
            } else if (o != null) {
                holder.text.setText(o.toString());
            }
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 99;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.empty_view_image)
        ImageView image;
        @BindView(R.id.empty_view_text)
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
