/*
 * Draws an evaluation's pictures as cells in EvaluateGoodView's grid, reading and editing
 * orderGoodItem.evaluatePhone directly. An entry with an empty path is drawn as an add cell that
 * opens the multi-image picker. An entry with a path shows its image and a delete button. Deleting
 * removes the entry and, in one case, appends an empty entry so the list again holds an add cell.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.ButtonVideoItem;
import com.lc.shwhisky.recycler.item.MyOrderGoodItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 评论图片
 */
public class EvaluatePictureAdapter extends DelegateAdapter.Adapter<EvaluatePictureAdapter.ViewHolder> {


    /**
     * Shared with EvaluateGoodView; its evaluatePhone list is both the data drawn here and the
     * list the delete button edits.
     */
    public MyOrderGoodItem orderGoodItem;
    private Activity activity;
    private LayoutHelper layoutHelper;

    public EvaluatePictureAdapter(final Activity activity, MyOrderGoodItem orderGoodItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.orderGoodItem = orderGoodItem;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EvaluatePictureAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.evaluate_evaluate, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The position is used directly as an index into evaluatePhone, which getItemCount keeps
        // below 6.
        final ButtonVideoItem item = orderGoodItem.evaluatePhone.get(position);
        // The video container is hidden for every cell, whichever branch follows.
        holder.viewGroup.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.path)) {
            holder.nophone.setVisibility(View.VISIBLE);
            holder.yesphone.setVisibility(View.GONE);
            holder.phone.setImageResource(R.mipmap.wd_pj_tjtp);
            // With only the empty add entry in the list, size is 1 and the picker allows 7 − 1 = 6
            // picks, with the camera shown.
            holder.nophone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 多张图片选择
                    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
                    //是否显示拍摄图片
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                    //最大图片选择数量
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, (7 - orderGoodItem.evaluatePhone.size()));
                    intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, 1);
                    // orderGoodItem.evaluatState is the request code, so the picker's result
                    // reaches the activity tagged with that value.
                    activity.startActivityForResult(intent, orderGoodItem.evaluatState);
                }
            });
        } else {
            holder.nophone.setVisibility(View.GONE);
            holder.yesphone.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, item.path, holder.image);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) takes out the first entry equal to this cell's item.
                    orderGoodItem.evaluatePhone.remove(item);
                    notifyDataSetChanged();
                    // After the removal, if six entries remain and the sixth has a path, an empty
                    // ButtonVideoItem is appended. For example, seven picture entries minus one
                    // leaves six with paths, so the list grows back to seven.
                    if (orderGoodItem.evaluatePhone.size() == 6 && !TextUtils.isEmpty(orderGoodItem.evaluatePhone.get(5).path)) {
                        orderGoodItem.evaluatePhone.add(new ButtonVideoItem());
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Draws min(size, 6) cells, so entries past the sixth are not shown: seven entries still
        // give six cells.
        return orderGoodItem.evaluatePhone.size() <= 6 ? orderGoodItem.evaluatePhone.size() : 6;
    }

    @Override
    public int getItemViewType(int position) {
        // Every cell reports type 7, the same number EvaluateGoodView returns.
        return 7;
    }

    /**
     * The constructor's ButterKnife.bind call fills the annotated fields through
     * EvaluatePictureAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_evaluate_video)
        ViewGroup viewGroup;
        @BindView(R.id.item_evaluate_nophone)
        ViewGroup nophone;
        @BindView(R.id.item_evaluate_yesphone)
        ViewGroup yesphone;
        @BindView(R.id.evaluate_image)
        ImageView image;
        @BindView(R.id.evaluate_delete)
        ImageView delete;
        @BindView(R.id.bottom_phone)
        ImageView phone;
        @BindView(R.id.bottom_phone_ss)
        ImageView ss;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
