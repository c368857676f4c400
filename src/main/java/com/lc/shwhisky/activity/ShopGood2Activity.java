/*
 * Shows a paged, two-column grid of goods for the type passed in the launching intent, with a sort
 * bar the user can change. Two bars, screenOneView inside the scrolling content and screenOneView1
 * shown once imgTop scrolls out of view, drive the same sort fields (createtime, mrank, keyword,
 * mPriceType) and update each other's icons and labels. Every sort change, pull-to-refresh and
 * load-more goes through getData, which posts the fields with mPage and fills dataBeans and the
 * adapter from the response. Views are bound and the first request is sent in onAsyLayoutInit, so
 * the callbacks that touch views rely on it having run. EventBus registration there is paired with
 * unregistering in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.ShopGood2Adapter;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.entity.shopgood2entity;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.popup.ClassilyTabPopup;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.HttpHelper;
import com.lc.shwhisky.utils.NewScreenTwoView;
import com.lc.shwhisky.utils.ZScreenTwoView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trust.modular.TrustRetrofitCallBack;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopGood2Activity extends BaseActivity {

    @BindView(R.id.shop_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_good_gotop)
    ImageView gotop;
    @BindView(R.id.shop_good_carnumber)
    TextView carNumber;
    @BindView(R.id.shop_good_addcar)
    RelativeLayout addcar;
    /**
     * Bar inside the scrolling content; each sort callback also updates the icons and labels of
     * screenOneView1 so both bars show the same state.
     */
    @BindView(R.id.shop_good_screenone)
    NewScreenTwoView screenOneView;
    /**
     * Copy of the bar whose alpha and visibility are switched by the scroll listener in
     * onAsyLayoutInit.
     */
    @BindView(R.id.shop_good_screenone1)
    ZScreenTwoView screenOneView1;
    @BindView(R.id.shop_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.shop_good_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R.id.tv_topname)
    TextView tv_topname;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * The scroll listener checks whether any part of this image is on screen to decide if
     * screenOneView1 is shown.
     */
    @BindView(R.id.img_top)
    ImageView imgTop;
    /**
     * Loaded from info.img of every successful response, later pages included.
     */
    @BindView(R.id.img_top1)
    ImageView imgTop1;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    /**
     * Created on the first onMultiple tap from either bar and then shared by both, so its item and
     * dismiss listeners are those of the bar tapped first; the two bars set up identical ones.
     */
    private ClassilyTabPopup classilyTabPopup;
    /**
     * The two sort choices added in onAsyLayoutInit; choosing id 0 clears the sort parameter, and
     * any other id sorts by create_time.
     */
    private List<MultipleView> list1 = new ArrayList<>();
    public GoodListInfo currentInfo;
    /**
     * Read from the "type" intent extra and sent as "type" with every request.
     */
    private String mType = "";
    /**
     * getData always sends the current value of this field. The refresh listener and getData, for
     * requests made without a refresh layout, set it back to 1, and load-more increases it before
     * each request.
     */
    private int mPage = 1;
    /**
     * Set in onAsyLayoutInit and replaced by getData with a new instance each time page 1 comes
     * back with data.
     */
    private ShopGood2Adapter shopGood2Adapter;
    private GoodView goodView;
    /**
     * Sent as "parameter": empty for the default order, or "create_time", "sales_volume" or
     * "shop_price".
     */
    private String createtime = "";
    /**
     * Sent as "rank"; only the price sort fills it, with the value of mPriceType.
     */
    private String mrank = "";
    /**
     * Every sort path and the first load set this to empty before calling getData.
     */
    private String keyword = "";
    // price sort order shared by both screen bars
    private String mPriceType = "asc";
    /**
     * Backs the adapter: page 1 replaces it with the response list, later pages append to it, and
     * item clicks read the goods id from it by position.
     */
    private List<shopgood2entity.ResultBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Last choice made in the popup; onAsyLayoutInit starts it as the first entry of list1.
     */
    public MultipleView classilyItem;

    /**
     * Sort callbacks for screenOneView; each one changes the shared sort fields and calls getData
     * with no refresh layout, so the result starts again from page 1.
     */
    private NewScreenTwoView.OnScreenCallBack onScreenCallBack = new NewScreenTwoView.OnScreenCallBack() {
        @Override
        public void onMultiple() {
            if (classilyTabPopup == null) {
                classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(MultipleView classilyItem) {
                        // The chosen item's id picks the label written into the first child of
                        // both bars' multiple view, and the arrow in its second child is reset to
                        // point down.
                        ShopGood2Activity.this.classilyItem = classilyItem;
                        ((TextView) screenOneView.getMultiple().getChildAt(0)).setText(classilyItem.id == 0 ? "推荐" : "新品");
                        ((TextView) screenOneView1.getMultiple().getChildAt(0)).setText(classilyItem.id == 0 ? "推荐" : "新品");
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                        ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                        // id 0 returns to the default order with all sort fields empty; any other
                        // id sorts by create_time with rank and keyword cleared.
                        if (classilyItem.id == 0) {
                            createtime = "";
                            mrank = "";
                            keyword = "";
                            getData(mType, createtime, mrank, keyword, null);
                        } else {
                            mrank = "";
                            keyword = "";
                            createtime = "create_time";
                            getData(mType, createtime, mrank, keyword, null);
                        }
                    }
                });
                // Whatever closes the popup, both bars' arrows go back to the down icon.
                classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                        ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                    }
                });
            }
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
            ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
            ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            // The two choices are passed to the popup on every tap, not only when it is created.
            classilyTabPopup.load(list1);
            // Works as a toggle: a tap while the popup is open closes it, otherwise both arrows
            // turn up and the popup opens.
            if (classilyTabPopup.isShowing()) {
                classilyTabPopup.dismiss();
                onScreenCallBack.handler(ShopGood2Activity.this);
            } else {
                ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                onScreenCallBack.handler(ShopGood2Activity.this);
                // The popup drops below screenOneView1 when it is visible, otherwise below
                // screenOneView, so it hangs under the bar on screen.
                classilyTabPopup.showAsDropDown(screenOneView1.getVisibility() == View.VISIBLE ? (View) screenOneView1 : screenOneView);

            }
        }

        @Override
        public void onVolume() {
            // Sales volume order; rank is cleared, so the request carries no direction.
            createtime = "sales_volume";
            mrank = "";
            keyword = "";
            getData(mType, createtime, mrank, keyword, null);
        }

        @Override
        public void onPrice(int priceType) {
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            // 价格排序
            if (mPriceType.equals("desc")) {
                mPriceType = "asc";
            } else {
                mPriceType = "desc";
            }

            // Sorts by shop_price in the direction just chosen, which is sent as rank.
            createtime = "shop_price";
            mrank = mPriceType;
            keyword = "";
            getData(mType, createtime, mrank, keyword, null);
        }

        @Override
        public void onForm(boolean form) {

        }
    };
    private TwoListGoodsView twoListGoodsView;
    /**
     * Same handling as onScreenCallBack, set on screenOneView1; both write the same fields, so the
     * sort holds when the user moves from one bar to the other.
     */
    private ZScreenTwoView.OnScreenCallBack onScreenCallBack1 = new ZScreenTwoView.OnScreenCallBack() {
        @Override
        public void onMultiple() {

            // If screenOneView's bar opened the popup first, this block is skipped and the
            // listeners set there are used.
            if (classilyTabPopup == null) {
                classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(MultipleView classilyItem) {
                        ShopGood2Activity.this.classilyItem = classilyItem;
                        ((TextView) screenOneView.getMultiple().getChildAt(0)).setText(classilyItem.id == 0 ? "推荐" : "新品");
                        ((TextView) screenOneView1.getMultiple().getChildAt(0)).setText(classilyItem.id == 0 ? "推荐" : "新品");
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                        ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                        if (classilyItem.id == 0) {
                            createtime = "";
                            mrank = "";
                            keyword = "";
                            getData(mType, createtime, mrank, keyword, null);
                        } else {
                            mrank = "";
                            keyword = "";
                            createtime = "create_time";
                            getData(mType, createtime, mrank, keyword, null);
                        }
                    }
                });
                classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                        ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                    }
                });
            }
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
            ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
            ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            classilyTabPopup.load(list1);
            if (classilyTabPopup.isShowing()) {
                classilyTabPopup.dismiss();
                onScreenCallBack.handler(ShopGood2Activity.this);
            } else {
                ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
                onScreenCallBack.handler(ShopGood2Activity.this);
                classilyTabPopup.showAsDropDown(screenOneView1.getVisibility() == View.VISIBLE ? (View) screenOneView1 : screenOneView);

            }

        }

        @Override
        public void onVolume() {
            createtime = "sales_volume";
            mrank = "";
            keyword = "";
            getData(mType, createtime, mrank, keyword, null);
        }

        @Override
        public void onPrice(int priceType) {
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            ChangeUtils.setImageColorGray((ImageView) screenOneView.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            ((ImageView) screenOneView1.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            ChangeUtils.setImageColorGray((ImageView) screenOneView1.getMultiple().getChildAt(1), Color.parseColor("#000000"));
            // 价格排序
            if (mPriceType.equals("desc")) {
                mPriceType = "asc";
            } else {
                mPriceType = "desc";
            }
            createtime = "shop_price";
            mrank = mPriceType;
            keyword = "";
            getData(mType, createtime, mrank, keyword, null);
        }

        @Override
        public void onForm(boolean form) {
        }
    };

    /**
     * Sort values come in as arguments, but the page number is read from mPage. refreshLayout is
     * null for requests not started by the refresh layout; these start again from page 1 and make
     * no finish call.
     */
    private void getData(String type, String timeSort, String mrank, String keyword, final RefreshLayout refreshLayout) {
        if (refreshLayout == null) {
            mPage = 1;
        }
        // Request fields: type, sort parameter, page, rank and keyword, all sent as form
        // parameters.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("parameter", timeSort);
        map.put("page", mPage);
        map.put("rank", mrank);
        map.put("keyword", keyword);
        // The map goes through HttpHelper.map and addFormsParms into the activate service call;
        // the parsed shopgood2entity or the error comes back through the callback below.
        BaseApplication.mAppRetrofit.connection(BaseApplication.mRequstServices.activate(BaseApplication.mAppRetrofit.addFormsParms(HttpHelper.map(map))),
                new TrustRetrofitCallBack<shopgood2entity>(){

                    @Override
                    public void accept(shopgood2entity newShopGood2Entity) {
                        // Only code 0 updates the screen. Any other code leaves the list and the
                        // empty view as they are and only ends the refresh or load-more state.
                        if (newShopGood2Entity.getCode() == 0) {
                            GlideLoader.getInstance().get(newShopGood2Entity.getInfo().getImg(),imgTop1);
                            onScreenCallBack.handler(ShopGood2Activity.this);
                            // mPage is read when the response arrives; page 1 replaces the list,
                            // any other page appends.
                            if (mPage == 1) {
                                dataBeans = newShopGood2Entity.getResult().getData();
                                // When page 1 is empty, the no-data view is shown and the current
                                // adapter is kept and emptied.
                                if (dataBeans == null || dataBeans.size() == 0) {
                                    ll_nodata.setVisibility(View.VISIBLE);
                                    dataBeans = new ArrayList<>();
                                    shopGood2Adapter.setNewData(dataBeans);

                                } else {
                                    ll_nodata.setVisibility(View.GONE);
                                    // A non-empty first page gets a fresh adapter over the new
                                    // list, which drops whatever earlier pages had loaded.
                                    shopGood2Adapter = new ShopGood2Adapter(R.layout.new_item_shopgood2_layout, dataBeans);
                                    recyclerView.setAdapter(shopGood2Adapter);
                                    shopGood2Adapter.notifyDataSetChanged();
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            } else {
                                // An empty later page adds nothing, still finishes load-more, and
                                // leaves mPage at its raised value.
                                if (newShopGood2Entity.getResult().getData() != null && newShopGood2Entity.getResult().getData().size() > 0) {
                                    dataBeans.addAll(newShopGood2Entity.getResult().getData());
                                    shopGood2Adapter.setNewData(dataBeans);
                                    shopGood2Adapter.notifyDataSetChanged();
                                }
                                if (refreshLayout != null) {
                                    refreshLayout.finishLoadMore();
                                }
                            }
                        } else {
                            finishFailedRequest(refreshLayout);
                        }
                    }

                    @Override
                    public void failure(Throwable throwable) {
                        finishFailedRequest(refreshLayout);
                    }
                });
    }

    /**
     * Undoes the raise made by load-more so the next pull asks for the same page again: with mPage
     * 3 failing it drops to 2, and the next load-more requests 3 again. On page 1 it only ends the
     * refresh when a layout was given.
     */
    private void finishFailedRequest(RefreshLayout refreshLayout) {
        if (mPage > 1) {
            mPage = mPage - 1;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();
            }
        } else if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through BaseActivity's setContentViewAsy; binding and all setup wait
        // for onAsyLayoutInit.
        setContentViewAsy(R.layout.shop_good2_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setRightImage(R.mipmap.list_two_rows);
        ButterKnife.bind(this);
        // The copy bar starts fully transparent and is made opaque only when the scroll listener
        // finds imgTop off screen.
        screenOneView1.setAlpha(0);
        // View.setOnScrollChangeListener needs API 23, so below Android M no listener is set and
        // screenOneView1 stays at alpha 0.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if(scrollY > oldScrollY){
                        Log.i("TAG","Scroll DOWN");
                    }
                    if(scrollY < oldScrollY){
                        Log.i("TAG","Scroll UP");
                    }

                    if(scrollY == 0){
                        Log.i("TAG","TOP SCROLL");
                    }
                    Rect rect = new Rect();
                    // getLocalVisibleRect returns true while any part of imgTop is inside the
                    // visible area; then screenOneView1 is hidden, otherwise it is shown at full
                    // alpha.
                    if (imgTop.getLocalVisibleRect(rect)) {
                        Log.e("TAG","onScrollChange:  第3个可见");
                        screenOneView1.setVisibility(View.INVISIBLE);

                    } else {
                        Log.e("TAG","onScrollChange:  第3个不可见");
                        screenOneView1.setAlpha(1);
                        screenOneView1.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // The top bar's top margin is set to the status bar height that ImmersionBar reports.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        params1.topMargin = ImmersionBar.getStatusBarHeight(this);
        rlTop.setLayoutParams(params1);

        // The title text comes from the "name" intent extra.
        tv_topname.setText(getIntent().getStringExtra("name"));

        screenOneView.setOnScreenCallBack(onScreenCallBack);
        screenOneView1.setOnScreenCallBack(onScreenCallBack1);

        // Registered here so addCar receives AddCarAnim events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setCarNumber(carNumber, addcar);
        mType = getIntent().getStringExtra("type");
        ChangeUtils.setViewColor(carNumber);

        // The first choice starts selected and is also stored as classilyItem.
        list1.add(classilyItem = new MultipleView(0, "推荐排序", true));
        list1.add(new MultipleView(1, "新品优先", false));
        onScreenCallBack.handler(this);
        // Goods show in a vertical staggered grid of two columns.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first adapter starts on the empty dataBeans list until the first response arrives.
        shopGood2Adapter = new ShopGood2Adapter(R.layout.new_item_shopgood2_layout, dataBeans);
        recyclerView.setAdapter(shopGood2Adapter);
        shopGood2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataBeans, which holds the same items as the adapter after each
                // successful load.
                GoodDeatilsActivity.StartActivity(ShopGood2Activity.this, dataBeans.get(position).getGoods_id());
            }
        });

        // First load: default order, no keyword, and page 1 because no refresh layout is passed.
        createtime = "";
        mrank = "";
        keyword = "";
        getData(mType, createtime, mrank, keyword, null);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps the current sort and passes the layout so getData can end
                // the refresh.
                mPage = 1;
                getData(mType, createtime, mrank, keyword, refreshLayout);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
               // Raises the page before the request; finishFailedRequest lowers it again if the
               // request fails.
               mPage = mPage + 1;
                getData(mType, createtime, mrank, keyword, refreshLayout);
            }
        });
    }

    @Override
    public void initRecyclerview(MyRecyclerview recyclerview) {

        //初始化VirtaulLayoutManager
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(virtualLayoutManager);


        //设置回收复用池大小，（如果一屏内相同类型的view个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建）
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Up to 10 recycled views of view type 0 are kept in this pool.
        viewPool.setMaxRecycledViews(0, 10);

        //设置adapter，需要提供一个VirtualLayoutManager对象用于尺寸计算
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
    }

    @Subscribe
    public void addCar(AddCarAnim addCarAnim) {
        ActivityStack.getTopActivity().equals(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.nav_back)
    public void onViewClicked() {
        finish();
    }
}
