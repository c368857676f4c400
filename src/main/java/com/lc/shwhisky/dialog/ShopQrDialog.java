/*
 * Small dialog showing a title and a remote QR image. Both values come from the constructor and
 * are applied in onCreate, where the text goes into the title view and the image address is passed
 * to GlideLoader with the dialog's context. The close button dismisses it, and so does a touch
 * outside.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.R;
import com.zcx.helper.glide.GlideLoader;

/**
 * Shows the store's QR code image under the store name.
 */
public class ShopQrDialog extends BaseDialog {

    private String qrUrl;
    private String title;

    public ShopQrDialog(Context context, String qrUrl, String title) {
        super(context);
        this.qrUrl = qrUrl;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_qr);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.shop_qr_title)).setText(title);
        GlideLoader.getInstance().get(getContext(), qrUrl, (ImageView) findViewById(R.id.shop_qr_image));
        findViewById(R.id.shop_qr_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
