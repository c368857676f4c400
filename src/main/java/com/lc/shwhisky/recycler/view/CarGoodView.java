/*
 * Binds one goods row of the cart list: it picks the in-stock or out-of-stock layout from the
 * item's inventory, fills price, title, attribute, image and count, and wires the check, attribute
 * and quantity controls. Each network action goes through request objects held by the CarAdapter,
 * so their fields are set just before each execute call. When no token is stored, the logged-out
 * requests keyed by login_cart_id are used; otherwise the token-refreshed requests keyed by
 * cart_id are used. Quantity changes are sent as differences, with the item passed along to the
 * request.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.GoodDeatilsActivity;
import com.lc.shwhisky.adapter.CarAdapter;
import com.lc.shwhisky.adapter.CarGoodItem;
import com.lc.shwhisky.dialog.NumberDialog;
import com.lc.shwhisky.fragment.CarFragment;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.TextUtil;
import com.lc.shwhisky.utils.Utils;
import com.lc.shwhisky.view.CheckView;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.CarGoodViewHolder;
import com.zcx.helper.glide.GlideLoader;

public class CarGoodView extends CarGoodViewHolder<CarGoodItem> {


    /**
     * The adapter is cast to CarAdapter here; any other adapter type throws ClassCastException,
     * and the click handlers below need its request objects.
     */
    public CarGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
        carAdapter= (CarAdapter) adapter;
    }

    /**
     * Clickable area around the check box; tapping it toggles the item's selection.
     */
    @BindView(R.id.car_good_check_layout)
    View layout;
    @BindView(R.id.car_good_check)
    CheckView check;
    @BindView(R.id.car_good_image)
    ImageView image;
    @BindView(R.id.car_good_hdtype)
    TextView hdtype;
    @BindView(R.id.car_good_cd)
    TextView cd;
    @BindView(R.id.car_good_title)
    TextView title;
    @BindView(R.id.car_good_price)
    TextView price;
    /**
     * Row whose first child is the TextView that shows the attribute text.
     */
    @BindView(R.id.car_good_attr)
    RelativeLayout attr;
    @BindView(R.id.car_good_normal)
    RelativeLayout normal;
    /**
     * Out-of-stock layout; its child at index 1 is the TextView used to choose attributes again.
     */
    @BindView(R.id.car_good_noinv)
    RelativeLayout noinv;
    @BindView(R.id.car_good_minus)
    TextView minus;
    @BindView(R.id.car_good_number)
    TextView number;
    @BindView(R.id.car_good_add)
    TextView add;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * Shows the original price with a strike-through when the item is on promotion.
     */
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;
    /**
     * The same adapter the superclass holds, kept with its concrete type so the request objects
     * can be reached.
     */
    private CarAdapter carAdapter;

    /**
     * Rows are reused, so every visibility, colour and listener is set again on each call in both
     * inventory branches, and no state from an earlier item is left behind.
     */
    @Override
    public void load(final Context context, final AppCarAdapter adapter, final CarGoodItem item, boolean deleteMode) {

        if (!deleteMode) {
            Log.e("load: ","false" );
        }
        // Appending "" lets parseInt read the number whatever its declared type; a non-numeric
        // value throws NumberFormatException. A count of 1 gets car_jian and a count above 1 gets
        // car_jian2.
        if (Integer.parseInt(item.number + "")>1){
            minus.setBackgroundResource(R.mipmap.car_jian2);
        }else {
            minus.setBackgroundResource(R.mipmap.car_jian);

        }

        // An inventory above zero shows the normal layout; zero or less shows the out-of-stock
        // layout.
        if (item.inventory > 0) {
            noinv.setVisibility(View.GONE);
            normal.setVisibility(View.VISIBLE);
            price.setText(  MoneyUtils.setMoneyAndSymbol2("¥" + Utils.money2points(item.price+""),0.8f));
            if (TextUtil.isNull(item.attr)) {
                attr.setVisibility(View.GONE);
            } else {
                attr.setVisibility(View.VISIBLE);
                // This assumes the first child of attr is a TextView, or the cast fails.
                TextView attrTxt = (TextView) attr.getChildAt(0);
                attrTxt.setText(item.attr);
            }
            title.setTextColor(context.getResources().getColor(R.color.s20));
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view is toggled first, so isCheck() then returns the new state that
                    // goodSelect receives.
                    check.setCheck(!check.isCheck());
                    adapter.goodSelect(item, check.isCheck());
                }
            });
            // Delete mode shows isDelete and normal mode shows isSelect, so each mode keeps its
            // own selection.
            check.setCheck(deleteMode ? item.isDelete : item.isSelect, false);
        } else {
            noinv.setVisibility(View.VISIBLE);
            // This styles the re-choose button that the listener below opens the attribute request
            // from.
            ChangeUtils.setTextColor(((TextView) noinv.getChildAt(1)));
            ChangeUtils.setstroke(((TextView) noinv.getChildAt(1)),1);
            
            normal.setVisibility(View.GONE);
            if (TextUtil.isNull(item.attr)) {
                tv_hint.setText(R.string.choose_no_attr_again);
            } else {
                tv_hint.setText(R.string.choose_attr_again);
            }
            title.setTextColor(context.getResources().getColor(R.color.s99));
            attr.setVisibility(View.GONE);

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check.setCheck(!check.isCheck());
                    adapter.goodSelect(item, check.isCheck());
                }
            });
            check.setCheck(deleteMode ? item.isDelete : item.isSelect, false);
            ((TextView) noinv.getChildAt(1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        carAdapter.attrNoLoginPost.goods_id = item.goods_id;
                        carAdapter.attrNoLoginPost.execute(item);
                    } else {
                        carAdapter.carGoodAttrPost.goods_id = item.goods_id;
                        carAdapter.carGoodAttrPost.execute(item);
                    }
                }
            });
        }
        GlideLoader.getInstance().get(context, item.thumb_img, image);
        ChangeUtils.setstroke(hdtype, 1);
        ChangeUtils.setTextColor(hdtype);

        ChangeUtils.setTextColor(cd);

        // OR-ing the flag keeps the paint's other flags, and repeating it on later binds changes
        // nothing.
        tv_yuan.getPaint().setFlags(tv_yuan.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间线
        // Only the value "1" shows the original price; any other value hides it.
        if (item.is_promotion.equals("1")) {
            tv_yuan.setVisibility(View.VISIBLE);
            tv_yuan.setText(item.original_price+"");
        } else {
            tv_yuan.setVisibility(View.GONE);
        }

        title.setText(item.title);


        attr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    carAdapter.attrNoLoginPost.goods_id = item.goods_id;
                    carAdapter.attrNoLoginPost.execute(item);
                } else {
                    carAdapter.carGoodAttrPost.goods_id = item.goods_id;
                    carAdapter.carGoodAttrPost.execute(item);
                }
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the displayed text, not from the item. A decrement is
                // sent only when the result stays above zero, so from 1 the result is 0 and
                // nothing is sent.
                int num = Integer.parseInt(number.getText().toString().trim());
                num = num - 1;
                if (num>0){

                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        carAdapter.reduceNoLoginPost.login_cart_id = item.cart_id;
                        carAdapter.reduceNoLoginPost.number = 1;
                        carAdapter.reduceNoLoginPost.execute(context, true, 1, item);
                    } else {
                        // The current token is set on the shared request object before each
                        // logged-in call.
                        carAdapter.reduceNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                        carAdapter.reduceNumberPost.cart_id = item.cart_id;
                        carAdapter.reduceNumberPost.number = 1;
                        carAdapter.reduceNumberPost.execute(context, true, 1, item);
                    }

                }
            }
        });
        number.setText(item.number + "");
        // A tap always sends an increase of 1, with no upper check made here.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {

                    carAdapter.addGoodNumberNoLoginPost.login_cart_id = item.cart_id;
                    carAdapter.addGoodNumberNoLoginPost.number = 1;
                    carAdapter.addGoodNumberNoLoginPost.execute(context, true, 1, item);
                } else {
                    carAdapter.addGoodNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                    carAdapter.addGoodNumberPost.cart_id = item.cart_id;
                    carAdapter.addGoodNumberPost.number = 1;
                    carAdapter.addGoodNumberPost.execute(context, true, 1, item);
                }


            }
        });

        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts with the shown count. On confirm, the entered value is
                // compared with it and only the difference is sent. For example, if 3 is shown,
                // entering 5 adds 2, entering 1 reduces by 2, and entering 3 sends nothing.
                // Non-numeric input throws from parseInt.
                new NumberDialog(context, number.getText().toString().trim()) {
                    @Override
                    public void onAffirm(String string) {
                        int num = Integer.parseInt(number.getText().toString().trim());
                        if (Integer.parseInt(string) > num) {

                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {

                                carAdapter.addGoodNumberNoLoginPost.login_cart_id = item.cart_id;
                                carAdapter.addGoodNumberNoLoginPost.number =  Integer.parseInt(string)-num;
                                carAdapter.addGoodNumberNoLoginPost.execute(context, true,  carAdapter.addGoodNumberNoLoginPost.number, item);
                            } else {
                                carAdapter.addGoodNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                                carAdapter.addGoodNumberPost.cart_id = item.cart_id;
                                carAdapter.addGoodNumberPost.number = Integer.parseInt(string)-num;
                                carAdapter.addGoodNumberPost.execute(context, true, Integer.parseInt(string)-num, item);
                            }

                        } else if (Integer.parseInt(string) < num) {

                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                carAdapter.reduceNoLoginPost.login_cart_id = item.cart_id;
                                carAdapter.reduceNoLoginPost.number = num-Integer.parseInt(string);
                                carAdapter.reduceNoLoginPost.execute(context, true, num-Integer.parseInt(string), item);
                            } else {
                                carAdapter.reduceNumberPost.refreshToken(BaseApplication.BasePreferences.getToken());
                                carAdapter.reduceNumberPost.cart_id = item.cart_id;
                                carAdapter.reduceNumberPost.number = num-Integer.parseInt(string);
                                carAdapter.reduceNumberPost.execute(context, true, num-Integer.parseInt(string), item);
                            }
                        }

                    }
                }.show();
            }
        });


        // A tap on the row opens the goods details only while CarFragment.carFragment.mClickType
        // is 0; any other value ignores the tap.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CarFragment.carFragment.mClickType == 0) {
                    GoodDeatilsActivity.StartActivity(context, item.goods_id);


                }
            }
        });


    }

    /**
     * Layout inflated for each goods row.
     */
    @Override
    public int resourceId() {
        return R.layout.item_car_good;
    }

}
