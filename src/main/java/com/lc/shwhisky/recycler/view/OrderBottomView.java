/*
 * Binds one OrderBottomItem into the bottom part of an order row: a note field, the total, an
 * invoice label, and three delivery tabs with a pickup-point panel. load() first picks the
 * selected tab from the item's paytype string ("3", "1" or anything else) and its is_express,
 * is_city and is_shop flags. It then wires click handlers that rewrite paytype and fright on the
 * item and post the shared ConfirmOrderChange through the default EventBus. kdyj(), tcsd() and
 * yyzt() repeat those three tab switches for the item kept by the last load(), and the static
 * orderBottomView makes them reachable. The pickup-point and invoice dialogs write their results
 * back into the same item.
 */
package com.lc.shwhisky.recycler.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.dialog.BillDialog;
import com.lc.shwhisky.dialog.ChooseZtdDialog;
import com.lc.shwhisky.entity.SelfLiftingItem;
import com.lc.shwhisky.eventbus.ConfirmOrderChange;
import com.lc.shwhisky.eventbus.Invoice;
import com.lc.shwhisky.recycler.item.OrderBottomItem;
import com.lc.shwhisky.recycler.item.OrderShopItem;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.adapter.AppCarAdapter;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.CarGoodViewHolder;
import com.zcx.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Holder whose views are redrawn by every load(). The user's choices (message, paytype, fright,
 * take_id, invoice) live on the bound item, not in the views.
 */
public class OrderBottomView extends CarGoodViewHolder<OrderBottomItem> {
    /**
     * Order note; the watcher added in load() copies its text into the item's message on every
     * edit.
     */
    @BindView(R.id.car_order_bottom_message)
    EditText message;
    @BindView(R.id.car_order_bottom_count)
    TextView count;
    @BindView(R.id.car_order_bottom_money)
    TextView total;
    @BindView(R.id.distri_kdyj)
    TextView mDistriKdyj;
    @BindView(R.id.distri_tcsd)
    TextView mDistriTcsd;
    @BindView(R.id.distri_yyzt)
    TextView mDistriYyzt;
    @BindView(R.id.distri_yf)
    TextView mDistriYf;
    @BindView(R.id.distri_yyzt_ztd)
    LinearLayout ztd;
    /**
     * load() sets this container to GONE whatever the three delivery flags are.
     */
    @BindView(R.id.order_bottom_distri)
    View distri;
    @BindView(R.id.confirm_distribution_change)
    TextView mConfirmDistributionChange;
    @BindView(R.id.car_order_bottom_invoice)
    RelativeLayout mRlinvoice;
    @BindView(R.id.tv_zitidian)
    TextView tvZitidian;//自提点名称
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;//自提点地址
    @BindView(R.id.tv_right_piao)
    TextView tvRightpiao;//发票
    @BindView(R.id.distri_yyzt_zttime)
    LinearLayout zttime;//自提点时间
    /**
     * Keeps the watcher attached by the latest load() so the next load() can detach it. Without
     * that, watchers from earlier items would pile up on the same EditText and keep writing into
     * those items.
     */
    private TextWatcher textWatcher;
    /**
     * Set to the most recently loaded holder, giving static access to kdyj(), tcsd() and yyzt(),
     * which act on that holder's bottomItem.
     */
    public static OrderBottomView orderBottomView;
    /**
     * Item from the latest load(); it stays null until then, which is why the three switch methods
     * check it.
     */
    public OrderBottomItem bottomItem;
    /**
     * Created during the first load() only, so its type and invoice come from the first item bound
     * to this holder.
     */
    BillDialog dialog;
    @BindView(R.id.tv_pstitle)
    TextView mTvpsTitle;

    /**
     * One event object reused for every post; its orderBottomItem is overwritten just before each
     * post.
     */
    private ConfirmOrderChange confirmOrderChange = new ConfirmOrderChange();

    public OrderBottomView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }


    // 我要自提

    public ChooseZtdDialog chooseZtdDialog;

    /**
     * Hides mDistriYf, zttime and ztd up front, so they reappear only when the current item calls
     * for them. It then applies the item in a fixed order: tabs by paytype, click listeners, the
     * forced switch for shop payType "2", the note text, the total and the invoice label.
     */
    @Override
    public void load(final Context context, AppCarAdapter adapter, final OrderBottomItem orderBottomItem, boolean showBottomMarain) {
        orderBottomView = this;
        bottomItem = orderBottomItem;
        mDistriYf.setVisibility(View.GONE);
        zttime.setVisibility(View.GONE);
        ztd.setVisibility(View.GONE);
        mTvpsTitle.setTextSize(12);

        if (null != textWatcher) {
            message.removeTextChangedListener(textWatcher);
        }
        // Each edit stores the full current text, not just the changed range, so
        // orderBottomItem.message keeps matching the field.
        message.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                orderBottomItem.message = message.getText().toString();
            }
        });
        Log.e("xxxx: ", "orderBottomItem.is_shop" + orderBottomItem.is_shop);
        Log.e("xxxx: ", "orderBottomItem.is_city" + orderBottomItem.is_city);
        Log.e("xxxx: ", "orderBottomItem.is_express" + orderBottomItem.is_express);
        Log.e("xxxx: ", "orderBottomItem.paytype" + orderBottomItem.paytype);
        // paytype "3" makes mDistriKdyj the selected tab, and fright takes express_freight_price.
        // That string must be numeric or Float.valueOf throws NumberFormatException; for example
        // "12.5" gives 12.5f.
        if (orderBottomItem.paytype.equals("3")) {
            mDistriKdyj.setVisibility(View.VISIBLE);
            mDistriYf.setVisibility(View.GONE);
            orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
            // mDistriYf stays hidden but still gets the freight text; for example "12.5" produces
            // 运费¥12.5元.
            mDistriYf.setText("运费¥" + Float.valueOf(orderBottomItem.express_freight_price) + "元");

            setTab(mDistriKdyj, true);
            if (orderBottomItem.is_city) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
            } else {
                mDistriTcsd.setVisibility(View.GONE);
            }
            // The first entry of list is the default pickup point: its id becomes take_id, and its
            // name and address fill the panel, with the address parts joined without separators.
            // The size check keeps get(0) from throwing on an empty list.
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {

                setTab(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                tvZitidian.setText("自提点: " + orderBottomItem.list.get(0).anme);
                tvDizhi.setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
                mTvpsTitle.setTextSize(12);
            }

        } else if (orderBottomItem.paytype.equals("1")) {

            // paytype "1" makes mDistriTcsd the selected tab; mDistriKdyj is shown, unselected,
            // only when is_express is true.
            setTab(mDistriTcsd, true);
            mDistriTcsd.setVisibility(View.VISIBLE);

            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
                mDistriYf.setText("运费¥" + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj, false);
            }

            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {
                setTab(mDistriYyzt, false);
                mDistriYyzt.setVisibility(View.VISIBLE);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                tvZitidian.setText("自提点: " + orderBottomItem.list.get(0).anme);
                tvDizhi.setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);

            } else {
                mDistriYyzt.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
                mTvpsTitle.setTextSize(12);
            }


        } else {
            // 全隐藏
            mDistriTcsd.setVisibility(View.GONE);
            mDistriKdyj.setVisibility(View.GONE);
            mDistriYf.setVisibility(View.GONE);

            // Under any other paytype, such as "2", mDistriYyzt becomes the selected tab and the
            // pickup panel opens with the 14-size title. That happens only when is_shop is true
            // and list has an entry; otherwise no tab is selected in this branch.
            if (orderBottomItem.is_shop && orderBottomItem.list.size() > 0) {

                setTab(mDistriYyzt, true);
                mDistriYyzt.setVisibility(View.VISIBLE);
                ztd.setVisibility(View.VISIBLE);
                mTvpsTitle.setTextSize(14);
                orderBottomItem.take_id = orderBottomItem.list.get(0).id;
                tvZitidian.setText("自提点: " + orderBottomItem.list.get(0).anme);
                tvDizhi.setText(orderBottomItem.list.get(0).province + orderBottomItem.list.get(0).city + orderBottomItem.list.get(0).area + orderBottomItem.list.get(0).address);
            }


            // The two delivery tabs come back, unselected, only when their flags allow. For
            // example, is_express true with is_city false shows mDistriKdyj and keeps mDistriTcsd
            // hidden.
            if (orderBottomItem.is_express) {
                mDistriKdyj.setVisibility(View.VISIBLE);
                mDistriYf.setVisibility(View.GONE);
                orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
                mDistriYf.setText("运费¥" + Float.valueOf(orderBottomItem.express_freight_price) + "元");
                setTab(mDistriKdyj, false);
            } else {
                mDistriKdyj.setVisibility(View.GONE);
                mDistriYf.setVisibility(View.GONE);
            }
            if (orderBottomItem.is_city) {
                setTab(mDistriTcsd, false);
                mDistriTcsd.setVisibility(View.VISIBLE);
            } else {
                mDistriTcsd.setVisibility(View.GONE);
            }


        }

        // Both branches hide distri, so the flags do not change its visibility.
        if (!orderBottomItem.is_shop && !orderBottomItem.is_city && !orderBottomItem.is_express) {
            distri.setVisibility(View.GONE);
        } else {
            distri.setVisibility(View.GONE);

        }

        // The switch acts only when paytype is not already "3", so repeated taps post no extra
        // events. mDistriYyzt is reset to unselected unless the shop's payType is "2"; in that
        // case load() paints it gray, and setTab would overwrite that.
        mDistriKdyj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!orderBottomItem.paytype.equals("3")) {
                    orderBottomItem.paytype = "3";
                    setTab(mDistriKdyj, true);
                    setTab(mDistriTcsd, false);
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
                        setTab(mDistriYyzt, false);
                    }
                    mDistriYf.setVisibility(View.GONE);
                    ztd.setVisibility(View.GONE);
                    mTvpsTitle.setTextSize(12);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.express_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }
        });

        // 同城配送
        mDistriTcsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the tab above, but for paytype "1" and city_freight_price; for
                // example, "8" sets fright to 8.0f before the event is posted.
                if (!orderBottomItem.paytype.equals("1")) {
                    orderBottomItem.paytype = "1";
                    setTab(mDistriKdyj, false);
                    setTab(mDistriTcsd, true);
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
                        setTab(mDistriYyzt, false);
                    }
                    ztd.setVisibility(View.GONE);
                    mTvpsTitle.setTextSize(12);
                    mDistriYf.setVisibility(View.GONE);
                    orderBottomItem.fright = Float.valueOf(orderBottomItem.city_freight_price);
                    confirmOrderChange.orderBottomItem = orderBottomItem;
                    EventBus.getDefault().post(confirmOrderChange);
                }
            }
        });

        // 营业厅自提
        if (((OrderShopItem) orderBottomItem.shopItem).payType.equals("2")) {
            // For shop payType "2", mDistriYyzt and mDistriKdyj are painted gray and lose their
            // listeners, leaving mDistriTcsd as the only choice.
            mDistriYyzt.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriYyzt.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriYyzt.setOnClickListener(null);

            mDistriKdyj.setTextColor(context.getResources().getColor(R.color.s20));
            mDistriKdyj.setBackgroundResource(R.drawable.shape_gray_solid_corners3);
            mDistriKdyj.setOnClickListener(null);

            setTab(mDistriTcsd, true);
            // performClick() runs the mDistriTcsd listener set above, so that listener must be
            // attached before this line. When paytype is already "1", the click changes nothing
            // and posts nothing.
            mDistriTcsd.performClick();

        } else {
            // Choosing pickup sets paytype "2", fright 0 and the shop's payType to "1". It also
            // opens the pickup panel with the larger title and posts the change.
            mDistriYyzt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!((OrderShopItem) orderBottomItem.shopItem).payType.equals("2") && !orderBottomItem.paytype.equals("2")) {
                        ((OrderShopItem) orderBottomItem.shopItem).payType = "1";
                        orderBottomItem.paytype = "2";
                        setTab(mDistriKdyj, false);
                        setTab(mDistriTcsd, false);
                        setTab(mDistriYyzt, true);
                        mDistriYf.setVisibility(View.GONE);
                        ztd.setVisibility(View.VISIBLE);
                        mTvpsTitle.setTextSize(14);

                        orderBottomItem.fright = 0;
                        confirmOrderChange.orderBottomItem = orderBottomItem;
                        EventBus.getDefault().post(confirmOrderChange);
                    }
                }
            });

        }

        // 我要自提
        mConfirmDistributionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(context, orderBottomItem.store_id, orderBottomItem) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            // A null result leaves the shown pickup point and take_id as they
                            // were.
                            if (null != selfLiftingItem) {
                                /**
                                 * 刷新逻辑
                                 */
                                tvZitidian.setText("自提点: " + selfLiftingItem.anme);
                                tvDizhi.setText(selfLiftingItem.province + selfLiftingItem.city + selfLiftingItem.area + selfLiftingItem.address);
                                orderBottomItem.take_id = selfLiftingItem.id;
                            }

                        }
                    };
                }

                chooseZtdDialog.show();
            }
        });

        // Setting the text after the watcher is attached fires it once, which writes the same
        // value back into the item.
        message.setText(orderBottomItem.message);
        // A total of zero or below is displayed as 0.1; for example, total 0 or -3 shows ¥
        // followed by formatPrice(0.1). The item's total itself is left unchanged.
        double shownTotal = orderBottomItem.total;
        if (shownTotal <= 0) {
            shownTotal = 0.1;
        }
        total.setText("¥" + UtilFormat.getInstance().formatPrice(shownTotal));
        Log.e("load: ", "支付方式改变了" + ((OrderShopItem) orderBottomItem.shopItem).payType);

        ChangeUtils.setTextColor(total);

        setInv(orderBottomItem.invoice);
        // is_added_value_tax "0" gives dialog type 0 and any other value gives 1; a null field
        // would make equals throw.
        int type = orderBottomItem.is_added_value_tax.equals("0") ? 0 : 1;
        if (null == dialog) {
            dialog = new BillDialog(context, type, orderBottomItem.invoice);
        }
        mRlinvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss listener is set again on each tap and relabels from
                // orderBottomItem.invoice, so the label follows whatever the dialog left in that
                // invoice.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        setInv(orderBottomItem.invoice);
                    }
                });

                dialog.show();
            }
        });
    }

    /**
     * Performs the same switch as the mDistriKdyj click handler, but on bottomItem. It does
     * nothing before the first load() or when paytype is already "3".
     */
    public void kdyj() {

        if (null != bottomItem) {
            if (!bottomItem.paytype.equals("3")) {
                bottomItem.paytype = "3";
                setTab(mDistriKdyj, true);
                setTab(mDistriTcsd, false);
                if (!((OrderShopItem) bottomItem.shopItem).payType.equals("2")) {
                    setTab(mDistriYyzt, false);
                }
                mDistriYf.setVisibility(View.GONE);
                ztd.setVisibility(View.GONE);
                mTvpsTitle.setTextSize(12);
                bottomItem.fright = Float.valueOf(bottomItem.express_freight_price);
                confirmOrderChange.orderBottomItem = bottomItem;
                EventBus.getDefault().post(confirmOrderChange);
            }
        }

    }

    /**
     * Counterpart of the mDistriTcsd handler for bottomItem: sets paytype "1" and fright from
     * city_freight_price, then posts the shared event.
     */
    public void tcsd() {
        if (null != bottomItem) {
            if (!bottomItem.paytype.equals("1")) {
                bottomItem.paytype = "1";
                setTab(mDistriKdyj, false);
                setTab(mDistriTcsd, true);
                if (!((OrderShopItem) bottomItem.shopItem).payType.equals("2")) {
                    setTab(mDistriYyzt, false);
                }
                ztd.setVisibility(View.GONE);
                mTvpsTitle.setTextSize(12);
                mDistriYf.setVisibility(View.GONE);
                bottomItem.fright = Float.valueOf(bottomItem.city_freight_price);
                confirmOrderChange.orderBottomItem = bottomItem;
                EventBus.getDefault().post(confirmOrderChange);
            }
        }
    }

    /**
     * Counterpart of the mDistriYyzt handler for bottomItem. It does nothing when the shop's
     * payType is "2", where that tab is grayed out, or when paytype is already "2".
     */
    public void yyzt() {

        if (null != bottomItem) {
            if (!((OrderShopItem) bottomItem.shopItem).payType.equals("2") && !bottomItem.paytype.equals("2")) {
                ((OrderShopItem) bottomItem.shopItem).payType = "1";
                bottomItem.paytype = "2";
                setTab(mDistriKdyj, false);
                setTab(mDistriTcsd, false);
                setTab(mDistriYyzt, true);
                mDistriYf.setVisibility(View.GONE);
                ztd.setVisibility(View.VISIBLE);
                mTvpsTitle.setTextSize(14);

                bottomItem.fright = 0;
                confirmOrderChange.orderBottomItem = bottomItem;
                EventBus.getDefault().post(confirmOrderChange);
            }
        }
    }


    /**
     * Chooses the invoice label. Not chosen gives 开具发票. Type "0" with rise_type "1" gives
     * 个人(普通发票). Type "0" with any other rise_type gives rise_name plus (普通发票); for example, "ABC"
     * shows ABC(普通发票). Any other type gives rise_name plus (增值税专用发票).
     */
    private void setInv(Invoice invoice) {
        if (invoice.isChoose) {
            if (invoice.choose_invoice_type.equals("0")) {
                if (invoice.rise_type.equals("1")) {
                    tvRightpiao.setText("个人(普通发票)");
                } else {
                    tvRightpiao.setText(invoice.rise_name + "(普通发票)");
                }
            } else {
                tvRightpiao.setText(invoice.rise_name + "(增值税专用发票)");
            }
        } else {
            tvRightpiao.setText("开具发票");
        }
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom;
    }

    @Override
    public boolean reuse() {
        return false;
    }

    /**
     * Selected means white text on solid #2BB172; unselected means #2BB172 text on the
     * bg_yellow_boder drawable.
     */
    private void setTab(TextView v, boolean tab) {

        if (tab) {
            v.setTextColor(Color.parseColor("#ffffff"));
            v.setBackgroundColor(Color.parseColor("#2BB172"));
        } else {
            v.setTextColor(Color.parseColor("#2BB172"));
            v.setBackgroundResource(R.drawable.bg_yellow_boder);
        }

    }
}
