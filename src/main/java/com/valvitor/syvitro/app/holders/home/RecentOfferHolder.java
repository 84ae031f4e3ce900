/*
 * Holder for a recent-search row that forwards clicks and deletes to its listener, using the row's
 * adapter position. The listener is fixed at construction.
 */
package com.valvitor.syvitro.app.holders.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of the recent searches: a click opens the search, the delete button removes it.
 */
public class RecentOfferHolder extends RecyclerView.ViewHolder {
    public interface RecentOfferListener {
        void onRecentOfferClick(int position);

        void onRecentOfferDelete(int position);
    }

    private final RecentOfferListener listener;

    public RecentOfferHolder(View itemView, RecentOfferListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void onClick() {
        // With no listener the tap is dropped. The position can be RecyclerView.NO_POSITION while
        // the row is being removed.
        if (listener != null) {
            listener.onRecentOfferClick(getAdapterPosition());
        }
    }

    public void onDelete() {
        if (listener != null) {
            listener.onRecentOfferDelete(getAdapterPosition());
        }
    }
}
