package com.valvitor.syvitro.app.services;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the offers a listing has loaded, in list order, for paging through their details.
 */
public class ListingIdParserService {
    public ArrayList<String> listIds = new ArrayList<>();

    public List<String> getIds() {
        return listIds;
    }
}
