/*
 * Shows paged order-search results for the intent's "keyword". When the intent's "status" is "5",
 * every load goes through searchPost3; otherwise it goes through searchPost. Both callbacks write
 * the shared currentInfo and myOrderAdapter. A response of type 0 replaces the list or shows an
 * empty state, and type 1 appends to the adapter built earlier. Pull-to-refresh resets both page
 * fields to 1, and load-more asks for current_page + 1.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.OrderSearchPost2;
import com.lc.shwhisky.conn.OrderSearchPost3;
import com.lc.shwhisky.deleadapter.MyOrderAdapter;
import com.lc.shwhisky.entity.OrderListBean;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

//订单搜索结果页面
public class OrderSearchResaultActivity extends BaseActivity {

	@BindView(R.id.title_name)
	TextView mTitleName;
	@BindView(R.id.confirm_order_resualt_rec)
	MyRecyclerview recyclerview;
	@BindView(R.id.search_resaule_refreshLayout)
	SmartRefreshLayout smartRefreshLayout;


	/**
	 * Built from the first page (type 0). Load-more appends to its orderList, so a type-1 response
	 * needs this adapter to exist already.
	 */
	public MyOrderAdapter myOrderAdapter;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewAsy(R.layout.activity_search_order_resault);
	}

	@Override
	public void onAsyLayoutInit(Bundle bundle) {
		ButterKnife.bind(this);
		setTitleName(getResources().getString(R.string.search_result));
		initRecyclerview(recyclerview);
		// Read once here; both listeners below capture it to pick the request object.
		String status = getIntent().getStringExtra("status");
		smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

				// For example, total 45, current_page 2 and per_page 20 gives 45 > 40, so page 3
				// is requested. With total 40 the test fails and the indicators are closed
				// instead.
				if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
					// Both page fields are set, so the same value is correct whichever request
					// runs.
					searchPost.page = currentInfo.result.current_page + 1;
					searchPost3.page = currentInfo.result.current_page + 1;

					if (!TextUtils.isEmpty(status)) {
						if (status.equals("5")) {
							searchPost3.execute(context, false, 1);
						} else
							searchPost.execute(context, false, 1);
					} else
						searchPost.execute(context, false, 1);

				} else {

					// With no further page, closing the indicators here stops the spinner from
					// hanging.
					smartRefreshLayout.finishLoadMore();
					smartRefreshLayout.finishRefresh();
				}

			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				searchPost.page = 1;
				searchPost3.page = 1;

				if (!TextUtils.isEmpty(status)) {
					if (status.equals("5")) {
						// Type 0 makes the callback rebuild the list instead of appending to it.
						searchPost3.execute(context, false, 0);
					} else
						searchPost.execute(context, false, 0);
				} else
					searchPost.execute(context, false, 0);
			}
		});
		searchPost.page = 1;
		searchPost.keyword = getIntent().getStringExtra("keyword");
		searchPost3.keyword = getIntent().getStringExtra("keyword");

		// Only searchPost gets a fixed distribution_type of "0".
		searchPost.distribution_type = "0";
		if (!TextUtils.isEmpty(status)) {

			if (status.equals("5")) {
				searchPost3.page = 1;
				searchPost3.execute();
			} else
				searchPost.execute();

		} else
			searchPost.execute();
	}

	/**
	 * The most recent successful page. The load-more test reads its totals.
	 */
	public OrderListBean currentInfo;

	private OrderSearchPost2 searchPost = new OrderSearchPost2(new AsyCallBack<OrderListBean>() {

		@Override
		public void onSuccess(String toast, int type, OrderListBean info) throws Exception {
			// A non-zero code changes nothing here. Only onEnd closes the indicators.
			if (info.code == 0) {
				currentInfo = info;
				// Load-more stays on only while earlier pages hold fewer rows than total. Refresh
				// is turned off when the search found nothing.
				smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
				smartRefreshLayout.setEnableRefresh(info.result.total != 0);

				// The else further down pairs with this type check, not with the size check.
				if (type == 0)
					if (info.result.data.size() == 0) {
						AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
						asyList.comeType = "0";
						asyList.list.add(R.mipmap.order_no);
						asyList.list.add(R.string.no_order);
						asyList.list.add(R.string.mltxxd);
						// Shows the no-order icon and two messages in place of the list, keyed by
						// this request class.
						AsyActivityView.nothing(context, OrderSearchPost2.class, asyList);
					} else {

						myOrderAdapter = new MyOrderAdapter(OrderSearchResaultActivity.this, info.result.data, getViewPool(), searchPost.status);

						setList(myOrderAdapter);
					}
				else {
					// Appends the new page to the existing adapter and redraws it.
					myOrderAdapter.orderList.addAll(info.result.data);
					myOrderAdapter.notifyDataSetChanged();
				}
			}


		}

		@Override
		public void onEnd(String toast, int type) throws Exception {
			// Closes both indicators, whichever action started the request.
			smartRefreshLayout.finishLoadMore();
			smartRefreshLayout.finishRefresh();
		}
	});


	/**
	 * Same handling as searchPost. It differs in the class given to the empty state and in turning
	 * its status into a string for the adapter.
	 */
	private OrderSearchPost3 searchPost3 = new OrderSearchPost3(new AsyCallBack<OrderListBean>() {

		@Override
		public void onSuccess(String toast, int type, OrderListBean info) throws Exception {
			if (info.code == 0) {
				currentInfo = info;
				smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
				smartRefreshLayout.setEnableRefresh(info.result.total != 0);

				if (type == 0)
					if (info.result.data.size() == 0) {
						AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
						asyList.comeType = "0";
						asyList.list.add(R.mipmap.order_no);
						asyList.list.add(R.string.no_order);
						asyList.list.add(R.string.mltxxd);
						AsyActivityView.nothing(context, OrderSearchPost3.class, asyList);
					} else {

						// The + "" turns searchPost3.status into the string the adapter takes.
						myOrderAdapter = new MyOrderAdapter(OrderSearchResaultActivity.this, info.result.data, getViewPool(), searchPost3.status + "");

						setList(myOrderAdapter);
					}
				else {
					myOrderAdapter.orderList.addAll(info.result.data);
					myOrderAdapter.notifyDataSetChanged();
				}
			}


		}

		@Override
		public void onEnd(String toast, int type) throws Exception {
			smartRefreshLayout.finishLoadMore();
			smartRefreshLayout.finishRefresh();
		}
	});

}
