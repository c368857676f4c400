/*
 * Shows a product category page: a header filled from the first item of a category response, a
 * sliding tab strip with one product-list fragment per class, and a sort bar that rewrites the
 * request held by the fragment on the selected page. The activity's own request fills the header
 * and, on its first successful response, builds the tabs. Each page change sends that request
 * again for the newly selected class. The sort, price, sales and layout taps find the current
 * fragment by a tag built from the pager id and the selected position, change its request fields
 * and execute it. App bar state, price order and the selected position are fields shared by these
 * handlers and callbacks.
 */
package com.lc.shwhisky.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.GoodSearchListPost;
import com.lc.shwhisky.deleadapter.GoodView;
import com.lc.shwhisky.deleadapter.ScreenPriceAdapter;
import com.lc.shwhisky.deleadapter.TwoListGoodsView;
import com.lc.shwhisky.entity.GetClassEntity;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.popup.ClassilyTabPopup;
import com.lc.shwhisky.utils.AppBarStateChangeListener;
import com.lc.shwhisky.utils.CeshiFragment;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.NoScrollViewPager;
import com.lc.shwhisky.utils.ViewPagerAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Other code can reach the live instance through a static reference. The fields below carry UI
 * state between tap handlers, pager callbacks and network callbacks.
 */
public class NewFLListActivity extends BaseActivity {
    /**
     * Set in onCreate. onDestroy clears it only while it still points at the instance being
     * destroyed, so a newer instance that has already replaced it keeps its reference.
     */
    public static NewFLListActivity newFLListActivity;
    /**
     * Sort option last picked in the popup. It starts as the option with id 0 added in initView,
     * and its id decides the label shown on the sort tab.
     */
    public MultipleView classilyItem;
    @BindView(R.id.img_topgbg)
    RoundedImageView img_topgbg;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_cq)
    TextView tvCq;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.title_keyword)
    public EditText mTitleKeyword;
    @BindView(R.id.img_fdj)
    public ImageView img_fdj;
    @BindView(R.id.tv_title_gjz)
    TextView tvTitleGjz;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.view_good_list_tab_arrow)
    public ImageView imgViewGoodList;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.rl_mian_top)
    RelativeLayout rlMianTop;
    @BindView(R.id.search_sort)
    public LinearLayout llSearchSort;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_saixuan)
    public TextView tvSaiXuan;
    private SlidingTabLayout toolbar_tab;
    private NoScrollViewPager vp_content;
    private List<Fragment> listFragment = new ArrayList<>();
    private ViewPagerAdapter vpAdapter;
    public DelegateAdapter adapter;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;
    public ScreenPriceAdapter screenPriceAdapter;
    /**
     * Options loaded into the sort popup every time the sort tab is tapped; initView adds two of
     * them, with ids 0 and 1.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    public List<MultipleView> multipleViewShopType = new ArrayList<>();
    private VirtualLayoutManager virtualLayoutManager;
    public GridLayoutHelper gridLayoutHelper;
    /**
     * Price order cycled by the price tab: "-1" means no price order yet, "0" ascending, "1"
     * descending. The sort and sales tabs set it back to "-1", so the next price tap starts again
     * at ascending.
     */
    public String priceType = "-1";
    public String minPrice = "";
    public String maxPrice = "";
    private ClassilyTabPopup classilyTabPopup;
    /**
     * App bar position written by the offset listener: 0 expanded, 1 collapsed, 2 in between. It
     * decides whether the sort tab waits for the bar to collapse, and whether a response keeps the
     * bar collapsed.
     */
    private int mAppBarState = 0;
    /**
     * Last response whose code was 0; each such response replaces it.
     */
    public GoodListInfo currentInfo;
    /**
     * Layout flag handed to the current fragment's setData: 1 after the layout tap turns that
     * fragment's isForm on (label 单排), 0 after it turns it off.
     */
    public int mIsDs = 0;
    /**
     * Pager position of the visible page. onPageSelected updates it, and every handler uses it to
     * build the fragment tag it looks up.
     */
    private int mSelectPosition = 0;
    /**
     * Classes from the latest successful response. On the first build, page i gets a fragment and
     * title made from entry i, so pager index and list index line up.
     */
    private List<GetClassEntity> mClassLsit = new ArrayList<>();
    /**
     * Lets the fragments and tab titles be built only on the first successful response. Later
     * responses, such as those sent on page changes, skip that step.
     */
    public int firstInit = 0;
    private String[] mTitlesArrays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_fllist);
        // The static reference is published before the views are bound and before the first
        // request is sent.
        newFLListActivity = this;
        // Binding has to come before initView, because initView reads the bound layouts right
        // away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (newFLListActivity == this) {
            newFLListActivity = null;
        }
    }

    /**
     * Sets up app bar tracking and the default look of the sort bar, then sends the first category
     * request. It also wires keyboard search to the current page's fragment and re-requests the
     * header on every page change. The tabs are not built here; the request's success callback
     * builds them.
     */
    private void initView() {
        // Only records the state. The sort tab and the response callback read mAppBarState later.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {//展开状态
                    mAppBarState = 0;
                } else if (state == State.COLLAPSED) {//折叠状态
                    mAppBarState = 1;
                } else {//中间状态
                    mAppBarState = 2;
                }
            }
        });
        //设置综合
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
        //设置价格
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));//上
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));//下
        //默认综合
        ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
        ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
        // The assignment inside add makes the current selection start as the id 0 option.
        multipleViews.add(classilyItem = new MultipleView(0, "综合排序", true));
        multipleViews.add(new MultipleView(1, "新品优先", false));
        // goodSearchListPost is a field initializer, so it already exists when onCreate calls this
        // method. A missing extra gives null rather than an exception. The catch falls back to an
        // empty id only if reading the intent throws.
        try {
            goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
        } catch (Exception e) {
            goodSearchListPost.goods_classify_id = "";
        }
        // The first request asks for page 1 with no keyword, sorted by create_time descending,
        // with is_distributor "0". onPageSelected repeats the same settings.
        goodSearchListPost.keyword = "";
        goodSearchListPost.page = 1;
        goodSearchListPost.parameter = "create_time";
        goodSearchListPost.is_distributor = "0";
        goodSearchListPost.rank = "desc";
        // This request only fills the header and builds the tabs. The product lists are loaded by
        // each fragment's own CSgoodSearchListPost.
        goodSearchListPost.execute();
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // 绑定EditText点击搜索事件
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Other editor actions fall through
                // to the false return without a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // findFragmentByTag returns null when no fragment has this tag yet, for
                    // example before the pager has created the page. In that case no request is
                    // sent, but the field is still cleared below.
                    CeshiFragment fragment = (CeshiFragment) getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                    if (fragment != null) {
                        fragment.CSgoodSearchListPost.keyword = getKeyword();
                        fragment.CSgoodSearchListPost.page = 1;
                        fragment.CSgoodSearchListPost.execute();
                    }
                    // The keyword is read into the request before this line clears the box.
                    // Swapping the two steps would send an empty keyword.
                    mTitleKeyword.setText("");
                }
                // Returning false tells the editor the action was not consumed, so its default
                // handling still runs.
                return false;
            }
        });
        toolbar_tab = findViewById(R.id.toolbar_tab);
        vp_content = findViewById(R.id.vp_content);
        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), listFragment);
        vp_content.setAdapter(vpAdapter);
        // Keeps one page on each side of the current one created.
        vp_content.setOffscreenPageLimit(1);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stored first, so that taps made after the switch look up the new page's
                // fragment.
                mSelectPosition = i;
                try {
                    // mClassLsit is empty until the first response arrives, and get throws for an
                    // index past its end. The catch then sends an empty class id.
                    goodSearchListPost.goods_classify_id = mClassLsit.get(i).id;
                } catch (Exception e) {
                    goodSearchListPost.goods_classify_id = "";
                }
                goodSearchListPost.keyword = "";
                goodSearchListPost.page = 1;
                goodSearchListPost.parameter = "create_time";
                goodSearchListPost.is_distributor = "0";
                goodSearchListPost.rank = "desc";
                // The re-sent request refreshes the header for the new class. firstInit is already
                // set by then, so the response does not rebuild the tabs.
                goodSearchListPost.execute();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Handles the four tabs of the sort bar. Each one collapses the app bar, finds the fragment of
     * the selected page and returns quietly if that fragment is not there. Sort opens or closes
     * the popup, price cycles its order, sales sorts by volume, and the last tab switches the list
     * layout.
     */
    @OnClick({R.id.search_resault_tab_multiple, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_volume, R.id.search_resault_tab_screen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_resault_tab_multiple:
                // The bar is collapsed with animation before the popup opens, so the popup is
                // placed under the sort bar in its collapsed position.
                appBarLayout.setExpanded(false, true);
                // mAppBarState still holds the state from before this tap, because the collapse
                // above only starts an animation.
                switch (mAppBarState) {
                    case 0:
                        // From the expanded state, the popup work is delayed 300 ms to let the
                        // collapse animation move the anchor first. From any other state the same
                        // work runs at once in the default branch.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CeshiFragment fragment = (CeshiFragment)
                                        getSupportFragmentManager().
                                                findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                                if (fragment == null) {
                                    return;
                                }
                                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                                // Clears sort and rank only when the popup is about to open, not
                                // when this tap closes it. No request is sent here; the request
                                // runs when an option is picked.
                                if (classilyTabPopup == null || !classilyTabPopup.isShowing()) {
                                    fragment.CSgoodSearchListPost.parameter = "";
                                    fragment.CSgoodSearchListPost.rank = "";
                                }
                                // The popup and its listeners are created on the first tap only
                                // and then reused. The item callback writes into the fragment
                                // of the page selected when an item is picked.
                                if (classilyTabPopup == null) {
                                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                                        @Override
                                        public void onItemClick(MultipleView classilyItem) {
                                            CeshiFragment fragment = (CeshiFragment) getSupportFragmentManager()
                                                    .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                                            fragment.CSgoodSearchListPost.page = 1;
                                            NewFLListActivity.this.classilyItem = classilyItem;
                                            ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                            ((TextView) multiple.getChildAt(0)).setText(NewFLListActivity.this.classilyItem.id == 0 ? "综合" : NewFLListActivity.this.classilyItem.name);
                                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                                            // Maps the picked option to the request: id 0 sends an
                                            // empty parameter and leaves rank as it was (empty
                                            // after opening), id 1 sends create_time descending,
                                            // id 2 sends comments_number descending.
                                            if (classilyItem.id == 0) {
                                                fragment.CSgoodSearchListPost.parameter = "";//排序方式
                                            } else if (classilyItem.id == 1) {
                                                fragment.CSgoodSearchListPost.parameter = "create_time";//排序方式
                                                fragment.CSgoodSearchListPost.rank = "desc";
                                            } else if (classilyItem.id == 2) {
                                                fragment.CSgoodSearchListPost.parameter = "comments_number";//排序方式
                                                fragment.CSgoodSearchListPost.rank = "desc";
                                            }
                                            // Sent with page reset to 1 above, so the list
                                            // restarts from its first page under the new order.
                                            fragment.CSgoodSearchListPost.execute(context, true);
                                        }
                                    });
                                    // Whether the popup closes after a pick, a tap outside or a
                                    // second tap on the sort tab, this puts back the down arrow
                                    // and the black label.
                                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                                            ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                                        }
                                    });
                                }
                                // The options are loaded again before every toggle, so changes to
                                // multipleViews show up the next time the popup opens.
                                classilyTabPopup.load(multipleViews);
                                // A second tap while the popup is open closes it. Otherwise it
                                // opens under the sort tab and the arrow flips up.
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
                                // Picking the sort tab drops any price order, so the next price
                                // tap starts again at ascending.
                                priceType = "-1";
                            }
                        }, 300);
                        break;
                    default:
                        // Collapsed or mid-scroll: the same steps as the delayed branch run at
                        // once, with no wait, and the popup and its listeners are created only if
                        // the delayed branch has not made them already.
                        CeshiFragment fragment = (CeshiFragment)
                                getSupportFragmentManager().
                                        findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                        if (fragment == null) {
                            break;
                        }
                        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                        ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                        if (classilyTabPopup == null || !classilyTabPopup.isShowing()) {
                            fragment.CSgoodSearchListPost.parameter = "";
                            fragment.CSgoodSearchListPost.rank = "";
                        }
                        if (classilyTabPopup == null) {
                            classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                                @Override
                                public void onItemClick(MultipleView classilyItem) {
                                    CeshiFragment fragment = (CeshiFragment) getSupportFragmentManager()
                                            .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                                    fragment.CSgoodSearchListPost.page = 1;
                                    NewFLListActivity.this.classilyItem = classilyItem;
                                    ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    ((TextView) multiple.getChildAt(0)).setText(NewFLListActivity.this.classilyItem.id == 0 ? "综合" : NewFLListActivity.this.classilyItem.name);
                                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                                    if (classilyItem.id == 0) {
                                        fragment.CSgoodSearchListPost.parameter = "";//排序方式
                                    } else if (classilyItem.id == 1) {
                                        fragment.CSgoodSearchListPost.parameter = "create_time";//排序方式
                                        fragment.CSgoodSearchListPost.rank = "desc";
                                    } else if (classilyItem.id == 2) {
                                        fragment.CSgoodSearchListPost.parameter = "comments_number";//排序方式
                                        fragment.CSgoodSearchListPost.rank = "desc";
                                    }
                                    fragment.CSgoodSearchListPost.execute(context, true);
                                }
                            });
                            classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1), Color.parseColor("#000000"));
                                    ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                                }
                            });
                        }
                        classilyTabPopup.load(multipleViews);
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
                        priceType = "-1";
                        break;
                }
                break;
            // Sorts the current page by shop_price and restarts at page 1. Repeated taps switch
            // between ascending and descending and highlight the matching arrow.
            case R.id.search_resault_tab_price_layout:
                appBarLayout.setExpanded(false, true);
                CeshiFragment fragment = (CeshiFragment) getSupportFragmentManager().
                        findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                if (fragment == null) {
                    break;
                }
                // These resets are overwritten below: parameter becomes shop_price and rank is set
                // in every branch of the cycle.
                fragment.CSgoodSearchListPost.parameter = "";
                fragment.CSgoodSearchListPost.rank = "";
                fragment.CSgoodSearchListPost.page = 1;
                fragment.CSgoodSearchListPost.parameter = "shop_price";
                ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) price.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                // Example: from "-1", the first tap gives asc and "0", the second desc and "1",
                // and the third asc and "0" again. Any value other than "-1" or "0" also goes back
                // to asc.
                if (priceType.equals("-1")) {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0), Color.parseColor("#000000"));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    priceType = "0";
                    fragment.CSgoodSearchListPost.rank = "asc";
                } else if (priceType.equals("0")) {
                    fragment.CSgoodSearchListPost.rank = "desc";
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1), Color.parseColor("#000000"));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                    priceType = "1";
                } else {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0), Color.parseColor("#000000"));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    fragment.CSgoodSearchListPost.rank = "asc";
                    priceType = "0";
                }
                // The second argument matches the other sort taps, which all re-run the request
                // the same way after changing its fields.
                fragment.CSgoodSearchListPost.execute(context, true);
                break;
            // Sorts the current page by sales_volume descending from page 1. It greys the sort
            // arrows and the price arrows.
            case R.id.search_resault_tab_volume:
                appBarLayout.setExpanded(false, true);
                CeshiFragment fragment1 = (CeshiFragment) getSupportFragmentManager().
                        findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                if (fragment1 == null) {
                    break;
                }
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                fragment1.CSgoodSearchListPost.parameter = "";
                fragment1.CSgoodSearchListPost.rank = "desc";
                ((TextView) multiple.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) multiple.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                ((TextView) price.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) volume.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                ((TextView) volume.getChildAt(0)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) price.getChildAt(0)).setTextColor(Color.parseColor("#000000"));
                //设置综合
                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                // Sales order replaces price order, so the price cycle starts again at ascending
                // next time.
                priceType = "-1";
                fragment1.CSgoodSearchListPost.parameter = "sales_volume";
                fragment1.CSgoodSearchListPost.page = 1;
                fragment1.CSgoodSearchListPost.execute(context, true);
                break;
            // Switches the current page between single and double column display without sending a
            // request.
            case R.id.search_resault_tab_screen:
                appBarLayout.setExpanded(false, true);
                CeshiFragment fragment2 = (CeshiFragment) getSupportFragmentManager().
                        findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + mSelectPosition);
                if (fragment2 == null) {
                    break;
                }
                // The layout flag lives on each fragment's request, so every page keeps its own
                // layout. mIsDs mirrors only the page most recently toggled.
                fragment2.CSgoodSearchListPost.isForm = !fragment2.CSgoodSearchListPost.isForm;
                imgViewGoodList.setImageResource(fragment2.CSgoodSearchListPost.isForm ? R.mipmap.saixuan_dan : R.mipmap.saixuan_shuang);
                if (fragment2.CSgoodSearchListPost.isForm) {
                    tvSaiXuan.setText("单排");
                    mIsDs = 1;
                } else {
                    tvSaiXuan.setText("双排");
                    mIsDs = 0;
                }
                // The fragment redraws its list from the flag; the data already loaded is kept.
                fragment2.setData(mIsDs);
                break;
        }
    }

    /**
     * 商品列表请求
     */
    public GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {
        // Runs for each response of the activity's request: the first one from initView, then one
        // per page change.
        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Responses with any other code leave the header, tabs and currentInfo as they were.
            if (info.code == 0) {
                NewFLListActivity.this.currentInfo = info;
                // Every header field is read from the first entry of singlelist, so the code
                // expects a successful response to carry at least one entry there.
                Glide.with(NewFLListActivity.this)
                        .load(info.singlelist.get(0).detailtopicon)
                        .dontAnimate()
                        .error(R.color.f7)
                        .placeholder(R.color.f7)
                        .skipMemoryCache(false)//true 忽略内存缓存
                        .thumbnail(0.1f)//将原始请求缩小10倍再处理请求
                        .into(img_topgbg);//显示图片
                tvCq.setText("产区:" + info.singlelist.get(0).detailcq);
                tvInfo.setText(info.singlelist.get(0).detailinfo + "");
                tvName.setText(info.singlelist.get(0).detailtitle + "");
                Glide.with(NewFLListActivity.this)
                        .load(info.singlelist.get(0).detailicon)
                        .dontAnimate()
                        .placeholder(R.color.f7)
                        .thumbnail(0.1f)
                        .error(R.color.f7)
                        .into(imgIcon);//显示图片
                // The class list is replaced on every success, but the fragments and titles are
                // built from it only on the first one.
                mClassLsit = info.classlist;
                // If the bar was collapsed, it is kept collapsed without animation, so a page
                // switch made while scrolled down does not move the layout.
                if (mAppBarState == 1) {
                    appBarLayout.setExpanded(false, false);
                }

                // Builds one fragment per class, in list order, and hands the tab strip one title
                // per fragment. Both come from mClassLsit, so the lengths match on this first
                // pass.
                if (firstInit == 0) {
                    for (int i = 0; i < mClassLsit.size(); i++) {
                        listFragment.add(CeshiFragment.newInstance(mClassLsit.get(i).id));
                    }
                    mTitlesArrays = new String[listFragment.size()];
                    for (int i = 0; i < listFragment.size(); i++) {
                        mTitlesArrays[i] = mClassLsit.get(i).title;
                    }
                    // The titles are passed explicitly to the tab strip. The adapter is then told
                    // its fragment list has grown, so the pager creates the new pages.
                    toolbar_tab.setViewPager(vp_content, mTitlesArrays);
                    vpAdapter.notifyDataSetChanged();
                    // Raising the counter here stops later responses from adding the same
                    // fragments again.
                    firstInit++;
                    //设置切换
                    for (int i = 0; i < mClassLsit.size(); i++) {
                        // Selects the tab whose title equals the header title. If several match,
                        // the last one wins. If none matches, the pager stays on its first page.
                        if (info.singlelist.get(0).detailtitle.equals(mClassLsit.get(i).title)) {
                            toolbar_tab.setCurrentTab(i);
                        }
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }
    });

}
