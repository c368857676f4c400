/*
 * Shows an order-success page: a header for the order plus a paged grid of goods. The first step
 * sends DistributionBecome with the intent's out_trade_no. If that returns code 0, it sets two
 * flags from the intent's "goods_type" and starts orderSuccessListPost, passing the first result
 * along as the model. The first page of goods adds the header and then the grid or an empty state;
 * later pages append to the grid. The EventBus registration made during setup is released in
 * onDestroy.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.DistributionBecome;
import com.lc.shwhisky.conn.GoodSearchListPost;
import com.lc.shwhisky.conn.OrderSuccessListPost;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.IsBecomeModel;
import com.lc.shwhisky.entity.Refresh;
import com.lc.shwhisky.recycler.item.OrderSuccessTitleItem;
import com.lc.shwhisky.recycler.view.OrderSuccessTitleView;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//订单成功页面
public class OrderSuccessActivity extends BaseActivity {
	/**
	 * Public item list for the page.
	 */
	public List<Item> list = new ArrayList<>();
	@BindView(R.id.order_success_rec)
	MyRecyclerview recyclerview;
	@BindView(R.id.order_success_refreshLayout)
	SmartRefreshLayout smartRefreshLayout;
	private OrderSuccessTitleView titleView;
	private TwoListGoodsView twoListGoodsView;

	private String out_trade_no;
	private String pay_order_type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewAsy(R.layout.activity_order_success);
	}

	@Override
	public void onAsyLayoutInit(Bundle bundle) {
		ButterKnife.bind(this);
		setTitleName(getResources().getString(R.string.order_success));
		EventBus.getDefault().register(this);
		initRecyclerview(recyclerview);
		// Refresh is off at first; the goods callback turns it on when total is non-zero. Even
		// then onRefresh only closes the indicators.
		smartRefreshLayout.setEnableRefresh(false);
		smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// For example, total 30, current_page 1 and per_page 20 gives 30 > 20, so page 2
				// loads with type 1.
				if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
					orderSuccessListPost.page = currentInfo.current_page + 1;
					orderSuccessListPost.execute(context, false, 1);
				} else {
					smartRefreshLayout.finishLoadMore();
					smartRefreshLayout.finishRefresh();
				}
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				smartRefreshLayout.finishLoadMore();
				smartRefreshLayout.finishRefresh();
			}
		});

		out_trade_no = getIntent().getStringExtra("out_trade_no");
		pay_order_type = getIntent().getStringExtra("pay_order_type");
		// The order number goes to DistributionBecome first. The goods request only runs after
		// that succeeds.
		distributionBecome.out_trade_no = out_trade_no;
		distributionBecome.execute();

	}

	private DistributionBecome distributionBecome = new DistributionBecome(new AsyCallBack<IsBecomeModel>() {
		@Override
		public void onSuccess(String toast, int type, IsBecomeModel isBecomeModel) throws Exception {
			super.onSuccess(toast, type, isBecomeModel);
			if (isBecomeModel.code == 0) {
				// Needs the "goods_type" extra. For example, "0" gives is_distribution "0" and
				// is_distributor "0", while "2" gives "1" and "1".
				orderSuccessListPost.is_distribution = getIntent().getStringExtra("goods_type").equals("0") ? "0" : "1";
				orderSuccessListPost.is_distributor = getIntent().getStringExtra("goods_type").equals("2") ? "1" : "0";
				// Passing isBecomeModel here brings it back as the model argument in the goods
				// callback, where the header uses it.
				orderSuccessListPost.execute(isBecomeModel);
			}
		}

		@Override
		public void onEnd(String toast, int type) throws Exception {
			super.onEnd(toast, type);
		}
	});

	public GoodListInfo currentInfo;

	public OrderSuccessListPost orderSuccessListPost = new OrderSuccessListPost(new AsyCallBack<GoodListInfo>() {

		@Override
		public void onSuccess(String toast, int type, Object model, GoodListInfo info) throws Exception {
			if (info.code == 0) {
				currentInfo = info;
				smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
				smartRefreshLayout.setEnableRefresh(info.total != 0);

				if (type == 0) {

					// The header is added before the goods, so it sits at the top of the list. It
					// takes the intent's goods_type and money.
					titleView = new OrderSuccessTitleView((IsBecomeModel) model, pay_order_type, out_trade_no, context,
							new OrderSuccessTitleItem(getIntent().getStringExtra("goods_type"), getIntent().getStringExtra("money")));
					addList(titleView);

					if (info.list.size() == 0) {
						AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
						asyList.comeType = "1";
						asyList.list.add(R.mipmap.no_search);
						asyList.list.add(R.string.no_search_good);
						asyList.list.add(R.string.hgcyss);
						// When there are no goods, the empty state shows the no-search icon and
						// messages, keyed by GoodSearchListPost.
						AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
					} else {

						twoListGoodsView = new TwoListGoodsView(context, info.list);
						addList(twoListGoodsView);

					}

				} else {
					// Appends later pages to the grid built from the first page.
					twoListGoodsView.goodsItem.addAll(info.list);
					twoListGoodsView.notifyDataSetChanged();
				}
				// Redraws the outer list after either branch.
				notifyDate();

			}


		}

		@Override
		public void onEnd(String toast, int type) throws Exception {
			smartRefreshLayout.finishLoadMore();
			smartRefreshLayout.finishRefresh();
		}
	});


	@OnClick({R.id.order_success_more})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.order_success_more:

				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration made during setup.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.POSTING)
	public void couponRef(Refresh message) {
	}
}
