/*
 * Bottom-anchored dialog where the user picks product attributes and a quantity, then adds to the
 * cart, edits an existing cart line, starts a bargain, or goes to a buy-now order screen. addData
 * fills it from whatever item the caller passes and seeds the shared request objects (cart add,
 * cart edit, bargain and price lookup) with ids, names and files. A full enough attribute choice,
 * made through the adapter or preselected from a cart line, fires imagePost. Its reply sets
 * currentInfo, products_id, stock, image and price, and copies them into the other posts. Buttons
 * validate the choice and quantity before running the matching post, and callbacks registered
 * through the show overloads are called when an add or edit succeeds. setAddCar reads
 * goodTitleItem, so it must follow an addData call that carried a GoodTitleItem.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.CutDetailsActivity;
import com.lc.shwhisky.activity.LoginActivity;
import com.lc.shwhisky.activity.SingleOrderActivity;
import com.lc.shwhisky.adapter.CarGoodItem;
import com.lc.shwhisky.adapter.GoodAttributeAdapter;
import com.lc.shwhisky.conn.AddCarNoLoginPost;
import com.lc.shwhisky.conn.AddCarPost;
import com.lc.shwhisky.conn.BaseAsyPostForm;
import com.lc.shwhisky.conn.ConfirmOrderBuyNowPost;
import com.lc.shwhisky.conn.CutNowPost;
import com.lc.shwhisky.conn.EditCarNoLoginPost;
import com.lc.shwhisky.conn.EditCarPost;
import com.lc.shwhisky.conn.GetPriceAndImagePost;
import com.lc.shwhisky.entity.GoodAttributeEntity;
import com.lc.shwhisky.entity.GoodItem;
import com.lc.shwhisky.entity.Info;
import com.lc.shwhisky.eventbus.CarRefresh;
import com.lc.shwhisky.recycler.item.CollectGoodItem;
import com.lc.shwhisky.recycler.item.CutOrderItem;
import com.lc.shwhisky.recycler.item.GoodTitleItem;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderGoodItem;
import com.lc.shwhisky.recycler.item.OrderInfo;
import com.lc.shwhisky.recycler.item.OrderPublicItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.recycler.view.GoodAttributeViewHolder;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.CalculateView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilAsyHandler;
import com.zcx.helper.util.UtilFormat;
import com.zcx.helper.util.UtilToast;
import com.zcx.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodAttributeDialog extends BaseDialog implements View.OnClickListener {
    /**
     * One row per attribute group (a GoodAttributeEntity with its selectable values); filled by
     * addData's List branch through goodAttributeAdapter.
     */
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    /**
     * Stock label in the form "(库存N)"; set by addData from the source item and overwritten by each
     * successful price lookup.
     */
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    /**
     * Shows the selected values, each wrapped in “ ” and comma-joined, for example “Red”,“500ml”.
     */
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    /**
     * Quantity picker; its value comes back as a string from getNubmer and is parsed with
     * Integer.parseInt wherever it is checked or sent.
     */
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    /**
     * Wide add-to-cart button; only one of this and the wide buy button is shown, chosen from
     * isAddCar by setAddCar and by the normal-price branch of addData.
     */
    @BindView(R.id.good_attribute_add_car_big)
    TextView good_attribute_add_car_big;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;
    @BindView(R.id.good_attribute_buy_big)
    TextView good_attribute_buy_big;
    /**
     * Edit confirm, made visible only when addData receives a CarGoodItem.
     */
    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    /**
     * Rush-buy button, shown for limited-time products; it sends type 2 through getAttr.
     */
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    /**
     * Bargain button, shown for bargain products, whose quantity picker layout is hidden.
     */
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    /**
     * Add-to-cart button for favourites and list goods; made visible by the CollectGoodItem and
     * GoodItem branches of addData.
     */
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    /**
     * URL of the image last loaded into the header; it is reassigned inline with every Glide load
     * and becomes the thumbnail of the order row built in confirmOrderBuyNowPost.
     */
    public String currentImage;
    public GoodAttributeAdapter goodAttributeAdapter;
    /**
     * Logged-in cart add. The server message is shown as a toast whatever the result. On code 0 it
     * posts CarRefresh(0) on EventBus, calls onAddCar and closes, so show(OnAddCar) must have set
     * onAddCar first.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }
    });
    /**
     * Non-null while editing an existing cart line; it makes the price reply also update the edit
     * posts' price, and the List branch of addData preselect its attributes.
     */
    public CarGoodItem carGoodItem;
    /**
     * Product-detail item; when non-null it drives limit, bargain, group and promotion behaviour,
     * quantity caps and the buy-now flow.
     */
    public GoodTitleItem goodTitleItem;
    public OnAddCar onAddCar;
    /**
     * Cart add used when the stored token is empty; it succeeds the same way as addCarPost.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }

    });
    /**
     * Looks up price, image, stock, product id and cart file for the currently selected attribute
     * combination; goods_attr and type are set just before each execute.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            // Clearing currentInfo at request start makes the validation in getAttr and the
            // buttons treat an unanswered lookup as "no attributes chosen".
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int type, GetPriceAndImagePost.Info info) throws Exception {
            // Reset first so that a reply with a non-zero code leaves products_id empty rather
            // than pointing at the previous combination.
            products_id = "";
            if (info.code == 0) {
                    cutNowPost.products_id = info.products_id;
                    products_id = info.products_id;
                    currentInfo = info;
                    GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                    // The edit posts carry the combination's stock as inventory, and goods_number
                    // becomes the ceiling used by the quantity picker and the order screen.
                    editCarPost.inventory = editCarNoLoginPost.inventory = info.goodsNumber;
                    editCarNoLoginPost.file = addCarPost.file = addCarNoLoginPost.file = editCarPost.file = info.attrFile;
                    goods_number = info.goodsNumber;
                    // Three cases follow: a plain list or favourite item (neither title nor cart
                    // item), a cart-line edit (cart item only), and the product-detail page (title
                    // item present).
                    if (goodTitleItem == null) {
                        if (carGoodItem == null) {
                            addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                            if (!TextUtil.isNull(info.is_vip))
                                addCarPost.is_vip = info.is_vip;
                            // shopPrice is parsed as a Float and formatted before display; for
                            // example "12.5" becomes a value like ¥12.50, with the amount shown at
                            // 0.8 scale by setMoneyAndSymbol2.
                            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                            mGoodAttributeKucun.setText("(库存" + (info.goodsNumber) + ")");
                        } else {
                            addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                            if (!TextUtil.isNull(info.is_vip))
                                addCarPost.is_vip = info.is_vip;
                            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                            mGoodAttributeKucun.setText("(库存" + (info.goodsNumber) + ")");
                            // Only a cart-line edit updates the edit price, so the saved line
                            // carries the newly chosen combination's price.
                            editCarPost.price = editCarNoLoginPost.price = info.shopPrice + "";
                        }
                    } else {
                        // On the detail page the combination's product id also goes into
                        // goodTitleItem and the edit posts, so ComitPay and getAttr, which read
                        // goodTitleItem.products_id, send it.
                        addCarPost.file = addCarNoLoginPost.file = info.attrFile;
                        goodTitleItem.products_id = info.products_id;
                        editCarNoLoginPost.products_id = editCarPost.products_id = addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!TextUtil.isNull(info.is_vip))
                            addCarPost.is_vip = info.is_vip;
                        // Price precedence is bargain price, then limit price, then the wholesale
                        // price when is_wholesaler is "1", else the shop price; only the last is
                        // reformatted as a number.
                        if (goodTitleItem.is_bargain) {
                            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.cutPrice, 0.8f));
                        } else if (goodTitleItem.is_limit) {
                            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.limitPrice, 0.8f));
                        } else {
                            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.is_wholesaler.equals("1") ? info.attr_wholesale_price : info.shopPrice)), 0.8f));
                        }
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    }
            }
        }
    });
    /**
     * Cart edit used without a token; on code 0 it passes itself to onEditCallBack so the caller
     * can read the new number, attributes and price, and then closes.
     */
    public EditCarNoLoginPost editCarNoLoginPost = new EditCarNoLoginPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarNoLoginPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
    /**
     * Logged-in counterpart of editCarNoLoginPost, with the same success and failure handling.
     */
    public EditCarPost editCarPost = new EditCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);
            }
        }

    });
    /**
     * Set by show(OnEditCallBack); it must be non-null before an edit succeeds.
     */
    public OnEditCallBack onEditCallBack;
    /**
     * Distribution kind passed to SingleOrderActivity: "2" for a distributor, "1" for a
     * distribution product, otherwise "0", derived in addData.
     */
    public String goods_type = "0";
    /**
     * Latest successful price lookup; null means no complete combination has been priced since the
     * last request started.
     */
    private GetPriceAndImagePost.Info currentInfo;
    /**
     * Stock or quantity ceiling: set from the source item in addData and replaced by goodsNumber
     * from each price reply.
     */
    private int goods_number;
    private boolean isAddCar;
    /**
     * Bargain start. A CutOrderItem event is posted whatever the result; on code 0 the dialog
     * closes and CutDetailsActivity opens with the returned cut_activity_id as order_id.
     */
    private CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutNowPost.Info info) throws Exception {
            EventBus.getDefault().post(new CutOrderItem());
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), CutDetailsActivity.class).putExtra("order_id", info.cut_activity_id).putExtra("status", true));
            } else ToastUtils.showShort(info.message);
        }
    });
    /**
     * The request's "what" comes back here as type, the same value getAttr or ComitPay passed to
     * execute: 1 maps to order_type "1", 5 to "6", 4 (group buy) to "2", and anything else (2 from
     * the rush button) to "4". The list must hold an OrderShopItem at index 2; the built goods row
     * is inserted at index 3, right after it.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String t, int type, OrderInfo orderInfo) throws Exception {
            if (orderInfo.code == 0) {

                // When index 2 is not an OrderShopItem the list is passed on unchanged, but the
                // dialog still closes and the order screen still opens.
                if (orderInfo.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem orderShopItem = (OrderShopItem) orderInfo.list.get(2);
                    OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                    // The shop row takes the id chosen by the price lookup or seeded in addData,
                    // not the one echoed by the server.
                    orderShopItem.products_id = products_id;

                    if (type == 1) {
                        orderShopItem.order_type = "1";
                        orderGoodItem.isCar = false;
                    } else if (type == 5){
                        orderGoodItem.isCar = false;
                        orderShopItem.order_type = "6";
                    } else if (type == 4) {
                        orderGoodItem.isCar = false;
                        orderShopItem.order_type = "2";
                    } else {
                        orderGoodItem.isCar = false;
                        orderShopItem.order_type = "4";
                    }
                    orderShopItem.cut_activity_id = "";
                    orderShopItem.group_activity_id = "";
                    // goodTitleItem must be set here, since every buy type starts from the detail
                    // page.
                    orderGoodItem.goods_id = goodTitleItem.good_id;
                    orderGoodItem.title = goodTitleItem.title;
                    orderGoodItem.thumb_img = currentImage;
                    orderGoodItem.attr = cutNowPost.attr;
                    orderGoodItem.goods_attr = cutNowPost.goods_attr;
                    orderGoodItem.original_price = ((OrderShopItem) orderInfo.list.get(2)).default_price;
                    orderGoodItem.promotion_price = ((OrderShopItem) orderInfo.list.get(2)).promotion_price;
                    orderGoodItem.is_promotion = ((OrderShopItem) orderInfo.list.get(2)).is_promotion;
                    orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // The unit price is read back from the label: "¥12.5" split on "¥" gives ""
                    // and "12.5", so index 1 parses to 12.5.
                    orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    // Inserting at 3 shifts later rows, so the size-2 and size-1 checks below look
                    // at the list after the goods row is added.
                    orderInfo.list.add(3, orderGoodItem);
                    if (orderInfo.list.get(orderInfo.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem orderBottomItem = (OrderBottomItem) orderInfo.list.get(orderInfo.list.size() - 2);
                        // The totals use the dialog's own figures, for example 3 bottles at 12.5
                        // give 37.5 and a count of 3, and ignore any totals the server sent.
                        orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderBottomItem.count = orderGoodItem.number;
                    }
                    if (orderInfo.list.get(orderInfo.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem orderPublicItem = (OrderPublicItem) orderInfo.list.get(orderInfo.list.size() - 1);
                        orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderPublicItem.id_set = orderGoodItem.goods_id;
                        orderPublicItem.order_type = orderShopItem.order_type;
                    }
                }
                dismiss();
                // The order screen gets the request's own parameters together with goods_type,
                // products_id and the stock ceiling.
                SingleOrderActivity.startActivity(getContext(), orderInfo, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, goods_type, products_id, goods_number);
            }
        }

        @Override
        public void onFail(String t, int type) throws Exception {
            super.onFail(t, type);
            // On failure the message from the request layer is shown as a toast.
            UtilToast.show(t);
        }
    });
    /**
     * Product (attribute combination) id: seeded from the title or cart item and overwritten by
     * each price reply.
     */
    private String products_id = "";
    /**
     * Last buy or cart action chosen in onClick (0 cart, 1 buy, 2 rush, 4 group, 5 promotion);
     * ComitPay reads it.
     */
    private int mType = 1;
    /**
     * Set by the group-buy dialog: its buy makes a group order (type 4, order_type "2").
     */
    protected boolean groupBuy;

    /**
     * Builds the dialog: inflates the layout, binds views, anchors it to the bottom, closes it on
     * an outside touch, installs the attribute adapter and the quantity callbacks, then applies
     * theme colours.
     */
    public GoodAttributeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {

                // On each selection change the chosen values are gathered by doHandler and applied
                // in doComplete.
                new UtilAsyHandler<List<String>>() {

                    @Override
                    protected List<String> doHandler() {
                        // Three strings are built: quoted display text, plain comma values, and
                        // name:value pairs. For Colour=Red and Size=500ml they are “Red”,“500ml” /
                        // Red,500ml / Colour:Red,Size:500ml. Only the first selected value of each
                        // group is used.
                        List<String> list = new ArrayList<>();
                        String attribute = "";
                        String sub = "";
                        String cart = "";
                        for (int j = 0; j < goodAttributeAdapter.getCount(); j++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(j);
                            for (int i = 0; i < goodAttributeEntity.list.size(); i++) {
                                GoodAttributeEntity.Attribute attribute1 = goodAttributeEntity.list.get(i);
                                if (attribute1.isSelect) {
                                    sub += "“" + attribute1.attr_value + "”,";
                                    attribute += attribute1.attr_value + ",";
                                    cart += goodAttributeEntity.attr_name + ":" + attribute1.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // This strips the trailing comma; with nothing selected all three strings
                        // stay empty.
                        if (sub.length() > 1) {
                            sub = sub.substring(0, sub.length() - 1);
                            attribute = attribute.substring(0, attribute.length() - 1);
                            cart = cart.substring(0, cart.length() - 1);
                        }
                        list.add(sub);
                        list.add(attribute);
                        list.add(cart);
                        return list;
                    }

                    @Override
                    protected void doComplete(List<String> strings) {
                        // Index 0 is the quoted display text; index 1, the plain values, is held
                        // in the local named sub.
                        mGoodAttributeAttribute.setText("" + strings.get(0));
                        String sub = strings.get(1);
                        String cart = strings.get(2);
                        Log.e("doComplete: ",cart);
                        // The lookup fires when every group has a value, or when at most one value
                        // is chosen (no comma). With three groups and two values, "Red,500ml"
                        // splits into 2 parts, not 3, so nothing is sent; an empty choice still
                        // sends an empty goods_attr.
                        if (sub.split(",").length == goodAttributeAdapter.getCount() || !sub.contains(",")) {
                            // Every request that carries attributes gets the same plain values and
                            // name:value pairs, so a later cart add, edit or bargain sends the
                            // combination just priced.
                            cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarNoLoginPost.goods_attr = addCarPost.goods_attr = imagePost.goods_attr = sub;
                            cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarNoLoginPost.attr = addCarPost.attr = cart;
                            if (goodTitleItem != null) {
                                // Lookup type by product kind: bargain "3", limit "4", group "2",
                                // anything else, or no title item, "1".
                                if (goodTitleItem.is_bargain) {
                                    imagePost.type = "3";
                                } else if (goodTitleItem.is_limit) {
                                    imagePost.type = "4";
                                } else if (goodTitleItem.is_group) {
                                    imagePost.type = "2";
                                } else {
                                    imagePost.type = "1";
                                }
                            } else {
                                imagePost.type = "1";
                            }
                            imagePost.execute(context, true);
                        }
                    }
                };
            }
        });

        // The picker reports the current count and this callback decides the new value, so every
        // cap is enforced here.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                if (goodTitleItem != null) {
                    // For limited-time products with limit_purchase 0 the cap is the smaller of
                    // the stock and the remaining quota. For example, with limit_number 5, 2
                    // already used and stock 10, the quota of 3 is smaller, so pressing plus at 3
                    // shows the limit toast.
                    if (goodTitleItem.is_limit) {
                        if (goodTitleItem.limit_purchase == 0) {
                            if (goods_number < goodTitleItem.limit_number - goodTitleItem.limit_purchase_used) {
                                if (number == goods_number) {
                                    mGoodAttributeCalculate.setNumber(goods_number + "");
                                    ToastUtils.showShort("已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber((number + 1) + "");
                                }
                            } else {
                                if (number == goodTitleItem.limit_number - goodTitleItem.limit_purchase_used) {
                                    mGoodAttributeCalculate.setNumber(goodTitleItem.limit_number + "");
                                    ToastUtils.showShort("已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber((number + 1) + "");
                                }
                            }
                        } else {
                            // With limit_purchase set, increments continue only while the used
                            // count is below limitup_number. They stop at the remaining quota or
                            // at limitup_number, and each step writes the new count into
                            // limit_purchase_used, so that field follows the picker value.
                            if (goodTitleItem.limit_purchase_used < goodTitleItem.limitup_number) {
                                if (number == goodTitleItem.limit_number - goodTitleItem.limit_purchase_used || number == goodTitleItem.limitup_number) {
                                    ToastUtils.showShort("已达到购买上限");
                                    return;
                                }
                                mGoodAttributeCalculate.setNumber((number + 1) + "");
                                goodTitleItem.limit_purchase_used = number + 1;
                            } else {
                                ToastUtils.showShort("已达到购买上限");
                            }
                        }
                    } else {
                        // Ordinary detail products are capped by the parsed goods_number string,
                        // and the picker is reset to the goods_number field when the cap is hit.
                        if (number >= Integer.parseInt(goodTitleItem.goods_number)) {
                            mGoodAttributeCalculate.setNumber(goods_number + "");
                            ToastUtils.showShort("已达到购买上限");
                        } else {
                            mGoodAttributeCalculate.setNumber((number + 1) + "");
                        }
                    }
                } else {
                    // Without a detail item (cart edit, list or favourite) plus has no cap here;
                    // stock is checked only at submit.
                    mGoodAttributeCalculate.setNumber((number + 1) + "");
                }
                // The minus button is re-armed after each increase, because delNum disables it at
                // 1.
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int number) {
                // The count never drops below 1: at 1 the minus handler is removed instead of
                // decrementing.
                if (number > 1) {
                    if (goodTitleItem != null) {
                        if (goodTitleItem.is_limit) {
                            mGoodAttributeCalculate.setNumber((number - 1) + "");
                            // For limited-time products the used counter tracks the count on the
                            // way down as well.
                            goodTitleItem.limit_purchase_used = number - 1;
                        } else {
                            mGoodAttributeCalculate.setNumber((number - 1) + "");
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber((number - 1) + "");
                    }

                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });

        ChangeUtils.setViewBackgroundS(mGoodAttributeAddCar);
        ChangeUtils.setViewBackground(good_attribute_add_car_big);
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setViewBackground(mGoodAttributeBuy);
        ChangeUtils.setViewBackground(cutconfirm);
        ChangeUtils.setViewBackground(mGoodAttributeRush);
        ChangeUtils.setViewBackground(listaddcar);
    }

    /**
     * Chooses which wide button shows, wide add-to-cart when true and wide buy when false.
     * Limited-time and bargain products keep their own buttons, so nothing changes for them;
     * goodTitleItem must already be set.
     */
    public void setAddCar(boolean isAddCar) {
        this.isAddCar = isAddCar;
        if(goodTitleItem.is_limit||goodTitleItem.is_bargain){
        }else {
            if (isAddCar) {
                if (good_attribute_add_car_big != null) {
                    good_attribute_add_car_big.setVisibility(View.VISIBLE);
                }
                if (good_attribute_buy_big != null) {
                    good_attribute_buy_big.setVisibility(View.GONE);
                }
            } else {
                if (good_attribute_buy_big != null) {
                    good_attribute_buy_big.setVisibility(View.VISIBLE);
                }
                if (good_attribute_add_car_big != null) {
                    good_attribute_add_car_big.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles each argument in order, by runtime type. The List branch reads carGoodItem and
     * goodTitleItem, so the item should come before the attribute list in the same call or an
     * earlier one, and a String argument overrides the cart file set earlier.
     */
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            Object data = objects[i];
            if (data instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) data;
                products_id = goodTitleItem.products_id;
                if( goodTitleItem.is_limit){
                    // For limited-time products the ceiling is limitup_number minus limit_number,
                    // for example 10 − 3 = 7; otherwise goods_number is parsed from the item's
                    // string.
                    goods_number = goodTitleItem.limitup_number-goodTitleItem.limit_number;
                }else{
                    goods_number = Integer.valueOf(goodTitleItem.goods_number);
                }
                Log.e("库存",goods_number+"====");
                addCarPost.is_vip = goodTitleItem.is_vip;
                // A distributor flag of "1" wins over the distribution flag, giving "2", then "1",
                // else "0".
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                // The product id is seeded into the cart, lookup and bargain posts, so they work
                // even before any attribute reply arrives.
                addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = cutNowPost.goods_id = goodTitleItem.good_id;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodTitleItem.store_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodTitleItem.title;
                addCarPost.discount = goodTitleItem.discount;
                GlideLoader.getInstance().get(data, currentImage = goodTitleItem.image, mGoodAttributeImage);
                // Four display modes: limited-time (rush button, count 1, cap limitup_number),
                // bargain (bargain button, no quantity), promotion (promotion price) and normal
                // (shop or wholesale price plus a wide button).
                if (goodTitleItem.is_limit) {
                    mGoodAttributeRush.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculate.setNumber("1");
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 1);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.time_limit_price, 0.8f));
                } else if (goodTitleItem.is_bargain) {
                    Log.e("addData: ", "这是砍价商品");
                    cutconfirm.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculateLayout.setVisibility(View.GONE);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.cut_price, 0.8f));
                } else if (goodTitleItem.is_promotion == 1) {
                    mGoodAttributeCalculate.setMaxNumber(Integer.parseInt(goodTitleItem.goods_number), 1);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.promotion_price, 0.8f));
                } else {
                    mGoodAttributeCalculate.setMaxNumber(Integer.parseInt(goodTitleItem.goods_number), 1);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + (goodTitleItem.wholesaler.equals("1") ? goodTitleItem.wholesale_price : goodTitleItem.shop_price), 0.8f));
                    // Uses isAddCar as set at this moment; setAddCar called afterwards can switch
                    // the wide buttons again.
                    if (isAddCar) {
                        good_attribute_add_car_big.setVisibility(View.VISIBLE);
                    } else {
                        good_attribute_buy_big.setVisibility(View.VISIBLE);
                    }
                }
            } else if (data instanceof CarGoodItem) {
                // Cart-line edit: the edit posts are seeded with the line's current values, so
                // confirming without choosing new attributes resubmits them with only the new
                // number.
                carGoodItem = (CarGoodItem) data;
                products_id = carGoodItem.products_id;
                imagePost.goods_id = editCarPost.goods_id = editCarNoLoginPost.goods_id = carGoodItem.goods_id;
                goods_number = carGoodItem.inventory;
                editCarPost.goods_name = editCarNoLoginPost.goods_name = carGoodItem.title;
                editCarPost.file = editCarNoLoginPost.file = carGoodItem.file;
                editCarNoLoginPost.price = editCarPost.price = carGoodItem.price + "";
                // The line id goes to login_cart_id for the no-login edit and to cart_id for the
                // logged-in edit.
                editCarNoLoginPost.login_cart_id = editCarPost.cart_id = carGoodItem.cart_id;
                GlideLoader.getInstance().get(data, currentImage = carGoodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + carGoodItem.price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + carGoodItem.inventory + ")");
                mGoodAttributeCalculate.setNumber(carGoodItem.number + "");
                editCarPost.attr = editCarNoLoginPost.attr = carGoodItem.attr;
                editCarPost.goods_attr = editCarNoLoginPost.goods_attr = carGoodItem.goods_attr;

                // Stored attributes "Red,500ml" are shown as “Red”,“500ml”; a single value is
                // wrapped in quotes directly.
                if (carGoodItem.goods_attr.contains(",")) {
                    String[] strings = carGoodItem.goods_attr.split(",");
                    String s = "";
                    for (int j = 0; j < strings.length; j++) {
                        s += "“" + strings[j] + "”,";
                    }
                    if (s.length() > 1) {
                        s = s.substring(0, s.length() - 1);
                    }
                    mGoodAttributeCalculate.setNumber(carGoodItem.number + "");
                    mGoodAttributeAttribute.setText("" + s);
                } else {
                    mGoodAttributeAttribute.setText("“" + carGoodItem.goods_attr + "”");
                }

                mGoodAttributeConfirm.setVisibility(View.VISIBLE);
            } else if (data instanceof CollectGoodItem) {
                // Favourite item: seeds the cart posts and shows the list add-to-cart button,
                // whose validation runs in the listaddcar click case.
                CollectGoodItem collectGoodItem = (CollectGoodItem) data;
                addCarNoLoginPost.store_id = addCarPost.store_id = collectGoodItem.store_id;
                addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = collectGoodItem.goods_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = collectGoodItem.goods_name;
                addCarNoLoginPost.file = addCarPost.file = collectGoodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(data, currentImage = collectGoodItem.file, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + collectGoodItem.goods_number + ")");
                goods_number = Integer.valueOf(collectGoodItem.goods_number);
            } else if (data instanceof String) {
                try {
                    Log.e("addData: ", "String");
                    // A bare String argument is taken as the cart file for both cart-add posts.
                    addCarNoLoginPost.file = addCarPost.file = (String) data;
                } catch (Exception e) {

                }
            } else if (data instanceof GoodItem) {
                // List item, handled like a favourite; its attr text is quoted per value only when
                // it contains a comma, and is shown as is otherwise.
                GoodItem goodItem = (GoodItem) data;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = goodItem.id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(data, currentImage = goodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + goodItem.goods_number + ")");
                Log.e("addData: ", "goodItem.attr" + goodItem.attr);
                goods_number = Integer.valueOf(goodItem.goods_number);
                if (goodItem.attr != null) {
                    if (goodItem.attr.contains(",")) {
                        String[] strings = goodItem.attr.split(",");
                        String s = "";
                        for (int j = 0; j < strings.length; j++) {
                            s += "“" + strings[j] + "”,";
                        }
                        if (s.length() > 1) {
                            s = s.substring(0, s.length() - 1);
                        }
                        mGoodAttributeAttribute.setText("" + s);
                    } else {
                        mGoodAttributeAttribute.setText("" + goodItem.attr);
                    }
                }
            } else if (data instanceof List) {
                List<String> list = new ArrayList<>();
                String attribute = "";
                String sub = "";
                String cart = "";
                List<GoodAttributeEntity> entity = (List<GoodAttributeEntity>) data;
                // With no attribute groups the attribute label is hidden, and later validation
                // skips straight to the quantity check.
                mGoodAttributeAttribute.setVisibility(entity.size() != 0 ? View.VISIBLE : View.GONE);
                // When editing a cart line, values matching its stored attributes are pre-marked.
                // The match is by value across all groups, so a value that appears in two groups
                // is selected in both.
                if (carGoodItem != null) {
                    if (carGoodItem.goods_attr.contains(",")) {
                        String[] strings = carGoodItem.goods_attr.split(",");
                        for (int j = 0; j < entity.size(); j++) {
                            GoodAttributeEntity goodAttributeEntity = entity.get(j);
                            for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                                GoodAttributeEntity.Attribute attribute1 = goodAttributeEntity.list.get(k);
                                for (int m = 0; m < strings.length; m++) {
                                    if (strings[m].equals(attribute1.attr_value)) {
                                        attribute1.isSelect = true;
                                    }
                                }
                            }
                        }
                    } else if (!TextUtils.isEmpty(carGoodItem.goods_attr)) {
                        for (int j = 0; j < entity.size(); j++) {
                            GoodAttributeEntity goodAttributeEntity = entity.get(j);
                            for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                                GoodAttributeEntity.Attribute attribute1 = goodAttributeEntity.list.get(k);
                                if (carGoodItem.goods_attr.equals(attribute1.attr_value)) {
                                    attribute1.isSelect = true;
                                }
                            }
                        }
                    }
                }
                // The list is handed to the adapter after marking, so the marks show in the rows.
                goodAttributeAdapter.setList(entity);
                // Same aggregation as the adapter's onSelected, run synchronously on the freshly
                // marked list.
                for (int j = 0; j < entity.size(); j++) {
                    GoodAttributeEntity goodAttributeEntity = entity.get(j);
                    for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                        GoodAttributeEntity.Attribute attribute1 = goodAttributeEntity.list.get(k);
                        if (attribute1.isSelect) {
                            sub += "“" + attribute1.attr_value + "”,";
                            attribute += attribute1.attr_value + ",";
                            cart += goodAttributeEntity.attr_name + ":" + attribute1.attr_value + ",";

                            break;
                        }
                    }
                }
                // Only when something is preselected does this update the label and, under the
                // same completeness rule as onSelected, fire the price lookup.
                if (sub.length() > 1) {
                    sub = sub.substring(0, sub.length() - 1);
                    attribute = attribute.substring(0, attribute.length() - 1);
                    cart = cart.substring(0, cart.length() - 1);
                    list.add(sub);
                    list.add(attribute);
                    list.add(cart);
                    mGoodAttributeAttribute.setText("" + list.get(0));
                    sub = list.get(1);
                    cart = list.get(2);
                    Log.e("doComplete: ",cart);
                    if (sub.split(",").length == goodAttributeAdapter.getCount() || !sub.contains(",")) {
                        cutNowPost.goods_attr = editCarPost.goods_attr = editCarNoLoginPost.goods_attr = addCarNoLoginPost.goods_attr = addCarPost.goods_attr = imagePost.goods_attr = sub;
                        cutNowPost.attr = editCarPost.attr = editCarNoLoginPost.attr = addCarNoLoginPost.attr = addCarPost.attr = cart;
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain) {
                                imagePost.type = "3";
                            } else if (goodTitleItem.is_limit) {
                                imagePost.type = "4";
                            } else if (goodTitleItem.is_group) {
                                imagePost.type = "2";
                            } else {
                                imagePost.type = "1";
                            }
                        } else {
                            imagePost.type = "1";
                        }
                        imagePost.execute(getContext(), false);
                    }
                }

            }
        }
    }

    /**
     * Registers the edit callback, used by the two edit posts, and shows the dialog.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    /**
     * Registers the cart-add callback, used by the two add posts, and shows the dialog.
     */
    public void show(OnAddCar onAddCar) {
        this.onAddCar = onAddCar;
        super.show();
    }

    @Override
    @OnClick({R.id.good_attribute_add_car, R.id.good_attribute_confirm, R.id.good_attribute_close, R.id.good_attribute_buy, R.id.good_attribute_buy_big, R.id.good_attribute_add_car_big, R.id.good_attribute_rush, R.id.good_attribute_cutconfirm, R.id.good_attribute_listaddcar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_attribute_add_car://加入购物车
            case R.id.good_attribute_add_car_big:
                // Utils.notFastClick returning false means a repeated tap, which is ignored.
                if (!Utils.notFastClick()){
                    return;
                }
                mType = 0;
                getAttr(0);

                break;
            case R.id.good_attribute_buy:
            case R.id.good_attribute_buy_big://确认购买|立即购买
                if (!Utils.notFastClick()){
                    return;
                }
                // Buy path: a promotion product becomes type 5, a group-buy dialog type 4,
                // anything else type 1; goodTitleItem must be set.
                if (goodTitleItem.is_promotion == 1) {
                    mType = 5;//活动商品
                    getAttr(5);
                } else if (groupBuy) {
                    mType = 4;//拼团
                    getAttr(4);
                } else {
                    mType = 1;
                    getAttr(1);
                }
                break;
            case R.id.good_attribute_close://X
                dismiss();
                break;
            case R.id.good_attribute_confirm://编辑确定
                if (!Utils.notFastClick()){
                    return;
                }
                // Edit confirm acts only on a cart line. If no new combination was priced the
                // stored attributes are resubmitted; otherwise the count is checked against the
                // priced stock first.
                if (carGoodItem != null) {
                    editCarPost.number = editCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) != 0) {
                        if (currentInfo == null) {
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                editCarNoLoginPost.execute();
                            } else {
                                editCarPost.execute();
                            }
                        } else {
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                ToastUtils.showShort("该属性商品数量不足");
                            } else {
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    editCarNoLoginPost.execute();
                                } else {
                                    editCarPost.execute();
                                }
                            }
                        }
                    } else ToastUtils.showShort("请选择商品数量");
                }
                break;
            case R.id.good_attribute_listaddcar:
                if (!Utils.notFastClick()){
                    return;
                }
                // Same validation as getAttr, but on success it always adds to the cart, without a
                // token check beforehand.
                new UtilAsyHandler<String>() {
                    @Override
                    protected String doHandler() {
                        String msg = null;
                        // A null message means the choice is acceptable; with no attribute groups
                        // the message stays null and only the zero-quantity check remains.
                        if (goodAttributeAdapter.getCount() > 0) {
                            if (currentInfo == null) {
                                msg = "请选择属性";
                            } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                msg = "该商品数量不足";
                            } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                msg = "请选择商品数量";
                            } else {
                                // Each group must have a selected value; the first group without
                                // one is named in the toast.
                                for (int j = 0; j < goodAttributeAdapter.getCount(); j++) {
                                    GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(j);
                                    boolean isSelect = false;
                                    for (int i = 0; i < goodAttributeEntity.list.size(); i++) {
                                        GoodAttributeEntity.Attribute attribute1 = goodAttributeEntity.list.get(i);
                                        if (attribute1.isSelect)
                                            isSelect = attribute1.isSelect;
                                    }
                                    if (!isSelect) {
                                        msg = "请选择" + goodAttributeEntity.attr_name;
                                        break;
                                    }
                                }
                            }
                        }
                        return msg;
                    }

                    @Override
                    protected void doComplete(String msg) {
                        if (msg == null) {
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                ToastUtils.showShort("请选择商品数量");
                            } else {
                                addCarNoLoginPost.number = addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))
                                    addCarNoLoginPost.execute();
                                else addCarPost.execute();
                            }
                        } else if (msg.equals("该商品数量不足")) {
                            // When the count exceeds the priced stock, the picker is clamped down
                            // to that stock before the toast.
                            mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                            ToastUtils.showShort(msg);
                        } else ToastUtils.showShort(msg);
                    }
                };

                break;
            case R.id.good_attribute_cutconfirm:
                if (!Utils.notFastClick()){
                    return;
                }
                // With a priced combination the bargain needs at least one in stock. Without one
                // it asks for attributes if groups exist; otherwise it checks the detail item's
                // own goods_number.
                if (currentInfo != null) {
                    if (1 <= currentInfo.goodsNumber && currentInfo.goodsNumber != 0) {
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                cutNowPost.refreshToken(token);
                                // The bargain price is whatever the price label currently shows,
                                // taken after the "¥".
                                cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                cutNowPost.execute();
                            }
                        }, 200);
                    } else {

                        ToastUtils.showShort("该商品数量不足");
                        return;
                    }
                } else {
                    if (currentInfo == null && goodAttributeAdapter.getCount() > 0) {
                        ToastUtils.showShort("请选择属性");
                        return;
                    } else if (currentInfo == null && goodAttributeAdapter.getCount() == 0) {

                        if (1 <= Integer.parseInt(goodTitleItem.goods_number) && Integer.parseInt(goodTitleItem.goods_number) != 0) {
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    cutNowPost.refreshToken(token);
                                    cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    cutNowPost.execute();
                                }
                            }, 200);
                        } else {

                            ToastUtils.showShort("该商品数量不足");
                            return;
                        }

                    }
                }
                break;
            case R.id.good_attribute_rush:
                if (!Utils.notFastClick()){
                    return;
                }
                // Rush buy goes through getAttr with type 2, which maps to order_type "4".
                mType = 2;
                getAttr(2);
                break;
            default:
                break;
        }
    }

    /**
     * After the login check, fills the buy-now request from goodTitleItem and the picker and maps
     * mType to order_type (1→"1", 2→"4", 5→"6"). Any other mType keeps the previous order_type,
     * and mType is also passed as the request's "what".
     */
    private void ComitPay() {
        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                confirmOrderBuyNowPost.refreshToken(token);
                confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;

                if (mType == 1) confirmOrderBuyNowPost.order_type = "1";
                else if (mType == 2) confirmOrderBuyNowPost.order_type = "4";
                else if(mType == 5) confirmOrderBuyNowPost.order_type = "6";


                confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                confirmOrderBuyNowPost.execute(getContext(), mType);
            }
        }, 200);

    }

    /**
     * Validates the attribute choice and quantity, then either adds to the cart (type 0) or, after
     * a login check, starts a buy-now order. type is passed to execute, so
     * confirmOrderBuyNowPost's onSuccess receives the same value.
     */
    private void getAttr(final int type) {
        new UtilAsyHandler<String>() {

            @Override
            protected String doHandler() {
                // Messages are ordered: attributes not priced, count above stock, zero count, then
                // the first group with no selection.
                String msg = null;
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        msg = "请选择属性";
                    } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        msg = "该商品数量不足";
                    } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        msg = "请选择商品数量";
                    } else {
                        for (int j = 0; j < goodAttributeAdapter.getCount(); j++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(j);
                            boolean isSelect = false;
                            for (int i = 0; i < goodAttributeEntity.list.size(); i++) {
                                GoodAttributeEntity.Attribute attribute1 = goodAttributeEntity.list.get(i);
                                if (attribute1.isSelect)
                                    isSelect = attribute1.isSelect;

                            }
                            if (!isSelect) {
                                msg = "请选择" + goodAttributeEntity.attr_name;
                                break;
                            }
                        }
                    }
                }
                return msg;
            }

            @Override
            protected void doComplete(String msg) {
                if (msg == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {
                        // Cart add picks the no-login or logged-in post by whether the stored
                        // token is empty, and copies the count into only the post it runs.
                        if (type == 0) {
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                addCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarNoLoginPost.execute();
                            } else {
                                addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarPost.execute();
                            }
                        } else {
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    confirmOrderBuyNowPost.refreshToken(token);
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    // order_type by type: 1→"1", 2→"4", 5→"6", 4→"2"; the same
                                    // value is mapped again in the reply handler.
                                    if (type == 1) confirmOrderBuyNowPost.order_type = "1";
                                    else if (type == 2) confirmOrderBuyNowPost.order_type = "4";
                                    else if(type == 5) confirmOrderBuyNowPost.order_type = "6";
                                    else if (type == 4) confirmOrderBuyNowPost.order_type = "2";
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderBuyNowPost.execute(getContext(), type);
                                }
                            }, 200);

                        }
                    }
                } else if (msg.equals("该商品数量不足")) {
                    // A count above the priced stock is clamped to that stock so the user can
                    // submit again at once.
                    mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                    ToastUtils.showShort(msg);
                } else ToastUtils.showShort(msg);

            }
        };

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives whichever edit post succeeded, so the caller can read the submitted fields.
     */
    public interface OnEditCallBack {
        void onEdit(BaseAsyPostForm form);
    }

    /**
     * Called after a cart add succeeds, after the CarRefresh event and before the dialog closes.
     */
    public interface OnAddCar {
        void onAdd();
    }
}
