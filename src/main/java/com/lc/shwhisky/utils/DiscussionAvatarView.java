package com.lc.shwhisky.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lc.shwhisky.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * A row of round avatars that overlap by a third, as "people taking part" beside a sale. At most
 * MAX_AVATARS are shown, in list order.
 */
public class DiscussionAvatarView extends LinearLayout {

    private static final int MAX_AVATARS = 5;
    private static final int AVATAR_DP = 24;

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Replaces the avatars with the images at the given URLs.
     */
    public void initDatas(List<String> avatars) {
        removeAllViews();
        int size = DPUtils.dip2px(getContext(), AVATAR_DP);
        for (int i = 0; i < avatars.size() && i < MAX_AVATARS; i++) {
            RoundedImageView avatar = new RoundedImageView(getContext());
            avatar.setOval(true);
            avatar.setBorderColor(Color.WHITE);
            avatar.setBorderWidth((float) DPUtils.dip2px(getContext(), 1));
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = i == 0 ? 0 : -size / 3;
            addView(avatar, params);
            Glide.with(getContext()).load(avatars.get(i)).placeholder(R.color.f7).error(R.color.f7).into(avatar);
        }
    }
}
