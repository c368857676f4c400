/*
 * Shows the comment filter tags for a product as one row of a vlayout DelegateAdapter. Binding
 * rebuilds seven tag labels, most carrying a count from GoodDeatilsComentTabItem, hands them to a
 * CommenttagAdapter and, only when goodItem.isTroose is true, attaches that adapter to the
 * MyTagFlowLayout with the first tag preselected. Tapping a tag posts a GoodCommentType event
 * carrying the tag's position on the default EventBus, leaving the filtering to its subscribers.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.CommenttagAdapter;
import com.lc.shwhisky.eventbus.GoodCommentType;
import com.lc.shwhisky.recycler.item.GoodDeatilsComentTabItem;
import com.lc.shwhisky.view.flowlayout.MyFlowLayout;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//评论的标签
public class GoodDeatilsComentTabView extends DelegateAdapter.Adapter<GoodDeatilsComentTabView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private GoodDeatilsComentTabItem goodItem;
    /**
     * Public and reused across binds; it holds the labels from the latest bind.
     */
    public List<String> list = new ArrayList<>();
    public GoodDeatilsComentTabView(Activity activity, GoodDeatilsComentTabItem goodItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_comment_tab, parent, false)));
    }

    @Override
    protected void onBindViewHolderWithOffset(ViewHolder holder, int position, int offsetTotal, List<Object> payloads) {
        // Only delegates to the superclass, so it behaves as if not overridden.
        super.onBindViewHolderWithOffset(holder, position, offsetTotal, payloads);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tab.setMaxSelectCount(1);
        // Clearing first keeps a rebind from appending a second set of seven labels.
        list.clear();
        // Order fixes the position each label reports: 0 carries goodItem.all, 1 carries no count,
        // and 2 to 6 carry the good, medium, negative, file and video counts.
        list.add("全部(" + goodItem.all + ")");
        list.add("最新");
        list.add("好评(" + goodItem.good + ")");
        list.add("中评(" + goodItem.medium + ")");
        list.add("差评(" + goodItem.negative + ")");
        list.add("有图(" + goodItem.file + ")");
        list.add("视频(" + goodItem.video + ")");
        CommenttagAdapter commenttagAdapter = new CommenttagAdapter(activity, list);
        // When isTroose is false the adapter is built but not attached, and type and the
        // preselection stay untouched.
        if (goodItem.isTroose) {
            holder.tab.setAdapter(commenttagAdapter);
            holder.tab.type = 1;
            commenttagAdapter.setSelectedList(new int[]{0});
        }
        holder.tab.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener2() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // The position follows the label order above, e.g. tapping the third tag posts
                // GoodCommentType(2).
                EventBus.getDefault().post(new GoodCommentType(position));
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comment_tab)
        MyTagFlowLayout tab;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
