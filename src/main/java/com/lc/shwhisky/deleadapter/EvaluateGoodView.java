/*
 * Shows one order item as a single-row evaluation form in a vlayout DelegateAdapter. The form has
 * a product image, an overall star rating, four aspect ratings, a comment box, a picture grid and
 * an anonymity toggle. Every input is written straight back into the MyOrderGoodItem passed in,
 * which the caller keeps and reads. Scores are stored as decimal strings but the star views count
 * half steps, so each bind doubles a score and each rate listener halves the count back. The
 * picture grid gets a new EvaluatePictureAdapter over the same item on each bind.
 */
package com.lc.shwhisky.deleadapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.EvaluateActivity;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.lc.shwhisky.utils.BigStarRatingView;
import com.lc.shwhisky.utils.StarRatingView;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppAdaptRecycler;

/**
 * 评价商品
 */
public class EvaluateGoodView extends DelegateAdapter.Adapter<EvaluateGoodView.ViewHolder> {


    /**
     * Shared with the picture adapter and the caller. The rate listeners, the text watcher and the
     * anonymity click all write into it.
     */
    public MyOrderGoodItem orderGoodItem;
    private EvaluateActivity activity;
    private LayoutHelper layoutHelper;
    /**
     * Replaced on every bind, so a reference read before the latest bind may point to an adapter
     * no longer attached to the grid.
     */
    public EvaluatePictureAdapter pictureAdapter;//图片适配器

    public EvaluateGoodView(final EvaluateActivity activity, MyOrderGoodItem orderGoodItem) {
        this.activity = activity;
        // With getItemCount fixed at 1, the linear helper lays the whole form out as one row.
        layoutHelper = new LinearLayoutHelper();
        this.orderGoodItem = orderGoodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root passes through ScaleScreenHelperFactory's loadViewGroup before the
        // holder binds its fields.
        return new EvaluateGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.evaluate_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // For a stored star of "3.5": parse gives 3.5, doubled gives 7.0, String.valueOf gives
        // "7.0", DeleteRMBZero cuts that to "7", and the view is set to 7. A star string that is
        // not a number throws NumberFormatException here.
        holder.evaluateStartSetView.setRate(Integer.parseInt(DeleteRMBZero(String.valueOf(Double.parseDouble(orderGoodItem.star) * 2))));
        // The label comes from the stored score and follows the score when the user changes it.
        holder.star.setText(StarText(Double.parseDouble(orderGoodItem.star)));
        holder.evaluateStartSetView.setOnRateChangeListener(new StarRatingView.OnRateChangeListener()
        {
            @Override
            public void onRateChange(int countSelected) {
                // The view count is halved back into the stored string, so 7 gives "3.5" and 8
                // gives "4.0". The result always has a dot, which DeleteRMBZero in the setRate call
                // above needs on the next bind.
                orderGoodItem.star = String.valueOf(countSelected / 2.0);
                holder.star.setText(StarText(countSelected / 2.0));
            }
        });


        // Same double-and-cut path as the overall score, applied to goods_color_num. Each aspect
        // pair below repeats it with its own item field and label.
        holder.star_sz.setRate(Integer.parseInt(DeleteRMBZero(String.valueOf(Double.parseDouble(orderGoodItem.goods_color_num) * 2))));
        holder.state_sz.setText(StarText(Double.parseDouble(orderGoodItem.goods_color_num)));
        holder.star_sz.setOnRateChangeListener(new StarRatingView.OnRateChangeListener()
        {
            @Override
            public void onRateChange(int countSelected) {
                orderGoodItem.goods_color_num = String.valueOf(countSelected / 2.0);
                holder.state_sz.setText(StarText(countSelected / 2.0));
            }
        });

        holder.star_wx.setRate(Integer.parseInt(DeleteRMBZero(String.valueOf(Double.parseDouble(orderGoodItem.goods_smell_num) * 2))));
        holder.state_wx.setText(StarText(Double.parseDouble(orderGoodItem.goods_smell_num)));
        holder.star_wx.setOnRateChangeListener(new StarRatingView.OnRateChangeListener()
        {
            @Override
            public void onRateChange(int countSelected) {
                orderGoodItem.goods_smell_num = String.valueOf(countSelected / 2.0);
                holder.state_wx.setText(StarText(countSelected / 2.0));
            }
        });

        holder.star_kg.setRate(Integer.parseInt(DeleteRMBZero(String.valueOf(Double.parseDouble(orderGoodItem.goods_texture_num) * 2))));
        holder.state_kg.setText(StarText(Double.parseDouble(orderGoodItem.goods_texture_num)));
        holder.star_kg.setOnRateChangeListener(new StarRatingView.OnRateChangeListener()
        {
            @Override
            public void onRateChange(int countSelected) {
                orderGoodItem.goods_texture_num = String.valueOf(countSelected / 2.0);
                holder.state_kg.setText(StarText(countSelected / 2.0));
            }
        });

        holder.star_yy.setRate(Integer.parseInt(DeleteRMBZero(String.valueOf(Double.parseDouble(orderGoodItem.goods_aftertaste_num) * 2))));
        holder.state_yy.setText(StarText(Double.parseDouble(orderGoodItem.goods_aftertaste_num)));
        holder.star_yy.setOnRateChangeListener(new StarRatingView.OnRateChangeListener()
        {
            @Override
            public void onRateChange(int countSelected) {
                orderGoodItem.goods_aftertaste_num = String.valueOf(countSelected / 2.0);
                holder.state_yy.setText(StarText(countSelected / 2.0));
            }
        });


        // The product image at orderGoodItem.file is loaded into the holder's image view.
        GlideLoader.getInstance().get(activity, orderGoodItem.file, holder.image);
        // The picture grid puts three cells in each row.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // The points label reads "commendjf" from the app preferences and shows "0" when that key
        // is absent.
        holder.tv_jifen.setText(BaseApplication.BasePreferences.getString("commendjf", "0")+"");
        // The new adapter wraps the same orderGoodItem, so its picture list is the item's own
        // evaluatePhone list.
        holder.recyclerView.setAdapter(pictureAdapter = new EvaluatePictureAdapter(activity, orderGoodItem));
        Log.e("onItemList: 3",pictureAdapter.toString());
        holder.anonymity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Toggles isNoName: "1" becomes "0", and any other value becomes "1". A null
                // isNoName throws NullPointerException here.
                if (orderGoodItem.isNoName.equals("1")) {
                    orderGoodItem.isNoName = "0";
                } else {
                    orderGoodItem.isNoName = "1";
                }
                // Rebinding runs the setCheck call at the end of this method, which redraws the
                // check mark from the new isNoName.
                notifyDataSetChanged();
            }
        });
        // A rebound holder still carries the watcher from its last bind. Removing it first keeps a
        // single watcher on the field instead of stacking one per bind.
        if (holder.contentWatcher != null) {
            holder.content.removeTextChangedListener(holder.contentWatcher);
        }
        holder.content.addTextChangedListener(holder.contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored content is trimmed, while the count below uses the untrimmed length
                // of s.
                orderGoodItem.content = holder.content.getText().toString().trim();
                // Characters still needed for the reward: 20 minus the typed length. With 12 typed
                // this gives 8; from 20 typed upward the label shows 0.
                int  numcount=20-s.length();
                holder.tv_numcount.setText(numcount<=0? "再写0个字将得到":"再写"+numcount+"个字将得到");
            }
        });
        ((CheckView) holder.anonymity.getChildAt(0)).setCheck(orderGoodItem.isNoName.equals("1"));
    }
    /**
     * Returns the text before the first dot, so "7.0" gives "7". With no dot, indexOf returns -1
     * and substring(0, -1) throws StringIndexOutOfBoundsException, so every input must contain a
     * dot.
     */
    public static String DeleteRMBZero(String ResourceStr) {
        int IndexDian = ResourceStr.indexOf(".");
        String Result = ResourceStr.substring(0, IndexDian);
        return Result;
    }

    /**
     * Picks a label by the first upper bound the score does not exceed: 1, 2, 3, 4, else the last.
     * For example, 3.5 fails the first three tests and returns "推荐", and 4.5 returns "力荐".
     */
    public String StarText(double score) {
        if (score <= 1) {
            return "较差";
        } else if (score <= 2) {
            return "差";
        } else if (score <= 3) {
            return "还行";
        } else if (score <= 4) {
            return "推荐";
        } else {
            return "力荐";
        }
    }

    @Override
    public int getItemCount() {
        // The whole form is a single item.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 7, the same number EvaluatePictureAdapter returns.
        return 7;
    }

    /**
     * The constructor's ButterKnife.bind call fills the annotated fields through
     * EvaluateGoodView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.evaluate_good_image)
        ImageView image;//图片
        @BindView(R.id.evaluate_good_anonymity)
        LinearLayout anonymity;//匿名
        @BindView(R.id.evaluate_good_star)
        BigStarRatingView evaluateStartSetView;//星级评分
        @BindView(R.id.evaluate_good_state)
        TextView star;//文字状态
        @BindView(R.id.evaluate_good_content)
        EditText content;//内容
        @BindView(R.id.evaluate_good_picarr)
        AppAdaptRecycler recyclerView;//评价图片
        @BindView(R.id.star_sz)
        BigStarRatingView star_sz;//评分-色泽
        @BindView(R.id.state_sz)
        TextView state_sz;//星级-色泽
        @BindView(R.id.star_wx)
        BigStarRatingView star_wx;//评分-香气
        @BindView(R.id.state_wx)
        TextView state_wx;//星级-香气
        @BindView(R.id.star_kg)
        BigStarRatingView star_kg;//评分-口感
        @BindView(R.id.state_kg)
        TextView state_kg;//星级-口感
        @BindView(R.id.star_yy)
        BigStarRatingView star_yy;//评分-余韵
        @BindView(R.id.state_yy)
        TextView state_yy;//星级-余韵
        @BindView(R.id.tv_numcount)
        TextView tv_numcount;//还需写几个字
        @BindView(R.id.tv_jifen)
        TextView tv_jifen;//可得积分
        /**
         * The watcher currently attached to content, kept so the next bind can detach it before
         * adding its own.
         */
        TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
