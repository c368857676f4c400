/*
 * Renders one timed-sale header row in a vlayout page: a status line, a countdown and, while the
 * sale runs, a row of user avatars. Each bind copies the item's avatars into mDatas for the avatar
 * view. It then starts CountDownService for the item's time under the given tag and points the
 * countdown view at the same tag. When the service reports its timer stopped, a RushTimeOverEvent
 * is posted on the default EventBus. The item's states field chooses between the running texts and
 * the not-yet-started texts.
 */
package com.lc.shwhisky.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.shwhisky.R;
import com.lc.shwhisky.eventbus.RushTimeOverEvent;
import com.lc.shwhisky.recycler.item.NewRimeItem;
import com.lc.shwhisky.recycler.view.CountDownFourView;
import com.lc.shwhisky.utils.DiscussionAvatarView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.service.CountDownService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewRimeView extends DelegateAdapter.Adapter<NewRimeView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private NewRimeItem wntjItem;
    /**
     * Timer key shared by the service countdown, its state callback and the countdown view, so all
     * three refer to the same timer.
     */
    private String tag;
    /**
     * One buffer reused on every bind and handed to the avatar view each time.
     */
    private ArrayList<String> mDatas = new ArrayList<>();


    public NewRimeView(Activity activity, NewRimeItem item, String tag) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = item;
        this.tag = tag;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_new_rush, parent, false)));
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Avatars are loaded on every bind, even when the branch below hides the avatar view.
        initTestDatas(holder, wntjItem.userAvatars);
        // Runs on every bind, so each rebind calls countDown with wntjItem.time again and
        // registers another state callback under the same tag.
        CountDownService.StartService(new CountDownService.OnServiceCallBack() {
            @Override
            public void onService(CountDownService service) {
                service.countDown(tag, wntjItem.time);
                service.addDownTimerStateCallBack(tag, new CountDownService.OnTimerStateCallBack() {
                    @Override
                    public void onTimerState(boolean run) throws Exception {
                        // Only a stopped timer (run false) posts the event; calls with run true do
                        // nothing.
                        if (!run) {
                            RushTimeOverEvent event = new RushTimeOverEvent();
                            EventBus.getDefault().post(event);
                        }
                    }
                });
            }
        });
        // Same tag as the service countdown above.
        holder.countDownFourView.setTimerTag(tag);
        //是否开始
        if ("1".equals(wntjItem.states)) {
            holder.discussionAvatarView.setVisibility(View.VISIBLE);
            holder.status.setText(wntjItem.user_num + "人正在抢~");
            holder.show.setText("距离结束");
        } else {
            holder.discussionAvatarView.setVisibility(View.GONE);
            holder.status.setText("数量有限，先到先得~");
            holder.show.setText("距本场开始");

        }

    }

    /**
     * Copies each UserAvatar's avatar value into mDatas in list order; an empty list hands the
     * view an empty buffer.
     */
    private void initTestDatas(ViewHolder holder, List<NewRimeItem.UserAvatar> list) {
        // rebinding must not append the same avatars again
        mDatas.clear();
        for (int i = 0; i < list.size(); i++) {
            mDatas.add(list.get(i).avatar);
        }
        holder.discussionAvatarView.initDatas(mDatas);
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant view type, because this adapter only ever shows one kind of row.
        return 1;
    }


    @Override
    public int getItemCount() {
        // Exactly one header row, whatever the item holds.
        return 1;
    }


    /**
     * Holder whose four annotated views are filled by ButterKnife.bind when it is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_rush_tv_status)
        TextView status;
        @BindView(R.id.new_rush_tv_show)
        TextView show;
        @BindView(R.id.item_one_cutdown)
        CountDownFourView countDownFourView;
        @BindView(R.id.disAV)
        DiscussionAvatarView discussionAvatarView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
