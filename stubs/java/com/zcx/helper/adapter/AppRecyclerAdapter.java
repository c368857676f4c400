// Stands in for the zcx helper library's recycler adapter (com.zcx.helper.adapter.AppRecyclerAdapter).
package com.zcx.helper.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter over Items: each Item class is mapped to a ViewHolder class, built by
 * reflection on the row layout that the holder names in resourceId().
 */
public class AppRecyclerAdapter<T extends Item> extends RecyclerView.Adapter<ViewHolder> {

    /** Stand-in row view used only to ask a holder class for its layout id. */
    static class Placeholder extends View {
        Placeholder(Context context) {
            super(context);
        }
    }

    protected Context context;
    protected RecyclerView.LayoutManager layoutManager;
    final Object object;

    private final List<T> list = new ArrayList<>();
    private final Map<Class<?>, Integer> itemTypes = new HashMap<>();
    private final List<Class<? extends ViewHolder>> holders = new ArrayList<>();
    private final Map<Class<?>, Integer> layouts = new HashMap<>();

    public AppRecyclerAdapter(Object context) {
        this.object = context;
        if (context instanceof Context) {
            this.context = (Context) context;
        } else if (context instanceof Fragment) {
            this.context = ((Fragment) context).getActivity();
        } else if (context instanceof View) {
            this.context = ((View) context).getContext();
        }
    }

    /** Rows of the item class (and its subclasses without a mapping of their own) use the holder class. */
    public void addItemHolder(Class<? extends Item> item, Class<? extends ViewHolder> holder) {
        int type = holders.indexOf(holder);
        if (type < 0) {
            holders.add(holder);
            type = holders.size() - 1;
        }
        itemTypes.put(item, type);
    }

    @SuppressWarnings("unchecked")
    public void setList(List<? extends Item> list) {
        this.list.clear();
        this.list.addAll((List<T>) list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    /** Hands the callback the rows of its type argument (or the one at its index). */
    @SuppressWarnings("unchecked")
    public <E> void getItem(GetItemCallBack<E> callBack) {
        Type type = callBack.getClass().getGenericSuperclass();
        Class<?> cls = Object.class;
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                cls = (Class<?>) argument;
            } else if (argument instanceof ParameterizedType) {
                cls = (Class<?>) ((ParameterizedType) argument).getRawType();
            }
        }
        List<E> found = new ArrayList<>();
        for (T t : list) {
            if (cls.isInstance(t)) {
                found.add((E) t);
            }
        }
        callBack.onItemList(found);
        if (callBack.index >= 0 && callBack.index < found.size()) {
            callBack.onItem(found.get(callBack.index));
        }
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        return layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() != null) {
            layoutManager = recyclerView.getLayoutManager();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (Class<?> cls = list.get(position).getClass(); cls != null; cls = cls.getSuperclass()) {
            Integer type = itemTypes.get(cls);
            if (type != null) {
                return type;
            }
        }
        throw new IllegalStateException("no holder for " + list.get(position).getClass());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends ViewHolder> holder = holders.get(viewType);
        try {
            Constructor<? extends ViewHolder> constructor = holder.getDeclaredConstructor(AppRecyclerAdapter.class, Context.class, View.class);
            constructor.setAccessible(true);
            Integer layout = layouts.get(holder);
            if (layout == null) {
                layout = constructor.newInstance(this, context, new Placeholder(context)).resourceId();
                layouts.put(holder, layout);
            }
            View view = LayoutInflater.from(context).inflate(layout, parent, false);
            return constructor.newInstance(this, context, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holder, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    /** Receives the adapter's rows of type T. */
    public static abstract class GetItemCallBack<T> {

        final int index;

        public GetItemCallBack() {
            this(-1);
        }

        public GetItemCallBack(int index) {
            this.index = index;
        }

        public void onItemList(List<T> list) {
        }

        public void onItem(T t) {
        }
    }
}
