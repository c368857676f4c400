/*
 * Shows a product list filtered by category, product, brand or keyword, with sort tabs,
 * pull-to-refresh, paging and a switch between one- and two-column layouts. Intent extras set the
 * filter fields of the single shared goodSearchListPost request. The search box, the refresh
 * listener and the sort tabs each change its page, parameter and rank and then execute it again.
 * Every successful response goes through onSuccess, which either replaces or appends to the cached
 * item lists and the active list view. The layout switch rebuilds its view from those caches
 * without a new request.
 */
package com.lc.shwhisky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.bumptech.glide.Glide;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.SearchResaultRightChildRecyclerAdapter;
import com.lc.shwhisky.conn.GoodSearchListPost;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.deleadapter.ScreenPriceAdapter;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.popup.ClassilyTabPopup;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.view.BezierAnim;
import com.lc.shwhisky.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.transformations.BlurTransformation;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in fields that are shared across callbacks: the request object holds the
 * current filter, sort and page, currentInfo holds the last response, and priceType holds the step
 * of the price-sort cycle.
 */
public class NewFLActivity extends BaseActivity {
    @BindView(R.id.view_good_list_tab_arrow)
    ImageView imgViewGoodList;
    public DelegateAdapter adapter;
    @BindView(R.id.search_sort)
    LinearLayout llSearchSort;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.tv_title_gjz)
    TextView tvTitleGjz;

    @BindView(R.id.img_topgbg)
    RoundedImageView img_topgbg;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    SearchResaultRightChildRecyclerAdapter mSearchResaultRightChildRecyclerAdapter;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.search_resault_vg)
    BezierAnim vg;
    //综合排序的item
    public MultipleView classilyItem;
    /**
     * Sort choices that are handed to ClassilyTabPopup; their isSelect flags mark which entry
     * shows as chosen, and the ids 0, 1 and 2 drive the sort fields set in the popup callback.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    public GridLayoutHelper gridLayoutHelper;
    /**
     * Last successful response; onLoadMore reads its paging fields to decide whether another page
     * exists, and it stays null until the first response arrives.
     */
    public GoodListInfo currentInfo;
    public ScreenPriceAdapter screenPriceAdapter;
    public List<MultipleView> multipleViewShopType = new ArrayList<>();
    /**
     * Price sort cycle: "-1" means price sorting is off, "0" means ascending and "1" means
     * descending. Every other tab sets it back to "-1", so the next price tap starts at ascending.
     */
    public String priceType = "-1";
    public String minPrice = "";
    public String maxPrice = "";
    //-------------------------------------组件
    private ClassilyTabPopup classilyTabPopup;
    private VirtualLayoutManager virtualLayoutManager;

    /**
     * Single-column items are cached here and two-column items in lists, both kept in step, so the
     * layout switch can rebuild either view from data already loaded.
     */
    private List<GoodItem> list = new ArrayList<>();
    private List<GoodsItem> lists = new ArrayList<>();

    /** Type 0 empties both cached forms; a later page appends to them. */
    private void setdate(GoodListInfo info, int type) {
        // Type 0 marks a first page or a refresh, so old results are dropped before the new page
        // is added.
        if (type == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);
    }

    /**
     * One request instance is reused for every search; its fields persist between calls, so any
     * field a path does not reset keeps the value from the previous search.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String s, int i, GoodListInfo goodListInfo) throws Exception {
            // Responses with a non-zero code leave the list, the caches and currentInfo unchanged;
            // onEnd still stops the refresh indicators.
            if (goodListInfo.code == 0) {
                currentInfo = goodListInfo;


                // Every successful response reloads the same fixed header image with a blur; if
                // loading fails, the view shows the f7 color.
                Glide.with(NewFLActivity.this)
                        .load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1602589325577&di=037b834d75f1a14d2ca545a1c7914a2f&imgtype=0&src=http%3A%2F%2Fbpic.588ku.com%2Fback_pic%2F00%2F11%2F04%2F435636e9b087038.jpg")
                        .dontAnimate()
                        .error(R.color.f7)
                        .bitmapTransform(new BlurTransformation(NewFLActivity.this, 10, 1))
                        .into(img_topgbg);

                // More pages exist while the items shown so far are fewer than the total. For
                // example, total 45 with per_page 20 allows loading more after page 2 (45 > 40)
                // but not after page 3 (45 > 60 is false).
                smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
                // With zero results there is nothing to refresh, so pull-to-refresh is turned off
                // until a search returns items.
                smartRefreshLayout.setEnableRefresh(goodListInfo.total != 0);
                // An i of 0 means a first page, which replaces the list view; any other value
                // appends to the current one. onRefresh passes 0 and onLoadMore passes 1.
                if (i == 0) {
                    setdate(goodListInfo, 0);
                    if (goodSearchListPost.isForm) {
                        // The view is rebuilt and kept in a field so that later pages can append
                        // to its own item list.
                        setList(goodView = new GoodView(context, goodListInfo.singlelist));
                    } else {
                        setList(twoListGoodsView = new TwoListGoodsView(context, goodListInfo.list));
                    }
                    // The empty-state panel depends only on singlelist of the first page,
                    // whichever layout is active.
                    if (goodListInfo.singlelist.size() == 0) {
                        llNodata.setVisibility(View.VISIBLE);
                    } else {
                        llNodata.setVisibility(View.GONE);
                    }
                } else {
                    // On an appended page, the data goes to both caches and also to the live
                    // view's item list, which is then redrawn.
                    setdate(goodListInfo, 1);

                    if (goodSearchListPost.isForm) {
                        goodView.goodItems.addAll(goodListInfo.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        twoListGoodsView.goodsItem.addAll(goodListInfo.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                // Runs after both the replace and the append paths, so the outer adapter is
                // refreshed once per successful response.
                notifyDate();
            }
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
            // onEnd runs whether or not the request succeeded, so both indicators are always
            // stopped here, including when the code was non-zero.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    @BindView(R.id.tv_saixuan)
    TextView tvSaiXuan;

    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    //------------------------------tab
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_fl);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // classilyItem starts as the id 0 entry, which is also the only entry marked as selected.
        multipleViews.add(classilyItem = new MultipleView(0, "综合排序", true));
        multipleViews.add(new MultipleView(1, "新品优先", false));
        multipleViews.add(new MultipleView(2, "评论最多", false));
        //------------------------------------------搜索框

        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A search from the keyboard always starts again at page 1 with the box's current
                // text; the other filter and sort fields keep their values.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    goodSearchListPost.keyword = getKeyword();
                    goodSearchListPost.page = 1;
                    goodSearchListPost.execute();

                }
                // Returning false leaves the IME action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        //-----------------------------------------------颜色变化
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));

        // Both price arrows start grey, since no price sort is active yet.
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

        initRecyclerview(recyclerView);
//----------------------------------------------------刷新
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the paging check from onSuccess and also covers the case where no
                // response has arrived yet; when there is no next page, the indicators are stopped
                // at once so they do not spin.
                if (currentInfo != null && (currentInfo.total > currentInfo.current_page * currentInfo.per_page)) {
                    // The next page number comes from the server's current_page, not from a local
                    // counter.
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    goodSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh goes back to page 1, and the 0 passed here sends the response into the
                // replace branch of onSuccess.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, false, 0);
            }
        });
        //----------------------------------------------------设置综合排序
        ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // At start the default sort tab is shown as active, with black bold text and a black
        // arrow.
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
        //----------------------------------------------------------接收参数
        try {
            //0分类,1品牌
            if (getIntent().getIntExtra("type", 0)== 0) {
                // An id that contains "abc" is a product id once that marker is removed. For
                // example, "abc12" becomes goods_id "12"; otherwise the whole value is a category
                // id.
                if(getIntent().getStringExtra("goods_classify_id").contains("abc")){
                    goodSearchListPost.goods_id=getIntent().getStringExtra("goods_classify_id").replace("abc","");
                }else{
                    goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
                }
            } else if(getIntent().getIntExtra("type", 0)== 2){
                if(getIntent().getStringExtra("goods_classify_id").contains("abc")){
                    goodSearchListPost.goods_id=getIntent().getStringExtra("goods_classify_id").replace("abc","");
                }else{
                    goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
                }
            }else{
                goodSearchListPost.goods_classify_id = "";
                goodSearchListPost.brand_id = getIntent().getStringExtra("goods_classify_id");
            }
        } catch (Exception e) {
            // A missing goods_classify_id extra makes contains throw on null; that lands here and
            // leaves the category empty.
            goodSearchListPost.goods_classify_id = "";
        }
        try {
            goodSearchListPost.keyword = getIntent().getStringExtra("goods_name");
            mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
            mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        } catch (Exception e) {
            goodSearchListPost.keyword = "";
        }


        // Only status 0 starts the first fetch; any other status clears the adapter and leaves the
        // screen empty until the user searches.
        if (getIntent().getIntExtra("status", 0) == 0) {
            goodSearchListPost.page = 1;
            // fromNew and fromComment preselect sort entries 1 and 2. The tab label, the request
            // parameter and the popup's isSelect flags are updated together so that they agree.
            if (getIntent().getBooleanExtra("fromNew", false)) {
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
            // Every start from status 0 requests descending order with is_distributor set to "0",
            // and execute is passed true.
            goodSearchListPost.is_distributor = "0";
            goodSearchListPost.rank = "desc";
            goodSearchListPost.execute(context, true);
        } else {
            adapter.clear();
        }
        mTitleKeyword.setHint(R.string.ssxhdsp);
        // For type 1 (brand), the editable box is replaced by a fixed title, and tapping the
        // search area opens SearchActivity with type 0 instead of searching here.
        if(getIntent().getIntExtra("type", 0) == 1){
            tvTitleGjz.setVisibility(View.VISIBLE);
            mTitleKeyword.setVisibility(View.GONE);
            llSearchSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(NewFLActivity.this, SearchActivity.class).putExtra("type", 0));
                }
            });
        }else{
            tvTitleGjz.setVisibility(View.GONE);
            mTitleKeyword.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Tab handler: each tab restyles all the tabs, sets parameter, rank and page on the shared
     * request, and fetches again. The layout tab is the exception and uses the cached data.
     */
    @OnClick({R.id.search_resault_tab_multiple, R.id.search_resault_tab_screen, R.id.search_resault_tab_volume,
            R.id.search_resault_tab_price_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_multiple:

                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) multiple.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                // The sort fields are cleared before the popup opens, so if the popup is closed
                // without a choice, the next request runs with an empty parameter and rank.
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                // The popup and its listeners are created once on the first tap and reused after
                // that.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView classilyItem) {
                            NewFLActivity.this.classilyItem = classilyItem;
                            ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            ((TextView) multiple.getChildAt(0)).setText((NewFLActivity.this.classilyItem.id == 0) ? "综合" : NewFLActivity.this.classilyItem.name);
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                            goodSearchListPost.page = 1;
                            // id 0 sets only the parameter, so rank stays as the "" set when the
                            // tab was tapped; ids 1 and 2 sort in descending order by creation
                            // time or by comment count.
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
                    // Closing the popup in any way brings back the down arrow and the black label.
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                            ((TextView) multiple.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                        }
                    });
                }
                // The choices are reloaded on every tap so the popup reflects the current isSelect
                // flags.
                classilyTabPopup.load(multipleViews);
                // Tapping the tab while the popup is open closes it instead of showing it again.
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();

                } else {
                    classilyTabPopup.showAsDropDown(multiple);
                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                }

                ((TextView) volume.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.s20));
                ((TextView) price.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Leaving price sort sets the cycle back, so the next price tap sorts in ascending
                // order.
                priceType = "-1";

                break;
            case R.id.search_resault_tab_price_layout:
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                goodSearchListPost.page = 1;
                // This overwrites the empty parameter set a few lines above, so every price
                // request sorts by shop_price.
                goodSearchListPost.parameter = "shop_price";
                ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) multiple.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), this.context.getResources().getColor(R.color.s66));
                ((TextView) volume.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.s20));
                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) price.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                // Each tap moves to the next step of the cycle: off (-1) goes to ascending (0),
                // ascending goes to descending (1), and descending goes back to ascending, with
                // the matching arrow drawn black and the other grey. Starting from off, three taps
                // give asc, desc, asc.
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
                // Page was set to 1 above, so each price tap reloads from the first page in the
                // new order.
                goodSearchListPost.execute(context, true);


                break;
            case R.id.search_resault_tab_volume:
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                goodSearchListPost.parameter = "";
                // Volume sort is always descending by sales_volume; the empty parameter set just
                // above is replaced further down.
                goodSearchListPost.rank = "desc";
                ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) multiple.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), this.context.getResources().getColor(R.color.s66));
                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) volume.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) price.getChildAt(0)).setTextColor((Color.parseColor("#000000")));
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), this.context.getResources().getColor(R.color.s66));
                // Leaving price sort sets the cycle back so that it starts at ascending next time.
                priceType = "-1";

                goodSearchListPost.parameter = "sales_volume";
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);


                break;
            case R.id.search_resault_tab_screen:

                // Flips isForm and picks the icon from the new value: true means single column,
                // false means double.
                imgViewGoodList.setImageResource((goodSearchListPost.isForm = !goodSearchListPost.isForm) ? R.mipmap.saixuan_dan
                        : R.mipmap.saixuan_shuang);
                if (goodSearchListPost.isForm) {
                    tvSaiXuan.setText("单排");
                    // Switching layout sends no request; the new view is built from the cached
                    // list or lists, so it shows every page loaded so far.
                    setList(goodView = new GoodView(context, list));
                } else {
                    tvSaiXuan.setText("双排");
                    setList(twoListGoodsView = new TwoListGoodsView(context, lists));
                }
                notifyDate();

                break;
            default:
                break;
        }
    }


    @Override
    public void onSearchDelete(View view) {
        // The box is cleared only when it holds text; clearing does not start a new search, and
        // the request keeps its last keyword until the next search.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
