/*
 * Binds AntiFakeResultActivity's eleven view fields from a root view and clears them on unbind. No
 * listeners are attached, so unbind only nulls fields. Each lookup checks both that the view is
 * present and that it has the right type, and throws with the quoted field name in the message if
 * either check fails. The result layout must therefore define every listed id with a matching view
 * class.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.view.ResizableImageView;

public class AntiFakeResultActivity_ViewBinding implements Unbinder {
    private AntiFakeResultActivity target;

    @UiThread
    public AntiFakeResultActivity_ViewBinding(AntiFakeResultActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AntiFakeResultActivity_ViewBinding(AntiFakeResultActivity target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ResizableImageView.class);
        target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
        // Panel for result 0; it is cast to LinearLayout, so the layout view must be one.
        target.result_first_rl = Utils.findRequiredViewAsType(source, R.id.result_first_rl, "field 'result_first_rl'", LinearLayout.class);
        target.result_txt = Utils.findRequiredViewAsType(source, R.id.result_txt, "field 'result_txt'", TextView.class);
        target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
        target.code_txt = Utils.findRequiredViewAsType(source, R.id.code_txt, "field 'code_txt'", TextView.class);
        target.name_txt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'name_txt'", TextView.class);
        target.attr_txt = Utils.findRequiredViewAsType(source, R.id.attr_txt, "field 'attr_txt'", TextView.class);
        // Panel for results 1 to 3; it is cast to RelativeLayout.
        target.result_second_rl = Utils.findRequiredViewAsType(source, R.id.result_second_rl, "field 'result_second_rl'", RelativeLayout.class);
        target.second_result_title = Utils.findRequiredViewAsType(source, R.id.second_result_title, "field 'second_result_title'", TextView.class);
        target.second_result_txt = Utils.findRequiredViewAsType(source, R.id.second_result_txt, "field 'second_result_txt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AntiFakeResultActivity target = this.target;
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its view tree.
        target.image = null;
        target.img_item = null;
        target.result_first_rl = null;
        target.result_txt = null;
        target.time_txt = null;
        target.code_txt = null;
        target.name_txt = null;
        target.attr_txt = null;
        target.result_second_rl = null;
        target.second_result_title = null;
        target.second_result_txt = null;
    }
}
