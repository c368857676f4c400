/*
 * Lists the categories of a ClassilyTabItem as a vertical vlayout section, with one title row for
 * each entry of item.list. Each bind attaches a click listener to the row. The listener first
 * passes that row's ClassilyItem to the static MainProjectActivity.companyCallBack, when one is
 * set, and then finishes the hosting Activity.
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
import com.lc.shwhisky.activity.MainProjectActivity;
import com.lc.shwhisky.recycler.item.ClassilyItem;
import com.lc.shwhisky.recycler.item.ClassilyTabItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Main business categories to pick from; a tap hands the category to the screen's callback and
 * closes the screen.
 */
public class ProjectMemberView extends DelegateAdapter.Adapter<ProjectMemberView.ViewHolder> {
    private Activity context;
    /**
     * Its list is read on every count and bind, so it must be non-null before the adapter is asked
     * for rows. The row count follows the list's current size.
     */
    private ClassilyTabItem item;

    public ProjectMemberView(Activity context, ClassilyTabItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params without
        // adding it to the parent. The cast needs the layout's root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.project_member_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return item.list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassilyItem classilyItem = item.list.get(position);
        holder.title.setText(classilyItem.title);
        // Holders are recycled, so the listener is set again on each bind to capture the item at
        // the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainProjectActivity.companyCallBack != null) {
                    MainProjectActivity.companyCallBack.onAddress(classilyItem);
                }
                // The screen closes even when no callback is set.
                context.finish();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_member_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
