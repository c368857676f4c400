/*
 * Builds a share poster for a product from an image URL, a title, a price and a link rendered as a
 * QR code, and on a tap saves the dialog's on-screen contents as a JPEG in a public pictures
 * folder. The constructor inflates the layout, binds the views, turns on the decor view's drawing
 * cache, and fills in the image, title, price and QR code. Tapping the background runs
 * saveMyBitmap(), dismisses the dialog, and shows a follow-up dialog whose completion calls the
 * subclass's coShare().
 */
package com.lc.shwhisky.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.MoneyUtils;
import com.lc.shwhisky.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {

    public String goodPrice;
    public String goodImage;
    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;
    /**
     * Context passed to the constructor, used for image loading, the toast and the media scan.
     */
    public Context mContext;


    public GoodSharePosterDialog(Context context, String imageUrl, String title, String price, String contentUrl) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        // Binding must follow setContentView so the ids are present in the window.
        ButterKnife.bind(this);
        // The drawing cache enabled here is what saveMyBitmap() later reads as the bitmap to
        // write.
        getWindow().getDecorView().setDrawingCacheEnabled(true);

        //这段代码的意思为得到当前的页面的截图
        getWindow().getDecorView().buildDrawingCache();
        mContext = context;
        GlideLoader.getInstance().get(mContext, imageUrl, mGoodShareImage);
        mGoodShareTitle.setText(title);
        // The price is prefixed with the yuan sign before formatting, e.g. "59" becomes "¥59" and
        // is then passed to MoneyUtils with 0.7f.
        String moneyAndSymbol = MoneyUtils.setMoneyAndSymbol("¥" + price, 0.7f);
        mGoodSharePrice.setText(moneyAndSymbol);
        // If QR generation fails, the error is only logged and the dialog still shows, with an
        // empty QR view; width and height both come from scaling 210 through the screen helper.
        try {
            Bitmap bitmap = QRCodeUtil.Create2DCode(contentUrl, ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
        // Saving runs before dismiss() so the drawing cache is read while this dialog's window is
        // still showing.
        saveMyBitmap();
        dismiss();
        // The follow-up dialog calls back complete(), which forwards to coShare() on this poster
        // so the subclass acts after the save.
        new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                GoodSharePosterDialog.this.coShare();
            }
        }.show();
    }

    public abstract void coShare();

    public void saveMyBitmap() {
        // The target folder is "ishop" under the public Pictures directory, created together with
        // any missing parents on first use.
        File f = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "ishop");
        if (!f.exists()) {
            f.mkdirs();
        }
        // The file is named by the current time in milliseconds, e.g. 1234567890123.jpg, so saves
        // made in different milliseconds do not overwrite each other.
        String fileNameAdd = System.currentTimeMillis() + ".jpg";

        File file = new File(f, fileNameAdd);
        FileOutputStream fOut = null;
        // If the file cannot be opened, the error is logged and nothing else happens: no image,
        // toast or media scan.
        try {
            fOut = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
//这个意思为获取当前屏幕 组成的Bitmap bitmapg格式数据
        Bitmap bitmap = getWindow().getDecorView().getDrawingCache();
//然后我们根据Bitmap 使用.compress 函数进行压缩 压缩成jpeg 质量是100 输出流是 fOutputStream 也就是s输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        // Flush and close errors are caught separately, so a flush error does not skip close().
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The toast shows only the file name, not the folder.
        Toast.makeText(mContext, "图片保存到了" + fileNameAdd, Toast.LENGTH_LONG).show();
        //通知系统扫描该文件
        MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
        //把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), fileNameAdd, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //发送广播通知更新数据库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath())));
        // The saved file is announced three ways: a MediaScannerConnection scan, an insertion
        // through MediaStore, and the scan-file broadcast sent here.
        getContext().sendBroadcast(intent);
    }
}
