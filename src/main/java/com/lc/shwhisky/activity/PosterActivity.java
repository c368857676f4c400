/*
 * Builds a share poster for one goods item from intent extras: picture, name, price, a sales line
 * for the poster type and a QR code of the "file" link. Everything is filled in onCreate.
 * salesText chooses the wording from "good_type" and "message". Saving draws the poster root view
 * into a bitmap, writes it as a PNG under Pictures/ishop and asks the media scanner to index it.
 */
package com.lc.shwhisky.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The goods share poster: picture, name, price, sales line and a QR code of the share link
 * ("file"); "保存图片" saves the poster to Pictures/ishop. Extras as SavePictureDialog builds them.
 */
public class PosterActivity extends BaseActivity {

    /**
     * The poster root; save draws it, so its size at that moment sets the saved image's size.
     */
    private View posterBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_page);
        setTitleName("分享海报");
        posterBg = findViewById(R.id.poster_page_bg);
        String message = getIntent().getStringExtra("message");
        String goodType = getIntent().getStringExtra("good_type");
        String price = getIntent().getStringExtra("price");
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("imagePath"), (ImageView) findViewById(R.id.poster_page_image));
        ((TextView) findViewById(R.id.poster_page_title)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.poster_page_price)).setText(MoneyUtils.setMoneyAndSymbol2("¥" + (price == null ? "" : price), 0.75f));
        ((TextView) findViewById(R.id.poster_page_sales)).setText(salesText(goodType, message == null ? "" : message));
        String link = getIntent().getStringExtra("file");
        // A missing or empty link leaves out the QR code; an encoding error is only logged, and
        // the image keeps its layout default.
        if (link != null && !link.isEmpty()) {
            try {
                ((ImageView) findViewById(R.id.poster_page_qr)).setImageBitmap(QRCodeUtil.Create2DCode(link, 300, 300));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        findViewById(R.id.poster_page_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * The sales line of each poster style, as in SavePictureDialog: "2" (group) reads "sold-size".
     */
    private String salesText(String goodType, String message) {
        // "1" gives "已抢N件", "2" gives the group wording and any other type, null included, gives
        // "已售N件".
        if ("1".equals(goodType)) {
            return "已抢" + message + "件";
        }
        if ("2".equals(goodType)) {
            String[] parts = message.split("-");
            // For "2", "10-3" becomes "3人拼  已拼10件"; a message without "-", such as "10", becomes
            // "已拼10件".
            return parts.length > 1 ? parts[1] + "人拼  已拼" + parts[0] + "件" : "已拼" + message + "件";
        }
        return "已售" + message + "件";
    }

    private void save() {
        // Each side is at least 1 because createBitmap rejects a zero width or height, which a
        // view that has not been laid out yet reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, posterBg.getWidth()), Math.max(1, posterBg.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes down first so that transparent parts of the view come out white in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        posterBg.draw(canvas);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "ishop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each save its own file name.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(dir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            // The scan makes the new file show up in gallery apps.
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
            ToastUtils.showShort("图片保存到了" + fileName);
        } catch (Exception e) {
            ToastUtils.showShort("保存失败");
        }
    }
}
