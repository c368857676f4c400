/*
 * Binds the views of InvoteUserActivity's layout to that activity's fields and sends clicks on
 * seven views to its onViewClicked method. The two-argument constructor does the work: it looks up
 * every view by id under the given root and casts it to the field's type. ButterKnife's Utils
 * throws if an id is missing or has the wrong type. The one-argument constructor only picks the
 * window's decor view as the root. Views that get a listener are also kept in private fields, so
 * unbind can clear the target's fields, detach every listener and drop its own references. A
 * second unbind throws.
 */
package com.lc.shwhisky.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.shwhisky.R;
import com.lc.shwhisky.utils.MarqueeView;

public class InvoteUserActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null so that a repeated unbind can be detected.
     */
    private InvoteUserActivity target;

    /**
     * Every view that received a click listener, including the three without a field on the
     * target, so unbind can still reach them.
     */
    private View rl1View;
    private View rl2View;
    private View rl3View;
    private View tvMoreView;
    private View imgGzView;
    private View imgWxShareView;
    private View llWxQuanView;

    @UiThread
    public InvoteUserActivity_ViewBinding(InvoteUserActivity target) {
        // Using the decor view as the root lets any id inside the activity's window be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoteUserActivity_ViewBinding(final InvoteUserActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the exception message, so the layout ids and
        // the field types must match or construction fails.
        target.marquee = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marquee'", MarqueeView.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
        target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
        target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
        target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.mRecycleview, "field 'mRecycleview'", RecyclerView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_detail1, "field 'tvDetail1'", TextView.class);
        target.imgLq1 = Utils.findRequiredViewAsType(source, R.id.img_lq1, "field 'imgLq1'", ImageView.class);
        target.tvLq1 = Utils.findRequiredViewAsType(source, R.id.tv_lq1, "field 'tvLq1'", TextView.class);
        target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail2, "field 'tvDetail2'", TextView.class);
        target.imgLq2 = Utils.findRequiredViewAsType(source, R.id.img_lq2, "field 'imgLq2'", ImageView.class);
        target.tvLq2 = Utils.findRequiredViewAsType(source, R.id.tv_lq2, "field 'tvLq2'", TextView.class);
        target.tvDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_detail3, "field 'tvDetail3'", TextView.class);
        target.imgLq3 = Utils.findRequiredViewAsType(source, R.id.img_lq3, "field 'imgLq3'", ImageView.class);
        target.tvLq3 = Utils.findRequiredViewAsType(source, R.id.tv_lq3, "field 'tvLq3'", TextView.class);
        // One local is reused for each clickable view; its value is copied into the matching
        // private field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
        // The view is located first and cast second, so the same instance can serve both as the
        // field value and as the listener host.
        target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        rl1View = view;
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been re-enabled, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views share this single handler; onViewClicked must tell
                // them apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        rl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        rl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_pro = Utils.findRequiredViewAsType(source, R.id.img_pro, "field 'img_pro'", ImageView.class);
        target.tvL1 = Utils.findRequiredViewAsType(source, R.id.tv_l1, "field 'tvL1'", TextView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
        target.tvL2 = Utils.findRequiredViewAsType(source, R.id.tv_l2, "field 'tvL2'", TextView.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
        target.tvL3 = Utils.findRequiredViewAsType(source, R.id.tv_l3, "field 'tvL3'", TextView.class);
        target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view has no field on the target, so the private reference below is the only way
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.img_gz, "method 'onViewClicked'");
        imgGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wx_share, "method 'onViewClicked'");
        imgWxShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wx_quan, "method 'onViewClicked'");
        llWxQuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoteUserActivity target = this.target;
        // Calling unbind twice is a state error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binder no longer refers to the activity
        // even though the rest of the method still works through the local copy.
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.marquee = null;
        target.tvMoney1 = null;
        target.tvMoney2 = null;
        target.tvMoney3 = null;
        target.mRecycleview = null;
        target.tvLine = null;
        target.tvDetail1 = null;
        target.imgLq1 = null;
        target.tvLq1 = null;
        target.tvDetail2 = null;
        target.imgLq2 = null;
        target.tvLq2 = null;
        target.tvDetail3 = null;
        target.imgLq3 = null;
        target.tvLq3 = null;
        target.rl1 = null;
        target.rl2 = null;
        target.rl3 = null;
        target.img_pro = null;
        target.tvL1 = null;
        target.tvCount1 = null;
        target.tvL2 = null;
        target.tvCount2 = null;
        target.tvL3 = null;
        target.tvCount3 = null;
        target.tvMore = null;

        // The listeners capture target, so removing them keeps the views from referring back to
        // the activity.
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
        rl3View.setOnClickListener(null);
        rl3View = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        imgGzView.setOnClickListener(null);
        imgGzView = null;
        imgWxShareView.setOnClickListener(null);
        imgWxShareView = null;
        llWxQuanView.setOnClickListener(null);
        llWxQuanView = null;
    }
}
