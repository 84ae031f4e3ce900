package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.valvitor.syvitro.crosscutting.utils.RecentOffersUtils;
import com.valvitor.syvitro.databinding.RowRecentSearchesBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A recent-search row bound before its search is set shows no new-offers text (it used to stop on
 * a null search).
 */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchRowTest {

    @Test
    public void rowWithoutSearchShowsNoNewOffers() {
        RowRecentSearchesBinding row = RowRecentSearchesBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        row.setRecentUtils(new RecentOffersUtils());
        row.executePendingBindings();

        assertEquals("", row.tagTitle.getText().toString());
    }
}
