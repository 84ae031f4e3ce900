/*
 * Pager adapter that creates one DetailFragment per job offer ID held by the ID parser service and
 * fetches further pages of IDs as the user nears the end. getItem first checks whether to request
 * the next page, then builds a fragment carrying that ID in its arguments, the shared extras
 * service and the host view. A request sets a waiting flag that blocks further requests until
 * addMoreIds receives a non-empty list, and setIsPagingLimitReached stops requests for good.
 * setPrimaryItem tells the fragment now shown that it is on screen.
 */
package com.valvitor.syvitro.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.valvitor.syvitro.app.activities.IDetailActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IIntentExtrasService;
import com.valvitor.syvitro.app.services.IDetailPaginationService;
import com.valvitor.syvitro.app.services.IListingIdParserService;
import com.valvitor.syvitro.domain.entities.IPaginationParams;

import java.util.List;

public class DetailPagerAdapter extends FragmentStatePagerAdapter implements IDetailPagerAdapter {
    IIntentExtrasService intentExtrasService;
    IDetailActivity view;
    final IListingIdParserService listingIdParserService;
    final IDetailPaginationService detailPaginationService;
    final IPaginationParams paginationParams;

    /**
     * Set when a page request is sent and cleared only when addMoreIds gets a non-empty list, so
     * an empty reply keeps further requests blocked.
     */
    boolean isWaitingForAServiceResponse;
    boolean isPagingLimitReached;

    public DetailPagerAdapter(FragmentManager fragmentManager,
                              IListingIdParserService listingIdParserService,
                              IDetailPaginationService detailPaginationService,
                              IPaginationParams paginationParams,
                              IIntentExtrasService intentExtrasService,
                              IDetailActivity view) {
        super(fragmentManager);
        this.listingIdParserService = listingIdParserService;
        this.detailPaginationService = detailPaginationService;
        this.paginationParams = paginationParams;
        this.intentExtrasService = intentExtrasService;
        this.view = view;

        isPagingLimitReached = false;
        isWaitingForAServiceResponse = false;
    }

    @Override
    public int getCount() {
        // Page count follows the parser's ID list, which grows through addMoreIds.
        return listingIdParserService.getCount();
    }

    @Override
    public Fragment getItem(int index) {
        // The paging check runs before the fragment is built, so the request starts while the user
        // is still some pages from the end.
        requestMoreIdsIfRequired(index);
        return getFragment(index);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        return super.instantiateItem(viewGroup, position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object detailFragment) {
        // super and setFragmentOnScreen are only called for a non-null item; the item must be an
        // IDetailFragment.
        if (detailFragment != null) {
            super.setPrimaryItem(container, position, detailFragment);
            ((IDetailFragment) detailFragment).setFragmentOnScreen();
        }
    }

    /**
     * Requests more IDs if necessary
     *
     * @param index Current index
     */
    private void requestMoreIdsIfRequired(int index) {
        if (isRequestForMoreIdsRequired(index)) {
            isWaitingForAServiceResponse = true;
            // The page number is raised before the call so the service receives the next page.
            paginationParams.incrementPage();
            detailPaginationService.getIds(paginationParams);
        }
    }

    /**
     * Checks whether to make a new IDs request
     *
     * @param index Current index
     * @return <code>true</code> if it is necessary to make another request, <code>false</code> in the contrary case
     */
    private boolean isRequestForMoreIdsRequired(int index) {
        // Requests when the index enters the last (itemsPerPage - remaining) pages; with 40 IDs,
        // 20 per page and 5 remaining, the threshold is 40 - 15 = 25, so index 25 or higher
        // triggers it.
        return !isPagingLimitReached
                && intentExtrasService.getPagination()
                && !isWaitingForAServiceResponse
                && index >= getCount() - (paginationParams.getItemsPerPage() - paginationParams.getRemainingItemsToCallNextPage());
    }

    /**
     * Assigns the appropriate id to the {@link IDetailFragment}
     *
     * @param index The index
     * @return The fragment
     */
    private Fragment getFragment(int index) {
        String jobOfferId = listingIdParserService.getId(index);

        DetailFragment fragment = new DetailFragment();
        if(intentExtrasService == null){
            Log.i("","");
        }
        // The fragment reads this extras service in mustShowTabsHeader.
        fragment.setIntentExtraService(intentExtrasService);
        Bundle arguments = getArgumentsForDetailFragment(jobOfferId);

        fragment.setArguments(arguments);
        fragment.view = view;

        return fragment;
    }

    /**
     * Saves the id as an argument
     *
     * @param jobOfferId The job offer id
     * @return The arguments for a {@link IDetailFragment}
     */
    protected Bundle getArgumentsForDetailFragment(String jobOfferId) {
        Bundle arguments = new Bundle();
        arguments.putString(DetailFragment.EXTRA_DETAIL_ID, jobOfferId);

        return arguments;
    }

    /**
     * Return a list with the Ids
     *
     * @return a list of ids
     */
    @Override
    public List<String> getIds() {
        return listingIdParserService.getIds();
    }

    /**
     * Adds more ids to the list
     *
     * @param ids The new ids
     */
    @Override
    public void addMoreIds(List<String> ids) {
        // A null or empty list adds nothing and leaves the waiting flag set.
        if (ids != null && ids.size() > 0) {
            listingIdParserService.addMoreIds(ids);
            isWaitingForAServiceResponse = false;
        }
        // Notifies in every case so the pager re-reads getCount.
        notifyDataSetChanged();
    }

    @Override
    public void setIsPagingLimitReached() {
        isPagingLimitReached = true;
    }
}
