/*
 * Displays the help-center entries in a pull-to-refresh list. The first load and every pull-down
 * run the same HelpCenterPost, and a successful reply replaces the list with a fresh
 * HelpCenterAdapter. Whatever the outcome, the request's onEnd stops both the refresh and the
 * load-more indicators.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.HelpCenterPost;
import com.lc.shwhisky.deleadapter.HelpCenterAdapter;
import com.lc.shwhisky.entity.HelpCenterList;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {

	@BindView(R.id.title_name)
	TextView mTitleName;
	@BindView(R.id.helpcenter_rec)
	MyRecyclerview recyclerview;
	public HelpCenterList currentInfo;
	@BindView(R.id.helpcenter_refreshLayout)
	SmartRefreshLayout smartRefreshLayout;

	/**
	 * A reply with a code other than 0 keeps the current list unchanged; each success builds a new
	 * adapter over info.result rather than adding to the old one.
	 */
	private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
		@Override
		public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
			if (info.code == 0) {
				HelpCenterAdapter adapter = new HelpCenterAdapter(context,info.result,getViewPool());
				setList(adapter);
			}
		}
		@Override
		public void onEnd(String toast, int type) throws Exception {
			smartRefreshLayout.finishLoadMore();
			smartRefreshLayout.finishRefresh();
		}
	});
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewAsy(R.layout.activity_help_center);
	}

	@Override
	public void onAsyLayoutInit(Bundle savedInstanceState) {
		// Binding must come first, since recyclerview and smartRefreshLayout are null until
		// ButterKnife fills them.
		ButterKnife.bind(this);
		setTitleName(getResources().getString(R.string.helpcenter));
		initRecyclerview(recyclerview);
		// Load-more is disabled, and onLoadMore only closes the indicators, so the list never
		// pages.
		smartRefreshLayout.setEnableLoadMore(false);
		smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				smartRefreshLayout.finishLoadMore();
				smartRefreshLayout.finishRefresh();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				helpCenterPost.execute(HelpCenterActivity.this,false);
			}
		});
		// The initial load passes true and a refresh passes false, both to the same request
		// object.
		helpCenterPost.execute(HelpCenterActivity.this,true);
	}
}
