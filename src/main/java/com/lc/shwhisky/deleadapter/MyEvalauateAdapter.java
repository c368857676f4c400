/*
 * Lists the user's reviews as a vlayout block, one linear row per MyEvaluateInfo.Evaluate in
 * wntjItem. Each row draws from three parts of the entry: myEvalauateTimeItem for time and text,
 * goodDeatilsComentItem for the shop's reply, and goodItem for the goods picture, title and link.
 * A missing part blanks only its own views. The list is public and read live by getItemCount and
 * onBindViewHolder, so callers can append pages and notify the adapter.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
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
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.entity.MyEvaluateInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The user's reviews: time, the goods reviewed and the review with the shop's reply; a tap on the
 * goods opens it.
 */
public class MyEvalauateAdapter extends DelegateAdapter.Adapter<MyEvalauateAdapter.ViewHolder> {
    private Context context;
    public List<MyEvaluateInfo.Evaluate> wntjItem;

    public MyEvalauateAdapter(Context context, List<MyEvaluateInfo.Evaluate> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_evaluate_item, parent, false)));
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyEvaluateInfo.Evaluate evaluate = wntjItem.get(position);
        // MyEvaluateListPost puts the time and the evaluation text in myEvalauateTimeItem.
        holder.time.setText(evaluate.myEvalauateTimeItem == null ? "" : evaluate.myEvalauateTimeItem.time);
        // A null myEvalauateTimeItem blanks both the time and the text instead of leaving a
        // recycled row's values.
        holder.content.setText(evaluate.myEvalauateTimeItem == null ? "" : evaluate.myEvalauateTimeItem.evaluate);
        // A missing comment item counts the same as no reply.
        String reply = evaluate.goodDeatilsComentItem == null ? null : evaluate.goodDeatilsComentItem.reply;
        // A null or empty reply hides the line. A non-empty one, for example Thanks, shows as
        // 商家回复：Thanks.
        holder.reply.setVisibility(reply == null || reply.length() == 0 ? View.GONE : View.VISIBLE);
        holder.reply.setText("商家回复：" + reply);
        if (evaluate.goodItem != null) {
            // The id is copied into a final local so the anonymous listener can capture it; the
            // click uses the id as it was at bind time.
            final String goodsId = evaluate.goodItem.id;
            GlideLoader.getInstance().get(context, evaluate.goodItem.thumb_img, holder.image);
            holder.title.setText(evaluate.goodItem.title);
            // Only the picture is clickable, not the whole row; a tap opens the goods through
            // GoodDeatilsActivity.StartActivity.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodsId);
                }
            });
        } else {
            // Without goods data, the picture, title and click are all reset, so a recycled holder
            // does not show the previous row's goods or open its link.
            holder.image.setImageDrawable(null);
            holder.title.setText("");
            holder.image.setOnClickListener(null);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_evaluate_time)
        TextView time;
        @BindView(R.id.my_evaluate_content)
        TextView content;
        @BindView(R.id.my_evaluate_reply)
        TextView reply;
        @BindView(R.id.my_evaluate_image)
        ImageView image;
        @BindView(R.id.my_evaluate_title)
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
