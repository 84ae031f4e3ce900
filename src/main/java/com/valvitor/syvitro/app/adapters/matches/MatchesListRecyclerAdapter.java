/*
 * Feeds a RecyclerView from a mutable list of job offers, inflating one match row per item and
 * binding each row's offer, click callback and shared id parser. addData appends offers, refreshes
 * the parser's stored ids from the whole list and notifies only the inserted range. notifyStatus
 * and reset trigger broader refreshes of the rows.
 */
package com.valvitor.syvitro.app.adapters.matches;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.holders.OffersViewHolder;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.crosscutting.annotation.ListStatus;
import com.valvitor.syvitro.crosscutting.commons.BaseViewHolder;
import com.valvitor.syvitro.data.entities.JobOffer;

import java.util.List;

public class MatchesListRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<JobOffer> mData;
    private Context mContext;
    private OffersViewHolder.OnJobOfferClickListener mCallback;
    /**
     * Starts as idle-with-data; notifyStatus compares against it, so sending the same status again
     * rebinds nothing.
     */
    private ListStatus mStatus = ListStatus.STATUS_IDLE_WITH_DATA;
    /**
     * A single parser instance is handed to every bound holder, so ids stored in addData are seen
     * by all rows.
     */
    private ListingIdParserService mIdsContainer = new ListingIdParserService();

    /**
     * Returns the adapter's own list, the same one the constructor received, so changes made
     * through it affect what is displayed.
     */
    public List getData() {
        return mData;
    }

    public interface OnMatchClickListener {
        void onMatchClick(JobOffer jobOffer, int position, List<String> ids);
    }

    public MatchesListRecyclerAdapter(Context mContext, List<JobOffer> data, OffersViewHolder.OnJobOfferClickListener listener) {
        this.mContext = mContext;
        this.mData = data;
        this.mCallback = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.row_match, parent, false);
        return new OffersViewHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which creates only OffersViewHolder instances.
        OffersViewHolder viewHolder = (OffersViewHolder) holder;
        viewHolder.bindOffer(mData.get(position));
        viewHolder.bindCallback(mCallback);
        viewHolder.bindIdsContainer(mIdsContainer);
        // buildData runs last, after the offer, callback and parser are set on the holder.
        holder.buildData();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addData(List<JobOffer> newData) {
        // Captured before addAll: with 10 existing offers and 5 new ones, rows 10 to 14 are
        // reported as inserted.
        int positionToStart = mData.size();
        mData.addAll(newData);
        // The whole list, not just newData, is handed to the parser through a raw cast.
        mIdsContainer.storeIdsInternallyFrom((List) mData);
        notifyItemRangeInserted(positionToStart, newData.size());
    }

    public void notifyStatus(ListStatus status) {
        if (mStatus == status) return;
        mStatus = status;
        // Every current row is reported changed, but only when the status actually differs.
        notifyItemRangeChanged(0, mData.size());
    }

    public void reset() {
        // Clears the list in place, which is also the caller's list and the one getData returns.
        mData.clear();
        notifyDataSetChanged();
    }
}
