/*
 * Shows PoiItem results in a vlayout linear section and turns a tapped one into an Address. Each
 * row shows the place title and a location line built from province, city, district name and
 * snippet. The tap handler posts the Address on the default EventBus, then calls POAItemClick with
 * a bare GetAddressPost.Info, then finishes the hosting activity, in that order.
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
import com.amap.api.services.core.PoiItem;
import com.lc.shwhisky.R;
import com.lc.shwhisky.conn.GetAddressPost;
import com.lc.shwhisky.entity.Address;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Places found around the map centre. A tap picks that place the way the confirm button picks
 * the first one: its Address goes out through EventBus and the search screen closes; the
 * callback is told afterwards.
 */
public class AddressPOAAdapter extends DelegateAdapter.Adapter<AddressPOAAdapter.ViewHolder> {
    private Activity activity;
    /**
     * May be null; getItemCount then reports 0.
     */
    public List<PoiItem> list;
    /**
     * May be null; the tap then skips the callback.
     */
    private POAItemClick poaItemClick;

    public interface POAItemClick {
        void onItemClick(GetAddressPost.Info info);
    }

    public AddressPOAAdapter(Activity activity, List<PoiItem> list, POAItemClick poaItemClick) {
        this.activity = activity;
        this.list = list;
        this.poaItemClick = poaItemClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, then passed through the screen-scaling helper
        // before the holder is built.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.address_poa_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PoiItem item = list.get(position);
        holder.title.setText(item.getTitle());
        // Parts are joined with no separator, e.g. province "P", city "C", district "D" and
        // snippet "S" show as "PCDS".
        holder.address.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Address address = new Address();
                address.location_address = item.getTitle();
                // A place without coordinates keeps whatever lat and lng a new Address holds.
                if (item.getLatLonPoint() != null) {
                    address.lat = item.getLatLonPoint().getLatitude();
                    address.lng = item.getLatLonPoint().getLongitude();
                }
                // getAdName supplies the district for area, and getSnippet supplies street.
                address.province = item.getProvinceName();
                address.city = item.getCityName();
                address.area = item.getAdName();
                address.street = item.getSnippet();
                // Posting comes first, so subscribers get the place before the callback runs and
                // the activity closes.
                EventBus.getDefault().post(address);
                // The callback's Info carries only code 0, not the place; receivers needing the
                // place must take it from the EventBus event.
                GetAddressPost.Info info = new GetAddressPost.Info();
                info.code = 0;
                if (poaItemClick != null) {
                    poaItemClick.onItemClick(info);
                }
                // finish closes the activity passed to the constructor, not just this list.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_poa_title)
        TextView title;
        @BindView(R.id.address_poa_address)
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
