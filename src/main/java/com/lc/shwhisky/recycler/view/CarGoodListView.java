/*
 * Fills the two slots of good_list2 from the first one or two GoodItem entries of a GoodsItem.
 * load passes each entry to bind together with that slot's views, then hides the limit, group-buy
 * and bargain panels of both slots, so only the normal price panel is shown. Both slots share one
 * AddCarPost and one AddCarNoLoginPost. A tap on either cart button fills these requests with that
 * goods' fields before sending, and their common callback posts CarRefresh. Goods with attributes
 * go through a GoodAttributeDialog that is stored on the adapter, so this holder relies on being
 * used by a CarAdapter.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.adapter.CarAdapter;
import com.lc.shwhisky.conn.AddCarNoLoginPost;
import com.lc.shwhisky.conn.AddCarPost;
import com.lc.shwhisky.dialog.GoodAttributeDialog;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.recycler.item.GoodsItem;
import com.lc.shwhisky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Row of two recommended goods under the cart ("猜您喜欢"), one per slot of good_list2: picture,
 * name, price; a tap opens the goods, the cart button adds it (through the attribute dialog when
 * the goods has attributes). A row with one goods hides the second slot.
 */
public class CarGoodListView extends ViewHolder<GoodsItem> {
    /**
     * Views bound by id from good_list2. Names ending in 1, or with no number, belong to the left
     * slot, and names ending in 2 belong to the right slot. Many of these views are only hidden,
     * or not touched at all, by load and bind.
     */
    @BindView(R.id.goodlist2_item_pic)
    ImageView pic1;
    @BindView(R.id.goodlist2_item_tab)
    LinearLayout tabs1;
    @BindView(R.id.goodlist2_item_price)
    TextView price1;
    @BindView(R.id.goodlist2_item_sale)
    TextView sale1;
    @BindView(R.id.goodlist2_item_title)
    TextView title1;
    @BindView(R.id.goodlist2_item)
    LinearLayout bg1;
    @BindView(R.id.goodlist2_item_normal)
    LinearLayout normal1;
    @BindView(R.id.goodlist2_item_limit)
    LinearLayout limit1;
    @BindView(R.id.goodlist2_item_limit_tab)
    LinearLayout limittab1;
    @BindView(R.id.goodlist2_item_limit_price)
    TextView limitprice1;
    @BindView(R.id.goodlist2_item_limit_addcar)
    RelativeLayout limitAddcar1;
    @BindView(R.id.goodlist2_item_limit2)
    LinearLayout limit2;
    @BindView(R.id.goodlist2_item_limit_tab2)
    LinearLayout limittab2;
    @BindView(R.id.goodlist2_item_limit_price2)
    TextView limitprice2;
    @BindView(R.id.goodlist2_item_limit_addcar2)
    RelativeLayout limitAddcar2;
    @BindView(R.id.goodlist2_item_collage)
    RelativeLayout collage;
    @BindView(R.id.goodlist2_item_number)
    TextView collageNumber;
    @BindView(R.id.goodlist2_item_numberbg)
    ImageView collageNumberBg;
    @BindView(R.id.goodlist2_item_numberbg2)
    ImageView collageNumberBg2;
    @BindView(R.id.goodlist2_item_collagemoney)
    TextView collageMoney;
    @BindView(R.id.goodlist2_item_bt2)
    TextView bt2;
    @BindView(R.id.goodlist2_item_collagesinglemoney)
    TextView collagesinglemoney;
    @BindView(R.id.goodlist2_item_bt)
    TextView bt;
    @BindView(R.id.goodlist2_item_cut)
    RelativeLayout cut;
    @BindView(R.id.goodlist2_item_cutprice)
    TextView cutprice;
    @BindView(R.id.goodlist2_item_cutPldPrice)
    TextView cutPldPrice;
    @BindView(R.id.goodlist2_item_addcar)
    RelativeLayout addCar;
    @BindView(R.id.goodlist2_item_pic2)
    ImageView pic2;
    @BindView(R.id.goodlist2_item_collageiv)
    ImageView collageiv;
    @BindView(R.id.goodlist2_item_cutiv)
    ImageView cutiv;
    @BindView(R.id.goodlist2_item_tab2)
    LinearLayout tabs2;
    @BindView(R.id.goodlist2_item_price2)
    TextView price2;
    @BindView(R.id.goodlist2_item_title2)
    TextView title2;
    @BindView(R.id.goodlist2_item_sale2)
    TextView sale2;
    @BindView(R.id.goodlist2_item2)
    LinearLayout bg2;
    @BindView(R.id.goodlist2_item_normal2)
    LinearLayout normal2;
    @BindView(R.id.goodlist2_item_addcar2)
    RelativeLayout addCar2;
    @BindView(R.id.goodlist2_item_collage2)
    RelativeLayout collage2;
    @BindView(R.id.goodlist2_item_number2)
    TextView collageNumber2;
    @BindView(R.id.goodlist2_item_collagemoney2)
    TextView collageMoney2;
    @BindView(R.id.goodlist2_item_collagesinglemoney2)
    TextView collagesinglemoney2;
    @BindView(R.id.goodlist2_item_cut2)
    RelativeLayout cut2;
    @BindView(R.id.goodlist2_item_cutprice2)
    TextView cutprice2;
    @BindView(R.id.goodlist2_item_cutPldPrice2)
    TextView cutPldPrice2;
    @BindView(R.id.goodlist2_item_cutiv2)
    ImageView cutiv2;
    @BindView(R.id.goodlist2_item_collageiv2)
    ImageView collageiv2;
    @BindView(R.id.tv_limit_original_1)
    TextView tv_limit_original_1;
    @BindView(R.id.tv_limit_original_2)
    TextView tv_limit_original_2;
    @BindView(R.id.goodlist2_item_collage_tab)
    LinearLayout ll_collage_tab1;
    @BindView(R.id.goodlist2_item_cut_tab)
    LinearLayout ll_cut_tab1;
    @BindView(R.id.goodlist2_item_collage_tab2)
    LinearLayout ll_collage_tab2;
    @BindView(R.id.goodlist2_item_cut_tab2)
    LinearLayout ll_cut_tab2;
    @BindView(R.id.detail)
    TextView tvdetail1;
    @BindView(R.id.detail2)
    TextView tvdetail2;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout search_order_list;
    @BindView(R.id.search_order_list2)
    MyTagFlowLayout search_order_list2;
    @BindView(R.id.tv_yuan1)
    TextView tv_yuan1;
    @BindView(R.id.tv_yuan2)
    TextView tv_yuan2;
    /**
     * Shared by both slots; the cart reloads after a goods was added.
     */
    private final AsyCallBack<Info> addCallBack = new AsyCallBack<Info>() {
        // The server message is toasted whatever the result. Only code 0 counts as a successful
        // add and triggers the cart reload.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    };
    /**
     * Both requests are fields shared by the two slots, so a tap overwrites whatever the previous
     * tap set. Each tap sets every field that bind uses before it executes.
     */
    private final AddCarPost addCarPost = new AddCarPost(addCallBack);
    private final AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(addCallBack);

    public CarGoodListView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int resourceId() {
        return R.layout.good_list2;
    }

    @Override
    public void load(int position, GoodsItem goodsItem) {
        // list.get(0) needs a non-empty list, and the cast needs the entry to be a GoodItem; any
        // entries after the second are ignored.
        bind((GoodItem) goodsItem.list.get(0), bg1, pic1, title1, price1, tabs1, normal1, addCar, tvdetail1, search_order_list);
        // bind shows only the normal price panel, so the left slot's special-offer panels are
        // hidden here for every row.
        limit1.setVisibility(View.GONE);
        collage.setVisibility(View.GONE);
        cut.setVisibility(View.GONE);
        // With exactly one goods, bg2 becomes INVISIBLE rather than GONE, so the empty slot keeps
        // its layout space.
        if (goodsItem.list.size() > 1) {
            // Set back to VISIBLE because a recycled holder may have been made INVISIBLE by an
            // earlier one-goods row.
            bg2.setVisibility(View.VISIBLE);
            bind((GoodItem) goodsItem.list.get(1), bg2, pic2, title2, price2, tabs2, normal2, addCar2, tvdetail2, search_order_list2);
        } else {
            bg2.setVisibility(View.INVISIBLE);
        }
        // The right slot's special panels are hidden even when bg2 itself is invisible.
        limit2.setVisibility(View.GONE);
        collage2.setVisibility(View.GONE);
        cut2.setVisibility(View.GONE);
    }

    /**
     * Fills one slot from goodItem with the views passed in, so the same code serves both slots;
     * the click listeners capture goodItem, so they act on the goods bound last.
     */
    private void bind(final GoodItem goodItem, LinearLayout bg, final ImageView pic, TextView title, TextView price,
                      LinearLayout tabs, LinearLayout normal, RelativeLayout addCar, TextView detail, MyTagFlowLayout tags) {
        GlideLoader.getInstance().get(object, goodItem.thumb_img, pic);
        title.setText(goodItem.title);
        // The promotion price is used only when is_promotion is exactly "1". For example,
        // is_promotion "1" with promotion_price "88" shows ¥88, and any other value shows
        // shop_price. A null price prints as ¥null.
        price.setText("¥" + ("1".equals(goodItem.is_promotion) ? goodItem.promotion_price : goodItem.shop_price));
        normal.setVisibility(View.VISIBLE);
        // The tab strip and the tag flow layout are hidden on every bind; tags uses INVISIBLE, so
        // it still takes up its space.
        tabs.setVisibility(View.GONE);
        tags.setVisibility(View.INVISIBLE);
        // The literal text "null" is treated like an empty tag. detail is made INVISIBLE rather
        // than GONE, so it keeps its space.
        if (TextUtils.isEmpty(goodItem.tag_name) || "null".equals(goodItem.tag_name)) {
            detail.setVisibility(View.INVISIBLE);
        } else {
            detail.setVisibility(View.VISIBLE);
            detail.setText(goodItem.tag_name);
        }
        // A tap anywhere on the slot's card opens the goods details by goods id.
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, goodItem.id);
            }
        });
        addCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // attrList must not be null. An empty list means the goods is added at once:
                // quantity 1, with empty products_id, attr and goods_attr.
                if (goodItem.attrList.isEmpty()) {
                    // Each chained assignment puts the same value on both requests, so whichever
                    // one is sent carries this goods.
                    addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                    addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.id;
                    addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                    addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                    addCarNoLoginPost.number = addCarPost.number = "1";
                    addCarNoLoginPost.products_id = addCarPost.products_id = "";
                    addCarNoLoginPost.attr = addCarPost.attr = "";
                    addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                    // discount and is_vip exist only on the logged-in request; discount becomes a
                    // string by concatenation.
                    addCarPost.discount = goodItem.discount + "";
                    addCarPost.is_vip = goodItem.is_vip;
                    // An empty stored token means the user is not logged in, so the no-login
                    // request is sent; otherwise the logged-in one is sent.
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        addCarNoLoginPost.execute(pic);
                    } else {
                        addCarPost.execute(pic);
                    }
                } else {
                    // The dialog is stored on the adapter, so the cast throws ClassCastException
                    // unless the adapter is a CarAdapter. Each later tap replaces the stored
                    // dialog.
                    GoodAttributeDialog dialog = new GoodAttributeDialog(context);
                    ((CarAdapter) adapter).goodAttributeDialog = dialog;
                    dialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
                    // After an add through the dialog, the cart is reloaded by the same CarRefresh
                    // event that addCallBack posts.
                    dialog.show(new GoodAttributeDialog.OnAddCar() {
                        @Override
                        public void onAdd() {
                            EventBus.getDefault().post(new CarRefresh(0));
                        }
                    });
                }
            }
        });
    }
}
