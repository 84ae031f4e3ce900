package com.valvitor.syvitro.app.services;

import java.util.List;

/**
 * The ids of a listing, in order, as the detail pager pages through them.
 */
public interface IListingIdParserService {

    int getCount();

    String getId(int position);

    List<String> getIds();

    void addMoreIds(List<String> ids);
}
