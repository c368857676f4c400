/*
 * A bottom-anchored dialog that shows one exchange-details record: up to three pictures, the
 * price, the spending threshold, the title, the points cost and the member's points balance. Each
 * tap goes to an abstract hook that a subclass supplies. The constructor sets the layout and
 * window, binds the views through ButterKnife, hides unused picture frames, loads the pictures and
 * fills the texts. After that, each of the seven bound views sends its taps to onClick, which
 * calls the matching hook and then closes the dialog.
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
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.CouponExchangeNowPost;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

/**
 * 积分商品
 */
public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 商品的三张图
     */
    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    /**
     * 叉号
     */
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    /**
     * 低价的标价
     */
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    /**
     * 商品的类型
     */
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_price)
    TextView price;
    /**
     * 查看全部
     */
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    /**
     * 花积分兑换
     */
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    /**
     * 你的账号
     */
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;

    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;
    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails info) {
        super(context);
        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // Picture frames without an image are hidden.
        if (info.list.size()<1){
            rl_pic1.setVisibility(View.GONE);
        }
        if (info.list.size()<2){
            rl_pic2.setVisibility(View.GONE);
        }
        // With two entries in info.list, the first two checks pass and only the third frame is
        // hidden.
        if (info.list.size()<3){
            rl_pic3.setVisibility(View.GONE);
        }
        // Each load has its own try block, so an index missing from a short list skips only that
        // picture. The remaining loads and the text setup below still run.
        try {
            GlideLoader.getInstance().get(context, info.list.get(0), mChangeGoodDiaPic1);
        }
        catch (Exception e){

        }
        try {
            GlideLoader.getInstance().get(context, info.list.get(1), mChangeGoodDiaPic2);
        }catch (Exception e){

        }
        try {

            GlideLoader.getInstance().get(context, info.list.get(2), mChangeGoodDiaPic3);
        }catch (Exception e){

        }
        // Only the actual price goes through MoneyUtils.clearD; the threshold on the next line is
        // concatenated as it is.
        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(info.actual_price));
        // A price of 100 gives "满100可用".
        price.setText("满"+info.price+"可用");
        mChangeGoodDiaType.setText(info.title);
        // An integral of 500 gives "花500积分兑换".
        mChangeGoodDiaDuihuan.setText("花"+info.integral+"积分兑换");
        mChangeGoodDiaZjf.setText("你的账号还有"+info.member_integral+"个积分、去领积分>");
        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);

    }

    /**
     * These seven ids are the views whose taps reach this method. The binding class gives each of
     * them a debounced listener that forwards here.
     */
    @OnClick({R.id.change_good_dia_pic1, R.id.change_good_dia_pic2, R.id.change_good_dia_pic3,
            R.id.change_good_dia_lookall, R.id.change_good_dia_duihuan, R.id.change_good_dia_zjf, R.id.change_good_dia_delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_good_dia_delete:
                dismiss();
                break;
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();
                break;
            case R.id.change_good_dia_zjf:
                onGetInte();
                break;
        }
        // This runs after every branch, so any tap closes the dialog once its hook returns. For
        // the delete case, dismiss has already been called once in the branch.
        dismiss();
    }

    /**
     * The three picture hooks match frames pic1 to pic3 in order. Each is called for its own image
     * view, whether or not a picture loaded into it.
     */
    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    /**
     * Called for the "查看全部" view, before the dialog closes.
     */
    public abstract void onLooKAllGood();

    /**
     * Called for the points-exchange view; unlike the same hook in InteExchangeDialog, it receives
     * no dialog argument.
     */
    public abstract void onDuiHuan();

    /**
     * Called for the points-balance line.
     */
    public abstract void onGetInte();
}
