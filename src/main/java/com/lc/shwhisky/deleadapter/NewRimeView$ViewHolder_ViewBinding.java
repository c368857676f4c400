/*
 * Binds the four views of the timed rush header into NewRimeView.ViewHolder fields by resource id.
 * unbind clears them and drops the holder, so a second unbind throws.
 */
package com.lc.shwhisky.deleadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.recycler.view.CountDownFourView;
import com.lc.shwhisky.utils.DiscussionAvatarView;

public class NewRimeView$ViewHolder_ViewBinding implements Unbinder {
    private NewRimeView.ViewHolder target;

    @UiThread
    public NewRimeView$ViewHolder_ViewBinding(NewRimeView.ViewHolder target, View source) {
        this.target = target;

        target.status = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_status, "field 'status'", TextView.class);
        target.show = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_show, "field 'show'", TextView.class);
        // The countdown and avatar widgets are cast to the project's own view classes, so a layout
        // whose ids point at other view types fails here.
        target.countDownFourView = Utils.findRequiredViewAsType(source, R.id.item_one_cutdown, "field 'countDownFourView'", CountDownFourView.class);
        target.discussionAvatarView = Utils.findRequiredViewAsType(source, R.id.disAV, "field 'discussionAvatarView'", DiscussionAvatarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRimeView.ViewHolder target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.status = null;
        target.show = null;
        target.countDownFourView = null;
        target.discussionAvatarView = null;

        this.target = null;
    }
}
