/*
 * Static helpers that tint text, view backgrounds, shape strokes and images with theme colours
 * stored as strings in BaseApplication.BasePreferences. Each themed helper parses the stored
 * string with Color.parseColor and falls back to a bundled resource colour when the string is
 * empty. Many helpers cast the view's background to GradientDrawable, so they need a shape
 * drawable background and otherwise throw ClassCastException. Other helpers take an explicit
 * colour; some take a resource id and others a packed ARGB value.
 */
package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.shwhisky.BaseApplication;
import com.lc.shwhisky.R;

public class ChangeUtils {
    public static void setTextColor(TextView textView) {

        // An empty preference selects R.color.main_color. A non-empty one is parsed, so "#FF0000"
        // gives red, and a malformed string makes parseColor throw IllegalArgumentException.
        textView.setTextColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * Sets the shape's fill colour and keeps its corners and stroke.
     */
    public static void setViewColor(View view) {
        ((GradientDrawable) view.getBackground()).setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * Here color is a resource id resolved through getResources, unlike setStrokeColor, which
     * takes an ARGB value directly.
     */
    public static void setViewColor(View view, int color) {
        ((GradientDrawable) view.getBackground()).setColor(view.getResources().getColor(color));
    }

    public static void setViewBackground(View view) {
        // setBackgroundColor replaces the whole background with a plain colour, so any shape,
        // corners or stroke are lost.
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    public static void setViewBackgroundGray(View view, int color) {
        view.setBackgroundColor(view.getResources().getColor(color));
    }

    public static void setViewBackgroundS(View view) {
        // Uses the second theme colour, with R.color.f79 as the fallback when it is empty.
        view.setBackgroundColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getSecondColor()) ? view.getResources().getColor(R.color.f79) : Color.parseColor(BaseApplication.BasePreferences.getSecondColor()));
    }

    public static void setStrokeColor(View view, int stroke, int color) {
        ((GradientDrawable) view.getBackground()).setStroke(stroke, color);
    }

    public static void setstroke(TextView textView, int stroke) {
        ((GradientDrawable) textView.getBackground()).setStroke(stroke, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    public static void setstroke(View view, int stroke) {
        ((GradientDrawable) view.getBackground()).setStroke(stroke, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * Draws the stroke in the theme colour and fills the shape with R.color.fe.
     */
    public static void setstrokeAndBackground(TextView textView, int stroke) {
        ((GradientDrawable) textView.getBackground()).setStroke(stroke,  TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? textView.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        ((GradientDrawable) textView.getBackground()).setColor(textView.getResources().getColor(R.color.fe));
    }

    public static void setImageColor(ImageView imageView, int color) {
        // Here color is an ARGB value, not a resource id.
        imageView.setColorFilter(color);
    }

    public static void setImageColor(ImageView imageView) {
            // Reads the image-colour preference, which is separate from the main text colour.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.main_color));
            } else {
                imageView.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
            }
    }

    public static void setImageColor(ImageView imageView, PorterDuff.Mode mode) {

        // With an empty preference the current filter is left untouched; there is no fallback
        // colour as in setImageColor(ImageView).
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            imageView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()), mode));
        }
    }

    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    public static void setImageColorDefeault(ImageView imageView) {
        // A fixed gray, whatever the theme.
        imageView.setColorFilter(Color.parseColor("#666666"));
    }

    public static void setstrokeAndBackground(View view, int stroke) {
        ((GradientDrawable) view.getBackground()).setStroke(stroke, TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        ((GradientDrawable) view.getBackground()).setColor(view.getResources().getColor(R.color.fe));
    }

    public static void setImageColorNull(ImageView imageView) {
        // Passing null removes any colour filter.
        imageView.setColorFilter(null);
    }

    public static String getResString(Context context, int resourceId) {
        return context.getResources().getString(resourceId);
    }

    /**
     * strokeColor and textColor must be parseable colour strings such as "#RRGGBB". Visibility is
     * set first, so a hidden view is still styled.
     */
    public static void setStroke(TextView textView, int strokeWidth, String strokeColor, String textColor, boolean is_visibility) {
        textView.setVisibility(is_visibility?View.VISIBLE:View.GONE);
        ((GradientDrawable) textView.getBackground()).setStroke(strokeWidth, Color.parseColor(strokeColor));
        textView.setTextColor(Color.parseColor(textColor));
    }
}
