// Stands in for the zcx helper library's image loader (com.zcx.helper.glide.GlideLoader), on the served Glide 3.
package com.zcx.helper.glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/** Loads a URL into an ImageView with Glide, showing the placeholder set by init() meanwhile. */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    private int placeholder;
    private int error;

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    /** The placeholder and error images of later loads. */
    public void init(int placeholderRes, int errorRes) {
        this.placeholder = placeholderRes;
        this.error = errorRes;
    }

    public void get(String url, ImageView iv) {
        get(iv.getContext(), url, iv, placeholder);
    }

    public void get(String url, ImageView iv, int placeholderRes) {
        get(iv.getContext(), url, iv, placeholderRes);
    }

    public void get(Object context, String url, ImageView iv) {
        get(context, url, iv, placeholder);
    }

    /** context may be a Context, an Activity or a support Fragment; anything else uses the view's context. */
    public void get(Object context, String url, ImageView iv, int placeholderRes) {
        Context ctx = context instanceof Context ? (Context) context
                : context instanceof Fragment ? ((Fragment) context).getActivity() : null;
        if (ctx == null) {
            ctx = iv.getContext();
        }
        if (ctx instanceof Activity && (((Activity) ctx).isFinishing() || ((Activity) ctx).isDestroyed())) {
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(ctx).load(url);
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (error != 0) {
            request = request.error(error);
        }
        request.into(iv);
    }
}
