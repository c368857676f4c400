/*
 * Binds a goods item's service tags, one row each, with the tag name and its explanation.
 */
package com.lc.shwhisky.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.shwhisky.R;
import com.lc.shwhisky.entity.TagEntity;

import java.util.List;

/**
 * Service tags of a goods (e.g. "正品保障") with their explanation.
 */
public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    public ServiceTagAdapter(int layoutResId, List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.service_tag_name, item.name);
        // A missing explanation shows as empty text rather than being passed on as null.
        helper.setText(R.id.service_tag_content, item.content == null ? "" : item.content);
    }
}
