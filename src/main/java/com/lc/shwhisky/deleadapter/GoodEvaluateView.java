/*
 * Supplies one row with the goods' latest review: a count header, the reviewer's name, the text,
 * the time with the bought option, an optional picture and a link to all reviews. Every value
 * comes from the GoodEvaluateItem given to the constructor and is written on each bind. A tap on
 * the link posts a ScrollProgress event on the default EventBus for the page's subscriber to
 * handle.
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
import com.lc.shwhisky.eventbus.ScrollProgress;
import com.lc.shwhisky.recycler.item.GoodEvaluateItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Latest review of the goods with the review count. "查看全部" switches the page to its review
 * tab (ScrollProgress 3).
 */
public class GoodEvaluateView extends DelegateAdapter.Adapter<GoodEvaluateView.ViewHolder> {
    private Activity activity;
    private GoodEvaluateItem item;

    public GoodEvaluateView(Activity activity, GoodEvaluateItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // As in the other rows, RecyclerView attaches the inflated view itself, and the group goes
        // through loadViewGroup before it is wrapped.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_evaluate, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // commentNumber is appended as it stands: 15 gives 商品评价(15).
        holder.number.setText("商品评价(" + item.commentNumber + ")");
        // An anonymous review ("1") hides the reviewer's name.
        holder.name.setText("1".equals(item.is_anonymous) ? "匿名用户" : item.nickname);
        holder.content.setText(item.comment);
        // A null attr becomes an empty string, so a time "t" with no attr shows as "t " with a
        // trailing space rather than "t null".
        holder.time.setText(item.time + " " + (item.attr == null ? "" : item.attr));
        // A null or empty pic hides the image entirely with GONE, so it takes no space in the row.
        if (item.pic == null || item.pic.length() == 0) {
            holder.pic.setVisibility(View.GONE);
        } else {
            // VISIBLE has to be set again here because a rebound holder may still be GONE from an
            // earlier item without a picture.
            holder.pic.setVisibility(View.VISIBLE);
            // GlideLoader loads the picture into the view by itself; this method does not wait for
            // the load.
            GlideLoader.getInstance().get(activity, item.pic, holder.pic);
        }
        holder.all.setText("查看全部");
        // A fresh listener is set on each bind and replaces the previous one.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(3));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row, whether or not the item has a review text or picture.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for this row; holders are reused only between positions of the same
        // type.
        return 27;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_evaluate_number)
        TextView number;
        @BindView(R.id.good_evaluate_all)
        TextView all;
        @BindView(R.id.good_evaluate_name)
        TextView name;
        @BindView(R.id.good_evaluate_content)
        TextView content;
        @BindView(R.id.good_evaluate_time)
        TextView time;
        @BindView(R.id.good_evaluate_pic)
        ImageView pic;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills all six view fields from itemView before any bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
