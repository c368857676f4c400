/*
 * Lists MultipleView shop categories in a popup ListView with 1dp dividers. Picking a row forwards
 * it to the caller and closes the popup, and a click on the surrounding layout closes it too. load
 * hands the list to the adapter and keeps the same reference in aList, so getList returns that
 * list, or null before the first load.
 */
package com.lc.shwhisky.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lc.shwhisky.R;
import com.lc.shwhisky.deleadapter.ShopHomeClassfyAdapter;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.utils.Utils;

import java.util.List;

/**
 * 店铺分类
 */
public class ShopClassfyPopup extends BasePopup {
	public List<MultipleView> aList;
    public ShopHomeClassfyAdapter adapter;
    ListView recyclerView;
    RelativeLayout rl;

	public ShopClassfyPopup(Context context, OnItemClickCallBack onItemClickCallBack) {
		super(context, R.layout.popup_shop_classfy);

        setFocusable(true);
        setOutsideTouchable(true);

        // An empty BitmapDrawable gives the popup a background drawable without drawing any
        // visible background.
        setBackgroundDrawable(new BitmapDrawable());

        recyclerView = getContentView().findViewById(R.id.shop_classfy_rec);
        recyclerView.setDividerHeight(Utils.dp2px(context,1));

        rl = (RelativeLayout)getContentView().findViewById(R.id.shop_classfy_rl);

        recyclerView.setAdapter(adapter = new ShopHomeClassfyAdapter(context , new ShopHomeClassfyAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleView classilyItem, boolean isSelect) {
                // The adapter's isSelect flag is ignored here. The caller receives only the picked
                // item.
                onItemClickCallBack.onItemClick(classilyItem);
                dismiss();
            }
        }));

        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
	}

    public void load(List<MultipleView>list) {
        // The assignment stores the caller's list itself, not a copy, so later changes to it show
        // up through getList.
        this.adapter.setList(this.aList = list);
    }
    public List<MultipleView> getList(){
        return aList;
    }

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView classilyItem);
    }
}
