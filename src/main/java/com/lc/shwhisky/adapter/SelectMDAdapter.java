/*
 * Binds each ShopListItem into a store row. Name, sale time, address and arrival image are copied
 * straight from the item. The two badge views, the distance text and the store-type icon are
 * derived from the item's tags, distance and type. All of this happens in convert, which the base
 * adapter calls for each bound position, so most branches set a view both visible and gone to
 * override what a recycled row showed before.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.ShopListItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class SelectMDAdapter extends BaseQuickAdapter<ShopListItem, BaseViewHolder> {


    public SelectMDAdapter(int layoutResId, @Nullable List<ShopListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopListItem item) {
        helper.setText(R.id.tv_name, item.store_name);
        helper.setText(R.id.tv_time, item.sell_time);
        helper.setText(R.id.tv_adress, item.address);
        GlideLoader.getInstance().get(mContext, item.arrive_image, (ImageView) helper.getView(R.id.img_icon));

        TextView tv_ty = (TextView) helper.getView(R.id.tv_ty);
        TextView tv_ls = (TextView) helper.getView(R.id.tv_ls);
        // The resale tag drives tv_ls and the experience tag drives tv_ty. The two checks are
        // independent, so a store with both tags shows both badges and one with neither shows
        // none.
        if (item.tags.contains("resale")) {
            tv_ls.setVisibility(View.VISIBLE);
        } else {
            tv_ls.setVisibility(View.GONE);
        }
        if (item.tags.contains("experience")) {
            tv_ty.setVisibility(View.VISIBLE);
        } else {
            tv_ty.setVisibility(View.GONE);
        }

        TextView tv_km = (TextView) helper.getView(R.id.tv_km);
        // Distance arrives as a string and is parsed to a double. "12.5" shows "距离：12.5km", "50"
        // still shows because the test is strictly greater, and "50.1" hides the view. A
        // non-numeric string makes parseDouble throw out of convert.
        if (Double.parseDouble(item.distance) > 50) {
            tv_km.setVisibility(View.GONE);
        } else {
            tv_km.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_km, "距离：" + item.distance + "km");
        }


        // Type "0" gets md_jm, and "1", "2" and "3" all get md_zy2. Any other value leaves img_md
        // with whatever image the recycled row last held.
        switch (item.type) {
            case "0":
                helper.setImageResource(R.id.img_md, R.mipmap.md_jm);
                break;
            case "1":
                helper.setImageResource(R.id.img_md, R.mipmap.md_zy2);
                break;
            case "2":
                helper.setImageResource(R.id.img_md, R.mipmap.md_zy2);
                break;
            case "3":
                helper.setImageResource(R.id.img_md, R.mipmap.md_zy2);
                break;
        }
    }
}
