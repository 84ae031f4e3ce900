/*
 * Builds a sorted map from portal id to country name for a brand id. getDefaultValues swaps in a
 * fresh map, then fillDefaultValues resolves the brand through Brand.fromValue and puts that
 * brand's fixed entries into it before the map is returned.
 */
package com.valvitor.syvitro.crosscutting.defaultDictionaryValues;

import com.valvitor.syvitro.crosscutting.enums.Brand;

import java.util.TreeMap;

/**
 * Supplies the portal id to country name dictionary for a brand. Syvitro owns ids 1 to 19 and
 * BestJobs owns ids 20 to 33, so the two ranges never overlap.
 */
public class AvailablePortalsDefaultValues implements IDefaultDictionaryValues {

    /**
     * Shared between getDefaultValues and fillDefaultValues, so fillDefaultValues may only run
     * after this map has been set.
     */
    private TreeMap<Integer, String> defaultValues = null;

    public AvailablePortalsDefaultValues() {
        defaultValues = new TreeMap<>();
    }

    @Override
    public TreeMap<Integer, String> getDefaultValues(int brandId) {
        // A fresh map per call means a map handed out earlier is not changed by a later call, even
        // one for another brand; the map made in the constructor is dropped here.
        defaultValues = new TreeMap<>();
        fillDefaultValues(brandId);

        // TreeMap iterates keys in ascending order, so callers see portals sorted by id, e.g.
        // Colombia first for Syvitro.
        return defaultValues;
    }

    private void fillDefaultValues(int brandId) {
        // fromValue maps 1 to Syvitro and 2 to BestJobs, and returns null for any other id.
        Brand brand = Brand.fromValue(brandId);

        // Only one case runs, so the result holds one brand's entries: 19 for Syvitro or 14 for
        // BestJobs.
        switch (brand) {
            case Syvitro:
                defaultValues.put(1, "Colombia");
                defaultValues.put(2, "México");
                defaultValues.put(3, "Perú");
                defaultValues.put(4, "Chile");
                defaultValues.put(5, "Argentina");
                defaultValues.put(6, "Ecuador");
                defaultValues.put(7, "Venezuela");
                defaultValues.put(8, "Costa Rica");
                defaultValues.put(9, "Guatemala");
                defaultValues.put(10, "El Salvador");
                defaultValues.put(11, "Uruguay");
                defaultValues.put(12, "Paraguay");
                defaultValues.put(13, "Panamá");
                defaultValues.put(14, "Honduras");
                defaultValues.put(15, "Nicaragua");
                defaultValues.put(16, "República Dominicana");
                defaultValues.put(17, "Bolivia");
                defaultValues.put(18, "Cuba");
                defaultValues.put(19, "Puerto Rico");
                break;
            case BestJobs:
                defaultValues.put(20, "Australia");
                defaultValues.put(21, "Canada");
                defaultValues.put(22, "Ireland");
                defaultValues.put(23, "New Zealand");
                defaultValues.put(24, "South Africa");
                defaultValues.put(25, "United Kingdom");
                defaultValues.put(26, "United States of America");
                defaultValues.put(27, "Singapore");
                defaultValues.put(28, "India");
                defaultValues.put(29, "Malaysia");
                defaultValues.put(30, "Philippines");
                defaultValues.put(31, "Kenya");
                defaultValues.put(32, "Indonesia");
                defaultValues.put(33, "Hong Kong");
                break;
        }
    }
}
