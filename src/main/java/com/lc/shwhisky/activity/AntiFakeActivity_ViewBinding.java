/*
 * Binds AntiFakeActivity's eight view fields from a root view, routes submit-button clicks to its
 * onClick(View), and clears all of this on unbind. Each lookup throws if the id is absent or the
 * view has the wrong type, so the layout must contain every listed id. Only the submit button gets
 * a listener. It is kept in a field so unbind can detach it, and unbind may run only once.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.ResizableImageView;

public class AntiFakeActivity_ViewBinding implements Unbinder {
    private AntiFakeActivity target;

    private View view2131299600;

    @UiThread
    public AntiFakeActivity_ViewBinding(AntiFakeActivity target) {
        // Searches the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AntiFakeActivity_ViewBinding(final AntiFakeActivity target, View source) {
        this.target = target;

        View view;
        target.image_bg_rl = Utils.findRequiredViewAsType(source, R.id.image_bg_rl, "field 'image_bg_rl'", RelativeLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ResizableImageView.class);
        target.code_ed = Utils.findRequiredViewAsType(source, R.id.code_ed, "field 'code_ed'", EditText.class);
        // Fetched as a plain View first, so the same reference can be cast for the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onClick'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
        view2131299600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes on the clicked view, and onClick chooses its branch by that view's id.
                target.onClick(p0);
            }
        });
        target.tag_bg_img = Utils.findRequiredViewAsType(source, R.id.tag_bg_img, "field 'tag_bg_img'", ImageView.class);
        target.tag_title = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tag_title'", TextView.class);
        target.tag_content = Utils.findRequiredViewAsType(source, R.id.tag_content, "field 'tag_content'", TextView.class);
        // imgScan gets no listener here; AntiFakeActivity sets its click handler itself in
        // onAsyLayoutInit.
        target.imgScan = Utils.findRequiredViewAsType(source, R.id.img_Scan, "field 'imgScan'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AntiFakeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_bg_rl = null;
        target.image = null;
        target.code_ed = null;
        target.submit_btn = null;
        target.tag_bg_img = null;
        target.tag_title = null;
        target.tag_content = null;
        target.imgScan = null;

        // Detaching the listener drops the view's reference to the activity.
        view2131299600.setOnClickListener(null);
        view2131299600 = null;
    }
}
