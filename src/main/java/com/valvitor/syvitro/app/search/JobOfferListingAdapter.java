/*
 * A list adapter that binds JobOffer items to JobViewHolder instances created with the adapter's
 * context. The ad view and ad loader setters only store references, and the binding shown here
 * does not read them.
 */
package com.valvitor.syvitro.app.search;

import android.content.Context;
import android.view.View;

import com.syvitro.library.app.adapters.BaseListAdapter;
import com.valvitor.syvitro.app.core.ads.IAdLoader;
import com.valvitor.syvitro.app.offer.JobViewHolder;
import com.valvitor.syvitro.domain.entities.JobOffer;

import java.util.List;

public class JobOfferListingAdapter extends BaseListAdapter<JobOffer, JobViewHolder>{

    private View adView;
    private IAdLoader adLoader;

    public JobOfferListingAdapter(Context context, int resource, List<JobOffer> listItems) {
        super(context, resource, listItems);
    }

    public void setAdLoader(IAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    @Override
    protected void setEntityOnHolder(JobViewHolder holder, JobOffer entity) {
        if(holder.shouldLoadAdd(entity)) {}
        // Binding is handed to BaseListAdapter for every entity.
        super.setEntityOnHolder(holder, entity);
    }

    @Override
    protected JobViewHolder getHolder() {
        // Each holder is built from the adapter's context, so it inflates with that context's
        // resources and theme.
        return new JobViewHolder(getContext());
    }
}
