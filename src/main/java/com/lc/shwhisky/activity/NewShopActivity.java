/*
 * Shows one shop's storefront: a header from the shop-info request, a coupon strip, four tabs
 * (home, all goods, new, dynamic) and a cart bar. onAsyLayoutInit gives every request the store id
 * from the intent and sends the header request. The header response then chooses the goods layout
 * and the first tab. When goods_style is "1", the all-goods tab is drawn here as a left category
 * list and a right goods list, fed by shopClassfyPost and shopAllGoodPost; otherwise sorting is
 * handed off by posting the configured shopAllGoodPost on EventBus. Cart changes, sort taps and
 * layout toggles also arrive as EventBus events, so the activity registers in onAsyLayoutInit and
 * unregisters in onDestroy.
 */
package com.lc.shwhisky.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.adapter.ShopHomeCouponAdapter;
import com.lc.shwhisky.conn.CancelCollectShopPost;
import com.lc.shwhisky.conn.CarListNoLoginPost;
import com.lc.shwhisky.conn.CarListPost;
import com.lc.shwhisky.conn.CollectShopPost;
import com.lc.shwhisky.conn.ShopAllGoodPost;
import com.lc.shwhisky.conn.ShopClassfyGoodPost;
import com.lc.shwhisky.conn.ShopHeadPost;
import com.lc.shwhisky.conn.ShopHomeIndexPost;
import com.lc.shwhisky.conn.ShopHotClassfyPost;
import com.lc.shwhisky.deleadapter.ShopStyleView;
import com.lc.shwhisky.deleadapter.SmallGoodAdapter;
import com.lc.shwhisky.dialog.AffirmDialog3;
import com.lc.shwhisky.dialog.NewMessageKFDialogFragment;
import com.lc.shwhisky.dialog.NewShopCarDialog;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.GoodListInfo;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.entity.MultipleView;
import com.lc.shwhisky.entity.ShopHomeInfo;
import com.lc.shwhisky.eventbus.AddCarAnim;
import com.lc.shwhisky.eventbus.CarCarRefresh;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.eventbus.MainItem;
import com.lc.shwhisky.eventbus.NewShopEvent;
import com.lc.shwhisky.eventbus.NewShopHomeMove;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild2;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild3;
import com.lc.shwhisky.eventbus.NewShopHomeMoveChild4;
import com.lc.shwhisky.eventbus.NewShopMove;
import com.lc.shwhisky.eventbus.NewShopStyle;
import com.lc.shwhisky.eventbus.ShopCarGood;
import com.lc.shwhisky.eventbus.UserInfo;
import com.lc.shwhisky.fragment.NewShopAllGoodFragment;
import com.lc.shwhisky.fragment.NewShopDynamicFragment;
import com.lc.shwhisky.fragment.NewShopNewFragment;
import com.lc.shwhisky.fragment.SHWNewShopHomeFragment;
import com.lc.shwhisky.popup.ShopClassfyPopup;
import com.lc.shwhisky.recycler.item.CollageItem;
import com.lc.shwhisky.recycler.item.ShopTitleItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.BezierAnim;
import com.lc.shwhisky.view.JudgeNestedScrollView;
import com.lc.shwhisky.view.MyRecyclerview;
import com.lc.shwhisky.view.ShopDetailsTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.adapter.ShopItem;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;
import com.zcx.helper.util.UtilFormat;
import com.zcx.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewShopActivity extends BaseActivity {
    /**
     * Static, so a single value is shared by every instance and opening another shop page
     * overwrites it. It is set in onAsyLayoutInit from the "integral_order_id" extra and read by
     * the search, hot-category popup and coupon-index paths.
     */
    public static String shop_id;
    private String TAG = "NewShopActivity";
    @BindView(R.id.newshop_detail_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.newshop_resault_vg)
    BezierAnim bezierAnim;
    /**
     * Index of the shown tab: 0 home, 1 all goods, 2 new, 3 dynamic, matching the fragment order
     * given in onAsyLayoutInit. Load-more, go-top and the goods_style "1" scroll choice all read
     * it.
     */
    public int type = 0;
    public int type_home = 0;
    /**
     * Active sort on the all-goods bar: 0 sales volume, 1 recommended, 2 price. The sales-volume
     * tap returns early when this is already 0.
     */
    public int tabType = 0;
    public int tabType_home = 0;
    /**
     * Stays true until shopAllGoodPost first succeeds. While it is true, opening the all-goods tab
     * resets the query to a sales-volume sort and, for goods_style "1", fetches categories and the
     * first goods page.
     */
    private boolean isFirst = true;
    /**
     * Price sort direction: 0 means not sorted by price, 1 ascending, 2 descending. A price tap
     * from 0 or 2 moves to 1 and one from 1 moves to 2, so repeated taps give asc, desc, asc.
     */
    private int priceType = 0;
    private int priceType_home = 0;
    @BindView(R.id.newview_screen_zw)
    View zw;
    @BindView(R.id.newview_screen_one_view)
    View one_view;
    @BindView(R.id.newview_screen_one_from)
    ImageView form;
    @BindView(R.id.home_screen_ll)
    LinearLayout home_screen_ll;
    @BindView(R.id.newview_screen_one_from_home)
    ImageView form_home;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Records whether the go-top button has been animated in, so onScroll2 plays the in or out
     * animation once per change instead of on every scroll event.
     */
    public boolean isGoTopAlive;
    @BindView(R.id.newshop_detail_gotop)
    ImageView mGoTop;

    @BindView(R.id.shop_title_newbg)
    RelativeLayout mShopTitleNewbg;

    @BindView(R.id.newshop_detail_shop_hotclassfy)
    RelativeLayout mhotclassfy;

    @BindView(R.id.newshop_detail_shop_bottom_price)
    TextView price;
    @BindView(R.id.newshop_detail_shop_bottom_comment)
    TextView comment;
    @BindView(R.id.newshop_detail_shop_bottom_number)
    TextView number;
    @BindView(R.id.newshop_detail_shop_bottom_numberbg)
    RelativeLayout numberbg;
    @BindView(R.id.newshop_detail_carnumber)
    TextView carNumber;
    @BindView(R.id.newshop_detail_addcar)
    RelativeLayout addcar;
    @BindView(R.id.shop_title_bg)
    RelativeLayout mShopTitleBg;
    @BindView(R.id.shop_title_logo)
    ImageView mShopTitleLogo;
    @BindView(R.id.shop_title_shopname)
    TextView mShopTitleShopname;
    @BindView(R.id.shop_title_shoptype)
    TextView mShopTitleShoptype;
    @BindView(R.id.shop_title_collection)
    ImageView mShopTitleCollection;
    @BindView(R.id.shop_title_collectionnumber)
    TextView collectionnumber;
    @BindView(R.id.newshop_details_layout)
    FrameLayout details_layout;
    @BindView(R.id.newshop_details_tab_home)
    RelativeLayout home;
    @BindView(R.id.newshop_details_tab_all)
    RelativeLayout all;
    @BindView(R.id.newshop_details_tab_news)
    RelativeLayout news;
    @BindView(R.id.newshop_details_tab_dynamic)
    RelativeLayout dynamic;
    @BindView(R.id.newshop_detail_classfy)
    ImageView mShopDetailClassfy;
    @BindView(R.id.newshop_detail_rl_title)
    LinearLayout mShopDetailRlTitle;
    @BindView(R.id.newshop_detail_search)
    LinearLayout mShopDetailSearch;
    @BindView(R.id.newshop_detail_shop_details)
    TextView mShopDetailTv;
    @BindView(R.id.newshop_detail_search_bg)
    RelativeLayout mShopDetailsearch_bg;


    @BindView(R.id.coupon_list)
    RecyclerView coupon_list;
    /**
     * Created in initCoupon_list, which runs in onAsyLayoutInit before shopHomeIndexPost is sent,
     * so it exists when that request answers.
     */
    ShopHomeCouponAdapter mShopHomeCouponAdapter;
    @BindView(R.id.coupon_list_ll)
    LinearLayout coupon_list_ll;


    @BindView(R.id.new_shop_all_good)
    View allGood;

    @BindView(R.id.newshop_allgood_multiple)
    TextView mNewshopAllgoodMultiple;
    @BindView(R.id.newshop_allgood_multiple_home)
    TextView mNewshopAllgoodMultiple_home;
    @BindView(R.id.newshop_allgood_volume)
    TextView mNewshopAllgoodVolume;
    @BindView(R.id.newshop_allgood_volume_home)
    TextView mNewshopAllgoodVolume_home;
    @BindView(R.id.newshop_allgood_layout)
    LinearLayout mNewshopAllgoodLayout;
    @BindView(R.id.newshop_allgood_layout_home)
    LinearLayout mNewshopAllgoodLayout_home;
    /**
     * Shop phone from the header response; the customer-service button only asks for the call
     * permission when this is non-empty.
     */
    public String phone;
    @BindView(R.id.newshop_detail_shop_bottom_car)
    ImageView bottomcar;
    @BindView(R.id.newshop_allgood_layout_iamge)
    LinearLayout priceImage;
    @BindView(R.id.newshop_allgood_layout_iamge_home)
    LinearLayout priceImage_home;
    @BindView(R.id.newshop_allgood_two_good)
    MyRecyclerview mNewshopAllgoodTwoGood;
    @BindView(R.id.shop_title_image)
    ImageView mShopTitleImage;
    @BindView(R.id.new_shop_judge)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.new_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.new_shop_refreshLayout_new)
    SmartRefreshLayout smartRefreshLayoutNew;

    @BindView(R.id.new_shop_tab)
    LinearLayout tab;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.view)
    View view;

    /**
     * leftAdapter holds the category list and rightAdapter the goods list. Both stay null unless
     * the header reports goods_style "1", which makes initleftRec and initrifgtRec run.
     */
    public DelegateAdapter leftAdapter;
    public DelegateAdapter rightAdapter;

    @BindView(R.id.newshop_allgood_one_rec)
    RecyclerView mNewshopAllgoodOneRec;
    private RelativeLayout.LayoutParams params;
    private SmallGoodAdapter smallGoodAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    private VirtualLayoutManager virtualLayoutManager1;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    public NavigationManager navigationManager;
    @BindView(R.id.cl)
    CoordinatorLayout cl;

    /**
     * Goods layout code from the header. "1" means the all-goods tab is built inside this activity
     * instead of in a fragment.
     */
    public String goods_style;

    @BindView(R.id.newshop_detail_shop_bottom)
    RelativeLayout bottom;
    @BindView(R.id.newshop_detail_shop_normal)
    LinearLayout normal;
    /**
     * Fills the hot-category popup. The request sent from onAsyLayoutInit answers while
     * shopClassfyPopup is still null, so that first response is dropped; the first tap on the
     * hot-category button creates the popup and requests again.
     */
    public ShopHotClassfyPost shopHotClassfyPost = new ShopHotClassfyPost(new AsyCallBack<ShopHotClassfyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopHotClassfyPost.Info info) throws Exception {
            if (shopClassfyPopup == null)
                return;
            shopClassfyPopup.load(info.list);
            // With items the popup opens at the bottom, offset by the button's height; with none,
            // a toast says there are no hot categories yet.
            if (info.list.size() > 0)
                shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
            else
                ToastUtils.showShort("暂无热门分类");
        }

    });
    public ShopClassfyPopup shopClassfyPopup;
    public NewShopCarDialog newShopCarDialog;

    /**
     * Cart summary for a logged-in user. A failure falls back to the plain bottom bar.
     */
    public CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            // Case 0 has no break, so it shows the cart bar and then also runs case 3. Case 3 on
            // its own only refreshes the count, price and cart dialog, and any other type is
            // ignored.
            switch (type) {
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                case 3:
                    number.setText(info.number + "");
                    // bottomPrice arrives as a string; it is parsed to a float, formatted and
                    // prefixed with the yuan sign.
                    price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));
                    // The dialog is built once, from the first response, and reused; each later
                    // response replaces its contents through setList.
                    if (newShopCarDialog == null) {
                        newShopCarDialog = new NewShopCarDialog(context, info);
                    }
                    newShopCarDialog.setList(info);
                    break;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            normal.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
        }

    });

    /**
     * Same handling as carListPost for a visitor without a login. Both write the same count, price
     * and dialog field, so whichever answers last sets what is shown.
     */
    public CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            switch (type) {
                case 0:
                    normal.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                case 3:
                    number.setText(info.number + "");
                    price.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.bottomPrice)));
                    if (newShopCarDialog == null) {
                        newShopCarDialog = new NewShopCarDialog(context, info);
                    }
                    newShopCarDialog.setList(info);
                    break;
            }
        }

    });
    private ShopHeadPost shopHeadPost = new ShopHeadPost(new AsyCallBack<ShopTitleItem>() {
        @Override
        public void onStart(int type) throws Exception {
            // A loading indicator covers the header request; onEnd dismisses it and stops the
            // outer layout's refresh and load-more.
            Http.getInstance().show(NewShopActivity.this);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            Http.getInstance().dismiss();
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Without shop data the header image area, search row, category button and tabs are
            // hidden, and the placeholder view is shown.
            mShopTitleNewbg.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            rl_search.setVisibility(View.GONE);
            mShopDetailClassfy.setVisibility(View.GONE);
            tab.setVisibility(View.GONE);
        }
        @Override
        public void onSuccess(String toast, int type, final ShopTitleItem shopTitleItem) throws Exception {
            // Images load into the header: the background with a fallback resource and the shop
            // logo.
            GlideLoader.getInstance().get(NewShopActivity.this, shopTitleItem.back_image, mShopTitleImage, R.mipmap.glide720_236);
            GlideLoader.getInstance().get(NewShopActivity.this, shopTitleItem.logo, mShopTitleLogo);
            goods_style = shopTitleItem.goods_style;
            phone = shopTitleItem.store_phone;
            // Status "0" marks a closed shop. Its confirm button finishes the activity, but the
            // rest of this method still runs behind the dialog.
            if (shopTitleItem.status.equals("0")) {
                AffirmDialog3 affirmDialog3 = new AffirmDialog3(NewShopActivity.this, "该店铺已打烊，请去别家店铺逛逛吧!") {
                    @Override
                    public void onAffirm() {
                        finish();
                    }
                };
                affirmDialog3.show();
            }
            // Both lists must be built before the tab is chosen below. Opening the all-goods tab
            // starts shopAllGoodPost, and its callback writes into rightAdapter and
            // smallGoodAdapter.
            if ("1".equals(goods_style)) {
                initleftRec();
                initrifgtRec();
                bottom.setVisibility(View.GONE);
                normal.setVisibility(View.VISIBLE);
            }

            try {
                // The "status" extra picks the first tab. A value of 1 opens all goods; anything
                // else, or any exception, opens home.
                comeType = getIntent().getIntExtra("status", 0);
                if (comeType == 1) {
                    onClick(all);
                } else {
                    onClick(home);
                }
            } catch (Exception e) {
                onClick(home);
            }


            mShopTitleShopname.setText(shopTitleItem.store_name);
            setTitleName(shopTitleItem.store_name);
            // The shop type code selects the badge image. Codes other than "0" to "3" keep the
            // layout's default background.
            switch (shopTitleItem.type) {
                case "1":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.qijiandian);
                    break;
                case "2":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.zhuanmaidian);
                    break;
                case "3":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.zhiyingdian);
                    break;
                case "0":
                    mShopTitleShoptype.setBackgroundResource(R.mipmap.putongdian);
                    break;
            }
            // The collect button is hidden, yet its click handler is still attached below.
            mShopTitleCollection.setVisibility(View.GONE);
            mShopTitleCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs only after a login check. The token passed back is used for the request
                    // and posted again inside a UserInfo event with state 1.
                    LoginActivity.CheckLoginStartActivity(NewShopActivity.this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(final String token) {
                            // State "0" means not collected, so the tap collects; any other state
                            // cancels. On success the local count moves by one, so a collect count
                            // of "12" becomes "13" and the label reads "13人".
                            if (shopTitleItem.state.equals("0")) {
                                CollectShopPost collectShopPost = new CollectShopPost(new AsyCallBack<Info>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Info info) throws Exception {
                                        ToastUtils.showShort(info.message);
                                        if (info.code == 0) {
                                            // Collected is stored as "2"; the check above treats
                                            // any value except "0" as collected.
                                            shopTitleItem.state = "2";
                                            shopTitleItem.collect = "" + (Integer.parseInt(shopTitleItem.collect) + 1);
                                            mShopTitleCollection.setImageResource(R.mipmap.dp_ygz);
                                            collectionnumber.setText(shopTitleItem.collect + "人");
                                            UserInfo userInfo=new UserInfo();
                                            userInfo.token=token;
                                            userInfo.state=1;
                                            EventBus.getDefault().post(userInfo);
                                        }
                                    }
                                });
                                collectShopPost.refreshToken(token);
                                collectShopPost.store_id = shopTitleItem.store_id;
                                collectShopPost.execute(NewShopActivity.this, true);

                            } else {

                                Log.e("login: ", "xxxx");

                                CancelCollectShopPost cancelCollectShopPost = new CancelCollectShopPost(new AsyCallBack<Info>() {
                                    @Override
                                    public void onSuccess(String toast, int type, Info info) throws Exception {
                                        ToastUtils.showShort(info.message);
                                        if (info.code == 0) {
                                            // Back to "0", so the next tap collects again.
                                            shopTitleItem.state = "0";
                                            shopTitleItem.collect = "" + (Integer.parseInt(shopTitleItem.collect) - 1);
                                            mShopTitleCollection.setImageResource(R.mipmap.dp_gz);
                                            collectionnumber.setText(shopTitleItem.collect + "人");
                                            UserInfo userInfo=new UserInfo();
                                            userInfo.token=token;
                                            userInfo.state=1;
                                            EventBus.getDefault().post(userInfo);
                                        }
                                    }
                                });
                                cancelCollectShopPost.refreshToken(token);
                                cancelCollectShopPost.store_id = shopTitleItem.store_id;
                                cancelCollectShopPost.execute(NewShopActivity.this, true);
                            }
                        }
                    }, 200);
                }
            });
        }

    });

    /**
     * Sets up the right-hand goods list: a VirtualLayoutManager with a DelegateAdapter, its own
     * recycled-view pool capped at 10 views of view type 0, and a SmallGoodAdapter built over
     * list. The adapter isn't added to rightAdapter here; the first shopAllGoodPost page of type 0
     * adds it.
     */
    private void initrifgtRec() {
        mNewshopAllgoodTwoGood.setNestedScrollingEnabled(true);
        mNewshopAllgoodTwoGood.setHasFixedSize(true);
        virtualLayoutManager1 = new VirtualLayoutManager(this);
        mNewshopAllgoodTwoGood.setLayoutManager(virtualLayoutManager1);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodTwoGood.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 10);
        rightAdapter = new DelegateAdapter(virtualLayoutManager1);
        mNewshopAllgoodTwoGood.setAdapter(rightAdapter);
        smallGoodAdapter = new SmallGoodAdapter(this, list);
    }


    /**
     * Coupon strip for the shop. A non-zero code returns early and leaves the strip as it was.
     */
    private ShopHomeIndexPost shopHomeIndexPost = new ShopHomeIndexPost(new AsyCallBack<ShopHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopHomeInfo info) throws Exception {
            if (info.code != 0)
                return;
            // A CollageItem wrapping an empty ShopItem always goes first, ahead of the coupons, so
            // two coupons give the adapter three items. Visibility depends only on the coupon
            // count, so with no coupons the leading item is hidden along with the strip.
            List<CollageItem> list = new ArrayList();
            ShopItem shopItem = new ShopItem();
            list.add(new CollageItem(shopItem));
            list.addAll(info.shopCouponItem.list);
            mShopHomeCouponAdapter.setNewData(list);
            coupon_list_ll.setVisibility(info.shopCouponItem.list.size() == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Finishes any refresh or load-more on the outer layout; the null check stops this
            // from throwing when the view isn't bound.
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });


    /**
     * Goods list handed to the SmallGoodAdapter in initrifgtRec.
     */
    private List<GoodItem> list = new ArrayList<>();
    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayoutNew.finishLoadMore();
            smartRefreshLayoutNew.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Load-more stays on while unseen items remain: total 25 on page 2 with 10 per page
            // gives 25 > 20, so it is on; on page 3, 25 > 30 is false and it turns off. Both
            // refresh layouts get the same flag.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page ? true : false);
            smartRefreshLayoutNew.setEnableLoadMore(info.total > info.current_page * info.per_page ? true : false);
            if (info.code == 0) {
                isFirst = false;
                // Type 0 is a fresh query: the adapter is removed, its items replaced and
                // re-added, or the empty view is shown when the page has no goods. Type 1 is
                // load-more and appends to the current items.
                if (type == 0) {
                    rightAdapter.clear();
                    if (info.singlelist.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                            smallGoodAdapter.goodItems.clear();
                            smallGoodAdapter.goodItems.addAll(info.singlelist);
                            smallGoodAdapter.notifyDataSetChanged();
                            rightAdapter.addAdapter(smallGoodAdapter);
                    }else{
                        ll_empty.setVisibility(View.VISIBLE);
                    }

                } else if (type == 1) {
                    // The empty view is hidden on every appended page, even one with no goods.
                    ll_empty.setVisibility(View.GONE);
                    smallGoodAdapter.goodItems.addAll(info.singlelist);
                    smallGoodAdapter.notifyDataSetChanged();
                }
                rightAdapter.notifyDataSetChanged();
            }
        }

    });

    /**
     * Category list for the left side. Each success replaces the left adapter's content with one
     * new ShopStyleView, so initleftRec must already have run; that only happens for goods_style
     * "1".
     */
    public ShopClassfyGoodPost shopClassfyPost = new ShopClassfyGoodPost(new AsyCallBack<ShopClassfyGoodPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyGoodPost.Info info) throws Exception {
            if (info.code == 0) {
                leftAdapter.clear();
                leftAdapter.addAdapter(new ShopStyleView(NewShopActivity.this, info.list));
            }
        }
    });

    /**
     * Value of the "status" extra, read when the header response arrives.
     */
    public int comeType;
    /**
     * Single-row versus two-row toggles, one for the home tab and one for the all-goods tab. Each
     * flip swaps the toggle icon and is posted as a NewShopHomeMove or NewShopMove event.
     */
    public boolean isForm_home;
    public boolean isForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated asynchronously; all view setup waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_new_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes first because every step below touches bound views. Registering here pairs
        // with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Both price arrows on each sort bar start gray, and sales volume starts highlighted on
        // the home bar.
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
        ChangeUtils.setImageColor((ImageView) priceImage_home.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColor((ImageView) priceImage_home.getChildAt(1), Color.parseColor("#666666"));
        ChangeUtils.setTextColor(mNewshopAllgoodVolume_home);
        smartRefreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off. Load-more on the outer layout doesn't fetch here; it posts a
        // NewShopEvent carrying the current tab index so a subscriber can load the next page.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new NewShopEvent(type, smartRefreshLayout, type));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        smartRefreshLayoutNew.setEnableRefresh(false);
        // The inner layout wraps the goods_style "1" goods list. Load-more bumps the page and runs
        // type 1, which appends in shopAllGoodPost's callback.
        smartRefreshLayoutNew.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                shopAllGoodPost.page = shopAllGoodPost.page + 1;
                shopAllGoodPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        resetTabType();
        ChangeUtils.setTextColor(mNewshopAllgoodVolume);
        ChangeUtils.setViewBackgroundS(bottom);
        // View.setOnScrollChangeListener exists only from API 23; older devices use the
        // RecyclerView scroll listener instead. Both paths just call onScroll2.
        if (Build.VERSION.SDK_INT >= 23) {
            mNewshopAllgoodTwoGood.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    onScroll2();
                }

            });
        } else {
            mNewshopAllgoodTwoGood.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll2();
                }
            });
        }
        scrollView.setNeedScroll(true);
        scrollView.setScrollViewListener(new JudgeNestedScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(JudgeNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                Log.i(TAG, "onScrollChanged: " + y);
                if (type == 0) {
                    Log.i(TAG, "onScrollChanged: getScreenHeight" + Utils.getScreenHeight(NewShopActivity.this));
                    if (Utils.getScreenHeight(NewShopActivity.this) >= 2300) {  //高分辨率的手机
                    }  else if (Utils.getScreenHeight(NewShopActivity.this) < 1776) {
                    }
                }
            }
        });

        setCarNumber(carNumber, addcar);
        ChangeUtils.setViewColor(carNumber);
        ChangeUtils.setImageColor(bottomcar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(comment);
        // Local copies of the request fields. Each request gets the same store id from the
        // "integral_order_id" extra, which also becomes the static shop_id.
        final CarListNoLoginPost carListNoLoginPost = this.carListNoLoginPost;
        final CarListPost carListPost = this.carListPost;
        final ShopClassfyGoodPost shopClassfyPost = this.shopClassfyPost;
        final ShopHotClassfyPost shopHotClassfyPost = this.shopHotClassfyPost;
        final ShopAllGoodPost shopAllGoodPost = this.shopAllGoodPost;
        ShopHeadPost shopHeadPost = this.shopHeadPost;
        String store_id = getIntent().getStringExtra("integral_order_id");
        shopHeadPost.store_id = store_id;
        shopAllGoodPost.store_id = store_id;
        shopHotClassfyPost.store_id = store_id;
        shopClassfyPost.store_id = store_id;
        carListPost.store_id = store_id;
        carListNoLoginPost.store_id = store_id;
        shop_id=store_id;
        // The header response decides goods_style and the first tab, so no tab is selected until
        // it answers.
        shopHeadPost.execute(this, false);

        // Fragments are shown in newshop_details_layout. The callback clears all four tabs and
        // highlights the one at positions 0 to 3.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.newshop_details_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object fragment, int position) {
                setTab(home, false);
                setTab(all, false);
                setTab(news, false);
                setTab(dynamic, false);
                switch (position) {
                    case 0:
                        setTab(home, true);
                        break;
                    case 1:
                        setTab(all, true);
                        break;
                    case 2:
                        setTab(news, true);
                        break;
                    case 3:
                        setTab(dynamic, true);
                        break;
                }
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Switch the title bar style depending on the app bar offset
                Log.e(TAG, "onOffsetChanged: appBarLayout.getTop()" + appBarLayout.getTop());
                Log.e(TAG, "onOffsetChanged: i" + i);
                // Only an offset of exactly -160 gives the white title style through setType(0);
                // every other offset, including a partly collapsed bar, uses the transparent
                // style.
                if (i == -160) {
                    setType(0);
                } else {
                    setType(1);
                }
            }
        });
        // This order fixes the positions used by show and the navigation callback: home 0, all
        // goods 1, new 2, dynamic 3.
        navigationManager.addFragment(new Class[]{SHWNewShopHomeFragment.class, NewShopAllGoodFragment.class,
                NewShopNewFragment.class, NewShopDynamicFragment.class});
        shopHotClassfyPost.execute();
        // The coupon adapter has to exist before shopHomeIndexPost is sent, because that request's
        // callback writes into it.
        initCoupon_list();
        shopHomeIndexPost.store_id=shop_id;
        shopHomeIndexPost.execute();
    }

    /**
     * Horizontal coupon strip backed by an empty adapter; shopHomeIndexPost fills it. Up to 7
     * items are prefetched ahead.
     */
    private void initCoupon_list() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(7);
        coupon_list.setLayoutManager(linearLayoutManager);
        mShopHomeCouponAdapter = new ShopHomeCouponAdapter(context, new ArrayList<CollageItem>());
        coupon_list.setAdapter(mShopHomeCouponAdapter);
    }

    /**
     * Left-hand category list. It uses the same pool setup as the goods list, and shopClassfyPost
     * supplies its ShopStyleView.
     */
    private void initleftRec() {
        virtualLayoutManager = new VirtualLayoutManager(this);
        mNewshopAllgoodOneRec.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mNewshopAllgoodOneRec.setRecycledViewPool(pool);
        pool.setMaxRecycledViews(0, 10);
        leftAdapter = new DelegateAdapter(virtualLayoutManager);
        mNewshopAllgoodOneRec.setAdapter(leftAdapter);
    }

    /**
     * Animates the go-top button in once the goods list's first visible item reaches position 2 or
     * beyond, and out once it is back at position 1. At position 0 the outer check skips both
     * branches. virtualLayoutManager1 is set only for goods_style "1"; otherwise the call throws
     * and the empty catch absorbs it.
     */
    private void onScroll2() {
        try {
            if (virtualLayoutManager1.findFirstVisibleItemPosition() > 0) {
                if (!isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager1.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
                    mGoTop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {
                    virtualLayoutManager1.findFirstVisibleItemPosition();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Keeps the cart counts on the shown goods in step with cart changes, then refreshes the goods
     * page and cart summary.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oEvent(final ShopCarGood shopCarGood) {
        Log.e("xxxxxxx", "oEvent: xxxxxxx22");
        try {
            if (shopCarGood.goodItem != null) {
                try {
                    new UtilAsyHandler<Boolean>(){

                        @Override
                        protected Boolean doHandler() {
                            // Every goods item whose id matches goods_id changes: type "0" adds
                            // one to cart_number, any other type takes one away. doComplete then
                            // redraws the list.
                            for (int i=0;i<smallGoodAdapter.goodItems.size();i++){
                                if (shopCarGood.goodItem.goods_id.equals(smallGoodAdapter.goodItems.get(i).id)){
                                    Log.e("xxxxxxx", i+smallGoodAdapter.goodItems.get(i).title);
                                    if (shopCarGood.type.equals("0")) {
                                        smallGoodAdapter.goodItems.get(i).cart_number++;
                                    }else{
                                        smallGoodAdapter.goodItems.get(i).cart_number--;
                                    }
                                }
                            }
                            return false;
                        }

                        @Override
                        protected void doComplete(Boolean aBoolean) {
                            smallGoodAdapter.notifyDataSetChanged();
                        }
                    };
                } catch (Exception e) {
                }
            }
            // Types "0", "1" and "3" reload the first goods page (goods_style "1" only) and
            // refresh the cart summary as type 3. The logged-in request is used when a token is
            // stored, the visitor request otherwise.
            switch (shopCarGood.type) {
                case "0":
                case "1":
                case "3":
                    if ("1".equals(goods_style))
                        shopAllGoodPost.execute(false, 0);
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken()))
                        carListPost.execute(3);
                    else
                        carListNoLoginPost.execute(3);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * 0 gives the white title bar with dark icons and search text; any other value gives the
     * transparent bar with white icons and text. The search row's child 0 is its icon and child 1
     * its label.
     */
    private void setType(int type) {
        if (type == 0) {
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_f0_corner5);
            mShopDetailRlTitle.setBackgroundColor(getResources().getColor(R.color.white));
            mShopDetailClassfy.setImageResource(R.mipmap.black_fl);
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ((ImageView) mShopDetailSearch.getChildAt(0)).setImageResource(R.mipmap.black_search);
            Log.e(TAG, "怎么不变白啊 ");
        } else {
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            mShopDetailsearch_bg.setBackgroundResource(R.drawable.shape_black_solid_corners7);

            mShopDetailRlTitle.setBackground(null);
            mShopDetailClassfy.setImageResource(R.mipmap.white_shop_title_classfy);
            ((TextView) mShopDetailSearch.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) mShopDetailSearch.getChildAt(0)).setImageResource(R.mipmap.home_search);
        }
    }

    /**
     * Category choices from the left list. Type 0 clears classify_id and parameter to show all
     * goods, and type 1 filters by a top-level category. Each resets to page 1 and runs type 0,
     * which replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewShopStyle shopStyle) {
        switch (shopStyle.type) {
            case 0:
                shopAllGoodPost.classify_id = "";
                shopAllGoodPost.page = 1;
                shopAllGoodPost.parameter = "";
                shopAllGoodPost.execute(context, 0);
                break;
            case 1:
                shopAllGoodPost.page = 1;
                shopAllGoodPost.classify_id = shopStyle.styleItem.classify_id;
                shopAllGoodPost.execute(context, 0);
                break;
            case 2:
                // A sub-category with an empty title is ignored. Like types 0 and 1, type 2 resets
                // the page to 1.
                if (shopStyle.smallItem.title.equals("")) {
                    return;
                }
                String title = shopStyle.smallItem.title;
                shopAllGoodPost.page = 1;
                shopAllGoodPost.classify_id = shopStyle.smallItem.classify_id;
                shopAllGoodPost.execute(context, 0);
                break;
        }
    }

    /**
     * Runs the fly-to-cart animation only when this activity is on top of the stack, so nothing
     * animates while another screen covers it. The last argument passes the all-goods layout mode
     * as "1" or "0".
     */
    @Subscribe
    public void addCar(final AddCarAnim animation) {
        if (ActivityStack.getTopActivity().equals(this)) {
            bezierAnim.startCartAnim(animation.view, addcarImage, (ImageView) animation.view, carNumber, addcar, isForm ? "1" : "0");
        }
    }

    /**
     * Type 0 refreshes the visitor cart. Type 1 reloads the first goods page and the logged-in
     * cart. Other types do nothing.
     */
    @Subscribe
    public void onRefreshCarListEvent(CarCarRefresh carCarRefresh) {
        if (carCarRefresh.type == 0)
            carListNoLoginPost.execute(false);
        else if (carCarRefresh.type == 1) {
            shopAllGoodPost.execute(false, 0);
            carListPost.execute(false);
        }
    }
    /**
     * Same effect as tapping the home tab's layout toggle.
     */
    @Subscribe
    public void onRefreshCarListEvent(NewShopHomeMoveChild child) {
        isForm_home = !isForm_home;
        form_home.setImageResource(isForm_home ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
        EventBus.getDefault().post(new NewShopHomeMove(isForm_home));
    }

    /**
     * Home-tab sort by sales volume: page 1, with no recommend flag and no rank. The query isn't
     * run here; it is posted with isHome true for a subscriber to execute.
     */
    @Subscribe
    public void onRefreshCarListEvent(NewShopHomeMoveChild2 child2) {
        Log.i(TAG, "onRefreshCarListEvent: tabType_home" + tabType_home);
        priceType_home = 0;
        resetTabTypeHome();
        ChangeUtils.setTextColor(mNewshopAllgoodVolume_home);
        shopAllGoodPost.page = 1;
        shopAllGoodPost.recommend = "";
        shopAllGoodPost.parameter = "sales_volume";
        shopAllGoodPost.rank = "";
        tabType_home = 0;
        Log.i(TAG, "onRefreshCarListEvent:goods_style " + goods_style);
        shopAllGoodPost.isHome=true;
        EventBus.getDefault().post(shopAllGoodPost);

    }
    /**
     * Home-tab recommended sort: recommend "1", no parameter or rank, isForm cleared, and
     * tabType_home set to 1.
     */
    @Subscribe
    public void onRefreshCarListEvent(NewShopHomeMoveChild3 child3) {
        Log.i(TAG, "onRefreshCarListEvent: tabType_home" + tabType_home);
        resetTabTypeHome();
        ChangeUtils.setTextColor(mNewshopAllgoodMultiple_home);
        ChangeUtils.setTextColor(mNewshopAllgoodMultiple_home);
        priceType_home = 0;
        ChangeUtils.setTextColor(mNewshopAllgoodMultiple_home);
        shopAllGoodPost.page = 1;
        shopAllGoodPost.isForm = false;
        shopAllGoodPost.recommend = "1";
        shopAllGoodPost.parameter = "";
        shopAllGoodPost.rank = "";
        tabType_home = 1;
        Log.i(TAG, "onRefreshCarListEvent:goods_style " + goods_style);
        shopAllGoodPost.isHome=true;
        EventBus.getDefault().post(shopAllGoodPost);

    }
    /**
     * Home-tab price sort. priceType_home cycles the same way as priceType: from 0 or 2 it sets
     * rank "asc" and becomes 1, and from 1 it sets "desc" and becomes 2.
     */
    @Subscribe
    public void onRefreshCarListEvent(NewShopHomeMoveChild4 child4) {
        resetTabTypeHome();
        ((TextView) mNewshopAllgoodLayout_home.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
        ChangeUtils.setImageColor((ImageView) priceImage_home.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) priceImage_home.getChildAt(1));
        tabType_home = 2;
        shopAllGoodPost.page = 1;
        shopAllGoodPost.recommend = "";
        shopAllGoodPost.parameter = "shop_price";
        // The arrow for the chosen direction is colored and the other grayed: child 0 for
        // ascending, child 1 for descending.
        if (priceType_home == 0 || priceType_home == 2) {
            ChangeUtils.setImageColor((ImageView) priceImage_home.getChildAt(0));
            ChangeUtils.setImageColorGray((ImageView) priceImage_home.getChildAt(1), Color.parseColor("#666666"));
            shopAllGoodPost.rank = "asc";
            priceType_home = 1;
        } else if (priceType_home == 1) {
            priceType_home = 2;
            ChangeUtils.setImageColor((ImageView) priceImage_home.getChildAt(1));
            ChangeUtils.setImageColorGray((ImageView) priceImage_home.getChildAt(0), Color.parseColor("#666666"));
            shopAllGoodPost.rank = "desc";
        }
        shopAllGoodPost.isHome=true;
        EventBus.getDefault().post(shopAllGoodPost);
    }

    /**
     * Clears the static tab callback and posts CarRefresh(0) before teardown. Unregistering from
     * EventBus comes after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        ShopDetailsTabView.OnTabCallBack = null;
        EventBus.getDefault().post(new CarRefresh(0));
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for every tappable control. The header callback also calls it directly with the
     * home or all tab view to choose the first tab.
     */
    @OnClick({R.id.newshop_allgood_volume, R.id.newshop_allgood_multiple,
            R.id.newshop_detail_addcar, R.id.newshop_detail_shop_bottom, R.id.newshop_detail_shop_kefu,
            R.id.newshop_allgood_layout, R.id.newshop_detail_gotop, R.id.newshop_details_tab_home, R.id.newshop_details_tab_all,
            R.id.newshop_details_tab_news, R.id.newshop_details_tab_dynamic, R.id.newshop_detail_shop_hotclassfy, R.id.newshop_detail_shop_details, R.id.newshop_detail_classfy,
            R.id.newshop_detail_search, R.id.newview_screen_one_from,R.id.newview_screen_one_from_home,R.id.newshop_allgood_volume_home,R.id.newshop_allgood_multiple_home,R.id.newshop_allgood_layout_home})
    public void onClick(View view) {
        switch (view.getId()) {
            // Flips the home tab's layout mode and broadcasts it, the same path as the
            // NewShopHomeMoveChild event.
            case R.id.newview_screen_one_from_home:
                isForm_home = !isForm_home;
                form_home.setImageResource(isForm_home ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                EventBus.getDefault().post(new NewShopHomeMove(isForm_home));
                break;
            case R.id.newview_screen_one_from:
                isForm = !isForm;
                form.setImageResource(isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
                EventBus.getDefault().post(new NewShopMove(isForm));
                break;
            // The category page receives the same "integral_order_id" extra this screen was opened
            // with.
            case R.id.newshop_detail_classfy:
                startActivity(new Intent(NewShopActivity.this, ShopClassilyActivity.class).putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id")));
                break;
            case R.id.newshop_detail_search:
                startActivity(new Intent(NewShopActivity.this, ShopSearchActivity.class).putExtra("store_id", shop_id));
                break;
            // Home sort controls don't change the query here; they post events that the
            // NewShopHomeMoveChild2 to 4 subscribers handle.
            case R.id.newshop_allgood_layout_home:
                EventBus.getDefault().post(new NewShopHomeMoveChild4());
                break;
            case R.id.newshop_allgood_multiple_home:
                EventBus.getDefault().post(new NewShopHomeMoveChild3());
                break;
            case R.id.newshop_allgood_volume_home:
                EventBus.getDefault().post(new NewShopHomeMoveChild2());
                break;
            // The first tap creates the popup and requests hot categories, and the response shows
            // it. Later taps toggle it, opening it only when it already holds items.
            case R.id.newshop_detail_shop_hotclassfy:
                if (shopClassfyPopup == null) {
                    shopClassfyPopup = new ShopClassfyPopup(this, new ShopClassfyPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView multipleView) {
                            Log.e(TAG, "onItemClick: " + multipleView.id);
                            startActivity(new Intent(context, ShopGoodActivity.class)
                                    .putExtra("store_id", shop_id)
                                    .putExtra("goods_name", multipleView.name)
                                    .putExtra("classify_id", multipleView.id + "")
                                    .putExtra("fromShop", true));

                        }
                    });
                    shopHotClassfyPost.execute();
                } else {
                    if (shopClassfyPopup.isShowing()) {
                        shopClassfyPopup.dismiss();
                    } else {
                        if (shopClassfyPopup.getList().size() > 0)
                            mhotclassfy.post(new Runnable() {
                                @Override
                                public void run() {
                                    shopClassfyPopup.showAtLocation(mhotclassfy, Gravity.BOTTOM, 0, mhotclassfy.getHeight());
                                }
                            });
                    }
                }
                break;
            case R.id.newshop_detail_shop_details:
                // The shop details page gets its store id from the visitor cart request, which was
                // given the same id as every other request.
                startActivity(new Intent(NewShopActivity.this, ShopDetailsActivity.class).putExtra("store_id", carListNoLoginPost.store_id));
                break;
            // Debounced by notFastClick. With a phone number it asks for CALL_PHONE under request
            // code 103, and callPhone runs once the permission is granted.
            case R.id.newshop_detail_shop_kefu:
                if (Utils.notFastClick()) {
                    if (!TextUtils.isEmpty(phone)) {
                        PermissionGen.with(this)
                                .addRequestCode(103)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .request();

                    } else {
                        UtilToast.show("暂无店铺电话");
                    }
                }
                break;
            // For goods_style "1" on the all-goods tab the goods list scrolls to its top;
            // otherwise the outer scroll view does. Either way the app bar expands with animation.
            case R.id.newshop_detail_gotop:

                if ("1".equals(goods_style)) {
                    if (type == 1) {
                        virtualLayoutManager1.scrollToPositionWithOffset(0, 0);
                        appBarLayout.setExpanded(true, true);
                    } else {
                        scrollView.scrollTo(0, 0);
                        appBarLayout.setExpanded(true, true);
                    }
                } else {
                    scrollView.scrollTo(0, 0);
                    appBarLayout.setExpanded(true, true);
                }
                break;
            // Opens all goods. With goods_style "1", the two lists here replace the fragment area,
            // the layout toggle and cart button are hidden, categories and goods are fetched only
            // on first open, and the cart bar is refreshed every time. Otherwise fragment 1 is
            // shown with the plain bottom bar.
            case R.id.newshop_details_tab_all:
                type = 1;
                allGood.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.GONE);
                // On first open the query starts as a sales-volume sort with no recommend flag or
                // rank.
                if (isFirst) {
                    shopAllGoodPost.page = 1;
                    shopAllGoodPost.isForm = false;
                    shopAllGoodPost.recommend = "";
                    shopAllGoodPost.parameter = "sales_volume";
                    shopAllGoodPost.rank = "";
                }
                if ("1".equals(goods_style)) {
                    smartRefreshLayout.setVisibility(View.GONE);
                    mNewshopAllgoodOneRec.setVisibility(View.VISIBLE);
                    smartRefreshLayoutNew.setVisibility(View.VISIBLE);
                    zw.setVisibility(View.VISIBLE);
                    one_view.setVisibility(View.GONE);
                    form.setVisibility(View.GONE);
                    addcar.setVisibility(View.GONE);
                    if (isFirst) {
                        shopClassfyPost.execute();
                        shopAllGoodPost.execute(context, 0);
                    }
                    if (!TextUtil.isNull(BaseApplication.BasePreferences.getToken()))
                        carListPost.execute(false);
                    else
                        carListNoLoginPost.execute(false);

                } else {
                    // The cart animation view is moved down by a scaled 60 while the all-goods
                    // fragment shows; show resets this margin to 0.
                    ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(60), 0, 0);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    mNewshopAllgoodOneRec.setVisibility(View.GONE);
                    smartRefreshLayoutNew.setVisibility(View.GONE);
                    zw.setVisibility(View.GONE);
                    one_view.setVisibility(View.VISIBLE);
                    form.setVisibility(View.VISIBLE);
                    addcar.setVisibility(View.VISIBLE);
                    navigationManager.show(type = 1);
                    bottom.setVisibility(View.GONE);
                    normal.setVisibility(View.VISIBLE);
                }
                setTab(home, false);
                setTab(all, true);
                setTab(news, false);
                setTab(dynamic, false);
                break;
            case R.id.newshop_details_tab_home:
                show(0);
                break;
            case R.id.newshop_details_tab_news:
                show(2);
                break;
            case R.id.newshop_details_tab_dynamic:
                show(3);
                break;
            // Posts MainItem(3) and returns to MainActivity through retainActivity.
            case R.id.newshop_detail_addcar:
                EventBus.getDefault().post(new MainItem(3));
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                break;
            // A count label of "0" only shows a toast that the cart is empty. An empty label or
            // any other count opens the cart dialog, once a cart response has created it.
            case R.id.newshop_detail_shop_bottom:
                if (!TextUtils.isEmpty(number.getText().toString().trim())) {
                    if (Integer.parseInt(number.getText().toString().trim()) == 0) {
                        ToastUtils.showShort("购物车暂无商品");
                        break;
                    }
                }
                if (newShopCarDialog != null) {
                    newShopCarDialog.show();
                }
                break;
            // Sales-volume sort; a tap while it is already active does nothing. With goods_style
            // "1" the query runs here, otherwise it is posted with isHome false for a subscriber.
            case R.id.newshop_allgood_volume:
                if (tabType == 0) {
                    return;
                }
                ChangeUtils.setTextColor(mNewshopAllgoodVolume);
                priceType = 0;
                resetTabType();
                ChangeUtils.setTextColor(mNewshopAllgoodVolume);
                shopAllGoodPost.page = 1;
                shopAllGoodPost.recommend = "";
                shopAllGoodPost.parameter = "sales_volume";
                shopAllGoodPost.rank = "";
                tabType = 0;
                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context, true, 0);
                } else {
                    shopAllGoodPost.isHome=false;
                    EventBus.getDefault().post(shopAllGoodPost);
                }
                break;
            // Recommended sort. The colors are reset before the early return, so a repeat tap
            // still grays the price arrows and highlights this label, without a new request.
            case R.id.newshop_allgood_multiple:
                resetTabType();
                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                if (tabType == 1) {
                    return;
                }
                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                priceType = 0;
                ChangeUtils.setTextColor(mNewshopAllgoodMultiple);
                shopAllGoodPost.page = 1;
                shopAllGoodPost.isForm = false;
                shopAllGoodPost.recommend = "1";
                shopAllGoodPost.parameter = "";
                shopAllGoodPost.rank = "";
                tabType = 1;
                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context, 0);
                } else {
                    shopAllGoodPost.isHome=false;
                    EventBus.getDefault().post(shopAllGoodPost);
                }
                break;
            // Price sort; each tap flips the direction through priceType and resets to page 1.
            // With goods_style "1" the query runs here, otherwise it is posted with isHome false.
            case R.id.newshop_allgood_layout:
                resetTabType();
                ((TextView) mNewshopAllgoodLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1));
                tabType = 2;
                shopAllGoodPost.page = 1;
                shopAllGoodPost.recommend = "";
                shopAllGoodPost.parameter = "shop_price";
                if (priceType == 0 || priceType == 2) {
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    shopAllGoodPost.rank = "asc";
                    priceType = 1;
                } else if (priceType == 1) {
                    priceType = 2;
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                    shopAllGoodPost.rank = "desc";
                }

                if ("1".equals(goods_style)) {
                    shopAllGoodPost.execute(context);
                } else {
                    shopAllGoodPost.isHome=false;
                    EventBus.getDefault().post(shopAllGoodPost);
                }
                break;
        }
    }

    /**
     * Grays the three sort labels and both price arrows on the all-goods bar; callers then color
     * the active control.
     */
    private void resetTabType() {
        mNewshopAllgoodMultiple.setTextColor(getResources().getColor(R.color.s20));
        mNewshopAllgoodVolume.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mNewshopAllgoodLayout.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
    }
    /**
     * Same reset for the home tab's sort bar.
     */
    private void resetTabTypeHome() {
        mNewshopAllgoodMultiple_home.setTextColor(getResources().getColor(R.color.s20));
        mNewshopAllgoodVolume_home.setTextColor(getResources().getColor(R.color.s20));
        ((TextView) mNewshopAllgoodLayout_home.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ChangeUtils.setImageColorGray((ImageView) priceImage_home.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage_home.getChildAt(1), Color.parseColor("#666666"));
    }

    /**
     * Shows the fragment at the given position and stores that position in the type field. It also
     * resets the cart animation margin, restores the plain bottom bar and the outer refresh
     * layout, and hides the goods_style "1" lists.
     */
    private void show(int type) {
        ScaleScreenHelperFactory.getInstance().loadViewMargin(bezierAnim, 0, 0, 0, 0);
        navigationManager.show(this.type = type);
        bottom.setVisibility(View.GONE);
        normal.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        allGood.setVisibility(View.GONE);
    }

    /**
     * Draws one tab's state: child 0 is the label and child 1 the underline. The underline takes
     * the label's measured text width, so text measuring 56 gives a bar 56 wide and a scaled 4
     * tall, centered at the bottom with a margin of 4. Selected tabs use the theme colors; others
     * get dark text and a white bar. Exceptions are only printed.
     */
    private void setTab(ViewGroup viewGroup, boolean tab) {
        try {
            TextView textView = (TextView) viewGroup.getChildAt(0);
            View view = viewGroup.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textView.measure(w, h);
            int width = Math.round(textView.getPaint().measureText(textView.getText().toString()));
            params = new RelativeLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            params.bottomMargin = 4;
            view.setLayoutParams(params);
            if (tab) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(0xffffffff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes permission results to PermissionGen, which calls the method annotated with the
     * matching request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs when CALL_PHONE is granted for request 103. After a login check it opens the
     * customer-service dialog under the tag "kf".
     */
    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                NewMessageKFDialogFragment newMessageKfDialogFragment = new NewMessageKFDialogFragment(NewShopActivity.this);
                newMessageKfDialogFragment.show(getSupportFragmentManager(), "kf");

            }
        }, 200);
    }

}
