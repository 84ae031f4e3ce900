package com.valvitor.syvitro.crosscutting.commons;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row that draws itself once its data has been bound.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void buildData();
}
