/*
 * A transparent loading dialog that does not close when the user touches outside it and shows an
 * animated GIF. The image is loaded each time the dialog starts, not once at construction.
 */
package com.lc.shwhisky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.shwhisky.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {

    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        super.setCanceledOnTouchOutside(false);
        super.setContentView(R.layout.dialog_loading);
        imageView = (ImageView) super.findViewById(R.id.iv);
        // The screen scaling helper gets the decor view after the layout is set, so the helper
        // receives every view of the layout.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart restarts the animation on each show; the RESULT disk strategy caches
        // the decoded result.
        Glide.with(getContext()).load(R.drawable.loading).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }
}
