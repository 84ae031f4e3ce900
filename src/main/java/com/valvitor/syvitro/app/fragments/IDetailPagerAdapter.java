/*
 * Callbacks through which ID pages reach the pager and paging stops.
 */
package com.valvitor.syvitro.app.fragments;

import java.util.List;

public interface IDetailPagerAdapter {

    void addMoreIds(List<String> ids);

    void setIsPagingLimitReached();

    List<String> getIds();
}
