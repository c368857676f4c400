/*
 * Supplies one sticky row to a vlayout DelegateAdapter: a layout toggle icon plus three filter
 * controls. State comes from the caller through setters. setForm_home rebinds at once, but
 * setParam01, setParam02 and setParam03 only store values, so those show after the next bind.
 * onBindViewHolder repaints every control from that state and attaches listeners that post
 * NewShopHomeMoveChild through NewShopHomeMoveChild4 on the default EventBus. Nothing here reacts
 * to those events, so changing the bar takes the setters plus a rebind.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild2;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild3;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild4;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

//门店筛选
public class ShopHomeGoodsScreenView extends DelegateAdapter.Adapter<ShopHomeGoodsScreenView.ViewHolder> {
    /**
     * Selects the toggle icon: true shows list_single_rows and false shows list_two_rows. It
     * starts false.
     */
    private boolean isForm_home;
    private Activity activity;
    /**
     * The sticky helper keeps this single row pinned at the start of the list while other sections
     * scroll.
     */
    private final StickyLayoutHelper stickyLayoutHelper;
    public boolean param01;
    public boolean param02;
    /**
     * Starts empty rather than null because onBindViewHolder calls param03.equals. A null passed
     * to setParam03 makes the next bind throw NullPointerException.
     */
    public String param03 = "";

    public ShopHomeGoodsScreenView(Activity activity) {
        this.activity = activity;
        stickyLayoutHelper=new StickyLayoutHelper();
    }

    public void setForm_home(boolean isForm_home) {
        this.isForm_home = isForm_home;
        // notifyDataSetChanged makes the single row rebind so the icon swaps right away. The other
        // setters leave that to the caller.
        notifyDataSetChanged();
    }

    public void setParam01(boolean param01) {
        this.param01 = param01;
    }

    public void setParam02(boolean param02) {
        this.param02 = param02;
    }

    public void setParam03(String param03) {
        this.param03 = param03;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return stickyLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_home_goods_screen_view, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.newview_screen_one_from_home.setImageResource(isForm_home == true ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
        holder.newview_screen_one_from_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener only posts an event and changes no field here, so the bar looks
                // the same until its state is set and the row rebinds.
                EventBus.getDefault().post(new NewShopHomeMoveChild());
            }
        });
        //图片颜色恢复成灰色
        ChangeUtils.setImageColorGray((ImageView) holder.newshop_allgood_layout_iamge_home.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) holder.newshop_allgood_layout_iamge_home.getChildAt(1), Color.parseColor("#666666"));
        Log.i("i", "onBindViewHolder: param01"+param01);
        Log.i("i", "onBindViewHolder: param02"+param02);
        Log.i("i", "onBindViewHolder: param03"+param03);
        // Both branches run on every bind, so a recycled row never keeps an old color. True styles
        // the text through ChangeUtils.setTextColor, and false resets it to R.color.s20.
        if (param01) {
            ChangeUtils.setTextColor(holder.newshop_allgood_volume_home);
        } else {
            holder.newshop_allgood_volume_home.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        //综合
        holder.newshop_allgood_volume_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NewShopHomeMoveChild2());
            }
        });
        // param02 drives the second TextView the same way.
        if (param02) {
            ChangeUtils.setTextColor(holder.newshop_allgood_multiple_home);
        } else {
            holder.newshop_allgood_multiple_home.setTextColor(activity.getResources().getColor(R.color.s20));
        }
        //倍率
        holder.newshop_allgood_multiple_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NewShopHomeMoveChild3());
            }
        });
        // Both arrows were grayed just above, so "asc" colors child 0, "desc" colors child 1, and
        // any other value, including the empty default, leaves both gray. Example: after
        // setParam03("desc") and a rebind, child 1 is colored and child 0 stays gray.
        if (param03.equals("asc")) {
            ChangeUtils.setImageColor((ImageView) holder.newshop_allgood_layout_iamge_home.getChildAt(0));
            ChangeUtils.setImageColorGray((ImageView) holder.newshop_allgood_layout_iamge_home.getChildAt(1), Color.parseColor("#666666"));
        } else if (param03.equals("desc")) {
            ChangeUtils.setImageColor((ImageView) holder.newshop_allgood_layout_iamge_home.getChildAt(1));
            ChangeUtils.setImageColorGray((ImageView) holder.newshop_allgood_layout_iamge_home.getChildAt(0), Color.parseColor("#666666"));
        }
        //价格
        holder.newshop_allgood_layout_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NewShopHomeMoveChild4());
            }
        });


    }

    @Override
    public int getItemCount() {
        // Always one row, whatever state the fields hold.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 12, apart from the 6 returned by ShopHomeGlideImageView and the 1
        // returned by ShopListView.
        return 12;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.newview_screen_one_from_home)
        ImageView newview_screen_one_from_home;
        @BindView(R.id.newshop_allgood_volume_home)
        TextView newshop_allgood_volume_home;
        @BindView(R.id.newshop_allgood_multiple_home)
        TextView newshop_allgood_multiple_home;
        @BindView(R.id.newshop_allgood_layout_home)
        LinearLayout newshop_allgood_layout_home;
        @BindView(R.id.newshop_allgood_layout_iamge_home)
        LinearLayout newshop_allgood_layout_iamge_home;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
