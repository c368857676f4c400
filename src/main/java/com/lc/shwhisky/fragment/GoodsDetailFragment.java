package com.lc.shwhisky.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.Conn;

/**
 * The description page of the goods its activity shows (intent extra "integral_order_id": goods
 * id), loaded from the server's goods_view page.
 */
public class GoodsDetailFragment extends BaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_detail_web;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((WebView) view.findViewById(R.id.fragment_web)).loadUrl(Conn.GOODS_DETAIL_WEB + "goods_id=" + getActivity().getIntent().getStringExtra("integral_order_id"));
        super.onViewCreated(view, savedInstanceState);
    }
}
