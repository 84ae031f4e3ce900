/*
 * Builds a tag from a stored recent search. It is keyed by the search's own id instead of the
 * reflective field lookup. Its title appends the new-job text when any new jobs are pending, and
 * get always makes the tag clickable.
 */
package com.valvitor.syvitro.app.layout.flowList.tagElement;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils;

/**
 * A recent search as a tag: its title, and a delete button.
 */
public class TagRecentSearch extends BaseTagElement<OfferSearch> {

    protected TagRecentSearch(OfferSearch element, Context context, boolean isClickable) {
        super(element, context, isClickable);
    }

    public static TagRecentSearch get(OfferSearch offerSearch, Context context) {
        return new TagRecentSearch(offerSearch, context, true);
    }

    @Override
    protected String getEntityId(OfferSearch element) {
        return String.valueOf(element.getId());
    }

    @Override
    public void setTitle(Context context, OfferSearch element) {
        RecentOffersUtils recentOffersUtils = new RecentOffersUtils();
        // With three new jobs the title becomes the search title followed by the new-job text in
        // parentheses; with zero, nothing is appended.
        String newJobs = element.getTotalNewJobs() > 0 ? " (" + recentOffersUtils.getNewJobTittle(context, element) + ")" : "";
        this.title = recentOffersUtils.getTitle(context, element) + newJobs;
    }

    @Override
    public int getTagLayoutId() {
        return R.layout.template_tag_recent_search;
    }
}
