// Stands in for the zcx helper library's list/grid adapter (com.zcx.helper.adapter.AppHolderAdapter).
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A ListView/GridView adapter whose rows are holders of the class given as the second type
 * argument: built by reflection, inflated from resourceId(), bound with ButterKnife, then loaded.
 */
public class AppHolderAdapter<T, H extends AppHolderAdapter.ViewHolder<T>> extends BaseAdapter {

    protected Context context;
    protected List<T> list = new ArrayList<>();

    public AppHolderAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        View view = convertView;
        if (view == null || view.getTag() == null) {
            holder = newHolder();
            view = LayoutInflater.from(context).inflate(holder.resourceId(), parent, false);
            ButterKnife.bind(holder, view);
            view.setTag(holder);
        } else {
            holder = (H) view.getTag();
        }
        holder.load(context, position, view, list.get(position));
        return view;
    }

    @SuppressWarnings("unchecked")
    private H newHolder() {
        Class<?> holderClass = null;
        for (Class<?> cls = getClass(); cls != null && holderClass == null; cls = cls.getSuperclass()) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() instanceof Class
                    && AppHolderAdapter.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof ParameterizedType) {
                    argument = ((ParameterizedType) argument).getRawType();
                }
                if (argument instanceof Class) {
                    holderClass = (Class<?>) argument;
                }
            }
        }
        if (holderClass == null) {
            throw new IllegalStateException("no holder class in the type arguments of " + getClass());
        }
        try {
            Constructor<?> constructor = holderClass.getDeclaredConstructor(AppHolderAdapter.class);
            constructor.setAccessible(true);
            return (H) constructor.newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderClass, e);
        }
    }

    /** A row of an AppHolderAdapter. */
    public static abstract class ViewHolder<T> {

        protected AppHolderAdapter adapter;

        protected ViewHolder(AppHolderAdapter adapter) {
            this.adapter = adapter;
        }

        protected abstract int resourceId();

        protected abstract void load(Context context, int position, View view, T t);
    }
}
