/*
 * Full-size image viewer. After the asynchronous layout is ready, it binds the GalleryView, gives
 * it the list from the "images" extra and opens at the "position" extra, which defaults to 0, the
 * first item.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.GalleryView;

import java.util.List;

/**
 * 查看大图
 */
public class GalleryActivity extends BaseActivity {

    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_gallery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        galleryView.setItemList((List) getIntent().getSerializableExtra("images"));
        galleryView.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

}
