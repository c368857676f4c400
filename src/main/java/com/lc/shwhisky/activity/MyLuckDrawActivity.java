/*
 * Shows a paged list of draw records from MyLuckDrawPost, filtered by a three-tab bar, with
 * pull-to-refresh and load-more. Views are bound in onAsyLayoutInit, which is reached after
 * setContentViewAsy in onCreate. Each tab sets the post's status and page 1, then runs the
 * request. Responses with type 0 rebuild the adapter; other types append to it. currentInfo keeps
 * the latest response and decides whether another page exists. An OrderItem event on EventBus
 * reloads page 1, and the subscription lasts until onDestroy.
 */
package com.lc.shwhisky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.MyLuckDrawPost;
import com.lc.shwhisky.deleadapter.MyLuckDrawView;
import com.lc.shwhisky.entity.MyLuckDrawBean;
import com.lc.shwhisky.eventbus.OrderItem;
import com.lc.shwhisky.view.AsyActivityView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 我的抽奖 */
public class MyLuckDrawActivity extends BaseActivity {

  @BindView(R.id.title_name)
  TextView mTitleName;

  @BindView(R.id.luck_draw_tab)
  OrderFiveTabBar mTab;

  @BindView(R.id.luck_draw_record_rec)
  MyRecyclerview recyclerview;

  @BindView(R.id.luck_draw_refreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  private MyLuckDrawView adapter;

  /**
   * Null until the first successful response; the load-more listener checks it before reading
   * paging data.
   */
  public MyLuckDrawBean currentInfo;


  /*标签标题*/
  public List<String> list = new ArrayList<>();

  /**
   * The type argument is the value passed to execute; the refresh listener passes 0 for a reload
   * and 1 for an appended page.
   */
  public MyLuckDrawPost myLuckDrawPost = new MyLuckDrawPost(new AsyCallBack<MyLuckDrawBean>(){

    @Override
    public void onSuccess(String toast, int type, MyLuckDrawBean myLuckDrawBean) throws Exception {
      // Responses with a nonzero code change nothing, but onEnd still stops the indicators.
      if (myLuckDrawBean.code == 0 ){

        currentInfo = myLuckDrawBean ;

        // For example, total 25, page 2 and 10 per page gives 25 > 20, so load-more stays on; on
        // page 3, 25 > 30 fails and it turns off.
        smartRefreshLayout.setEnableLoadMore(currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page);
        // When the filter has no records at all, pull-to-refresh is turned off.
        smartRefreshLayout.setEnableRefresh(currentInfo.data.total != 0);

        if (type == 0){

          adapter = new MyLuckDrawView(context, currentInfo.data.data);
          setList(adapter);

          // An empty first page shows the placeholder image and text instead of a blank list.
          if (currentInfo.data.data.size() == 0){

            AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
            asyList.comeType = "1";
            asyList.list.add(R.mipmap.order_no);
            asyList.list.add(R.string.zwxgjl);
            AsyActivityView.nothing(context, MyLuckDrawPost.class , asyList);
          }
        }else {

          // Relies on the adapter built by an earlier type 0 response; the new page's items are
          // appended to its list.
          adapter.myLuckDrawItems.addAll(currentInfo.data.data);
          adapter.notifyDataSetChanged();
        }

        notifyDate();
      }
    }

    @Override
    public void onEnd(String toast, int type) throws Exception {
      // Stops both indicators whichever one started the request, including after a failed or
      // nonzero-code response.
      smartRefreshLayout.finishLoadMore();
      smartRefreshLayout.finishRefresh();
    }
  });


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewAsy(R.layout.activity_luck_draw);
  }

  @Override public void onAsyLayoutInit(Bundle savedInstanceState) {
    ButterKnife.bind(this);

    mTitleName.setText(getResources().getString(R.string.wdcj));
    // Registered here and unregistered in onDestroy, so OrderItem events reach this screen only
    // while it exists.
    EventBus.getDefault().register(this);

    // Order matches the tab callbacks: onClick1 for all, onClick2 for status 2, onClick3 for
    // status 3.
    list.add("全部");
    list.add("待收货");
    list.add("已获得");

    initRecyclerview(recyclerview);

    smartRefreshLayout.setEnableOverScrollDrag(true);
    smartRefreshLayout.setEnableOverScrollBounce(false);

    smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Same page test as in onSuccess, using the latest response; it is false before the first
        // response arrives.
        if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
          myLuckDrawPost.page = currentInfo.data.current_page + 1;
          myLuckDrawPost.execute(context ,false , 1);
        } else {
          // Nothing more to fetch, so the spinner is closed at once instead of waiting for a
          // request.
          smartRefreshLayout.finishLoadMore();
          smartRefreshLayout.finishRefresh();
        }
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Keeps the status of the selected tab and reloads from page 1 with type 0, which replaces
        // the adapter.
        myLuckDrawPost.page = 1;
        myLuckDrawPost.execute(context , false , 0);
      }
    });

    mTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
      @Override public void onClick1() {
        // Resetting page to 1 matters: without it the last loaded page number would be reused for
        // the new filter.
        myLuckDrawPost.status  = "all";
        myLuckDrawPost.page = 1;
        myLuckDrawPost.execute();
      }

      @Override public void onClick2() {
        myLuckDrawPost.status  = "2";
        myLuckDrawPost.page = 1;
        myLuckDrawPost.execute();
      }

      @Override public void onClick3() {
        myLuckDrawPost.status  = "3";
        myLuckDrawPost.page = 1;
        myLuckDrawPost.execute();
      }

      // Only three titles are added, so the fourth to sixth callbacks have nothing to do.
      @Override public void onClick4() {
      }

      @Override public void onClick5() {
      }

      @Override public void onClick6() {
      }

    });

    mTab.initTab(list, 2);

  }

  /**
   * In POSTING mode the handler runs on the thread that posted the OrderItem.
   */
  @Subscribe(threadMode = ThreadMode.POSTING)
  public void onEvent(OrderItem event) {
    // Re-runs the query from page 1 with whatever status is currently set.
    myLuckDrawPost.page = 1;
    myLuckDrawPost.execute();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
