/*
 * Builds a product poster in a dialog anchored to the bottom of the screen. It fills in the title,
 * price and images, then applies a background, badge and sales line chosen by the product type.
 * One second later it snapshots the poster layout into the preview image. Tapping save renders the
 * poster to a JPEG in the public Pictures folder, under the "ishop" subfolder, and registers the
 * file with the media system. Every clickable view dismisses the dialog. The bitmap kept from a
 * save is recycled when the dialog is detached from its window. The public intent carries the same
 * poster data for PosterActivity.
 */
package com.lc.shwhisky.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.shwhisky.R;
import com.lc.shwhisky.activity.PosterActivity;
import com.lc.shwhisky.utils.ChangeUtils;
import com.lc.shwhisky.utils.MoneyUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureDialog extends BaseDialog {

    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.save_pic_save)
    TextView mSavePicSave;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    /**
     * Set only by viewSaveToImage and freed in onDetachedFromWindow.
     */
    private Bitmap cachebmp;
    /**
     * These field initializers run after super(context) returns but before the constructor body,
     * so getContext is already usable. width and height are the full screen size in pixels, and
     * both the preview and the saved image lay the poster out at exactly that size.
     */
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    int width = dm.widthPixels;
    int height = dm.heightPixels;
    public Intent intent;

    /**
     * good_type selects the style and is one of "0" to "3"; any other value keeps the layout
     * defaults. message is a count, except for type "2", where it must hold a count and a group
     * size joined by "-". For example, "12-3" gives a sales line of 12 and a badge of 3, and a
     * value without "-" throws ArrayIndexOutOfBoundsException.
     */
    public SavePictureDialog(Context context, String file, String title, String img, String good_type, String reward_bonus, String message, String code) {
        super(context);
        setContentView(R.layout.dialog_save_picture);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        GlideLoader.getInstance().get(getContext(), img, mPosterGoodImage);
        Log.e("SavePictureDialog: 1", img);

        ChangeUtils.setViewBackground(mSavePicSave);
        GlideLoader.getInstance().get(context, code, mPosterGoodQr);
        Log.e("SavePictureDialog: 2", code);
        mPosterGoodTitle.setText(title);
        // The price text is the ¥ sign followed by reward_bonus, passed to MoneyUtils together
        // with a 0.75f factor.
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + reward_bonus, 0.75f));
        switch (good_type) {
            case "0":// 正常无活动
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
            case "1"://限时抢
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + message + "件");
                break;
            case "2"://拼团
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                // The group badge's first child must be a TextView, or this cast throws
                // ClassCastException.
                TextView ptss = (TextView) mPosterGoodGroup.getChildAt(0);
                ptss.setText(message.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼" + message.split("-")[0] + "件");
                break;
            case "3"://砍价
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
        }
        // The bottom strip is hidden for every type after its image is set, so it appears in
        // neither the preview nor the saved file.
        mPosterGoodBottomtype.setVisibility(View.GONE);
        // The snapshot runs 1000 ms later on the looper of the thread that built the dialog.
        // Images that Glide delivers after that moment are missing from the preview.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // getViewBitmap re-lays mPosterBg out at screen size, and the layout keeps that
                // size until the next layout pass.
                bip.setImageBitmap(getViewBitmap(mPosterBg, width, height));
            }
        }, 1000);
        intent = new Intent(getContext(), PosterActivity.class).putExtra("file", file)
                .putExtra("name", title)
                .putExtra("imagePath", img)
                .putExtra("good_type", good_type)
                .putExtra("price", reward_bonus)
                .putExtra("message", message);

    }

    @OnClick({R.id.save_pic_save, R.id.save_pic_bip, R.id.save_pic_dismiss})
    public void onClick(View view) {
        // The dismiss and preview cases add nothing. Save runs synchronously, and the dialog
        // closes only after the file has been written.
        switch (view.getId()) {
            case R.id.save_pic_dismiss:
                break;
            case R.id.save_pic_save:
                viewSaveToImage(mPosterBg);
                break;
            case R.id.save_pic_bip:
                break;
        }
        dismiss();
    }

    /**
     * Asks the top activity for read and write storage access, using request code 200. Below API
     * 23 nothing is requested, because those permissions are granted at install.
     */
    private void MyPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(ActivityStack.getTopActivity(), mPermissionList, 200);
        }
    }

    /**
     * Forces the view to the given exact size, builds its drawing cache and returns a copy of it.
     * Cache, alpha and background settings are changed for the capture and restored afterwards. It
     * returns null when the cache cannot be built, and in that case those settings are left as
     * they were changed.
     */
    public Bitmap getViewBitmap(View p_oView,
                                int p_iWidth,
                                int p_iHeight) {
        Bitmap oBitmap = null;
        if (p_oView != null) {
            p_oView.clearFocus();
            p_oView.setPressed(false);
            boolean iWillNotCacheDrawing = p_oView.willNotCacheDrawing();
            p_oView.setWillNotCacheDrawing(false);
            int iColor = p_oView.getDrawingCacheBackgroundColor();
            p_oView.setDrawingCacheBackgroundColor(0);
            float fAlpha = p_oView.getAlpha();
            p_oView.setAlpha(1.0f);

            // A cache drawn with a non-zero background colour is discarded so that the rebuilt
            // cache uses the transparent background set above.
            if (iColor != 0) {
                p_oView.destroyDrawingCache();
            }
            // With EXACTLY specs the view is measured to the full size it is given, for example
            // 1080 by 1920 on such a screen, whatever size it has inside the dialog.
            int iWidthSpec = View.MeasureSpec.makeMeasureSpec(p_iWidth,
                    View.MeasureSpec.EXACTLY);
            int iHeightSpec = View.MeasureSpec.makeMeasureSpec(p_iHeight,
                    View.MeasureSpec.EXACTLY);
            p_oView.measure(iWidthSpec, iHeightSpec);
            p_oView.layout(0,
                    0,
                    p_iWidth,
                    p_iHeight);
            p_oView.buildDrawingCache();

            Bitmap oCacheBitmap = p_oView.getDrawingCache();
            if (oCacheBitmap == null) {
                Log.e("view.ProcessImageToBlur", "failed getViewBitmap("
                                + p_oView + ")",
                        new RuntimeException());
                return null;
            }
            // A copy is taken because destroyDrawingCache below releases the cache bitmap that
            // getDrawingCache returned.
            oBitmap = Bitmap.createBitmap(oCacheBitmap);

            // 恢复View的状态
            p_oView.setAlpha(fAlpha);
            p_oView.destroyDrawingCache();
            p_oView.setWillNotCacheDrawing(iWillNotCacheDrawing);
            p_oView.setDrawingCacheBackgroundColor(iColor);
        }
        Log.e("getViewBitmap: ", oBitmap.toString());
        return oBitmap;
    }

    /**
     * 把View保存成图片
     *
     * @param view 要保存的View控件
     */
    private void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        // 高质量绘图缓存
        view.setDrawingCacheQuality(1024 * 1024);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        // 从缓存中获取当前屏幕的图片
        cachebmp = getViewBitmap(view, width, height);
        // The target folder is created on demand. If mkdirs fails, the stream open below fails and
        // the method returns early.
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File lastDir = new File(appDir, "ishop");

        if (!lastDir.exists()) {
            lastDir.mkdirs();
        }
        // Naming by millisecond timestamp gives each save a new file instead of overwriting an
        // earlier one.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(lastDir, fileName);
        FileOutputStream fos = null;
        // If the file cannot be opened, the method returns with no toast and without registering
        // anything with the media system.
        try {
            fos = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //100表示不压缩保存
        cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The toast shows only the file name, not the folder it was written to.
        Toast.makeText(getContext(), "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        // The file is registered through three separate calls: a media scan, a MediaStore image
        // insert and a scan broadcast.
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, null, null);
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // cachebmp is non-null only after a save. Nulling it after recycle means no later use can
        // reach the recycled bitmap.
        if (null != cachebmp) {
            //回收并且置为null
            cachebmp.recycle();
            cachebmp = null;
        }
    }
}
