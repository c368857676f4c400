/*
 * Renders one shop's payment choice on an order: a horizontal strip of its goods' photos and two
 * toggle buttons. zxzf is reported to the listener as "1" and hdfk as "2". Load splits
 * orderShopItem.goods into OrderGoodItem entries for the photo adapter and an OrderBottomItem
 * whose paytype can force zxzf. It then picks the first highlight from that paytype or from
 * payType. Taps restyle both buttons through setType and report the choice to the change listener
 * held by the owning ShopPayTypeAdapter. Taps never update the holder's own paytype field.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.PayTypePhotoAdapter;
import com.lc.shwhisky.adapter.ShopPayTypeAdapter;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopPayTypeView extends ViewHolder<OrderShopItem> {
    /**
     * Starts as "1" and is reassigned only when goods holds an OrderBottomItem. Load never resets
     * it, so across loads it keeps its last value unless the new goods list supplies one.
     */
    public String paytype="1";
    @BindView(R.id.pay_type_zxzf)
    TextView zxzf;
    @BindView(R.id.pay_type_hdfk)
    TextView hdfk;
    @BindView(R.id.pay_type_rec)
    RecyclerView recyclerView;
    /**
     * Reused across loads and cleared at the start of each one; the same list object is handed to
     * the photo adapter.
     */
    public List<OrderGoodItem> list = new ArrayList<>();

    public ShopPayTypeView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, OrderShopItem orderShopItem) {
        list.clear();
        // Each load creates a new horizontal layout manager and a new PayTypePhotoAdapter,
        // replacing whatever the recycled RecyclerView held.
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        final PayTypePhotoAdapter photoAdapter=new PayTypePhotoAdapter(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);
        // Every element that is not an OrderBottomItem is cast to OrderGoodItem, so goods must
        // hold only these two types. If several OrderBottomItems are present, the last one's
        // paytype wins.
        for (int i = 0; i < orderShopItem.goods.size(); i++) {//集合转中间值
            if(orderShopItem.goods.get(i) instanceof OrderBottomItem){
                 paytype=((OrderBottomItem) orderShopItem.goods.get(i)).paytype;
            }else {
                list.add((OrderGoodItem) orderShopItem.goods.get(i));
            }

        }
        photoAdapter.setList(list);
        Log.i("i", "load:wholesaler "+orderShopItem.wholesaler);
        // A bottom-item paytype of "2" always highlights zxzf. Otherwise payType decides: "1"
        // highlights zxzf and any other value highlights hdfk. For example, paytype "1" with
        // payType "2" highlights hdfk.
        if (paytype.equals("2")){
            setType(zxzf, true);
            setType(hdfk, false);
        }else {
            if (orderShopItem.payType.equals("1")) {
                setType(zxzf, true);
                setType(hdfk, false);
            } else {
                setType(hdfk, true);
                setType(zxzf, false);
            }
        }

        zxzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType(zxzf, true);
                setType(hdfk, false);
                // The adapter is cast to ShopPayTypeAdapter at click time. With a null change
                // listener the tap only restyles the buttons.
                if (((ShopPayTypeAdapter) adapter).change != null) {
                    ((ShopPayTypeAdapter) adapter).change.onType(orderShopItem, "1");
                }
            }
        });

        // hdfk is hidden when the shop's type is "1" or wholesaler is "0", and shown otherwise.
        if ("1".equals(orderShopItem.type)||orderShopItem.wholesaler.equals("0")) {
            hdfk.setVisibility(View.GONE);
        } else {
            hdfk.setVisibility(View.VISIBLE);
        }
        hdfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setType(zxzf, false);
                setType(hdfk, true);
                if (((ShopPayTypeAdapter) adapter).change != null) {
                    ((ShopPayTypeAdapter) adapter).change.onType(orderShopItem, "2");
                }
            }
        });
    }

    /**
     * Applies the selected style (true) or the unselected style (false) to one button. Every
     * caller pairs a true call on one button with a false call on the other.
     */
    public void setType(TextView tv, boolean isOrNo) {
        if (isOrNo) {
            tv.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);
            /*选中状态的主色*/
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                // mutate gives this view its own drawable, so recolouring does not change other
                // views that share the resource. The cast requires the shape to be a
                // GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) tv.getBackground().mutate();
                // The fill is the stored main colour at alpha 40 of 255, a light tint. The stroke
                // is 1 px of the full main colour string.
                drawable.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                drawable.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));

            } else
                tv.setBackgroundResource(R.drawable.shape_e7_stroke_fesolid_corners3);

            // The ChangeUtils calls run after main_color and the background are set on the same
            // view, so whatever they set takes precedence.
            tv.setTextColor(context.getResources().getColor(R.color.main_color));
            ChangeUtils.setTextColor(tv);
            ChangeUtils.setstroke(tv, 1);
        } else {
            // The unselected state reloads background and text colour from resources, which
            // discards any tint applied while the button was selected.
            tv.setBackgroundResource(R.drawable.shape_white_solid_de_stroke_corners3);
            tv.setTextColor(context.getResources().getColor(R.color.s20));
        }
    }


    @Override
    public int resourceId() {
        return R.layout.shop_pay_type;
    }
}
