package com.syvitro.library.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * ArrayAdapter that inflates the row layout once per row view, keeps a holder from getHolder() in
 * the view's tag and binds each item through setEntityOnHolder.
 */
public abstract class BaseListAdapter<T, H extends BaseListHolder<T>> extends ArrayAdapter<T> {

    private final int resourceId;

    public BaseListAdapter(Context context, int resourceId, List<T> objects) {
        super(context, resourceId, objects);
        this.resourceId = resourceId;
    }

    protected abstract H getHolder();

    protected void setEntityOnHolder(H holder, T entity) {
        holder.build(getContext(), entity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resourceId, parent, false);
            holder = getHolder();
            holder.loadViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        setEntityOnHolder(holder, getItem(position));
        return convertView;
    }
}
