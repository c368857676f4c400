/*
 * Supplies the goods-review section of a virtual-layout page as one linearly laid-out row. It
 * shows the review count from GoodEvaluateItem and four average scores and a star rating from
 * GoodDetailInfo. Tapping the more-comments area opens the comments activity for the goods id.
 * Both data objects are stored at construction and read at bind time, so later changes to their
 * fields show on the next bind. The ViewHolder fields are filled by ButterKnife through the
 * generated binding class.
 */
package com.lc.shwhisky.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewCommendActivity;
import com.lc.shwhisky.recycler.item.GoodDetailInfo;
import com.lc.shwhisky.recycler.item.GoodEvaluateItem;
import com.lc.shwhisky.utils.StarRatingView;
import com.lc.shwhisky.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 商品评论
 */
public class NewGoodEvaluateView extends DelegateAdapter.Adapter<NewGoodEvaluateView.ViewHolder> {
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call.
     */
    private LayoutHelper layoutHelper;
    private Activity activity;
    private GoodEvaluateItem parameterItem;
    private GoodDetailInfo  list;

    /**
     * Drops everything from the first dot on, so it truncates rather than rounds: "4.5" gives "4",
     * "3" stays "3", and ".5" gives an empty string. The argument must be non-null.
     */
    public static String DeleteRMBZero(String resource) {
        int dot = resource.indexOf(".");
        if (dot < 0) {
            return resource;
        }
        return resource.substring(0, dot);
    }
    public NewGoodEvaluateView(Activity activity, GoodEvaluateItem parameterItem, GoodDetailInfo  list) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.parameterItem = parameterItem;
        this.list=list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The review layout is inflated from the stored activity and passed through the
        // scale-screen helper before binding.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.new_good_detail_comment_item, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the constant view type 7.
        return 7;
    }

    @Override
    public void onBindViewHolder(ViewHolder hodler, int position) {

                // The comment count is placed in the heading between full-width parentheses.
                hodler.tvCount.setText("商品评价（" + parameterItem.commentNumber + "）");
        hodler.llMorecomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Utils.notFastClick returns false the tap is ignored, so a tap it rejects
                // opens nothing.
                if (!Utils.notFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The goods id reaches NewCommendActivity under the key "id".
                bundle.putString("id", list.goods_id);
                activity.startActivity(new Intent(activity, NewCommendActivity.class).putExtras(bundle));

            }
        });
        // Each average is appended to an empty string so it is set as text, whatever its type.
        hodler.tv_comment_2.setText(list.color_average_num+"");
        hodler.tv_comment_3.setText(list.smell_average_num+"");
        hodler.tv_comment_4.setText(list.aftertaste_average_num+"");
        hodler.tv_comment_5.setText(list.texture_average_num+"");
        // star_num is cut at the dot, parsed and doubled before setRate: "4.5" becomes 4, then 8.
        // Text that has no digits before the dot, or is not numeric, makes parseInt throw
        // NumberFormatException.
        hodler.evaluate_good_star.setRate(Integer.parseInt(DeleteRMBZero(list.star_num))*2);

        hodler.rl_comment_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always contributes exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.ll_morecomment)
        LinearLayout llMorecomment;
        @BindView(R.id.evaluate_good_star)
        StarRatingView evaluate_good_star;
        @BindView(R.id.tv_comment_2)
        TextView tv_comment_2;
        @BindView(R.id.tv_comment_3)
        TextView tv_comment_3;
        @BindView(R.id.tv_comment_4)
        TextView tv_comment_4;
        @BindView(R.id.tv_comment_5)
        TextView tv_comment_5;
        @BindView(R.id.rl_comment_top)
        RelativeLayout rl_comment_top;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the generated binding class,
            // which needs every listed id in the inflated layout.
            ButterKnife.bind(this, view);
        }
    }
}
