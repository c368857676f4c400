/*
 * Lists the goods of one classification in a pull-to-refresh list, loading pages through a
 * GoodSearchListPost request and showing them through a single-column or double-column delegate
 * adapter. Becoming visible resets the request filters and fetches page 1. Pull-to-refresh fetches
 * page 1 again, and load-more fetches the next page; the callback puts the earlier pages in front
 * of the new ones. The display mode and header widgets live on the static
 * NewFLListActivity.newFLListActivity, which must exist before views are created or callbacks run.
 * That activity can call setData to switch columns using the pages already held in currentInfo.
 */
package com.lc.shwhisky.utils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.NewFLListActivity;
import com.lc.shwhisky.adapter.SearchResaultRightChildRecyclerAdapter;
import com.lc.shwhisky.conn.GoodSearchListPost;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.deleadapter.ScreenPriceAdapter;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.popup.ClassilyTabPopup;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class CeshiFragment extends Fragment {
    /**
     * Set in onCreate, so it holds the most recently created instance.
     */
    public static CeshiFragment ceshiFragment;
    private RecyclerView.RecycledViewPool viewPool;
    private LinearLayoutManager layoutManager;
    private VirtualLayoutManager virtualLayoutManager;
    public GridLayoutHelper gridLayoutHelper;
    private TwoListGoodsView twoListGoodsView;
    private GoodView goodView;
    private DelegateAdapter delegateAdapter;
    public DelegateAdapter adapter;
    public List<MultipleView> multipleViews = new ArrayList<>();
    public MultipleView classilyItem;
    public List<MultipleView> multipleViewShopType = new ArrayList<>();
    public ScreenPriceAdapter screenPriceAdapter;
    public String priceType = "-1";
    public String minPrice = "";
    public String maxPrice = "";
    private String name;
    private ClassilyTabPopup classilyTabPopup;
    /**
     * onCreateView also looks these three views up with findViewById and assigns them directly.
     */
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    SearchResaultRightChildRecyclerAdapter mSearchResaultRightChildRecyclerAdapter;
    TextView mTextView;

    /**
     * Holds every page loaded so far, merged together. Its total, current_page and per_page decide
     * whether load-more may fetch another page.
     */
    public GoodListInfo currentInfo;

    /**
     * The same value is stored under "name" and under "goods_classify_id". The second key becomes
     * the request's classification filter each time the fragment becomes visible.
     */
    public static CeshiFragment newInstance(String name) {
        CeshiFragment fragmentRight = new CeshiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("goods_classify_id", name);
        fragmentRight.setArguments(bundle);
        return fragmentRight;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ceshiFragment = this;
        // getArguments() is non-null only when the fragment was built through newInstance;
        // otherwise this line throws.
        name = getArguments().getString("name");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ceshi, container, false);
        System.out.println("============" + name);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.search_resault_refreshLayout);
        recyclerView = (MyRecyclerview) view.findViewById(R.id.search_resault_recyclerview);
        llNodata = (LinearLayout) view.findViewById(R.id.ll_nodata);
        // The empty-state view starts visible. The success callback hides it once a response
        // contains items.
        llNodata.setVisibility(View.VISIBLE);
        // This read needs NewFLListActivity.newFLListActivity and its goodSearchListPost to be
        // set, or view creation throws.
        boolean mIsDigui = NewFLListActivity.newFLListActivity.goodSearchListPost.isForm;
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds the number of pages loaded times the page
                // size. Example: total 45, current_page 2, per_page 20 gives 45 > 40, so page 3 is
                // requested with type 1, which appends. Otherwise no request starts, so no onEnd
                // will arrive, and both indicators are stopped here.
                if (currentInfo != null && currentInfo.total > (currentInfo.current_page * currentInfo.per_page)) {
                    CSgoodSearchListPost.page = currentInfo.current_page + 1;
                    CSgoodSearchListPost.execute(getActivity(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Type 0 tells the callback to replace the list rather than merge it.
                CSgoodSearchListPost.page = 1;
                CSgoodSearchListPost.execute(getActivity(), false, 0);
            }
        });
        return view;
    }

    /**
     * The type passed to execute reaches onSuccess. Type 0 replaces the list and any other value
     * appends to the previous pages. onEnd stops the refresh indicators.
     */
    public GoodSearchListPost CSgoodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Only code 0 changes the data. With any other code the adapters stay as they were and
            // only the notify at the end runs.
            if (info.code == 0) {
                // The adapter is cleared before one list adapter is added, so the DelegateAdapter
                // never holds both the single and the double view.
                delegateAdapter.clear();
                // Earlier pages go in front of the new page, so info then holds every loaded item.
                // Without a previous currentInfo the new page stands alone.
                if (type != 0 && currentInfo != null) {
                    info.list.addAll(0, currentInfo.list);
                    info.singlelist.addAll(0, currentInfo.singlelist);
                }
                currentInfo=info;
                // The field can be null after the view binding's unbind clears it.
                if (null!=CeshiFragment.this.smartRefreshLayout) {
                    // Load-more is enabled only while more pages remain, using the same test as
                    // onLoadMore. Refresh is disabled when the server reports zero items.
                    CeshiFragment.this.smartRefreshLayout.setEnableLoadMore(info.total > (info.current_page * info.per_page));
                    CeshiFragment.this.smartRefreshLayout.setEnableRefresh(info.total!=0);
                }
                /**
                 * 刷新、类型进行切换
                 *
                 */
                if (type == 0) {//刷新适配器
                    // The header icon follows mIsDs: 1 shows the single-column icon, and any other
                    // value shows the double-column icon.
                    NewFLListActivity.newFLListActivity.imgViewGoodList.setImageResource(NewFLListActivity.newFLListActivity.mIsDs == 1 ? R.mipmap.saixuan_dan : R.mipmap.saixuan_shuang);
                    if (NewFLListActivity.newFLListActivity.mIsDs == 1) {
                        NewFLListActivity.newFLListActivity.tvSaiXuan.setText("单排");
                        NewFLListActivity.newFLListActivity.mIsDs = 1;
                        goodView = new GoodView(getActivity(), info.singlelist);
                        delegateAdapter.addAdapter(goodView);
                    } else {
                        NewFLListActivity.newFLListActivity.tvSaiXuan.setText("双排");
                        // Any value other than 1 is normalised to 0, the double-column mode.
                        NewFLListActivity.newFLListActivity.mIsDs = 0;
                        twoListGoodsView = new TwoListGoodsView(getActivity(), info.list);
                        delegateAdapter.addAdapter(twoListGoodsView);
                    }

                    // The empty state is decided by singlelist even when the double-column list is
                    // shown.
                    if (info.singlelist.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    // The append path rebuilds goodView or twoListGoodsView from the merged lists
                    // for the same mIsDs.
                    NewFLListActivity.newFLListActivity.imgViewGoodList.setImageResource(NewFLListActivity.newFLListActivity.mIsDs == 1 ? R.mipmap.saixuan_dan : R.mipmap.saixuan_shuang);
                    if (NewFLListActivity.newFLListActivity.mIsDs == 1) {
                        NewFLListActivity.newFLListActivity.tvSaiXuan.setText("单排");
                        NewFLListActivity.newFLListActivity.mIsDs = 1;
                        goodView = new GoodView(getActivity(), info.singlelist);
                        delegateAdapter.addAdapter(goodView);
                    } else {
                        NewFLListActivity.newFLListActivity.tvSaiXuan.setText("双排");
                        NewFLListActivity.newFLListActivity.mIsDs = 0;
                        twoListGoodsView = new TwoListGoodsView(getActivity(), info.list);
                        delegateAdapter.addAdapter(twoListGoodsView);
                    }

                    if (info.singlelist.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                }
            }
            // Runs for every success, including responses with a non-zero code.
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, whichever one started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        try {
            // Each time the fragment becomes visible, the filters are reset: no keyword, page 1,
            // sort by create_time descending, is_distributor "0". The request then runs through
            // the two-argument execute rather than the typed form used by refresh and load-more.
            if (getUserVisibleHint()) {

                try {
                    // Missing arguments throw here and fall back to an empty classification id.
                    CSgoodSearchListPost.goods_classify_id = getArguments().getString("goods_classify_id");
                } catch (Exception e) {
                    CSgoodSearchListPost.goods_classify_id = "";
                }
                CSgoodSearchListPost.keyword="";
                CSgoodSearchListPost.page = 1;
                CSgoodSearchListPost.parameter = "create_time";
                CSgoodSearchListPost.is_distributor = "0";
                CSgoodSearchListPost.rank = "desc";
                CSgoodSearchListPost.execute(getActivity(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Switches between single and double columns using the pages loaded so far, without a new request.
     * Requires currentInfo to be non-null. 0 selects double columns; any other value selects
     * single.
     */
    public void setData(int mIsDs) {
        // Clearing first leaves only the newly chosen list adapter. The data comes from
        // currentInfo, so no request is made.
        delegateAdapter.clear();
        if (mIsDs == 0) {
            twoListGoodsView = new TwoListGoodsView(getActivity(), currentInfo.list);
            delegateAdapter.addAdapter(twoListGoodsView);
        } else {
            goodView = new GoodView(getActivity(), currentInfo.singlelist);
            delegateAdapter.addAdapter(goodView);
        }
        delegateAdapter.notifyDataSetChanged();

    }
}
