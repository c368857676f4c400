/*
 * A bottom-anchored dialog that shows one exchange-details record: price, spending threshold,
 * title, points cost, points balance and up to three pictures. Taps go to abstract hooks. Its
 * binding class only looks up views, so the constructor registers the dialog itself as click
 * listener on seven of them. onClick calls the matching hook, passing the dialog to the exchange
 * hook, and then closes the dialog after any tap.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CouponExchangeNowPost;
import com.lc.shwhisky.utils.ChangeUtils;
import com.zcx.helper.glide.GlideLoader;

/**
 * 积分兑换
 */
public abstract class InteExchangeDialog extends BaseDialog implements View.OnClickListener {


    @BindView(R.id.change_good_dia_delete)
    RelativeLayout changeGoodDiaDelete;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_use_limit)
    TextView tvUseLimit;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv0)
    ImageView iv0;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv)
    TextView tv;

    public InteExchangeDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails info) {
        super(context);
        setContentView(R.layout.dialog_coupon_exchange_bg);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Only an empty list hides the picture row rl. With one or two entries the row stays
        // visible, and the image views without an entry get no load.
        if (info.list.size()==0){
            rl.setVisibility(View.GONE);

        }
        // The actual price is concatenated as it is; a value of 50 shows "¥50".
        tvMoney.setText("¥"+info.actual_price);
        tvUseLimit.setText("满"+info.price+"可用");
        tvText.setText(info.title);
        tvExchange.setText("花"+info.integral+"积分兑换");
        // The member's balance is placed inside the "去领积分" prompt; this view is also the one that
        // triggers onGetInte.
        tv.setText("你的账号还有"+info.member_integral+"个积分,去领积分 >");
        ChangeUtils.setViewColor(tvExchange);

        // Each load has its own try block, so an index missing from a short list skips only that
        // picture.
        try {
            GlideLoader.getInstance().get(context, info.list.get(0), iv0);
        }
        catch (Exception e){

        }
        try {
            GlideLoader.getInstance().get(context, info.list.get(1), iv1);
        }catch (Exception e){

        }
        try {

            GlideLoader.getInstance().get(context, info.list.get(2), iv2);
        }catch (Exception e){

        }
        // Listeners are set here because the binding class wires none. Without these lines no tap
        // would reach onClick.
        changeGoodDiaDelete.setOnClickListener(this);
        iv0.setOnClickListener(this);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        tv.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The delete view has no case, so its tap falls through to the dismiss below.
        switch (v.getId()){
            case R.id.iv0:
                onPic1();
                break;
            case R.id.iv1:
                onPic2();
                break;
            case R.id.iv2:
                onPic3();
                break;
            case R.id.tv_all:
                onLooKAllGood();
                break;
            case R.id.tv_exchange:
                // Passes the dialog itself so the hook can work with the dialog that raised it.
                onDuiHuan(this);
                break;
            case R.id.tv:
                onGetInte();
                break;
        }
        // Runs for every tap, including after the hooks.
        dismiss();
    }


    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    public abstract void onLooKAllGood();

    /**
     * Receives the dialog that raised the exchange tap.
     */
    public abstract void onDuiHuan(InteExchangeDialog dialog);

    public abstract void onGetInte();

}
