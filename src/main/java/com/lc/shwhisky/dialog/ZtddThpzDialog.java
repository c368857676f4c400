/*
 * Pickup voucher. The constructor stores the code and order details, and onCreate binds the views
 * with ButterKnife and writes the labelled text. It then renders the same code twice: as a QR
 * image through QRCodeUtil, and as a Code 128 bar code drawn pixel by pixel from a ZXing
 * BitMatrix.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.QRCodeUtil;

/**
 * 自提订单提货凭证: the pickup code as text, bar code and QR code, with the pickup point, time,
 * goods and amount. Shown at the counter; the close button dismisses it.
 */
public class ZtddThpzDialog extends BaseDialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    private final String code;
    private final String address;
    private final String time;
    private final String good;
    private final String money;

    public ZtddThpzDialog(Context context, String code, String address, String time, String good, String money) {
        super(context);
        this.code = code;
        this.address = address;
        this.time = time;
        this.good = good;
        this.money = money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ztdd_thpz);
        ButterKnife.bind(this);
        thm.setText("提货码：" + code);
        mZtddDiaAddress.setText("自提点：" + address);
        mZtddDiaTime.setText("提货时间：" + time);
        mZtddDiaGood.setText("商品：" + good);
        mZtddDiaMoney.setText("金额：¥" + money);
        // One try covers both images: if the QR code throws, the bar code is not attempted. A
        // failure is only logged and leaves the remaining image empty.
        try {
            qrcode.setImageBitmap(QRCodeUtil.Create2DCode(code, 400, 400));
            // Code 128 accepts only a limited character set, and an unencodable or empty code
            // throws here. The requested 600 width is a minimum, so the matrix can come back
            // wider.
            BitMatrix m = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 600, 150);
            // The bitmap is sized from the matrix rather than the requested 600 by 150, which
            // keeps every pixel write in bounds.
            Bitmap bar = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    // A set module becomes black and a clear one white; at the requested size this
                    // is 90,000 setPixel calls.
                    bar.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            hcode.setImageBitmap(bar);
        } catch (Exception e) {
            Log.e("ZtddThpzDialog", "pickup code " + code, e);
        }
    }

    /**
     * The address, time, goods and money views are registered too, but tapping them does nothing.
     */
    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        if (view.getId() == R.id.good_attribut_close) {
            dismiss();
        }
    }
}
