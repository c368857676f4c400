/*
 * Lists recommended goods from NewEndorsementBean data as vlayout rows with a divider of height 1
 * between them. Each row shows the image, name, a fixed label and the price in orange. The count
 * is hidden and the action is shown. A tap opens GoodDeatilsActivity with the goods_id. addData
 * appends further items to the same list and redraws every row.
 */
package com.lc.shwhisky.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.lc.shwhisky.entity.NewEndorsementBean;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public  class NewEndorsementAdapter extends DelegateAdapter.Adapter<NewEndorsementAdapter.ViewHolder> {
    /**
     * Kept by reference, so addData also grows the caller's list. It must be a mutable list, or
     * addAll throws.
     */
    private List<NewEndorsementBean.ResultBean.DataBean> mlist;
    private final Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;

    public NewEndorsementAdapter(Context mContext, List<NewEndorsementBean.ResultBean.DataBean> mlist) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setDividerHeight(1);
        this.mlist = mlist;
    }
//添加数据
public void addData(List<NewEndorsementBean.ResultBean.DataBean> list){
    // notifyDataSetChanged rebinds every row, not just the appended range.
    mlist.addAll(list);
    notifyDataSetChanged();
}

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_good_recommend_layout, viewGroup, false);
        View viewGroup1 = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        return new ViewHolder(viewGroup1);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Uses the GlideLoader overload that takes no context, unlike MyOrderGoodView.
        GlideLoader.getInstance().get( mlist.get(i).getFile(), viewHolder.iv);
        viewHolder.tvTitle.setText(mlist.get(i).getGoods_name());
        // Label text and colour are set on every bind, so all rows look alike regardless of item
        // data.
        viewHolder.tvLabel.setText(R.string.dyxrzxj);
        viewHolder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.orange));
        // The price is prefixed before scaling; for example, a shop_price of 199 becomes "¥199"
        // and is passed to MoneyUtils.setSalemoney with 0.8f.
        viewHolder.tvMoney.setText(MoneyUtils.setSalemoney("¥" + mlist.get(i).getShop_price(), 0.8f));
        // Visibility is set explicitly on each bind, so a recycled holder never keeps another
        // state.
        viewHolder.tvNum.setVisibility(View.GONE);
        viewHolder.tvAction.setVisibility(View.VISIBLE);
        viewHolder.tvMoney.setTextColor(mContext.getResources().getColor(R.color.orange));
        // Gives the label a stroke of width 1 in the same orange as its text.
        ChangeUtils.setStrokeColor(viewHolder.tvLabel, 1, mContext.getResources().getColor(R.color.orange));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position at bind time. If the list changes without a rebind, the tap
                // reads whatever item now sits at i. Appending "" turns goods_id into the String
                // the activity expects.
                GoodDeatilsActivity.StartActivity(mContext, mlist.get(i).getGoods_id() + "");
            }
        });
    }
    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Package-private holder whose six views are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_action)
        TextView tvAction;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
