/*
 * Fills each cell with a NewHomeBannerBean's image, loaded into img_icon through GlideLoader, and
 * its title in tv_name. BaseQuickAdapter inflates the layout given to the constructor and calls
 * convert once for each item.
 */
package com.lc.shwhisky.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.item.NewHomeBannerBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class NewHomeFourTagAdapter extends BaseQuickAdapter<NewHomeBannerBean,BaseViewHolder> {

    public NewHomeFourTagAdapter(int layoutResId, @Nullable List<NewHomeBannerBean> data){
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBannerBean item) {
        GlideLoader.getInstance().get(item.img,(ImageView) helper.getView(R.id.img_icon));
        helper.setText(R.id.tv_name,item.title);
    }
}
