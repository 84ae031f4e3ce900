package com.valvitor.syvitro.app.services;

import com.valvitor.syvitro.domain.entities.SearchParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the offers a listing has loaded, in list order, for paging through their details.
 */
public class ListingIdParserService implements IListingIdParserService {
    public ArrayList<String> listIds = new ArrayList<>();

    @Override
    public List<String> getIds() {
        return listIds;
    }

    @Override
    public int getCount() {
        return listIds.size();
    }

    @Override
    public String getId(int position) {
        return listIds.get(position);
    }

    @Override
    public void addMoreIds(List<String> ids) {
        listIds.addAll(ids);
    }

    /**
     * The last page these ids fill (the first one 1): a detail opened from them asks for the next.
     */
    public int getLastPage() {
        return Math.max(1, (getCount() + SearchParams.ITEMS_PER_PAGE - 1) / SearchParams.ITEMS_PER_PAGE);
    }

    /**
     * Replaces the ids with those of the given offers, in list order.
     */
    public void storeIdsInternallyFrom(List<? extends com.valvitor.syvitro.data.entities.JobOffer> offers) {
        listIds.clear();
        for (com.valvitor.syvitro.data.entities.JobOffer offer : offers) listIds.add(offer.id);
    }
}
