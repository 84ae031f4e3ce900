/*
 * Looks up stored recent searches in three ways: by row id, by matching text and filters, and as
 * the oldest of the newest N, where N comes from a setting. The same-search condition and its
 * argument builder are shared with RecentSearchesCountService.
 */
package com.valvitor.syvitro.app.search.services;

import com.activeandroid.query.Select;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

import java.util.List;

public class RecentSearchesGetService implements IRecentSearchesGetService {
    /**
     * Setting with the number of recent searches shown and kept.
     */
    static final String SETTING_VISIBLE_ELEMENTS = "new_recent_visible_elements";
    static final int DEFAULT_VISIBLE_ELEMENTS = 5;

    /**
     * IFNULL turns a stored null text into '', and sameSearchArgs turns a null text into '' as
     * well, so a search without text matches a stored one without text. The five placeholders take
     * their values in the order sameSearchArgs builds them.
     */
    static final String SAME_SEARCH = "IFNULL(searchText, '') = ? AND locationId = ? AND categoryId = ? AND salaryId = ? AND cityId = ?";

    static Object[] sameSearchArgs(OfferSearch offerSearch) {
        return new Object[]{offerSearch.getSearchText() == null ? "" : offerSearch.getSearchText(),
                offerSearch.getLocationId(), offerSearch.getCategoryId(), offerSearch.getSalaryId(),
                offerSearch.getCityId()};
    }

    @Override
    public OfferSearch get(int id) {
        return new Select().from(OfferSearch.class).where("Id = ?", id).executeSingle();
    }

    @Override
    public OfferSearch get(OfferSearch likeThis) {
        // Several rows can match, and ordering by Id DESC makes executeSingle return the newest
        // one.
        return new Select().from(OfferSearch.class).where(SAME_SEARCH, sameSearchArgs(likeThis))
                .orderBy("Id DESC").executeSingle();
    }

    @Override
    public OfferSearch getLastSearchToShow() {
        int visibleElements = App.settingsService.getStoredParamInt(SETTING_VISIBLE_ELEMENTS);
        // A setting of zero or less falls back to 5.
        if (visibleElements <= 0) visibleElements = DEFAULT_VISIBLE_ELEMENTS;
        List<OfferSearch> newest = new Select().from(OfferSearch.class).orderBy("Id DESC")
                .limit(visibleElements).execute();
        // With N = 5 and 7 rows, the five newest are read and the fifth of them is returned. With
        // only 3 rows, the result is null.
        return newest.size() < visibleElements ? null : newest.get(visibleElements - 1);
    }
}
