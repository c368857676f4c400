/*
 * Shows the reviews for one product, taken from the "id" intent extra, with a horizontal row of
 * five filter tags above the list and pull-to-refresh and load-more paging. The filter, sort and
 * default-review choices live in string fields, and getData sends them as form parameters on every
 * request. Every filter change resets mpage to 1 before calling getData. A page-1 reply rebuilds
 * the tag row with its counts, the rate text and the whole list, while later pages are appended,
 * and an empty or failed later page steps mpage back. onCreate binds the views and calls
 * InitTopTag before the first getData, because the reply handler uses both adapters.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.CommendAdapter;
import com.lc.shwhisky.adapter.CommendTopTagAdapter;
import com.lc.shwhisky.entity.CommendEntity;
import com.lc.shwhisky.entity.TestEntity;
import com.lc.shwhisky.utils.HttpHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trust.modular.TrustRetrofitCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCommendActivity extends BaseActivity {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.tv_baifenbi)
    TextView tvBaifenbi;
    @BindView(R.id.mTopTag)
    RecyclerView mTopTag;
    @BindView(R.id.tv_paixu1)
    TextView tvPaixu1;
    @BindView(R.id.tv_paixu2)
    TextView tvPaixu2;
    @BindView(R.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    private CommendTopTagAdapter commendTopTagAdapter;
    /**
     * The tag entries are filled only by page-1 replies, so the row stays empty until the first
     * successful reply.
     */
    private List<TestEntity> mTopTagList = new ArrayList<>();
    private CommendAdapter commendAdapter;
    /**
     * A page-1 reply replaces this reference with the reply's own list, and later pages add to
     * whichever list it holds at that point.
     */
    private List<CommendEntity.ResultBean.DataBean> mList = new ArrayList<>();
    private String goods_id = "";
    /**
     * This value is sent as "newest". tv_paixu1 sets it to "1" and tv_paixu2 sets it back to "0",
     * each paired with the opposite default_order.
     */
    private String time = "0";
    private String pic = "0";//0全部  1有图
    private String star_level = "";//星级：good or medium or negative，空字符串时为全部
    //是否需要按照默认规则排序
    private String default_order = "1";//0:false  1:true
    //是否默认评论, 1:true 0:false
    private String is_default_evaluate = "1";
    /**
     * This is the page number sent with each request. Load-more raises it before the call, and a
     * failure or an empty reply lowers it, so it stays on the last page that actually loaded.
     */
    private int mpage = 1;
    /**
     * This is the index of the selected tag. It is applied again after a page-1 reply rebuilds the
     * tag list, so the selection survives the rebuild.
     */
    private int mposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_commend);
        ButterKnife.bind(this);
        // Moves the top bar down by the status-bar height. The cast requires llTop's parent to be
        // a LinearLayout.
        LinearLayout.LayoutParams stringParams =
                (LinearLayout.LayoutParams) llTop.getLayoutParams();
        stringParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        llTop.setLayoutParams(stringParams);

        // goods_id goes into every request, so the activity must be started with extras that carry
        // "id".
        goods_id = getIntent().getExtras().getString("id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(linearLayoutManager);
        commendAdapter = new CommendAdapter(R.layout.item_commend_layout, mList);
        mRecycleview.setAdapter(commendAdapter);

        InitTopTag();
        // The first load passes null, so its reply has no refresh layout to finish.
        getData(null);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the reply handler steps it back if
                // the page comes back empty or fails.
                mpage++;
                getData(refreshLayout);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing restarts at page 1, which makes the reply replace the list and
                // rebuild the tags.
                mpage = 1;
                getData(refreshLayout);
            }
        });
    }

    private void InitTopTag() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTopTag.setLayoutManager(linearLayoutManager1);
        commendTopTagAdapter = new CommendTopTagAdapter(R.layout.item_commend_toptag_layout, mTopTagList);
        mTopTag.setAdapter(commendTopTagAdapter);
        commendTopTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tag is unchecked before the tapped one is marked, so exactly one tag stays
                // selected.
                for (int i = 0; i < mTopTagList.size(); i++) {
                    mTopTagList.get(i).setCheck(false);
                }
                mposition = position;
                mTopTagList.get(position).setCheck(true);
                // a new filter always starts again from the first page
                mpage = 1;
                // Each case sets both pic and star_level, so choosing a filter replaces the
                // previous one instead of combining with it. For example, tapping index 3 sends
                // star_level "medium" with file "0".
                switch (position) {
                    case 0://全部
                        star_level = "";
                        pic = "0";
                        getData(null);
                        break;
                    case 1://有图
                        star_level = "";
                        pic = "1";
                        getData(null);
                        break;
                    case 2://好评
                        star_level = "good";
                        pic = "0";
                        getData(null);
                        break;
                    case 3://中评
                        star_level = "medium";
                        pic = "0";
                        getData(null);
                        break;
                    case 4://差评
                        star_level = "negative";
                        pic = "0";
                        getData(null);
                        break;
                }
                // Redraws the row so the check marks change at once. The counts are refreshed
                // again when the page-1 reply arrives.
                commendTopTagAdapter.setNewData(mTopTagList);
                commendTopTagAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the request from the current filter fields and mpage and posts it through the shared
     * Retrofit wrapper. The reply handler chooses between replacing and appending by reading mpage
     * when the reply arrives, not when the request was sent. refreshLayout is the layout whose
     * spinner must be finished, or null for loads started in onCreate or by a tap.
     */
    private void getData(RefreshLayout refreshLayout) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("goods_id", goods_id);
        objectMap.put("newest", time);
        objectMap.put("file", pic);
        objectMap.put("star_level", star_level);
        objectMap.put("default_order", default_order);
        objectMap.put("is_default_evaluate", is_default_evaluate);
        objectMap.put("video", "0");
        objectMap.put("page", mpage);
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.
                        commendlist(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(objectMap))),
                new TrustRetrofitCallBack<CommendEntity>() {
                    @Override
                    public void failure(Throwable e) {
                        finishFailed(refreshLayout);
                    }

                    @Override
                    public void accept(CommendEntity commendEntity) {
                        // Code 0 is the success case. Any other code shows the server message and
                        // is then handled like a network failure.
                        if (commendEntity.getCode() == 0) {
                            // Page 1 rebuilds the five tags in the same order as the switch in
                            // InitTopTag, so positions 0 to 4 keep their meaning. For example, a
                            // good count of 12 in the statistics gives the label 好评(12).
                            if (mpage == 1) {
                                mTopTagList.clear();
                                TestEntity testEntity1 = new TestEntity();
                                testEntity1.setMonth("全部");
                                mTopTagList.add(testEntity1);
                                TestEntity testEntity2 = new TestEntity();
                                testEntity2.setMonth("有图(" + commendEntity.getStatistics().getFile() + ")");
                                mTopTagList.add(testEntity2);
                                TestEntity testEntity3 = new TestEntity();
                                testEntity3.setMonth("好评(" + commendEntity.getStatistics().getGood() + ")");
                                mTopTagList.add(testEntity3);
                                TestEntity testEntity4 = new TestEntity();
                                testEntity4.setMonth("中评(" + commendEntity.getStatistics().getMedium() + ")");
                                mTopTagList.add(testEntity4);
                                TestEntity testEntity5 = new TestEntity();
                                testEntity5.setMonth("差评(" + commendEntity.getStatistics().getNegative() + ")");
                                mTopTagList.add(testEntity5);
                                tvBaifenbi.setText("" + commendEntity.getStatistics().getGood_evaluate_rate());
                                // mposition indexes this fresh five-item list, which marks the
                                // earlier selection again.
                                mTopTagList.get(mposition).setCheck(true);
                                commendTopTagAdapter.setNewData(mTopTagList);
                                commendTopTagAdapter.notifyDataSetChanged();

                                // The reply's list itself becomes mList, so later pages append
                                // into that list.
                                mList = commendEntity.getResult().getData();
                                commendAdapter.setNewData(mList);
                                commendAdapter.notifyDataSetChanged();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                // A null or empty page means there is nothing more to load. For
                                // example, if page 3 comes back empty, mpage drops back to 2, and
                                // the next load-more asks for page 3 again.
                                if (commendEntity.getResult().getData() != null &&
                                        commendEntity.getResult().getData().size() > 0) {
                                    mList.addAll(commendEntity.getResult().getData());
                                    commendAdapter.setNewData(mList);
                                    commendAdapter.notifyDataSetChanged();
                                } else {
                                    mpage--;
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            ToastUtils.showShort("" + commendEntity.getMessage());
                            finishFailed(refreshLayout);
                        }
                    }
                });
    }

    /**
     * Stops the spinner of the layout that started the load, and does nothing when no layout was
     * given. On page 1 it ends the refresh. On a later page it first steps mpage back, so the
     * failed page is requested again on the next load-more.
     */
    private void finishFailed(RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            return;
        }
        if (mpage == 1) {
            refreshLayout.finishRefresh();
        } else {
            mpage--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Back closes the screen. The check row toggles is_default_evaluate between "1" and "0" and
     * shows a matching icon. The two sort labels send newest "1" with default_order "0", or the
     * reverse, and turn the chosen label black. Every branch except back restarts at page 1 and
     * reloads.
     */
    @OnClick({R.id.img_newback, R.id.ll_check, R.id.tv_paixu1, R.id.tv_paixu2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_newback:
                finish();
                break;
            case R.id.ll_check:
                if(is_default_evaluate.equals("1")){
                    is_default_evaluate = "0";
                    imgCheck.setImageResource(R.mipmap.public_check_off);
                }else{
                    is_default_evaluate = "1";
                    imgCheck.setImageResource(R.mipmap.public_check_on);
                }
                mpage = 1;
                getData(null);
                break;
            case R.id.tv_paixu1:
                tvPaixu1.setTextColor(Color.parseColor("#000000"));
                tvPaixu2.setTextColor(Color.parseColor("#999999"));
                time="1";
                default_order="0";
                mpage = 1;
                getData(null);
                break;
            case R.id.tv_paixu2:
                tvPaixu1.setTextColor(Color.parseColor("#999999"));
                tvPaixu2.setTextColor(Color.parseColor("#000000"));
                time="0";
                default_order="1";
                mpage = 1;
                getData(null);
                break;
        }
    }
}
