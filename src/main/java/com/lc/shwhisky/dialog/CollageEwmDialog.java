/*
 * Shows a QR code: onCreate encodes the url into a 400 by 400 pixel bitmap with QRCodeUtil and
 * sets it on the image view. The close button dismisses the dialog.
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.QRCodeUtil;

/**
 * 拼团二维码: a QR code of the group's share link, to be scanned by a friend.
 */
public class CollageEwmDialog extends BaseDialog {

    private String url;
    private String good_type;

    public CollageEwmDialog(Context context, String url, String good_type) {
        super(context);
        this.url = url;
        this.good_type = good_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collage_ewm);
        setCanceledOnTouchOutside(true);
        // If encoding throws, the error is logged together with the url and good_type, which
        // serves no other purpose here. The dialog still opens, with no image.
        try {
            ((ImageView) findViewById(R.id.collage_ewm_image)).setImageBitmap(QRCodeUtil.Create2DCode(url, 400, 400));
        } catch (Exception e) {
            Log.e("CollageEwmDialog", "qr code of " + url + " (type " + good_type + ")", e);
        }
        findViewById(R.id.collage_ewm_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
