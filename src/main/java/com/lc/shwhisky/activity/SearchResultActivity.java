/*
 * Runs a goods search results screen built around one shared GoodSearchListPost, whose fields hold
 * the keyword, category or brand, sort and filter state. Tabs, the keyboard search key, pull
 * gestures and the filter panel edit those fields and call execute again. Its callback rebuilds
 * the product list for a first page or appends later pages, and caches single-column and
 * double-column items so the layout toggle redraws without a request. Area and year options come
 * once from GoodsSearchPost. Views are bound in onAsyLayoutInit, and the EventBus registration
 * made there is undone in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.SearchResaultRightChildRecyclerAdapter;
import com.lc.shwhisky.conn.GoodSearchListPost;
import com.lc.shwhisky.conn.GoodsSearchPost;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.deleadapter.ScreenItemAdapter;
import com.lc.shwhisky.deleadapter.ScreenPriceAdapter;
import com.lc.shwhisky.deleadapter.ScreenTextAdapter;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.dialog.SelectMDDialog;
import com.lc.shwhisky.entity.EventMessage;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.GoodsSearchBean;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.entity.ScreenTitleItem;
import com.lc.shwhisky.entity.SearchResaultRightChildItem;
import com.lc.shwhisky.entity.StoreGoods;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.popup.ClassilyTabPopup;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sort state is kept in two places that must agree: the tab styling on screen and the parameter
 * and rank fields of goodSearchListPost; each tab handler updates both before sending page 1.
 */
public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;

    /**
     * Sort option last picked in the popup; it starts as the first entry of multipleViews, which
     * onAsyLayoutInit creates already selected.
     */
    public MultipleView classilyItem;//显示中的item
    /**
     * Three sort options with ids 0 to 2; the popup callback maps the id to a parameter string,
     * and the fromNew and fromComment extras pre-select index 1 or 2.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();//排序
    /**
     * Shop type filter flags read by position in the confirm handler: indexes 0 and 1 feed
     * freight_status and index 2 feeds goods_number, so the add order in initRight must not
     * change.
     */
    public List<MultipleView> multipleViewShopType = new ArrayList<>();//门店类型

    @BindView(R.id.search_sort)
    LinearLayout llSearchSort;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;//排序
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;//价格
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.overflow1)
    ImageView overflow1;
    @BindView(R.id.overflow2)
    ImageView overflow2;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    private ActionBarDrawerToggle drawerbar;//左右侧滑切换的对象
    private ClassilyTabPopup classilyTabPopup;
    private TwoListGoodsView twoListGoodsView;//双排
    private GoodView goodView;//单排
    public DelegateAdapter adapter;
    public GridLayoutHelper gridLayoutHelper;
    /**
     * Price sort cycle state: "-1" means price sort is not active, "0" ascending and "1"
     * descending; the multiple and volume tabs set it back to "-1" so the next price tap starts
     * ascending.
     */
    public String priceType = "-1";
    /**
     * Price bounds as typed, pushed in by the ScreenPriceAdapter callbacks; they reach the request
     * only when confirm is pressed.
     */
    public String minPrice = "";//最小价格
    public String maxPrice = "";//最大价格
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Last successful page response; onLoadMore reads its paging numbers to decide whether another
     * page exists.
     */
    public GoodListInfo currentInfo;
    public ScreenPriceAdapter screenPriceAdapter;
    /**
     * Filter options from GoodsSearchPost; null until that request succeeds, and the area and year
     * entries show a toast while it is null.
     */
    private GoodsSearchBean current_goods_search_bean;
    @BindView(R.id.search_resault_right_child_title)
    TextView search_resault_right_child_title;

    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.tv_saixuan)
    TextView tvSaiXuan;
    @BindView(R.id.tv_qiehuan)
    TextView tv_qiehuan;
    @BindView(R.id.riv_icon)
    RoundedImageView riv_icon;
    @BindView(R.id.tv_juli)
    TextView tv_juli;
    @BindView(R.id.tv_sname)
    TextView tv_sname;
    @BindView(R.id.tv_spname)
    TextView tv_spname;
    @BindView(R.id.view_good_list_tab_arrow)
    ImageView imgViewGoodList;
    @BindView(R.id.tv_title_gjz)
    TextView tvTitleGjz;
    SearchResaultRightChildRecyclerAdapter mSearchResaultRightChildRecyclerAdapter;  //右侧筛选条件
    @BindView(R.id.search_resault_right)
    RelativeLayout rightView;//右侧布局
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;

    @BindView(R.id.search_resault_right_child_ll)
    LinearLayout search_resault_right_child_ll;
    @BindView(R.id.search_resault_right_child_rl)
    RelativeLayout search_resault_right_child_rl;
    @BindView(R.id.search_resault_right_child_recycler)
    RecyclerView search_resault_right_child_recycler;

    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_juli)
    LinearLayout ll_juli;

    /**
     * Running copies of every page received, singlelist entries for the single-column view and
     * list entries for the two-column one, so the layout toggle can rebuild from them.
     */
    private List<GoodItem> list = new ArrayList<>();
    private List<GoodsItem> lists = new ArrayList<>();

    /** Type 0 empties both cached forms; a later page appends to them. */
    private void setdate(GoodListInfo info, int type) {
        // Both caches are cleared together so they always hold the same pages.
        if (type == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    /**
     * The type passed to execute comes back in these callbacks: onSuccess rebuilds the list when
     * it is 0 and appends for any other value, so refresh passes 0 and load more passes 1.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // One callback serves both refresh and load more, so both indicators are stopped
            // whichever gesture started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Only a response with code 0 changes the screen; any other code leaves the list, the
            // cached pages and currentInfo as they were.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while fewer items than total have been served: total 45 with
                // per_page 20 keeps load more on after page 2 (45 > 40) and turns it off after
                // page 3 (45 > 60 is false).
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull to refresh is turned off when the search matched nothing at all.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    setdate(info, 0);
                    // Store entries from the first page; qiehuan uses the first of them for
                    // navigation and store switching.
                    mList = info.storeGoods;
                    // isForm true selects the single-column GoodView, false the two-column
                    // TwoListGoodsView; in both modes an empty singlelist sends the new view to
                    // setList2 together with the store goods instead of setList.
                    if (goodSearchListPost.isForm) {
                        if (info.singlelist.size() == 0) {
                            setList2(goodView = new GoodView(context, info.singlelist), info.storeGoods);
                        } else {
                            setList(goodView = new GoodView(context, info.singlelist));
                        }
                    } else {
                        if (info.singlelist.size() == 0) {
                            setList2(twoListGoodsView = new TwoListGoodsView(context, info.list), info.storeGoods);
                        } else {
                            setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                        }
                    }
                    // With no matched goods the store card is filled from the first store:
                    // distance, store name, goods name and image. If storeGoods is empty or a
                    // getter throws, the catch leaves the rest of the card unchanged.
                    if (info.singlelist.size() == 0) {
                        llNodata.setVisibility(View.GONE);
                        try {
                            tv_juli.setText(">" + info.storeGoods.get(0).getDistance() + "km");
                            tv_sname.setText("当前搜索商品在" + info.storeGoods.get(0).getStore_name() + "库存充足");
                            tv_spname.setText(info.storeGoods.get(0).getGoods_name() + "");
                            Glide.with(SearchResultActivity.this)
                                    .load(info.storeGoods.get(0).getFile())
                                    .centerCrop()
                                    .placeholder(R.color.f7)
                                    .error(R.color.f7)
                                    .into(riv_icon);
                        } catch (Exception e) {
                        }
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    // Later pages go both into the caches and into the item list of the view
                    // currently shown, which is then refreshed.
                    setdate(info, 1);
                    if (goodSearchListPost.isForm) {
                        goodView.goodItems.addAll(info.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }
        }
    });

    /**
     * Fetches the area and year option lists; the result is only stored, and is read when the user
     * taps the area or year entry in the filter panel.
     */
    private GoodsSearchPost mGoodsSearchPost = new GoodsSearchPost(new AsyCallBack<GoodsSearchBean>() {
        @Override
        public void onSuccess(String toast, int type, GoodsSearchBean singleBean) throws Exception {
            super.onSuccess(toast, type, singleBean);
            current_goods_search_bean = singleBean;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously; all view setup waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because every line below touches injected views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; qiehuan and addCar receive their posts on the
        // main thread.
        EventBus.getDefault().register(this);
        ChangeUtils.setImageColor(overflow1);
        ChangeUtils.setImageColor(overflow2);
        // The first option starts selected and is also kept as classilyItem.
        multipleViews.add(classilyItem = new MultipleView(0, "综合排序", true));
        multipleViews.add(new MultipleView(1, "新品优先", false));
        multipleViews.add(new MultipleView(2, "评论最多", false));

        // initRight must run before the status check below, which clears the adapter it creates,
        // and before any filter entry can open the area or year grid.
        initRight();

        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH set above, so only the keyboard's
                // search key re-runs the query; it restarts at page 1 with the typed keyword and
                // keeps the current sort and filters.
                if (actionId == 3) {
                    goodSearchListPost.keyword = getKeyword();
                    goodSearchListPost.page = 1;
                    goodSearchListPost.execute();
                }
                return false;
            }
        });

        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));

        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

        initRecyclerview(recyclerView);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same more-pages test as onSuccess; asking for current_page + 1 with type 1 makes
                // onSuccess append instead of rebuild.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false, 1);
                } else {
                    // No request is sent here, so the indicators are stopped directly instead of
                    // waiting for onEnd.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps keyword, sort and filters and only goes back to page 1 with type
                // 0, so the list is rebuilt.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, false, 0);
            }
        });

        ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));


        try {
            // For type 0 or 2 a goods_classify_id containing "abc" has that marker removed and is
            // sent as goods_id, for example "abc123" becomes "123"; any other value is sent as a
            // category id. For other types the extra is a brand id.
            if (getIntent().getIntExtra("type", 0) == 0) {
                if (getIntent().getStringExtra("goods_classify_id").contains("abc")) {
                    goodSearchListPost.goods_id = getIntent().getStringExtra("goods_classify_id").replace("abc", "");
                } else {
                    goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
                }
            } else {
                if (getIntent().getIntExtra("type", 0) == 2) {
                    if (getIntent().getStringExtra("goods_classify_id").contains("abc")) {
                        goodSearchListPost.goods_id = getIntent().getStringExtra("goods_classify_id").replace("abc", "");
                    } else {
                        goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
                    }
                } else {
                    goodSearchListPost.goods_classify_id = "";
                    goodSearchListPost.brand_id = getIntent().getStringExtra("goods_classify_id");
                }

            }

        } catch (Exception e) {
            // For types 0 and 2 an absent extra makes the contains call throw on null, and the
            // search then runs with an empty category.
            goodSearchListPost.goods_classify_id = "";
        }
        try {
            // The goods_name extra fills both the request keyword and the search box, with the
            // cursor placed after the text.
            goodSearchListPost.keyword = getIntent().getStringExtra("goods_name");
            mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
            mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        } catch (Exception e) {
            goodSearchListPost.keyword = "";
        }

        // status 0, the default, sends the first query at once; any other value clears the filter
        // panel adapter and sends nothing until the user acts.
        if (getIntent().getIntExtra("status", 0) == 0) {
            goodSearchListPost.page = 1;
            // fromNew and fromComment pre-select the matching sort option both in the tab label
            // and in multipleViews, so the popup opens with it checked.
            if (getIntent().getBooleanExtra("fromNew", false)) {
                //从新品上市进入
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(1).name);
                goodSearchListPost.parameter = "create_time";

                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(1).isSelect = true;

            } else if (getIntent().getBooleanExtra("fromComment", false)) {
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(2).name);
                goodSearchListPost.parameter = "comments_number";

                for (MultipleView multipleView : multipleViews) {
                    multipleView.isSelect = false;
                }
                multipleViews.get(2).isSelect = true;

            } else {
                goodSearchListPost.parameter = "";
            }

            // The initial query is sent with is_distributor "0" and descending rank.
            goodSearchListPost.is_distributor = "0";
            goodSearchListPost.rank = "desc";

            goodSearchListPost.execute(context, true);
        } else {

            // Removes the sub-adapters that initRight added to the filter panel.
            adapter.clear();

        }
        mTitleKeyword.setHint(R.string.ssxhdsp);
        // type 1 shows a fixed keyword label instead of the editable box, and a tap on the sort
        // bar opens SearchActivity with type 0 for a new search.
        if (getIntent().getIntExtra("type", 0) == 1) {
            tvTitleGjz.setVisibility(View.VISIBLE);
            mTitleKeyword.setVisibility(View.GONE);
            llSearchSort.setOnClickListener(v -> {
                startActivity(new Intent(SearchResultActivity.this, SearchActivity.class)
                        .putExtra("type", 0));
            });
        } else {
            tvTitleGjz.setVisibility(View.GONE);
            mTitleKeyword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Store list from the latest first-page response; qiehuan only ever uses its first entry.
     */
    List<StoreGoods> mList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qiehuan(EventMessage eventMessage) {
        // "dh" opens the map for the first store, parsing its lat and lng strings as doubles; "qh"
        // saves that store's name in preferences and opens SelectMDDialog with its store id, name
        // and goods id. Both show a toast when no store is known.
        if (eventMessage.message.equals("dh")) {
            //导航
            if (mList != null && mList.size() > 0) {
                city = mList.get(0).getCity();
                lng = mList.get(0).getLng();
                lat = mList.get(0).getLat();
                StoreAMapActivity.launchActivity(context, Double.parseDouble(lat), Double.parseDouble(lng), mList.get(0).getStore_name(), city);
            } else {
                ToastUtils.showShort("导航数据异常");
            }
        } else if (eventMessage.message.equals("qh")) {
            if (mList != null && mList.size() > 0) {
                SelectMDDialog mSelectMDDialog = new SelectMDDialog(SearchResultActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("store", mList.get(0).getStore_id());
                bundle.putString("name", mList.get(0).getStore_name());
                bundle.putString("goodsid", mList.get(0).getGoods_id());
                bundle.putString("type", "详情");
                BaseApplication.BasePreferences.savaMD(mList.get(0).getStore_name());
                mSelectMDDialog.setArguments(bundle);
                mSelectMDDialog.show(getSupportFragmentManager(), "show");
            } else {
                ToastUtils.showShort("数据异常");
            }
        }
    }


    /**
     * Copied from the first store each time navigation is requested.
     */
    private String city = "";
    private String lng = "";
    private String lat = "";

    public void openRightLayout() {

    }

    private void initRight() {
        ChangeUtils.setViewBackground(confirm);

        // The filter panel stacks sub-adapters in one DelegateAdapter, in this order: a heading,
        // the shop type grid, a price heading and the price, area and year block.
        virtualLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);

        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("通用筛选")));

        multipleViewShopType.clear();
        multipleViewShopType.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType.add(new MultipleView(1, "门店自提", false));
        multipleViewShopType.add(new MultipleView(5, "仅显示有货", false));


        // Three columns with a left padding scaled by the screen helper; with auto expand off, a
        // row with fewer than three items is not stretched to fill the width.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);

        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViews) {
                // The adapter hands back the list with its toggled flags; storing it keeps confirm
                // reading the current selection.
                multipleViewShopType = multipleViews;

                adapter.notifyDataSetChanged();
            }
        }));

        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("价格区间 (元)")));

        adapter.addAdapter(screenPriceAdapter = new ScreenPriceAdapter(this, new ScreenPriceAdapter.OnPrice() {
            @Override
            public void minPrice(String price) {
                // Bounds are only stored here; confirm checks them and writes them into the
                // request.
                minPrice = price;
            }

            @Override
            public void maxPrice(String price) {
                maxPrice = price;
            }

            @Override
            public void onClickLocation() {
                // Area options fill the child grid, which replaces the main filter list until an
                // option or the back control is tapped; type 0 tags them as area items.
                if (current_goods_search_bean != null && current_goods_search_bean.result.area_list.size() != 0) {
                    mSearchResaultRightChildRecyclerAdapter.setNewData(getAttrData(current_goods_search_bean.result.area_list, 0));
                    search_resault_right_child_rl.setVisibility(View.GONE);
                    search_resault_right_child_ll.setVisibility(View.VISIBLE);
                    search_resault_right_child_title.setText("产区");
                } else {
                    ToastUtils.showLong("暂无产区");
                }
            }

            @Override
            public void onClickYear() {
                // Year options use the same child grid with type 1, so a tap on one writes the
                // year field.
                if (current_goods_search_bean != null && current_goods_search_bean.result.year_list != null
                        && current_goods_search_bean.result.year_list.size() != 0) {
                    mSearchResaultRightChildRecyclerAdapter.setNewData(getAttrData(current_goods_search_bean.result.year_list, 1));
                    search_resault_right_child_rl.setVisibility(View.GONE);
                    search_resault_right_child_ll.setVisibility(View.VISIBLE);
                    search_resault_right_child_title.setText("年份");
                } else {
                    ToastUtils.showLong("暂无年份");
                }
            }

        }));

        // Set after all sub-adapters are added, so the panel shows them in the order above.
        rightRecyclerView.setAdapter(adapter);


        // Child grid shared by the area and year lists, three items per row.
        search_resault_right_child_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        mSearchResaultRightChildRecyclerAdapter = new SearchResaultRightChildRecyclerAdapter(context, new ArrayList<>());
        // A tap returns to the main filter list and writes the choice both into the price block's
        // label and into the request; nothing is sent until confirm. Type 0 goes to area, any
        // other type to year.
        mSearchResaultRightChildRecyclerAdapter.setOnItemClickListener(new SearchResaultRightChildRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String title, int id, int type) {
                search_resault_right_child_rl.setVisibility(View.VISIBLE);
                search_resault_right_child_ll.setVisibility(View.GONE);
                if (type == 0) {
                    screenPriceAdapter.setLocation(title);
                    goodSearchListPost.area = title;
                } else {
                    screenPriceAdapter.setYear(title);
                    goodSearchListPost.year = title;
                }
            }
        });
        search_resault_right_child_recycler.setAdapter(mSearchResaultRightChildRecyclerAdapter);

        // Fills the child grid only if options already exist; the request sent next just stores
        // its result for the area and year taps.
        if (current_goods_search_bean != null && current_goods_search_bean.result.area_list.size() != 0) {
            mSearchResaultRightChildRecyclerAdapter.setNewData(getAttrData(current_goods_search_bean.result.area_list, 0));
        }
        mGoodsSearchPost.execute();
    }

    /**
     * Wraps each option string in an item whose id is its index and whose type tags area (0) or
     * year (1); for example ["A", "B"] with type 1 gives ids 0 and 1, both type 1. An empty list
     * gives an empty result.
     */
    private List<SearchResaultRightChildItem> getAttrData(List<String> area_list, int type) {
        List<SearchResaultRightChildItem> data = new ArrayList<>();
        for (int i = 0; i < area_list.size(); i++) {
            SearchResaultRightChildItem searchResaultRightChildItem = new SearchResaultRightChildItem();
            searchResaultRightChildItem.title = area_list.get(i);
            searchResaultRightChildItem.id = i;
            searchResaultRightChildItem.type = type;
            data.add(searchResaultRightChildItem);
        }
        return data;
    }

    @OnClick({R.id.screen_back, R.id.search_resault_right_confirm, R.id.search_resault_right_reset, R.id.search_resault_tab_multiple, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_screen, R.id.search_resault_tab_volume, R.id.tv_qiehuan, R.id.fl_gouwuc})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back from the child option grid to the main filter list without changing any choice.
            case R.id.screen_back:
                search_resault_right_child_rl.setVisibility(View.VISIBLE);
                search_resault_right_child_ll.setVisibility(View.GONE);
                break;
            // Reset clears every filter field in the request and the local price strings, unchecks
            // the shop types, clears the price block's inputs and labels, then re-queries page 1;
            // keyword and sort are kept.
            case R.id.search_resault_right_reset:
                ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);

                // Flags are cleared in place, so the grid adapter sees them after
                // notifyDataSetChanged.
                for (int i = 0; i < multipleViewShopType.size(); i++) {
                    multipleViewShopType.get(i).isSelect = false;
                }


                goodSearchListPost.shop = "";
                goodSearchListPost.freight_status = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                minPrice = "";
                goodSearchListPost.top_price = "";
                maxPrice = "";
                goodSearchListPost.area = "";
                goodSearchListPost.year = "";
                screenPriceAdapter.resetPrice();
                screenPriceAdapter.setLocation("");
                screenPriceAdapter.setYear("");

                adapter.notifyDataSetChanged();

                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
            // Confirm rebuilds the shop type and price fields from scratch, so options that were
            // unchecked drop out; area and year were already written when picked in the child
            // grid.
            case R.id.search_resault_right_confirm:

                goodSearchListPost.freight_status = "";
                goodSearchListPost.shop = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                goodSearchListPost.top_price = "";

                // freight_status grows as a comma list that is trimmed below: both boxes give
                // "3,2," and then "3,2"; only the second gives "2," and then "2", since the field
                // was set to "" just above.
                if (multipleViewShopType.get(0).isSelect) {
                    goodSearchListPost.freight_status = "3,";
                }
                if (multipleViewShopType.get(1).isSelect) {
                    goodSearchListPost.freight_status += "2,";
                }
                if (multipleViewShopType.get(2).isSelect) {
                    goodSearchListPost.goods_number = "0";
                }

                if (!TextUtil.isNull(goodSearchListPost.freight_status) && goodSearchListPost.freight_status.endsWith(","))
                    goodSearchListPost.freight_status = goodSearchListPost.freight_status.substring(0, goodSearchListPost.freight_status.length() - 1);

                if (!TextUtil.isNull(goodSearchListPost.shop) && goodSearchListPost.shop.endsWith(","))
                    goodSearchListPost.shop = goodSearchListPost.shop.substring(0, goodSearchListPost.shop.length() - 1);


                // A single bound is sent as typed with the other left empty; when both are given
                // they are parsed as integers, and a maximum below the minimum, such as 500 then
                // 200, shows a toast and returns without sending.
                if (TextUtil.isNull(maxPrice) || TextUtil.isNull(minPrice)) {
                    goodSearchListPost.minimum_price = minPrice;
                    goodSearchListPost.top_price = maxPrice;
                } else {
                    if (Integer.parseInt(maxPrice) < Integer.parseInt(minPrice)) {
                        ToastUtils.showShort("价格输入有误");
                        return;
                    }
                    goodSearchListPost.minimum_price = minPrice;
                    goodSearchListPost.top_price = maxPrice;


                }

                // Any filter change restarts paging from the first page.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);

                break;
            case R.id.search_resault_tab_multiple:

                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));

                // Opening the popup, but not closing it, clears parameter and rank; picking option
                // 0 afterwards therefore sends parameter "" with an empty rank, while options 1
                // and 2 set descending rank.
                if (classilyTabPopup == null || !classilyTabPopup.isShowing()) {
                    goodSearchListPost.parameter = "";
                    goodSearchListPost.rank = "";
                }
                // The popup and its listeners are built once and reused; load refreshes its
                // options on every tap.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView classilyItem) {
                            SearchResultActivity.this.classilyItem = classilyItem;
                            ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            ((TextView) multiple.getChildAt(0)).setText(SearchResultActivity.this.classilyItem.id == 0 ? "综合" : SearchResultActivity.this.classilyItem.name);

                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));

                            goodSearchListPost.page = 1;
                            if (classilyItem.id == 0) {
                                goodSearchListPost.parameter = "";
                            } else if (classilyItem.id == 1) {
                                goodSearchListPost.parameter = "create_time";
                                goodSearchListPost.rank = "desc";
                            } else if (classilyItem.id == 2) {
                                goodSearchListPost.parameter = "comments_number";
                                goodSearchListPost.rank = "desc";
                            }

                            goodSearchListPost.execute(context, true);
                        }
                    });
                    // Whether closed by a tap outside or by the toggle below, the arrow goes back
                    // to its down state.
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));

                            ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                        }
                    });
                }
                // The popup gets the same list that the intent extras may have pre-selected.
                classilyTabPopup.load(multipleViews);


                // The same tab both opens and closes the popup.
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(multiple);
                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                }


                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView) price.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Leaving price sort, so the next price tap starts ascending.
                priceType = "-1";
                break;
            case R.id.search_resault_tab_price_layout:
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                goodSearchListPost.page = 1;
                // Price sort uses shop_price; the rank is chosen by the cycle below.
                goodSearchListPost.parameter = "shop_price";


                ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));


                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) price.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                // Cycle: "-1" to "0" (asc), "0" to "1" (desc), "1" back to "0" (asc); so the first
                // tap sorts ascending, the second descending and the third ascending again, with
                // the arrow icons lighting the matching direction.
                if (priceType.equals("-1")) {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0), Color.parseColor("#000000"));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    priceType = "0";
                    goodSearchListPost.rank = "asc";
                } else if (priceType.equals("0")) {
                    goodSearchListPost.rank = "desc";
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1), Color.parseColor("#000000"));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                    priceType = "1";
                } else {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0), Color.parseColor("#000000"));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    goodSearchListPost.rank = "asc";
                    priceType = "0";
                }

                goodSearchListPost.execute(context, true);

                break;
            case R.id.search_resault_tab_screen:
                // switch between single and double column lists
                goodSearchListPost.isForm = !goodSearchListPost.isForm;

                // No request is sent: the new view is built from the cached list or lists, so it
                // shows every page loaded so far in the other layout.
                imgViewGoodList.setImageResource(goodSearchListPost.isForm ? R.mipmap.saixuan_dan : R.mipmap.saixuan_shuang);

                if (goodSearchListPost.isForm) {
                    tvSaiXuan.setText("单排");
                    setList(goodView = new GoodView(context, list));
                } else {
                    tvSaiXuan.setText("双排");
                    setList(twoListGoodsView = new TwoListGoodsView(context, lists));
                }
                notifyDate();
                break;
            // Sales volume sort is sent with descending rank and resets the price cycle to "-1".
            case R.id.search_resault_tab_volume:
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "desc";

                ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));

                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                ((TextView) volume.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) price.getChildAt(0)).setTextColor(Color.parseColor("#000000"));

                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));

                priceType = "-1";

                //从大到小
                goodSearchListPost.parameter = "sales_volume";
                // Sort changes restart paging from the first page.
                goodSearchListPost.page = 1;


                goodSearchListPost.execute(context, true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Empties only the text box; the request keyword and the results on screen stay until the next
     * search.
     */
    @Override
    public void onSearchDelete(View view) {
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim car) {
        if (ActivityStack.getTopActivity().equals(this)) {

        }
    }

    /**
     * Balances the register call in onAsyLayoutInit so the bus stops delivering events to this
     * activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
