/*
 * Turns an OfferSearch into chips, one for each of location, city, category and salary whose id is
 * above zero. Each chip carries a clone of the search with that criterion's id set to 0 and its
 * name set to null. When more than one chip was added, a close-all chip follows, and notifyContent
 * then sets visibility and tells the listener. The OPTION constants tell the listener which
 * criterion a clicked chip removed.
 */
package com.valvitor.syvitro.crosscutting.customViews.chipsLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.valvitor.syvitro.app.fragments.FilterSearchFragment;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

/**
 * Chips of the filters of an offer search: location, city, category and salary.
 */
public class OfferSearchChipsLayout extends ChipsLayout {
    /**
     * Passed as the option of onItemChipClick; each value names the criterion that the chip's
     * search lacks.
     */
    public static final int OPTION_LOCATION = 1;
    public static final int OPTION_CITY = 2;
    public static final int OPTION_CATEGORY = 3;
    public static final int OPTION_SALARY = 4;

    private FilterSearchFragment filterFragment;

    public OfferSearchChipsLayout(Context context) {
        super(context);
    }

    public OfferSearchChipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The filter form these chips mirror.
     */
    public void setFilterFragment(FilterSearchFragment filterFragment) {
        this.filterFragment = filterFragment;
    }

    /**
     * Example: locationId 5 and salaryId 2 with no city or category give two chips plus the
     * close-all chip, three children in all. A search with only one id set gives a single chip and
     * no close-all chip.
     */
    public void buildChips(OfferSearch search) {
        clearChips();
        if (search.getLocationId() > 0) {
            OfferSearch without = search.clone();
            without.setLocationId(0);
            without.setLocation(null);
            addChip(name(search.getLocation()), OPTION_LOCATION, without);
        }
        if (search.getCityId() > 0) {
            OfferSearch without = search.clone();
            without.setCityId(0);
            without.setCity(null);
            addChip(name(search.getCity()), OPTION_CITY, without);
        }
        if (search.getCategoryId() > 0) {
            OfferSearch without = search.clone();
            without.setCategoryId(0);
            without.setCategory(null);
            addChip(name(search.getCategory()), OPTION_CATEGORY, without);
        }
        if (search.getSalaryId() > 0) {
            OfferSearch without = search.clone();
            without.setSalaryId(0);
            without.setSalary(null);
            addChip(name(search.getSalary()), OPTION_SALARY, without);
        }
        if (getChildCount() > 1) addCloseAllChip();
        notifyContent();
    }

    private String name(String name) {
        // An empty or missing name still gets a chip, labelled with an ellipsis.
        return ValidationParams.isEmptyString(name) ? "…" : name;
    }
}
