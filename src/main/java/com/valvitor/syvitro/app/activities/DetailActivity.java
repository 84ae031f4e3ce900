/*
 * Shows job offer details in a swipeable pager whose pages come from ids in the launching intent.
 * initialiseView builds the adapter, loads the ids into it, then attaches it to the pager at the
 * intent's starting position; the services set in setUpInstances must exist by then because the
 * adapter receives them. getCurrentOfferId reads the shown offer's id from the listing id parser
 * by the pager's index, and on resume that id decides whether the who-competes-with-me view is
 * shown. Paging callbacks add more ids or mark the end of the results.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.factory.IJobDetailPaginationFactory;
import com.valvitor.syvitro.app.factory.ISearchParamsFactory;
import com.valvitor.syvitro.app.factory.JobDetailPaginationFactory;
import com.valvitor.syvitro.app.factory.SearchParamsFactory;
import com.valvitor.syvitro.app.fragments.DetailPagerAdapter;
import com.valvitor.syvitro.app.fragments.IDetailPagerAdapter;
import com.valvitor.syvitro.app.fragments.OnDetailPageChangeListener;
import com.valvitor.syvitro.app.jobApplication.services.IJobApplicationService;
import com.valvitor.syvitro.app.jobApplication.services.JobApplicationService;
import com.valvitor.syvitro.app.presentationmodels.PageDetailPresentationModel;
import com.valvitor.syvitro.app.services.IListingIdParserService;
import com.valvitor.syvitro.app.services.ListingIdParserService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetailActivity extends BaseActivity<PageDetailPresentationModel> implements IDetailActivity{

    IListingIdParserService listingIdParserService;
    ViewPager viewPager;
    IDetailPagerAdapter detailPagerAdapter;
    IJobDetailPaginationFactory jobDetailPaginationFactory;
    ISearchParamsFactory searchParamsFactory;
    IJobApplicationService jobApplicationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default window transition with a fade in and fade out.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        initialiseView();
    }

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        listingIdParserService = new ListingIdParserService();
        jobDetailPaginationFactory = new JobDetailPaginationFactory();
        searchParamsFactory = new SearchParamsFactory();
        jobApplicationService = new JobApplicationService();
        presentationModel = new PageDetailPresentationModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpager_detail;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        viewPager = (ViewPager) findViewById(R.id.detail_view_pager);
    }

    @Override
    protected void onNewIntent(Intent intentExtra) {
        super.onNewIntent(intentExtra);
        // Only the stored intent is replaced; the pager and adapter built in onCreate stay as they
        // were.
        setIntent(intentExtra);
    }

    @Override
    protected int getMenuResourceId() {
        return R.menu.menu_toolbar_detail;
    }

    @Override
    protected boolean onMenuItemSelected(int itemId, boolean isHamburgerClick) {
        if (itemId == R.id.action_share) {
            onClickMenuShare();
        }
        return false;
    }

    private void initialiseView() {
        // Order matters: the adapter must exist before ids are added, and the ids are in place
        // before the pager receives the adapter.
        initialisePageAdapter();
        addMoreIdsToPagerAdapter();
        initialiseViewPager();
    }

    private void initialisePageAdapter() {
        // Both the pagination and the search params factories are chosen from the same caller
        // value from the intent extras.
        detailPagerAdapter = new DetailPagerAdapter(getSupportFragmentManager(), listingIdParserService,
                jobDetailPaginationFactory.create(intentExtrasService.getCalledFrom()),
                searchParamsFactory.create(intentExtrasService.getCalledFrom()),intentExtrasService,this);
    }

    private void addMoreIdsToPagerAdapter() {
        // Arrays.asList gives a fixed-size list, so the ids are copied into an ArrayList; when
        // there is no extras service or no ids, null is passed.
        if (intentExtrasService != null && intentExtrasService.getIds() != null) {
            detailPagerAdapter.addMoreIds(new ArrayList<>(Arrays.asList(intentExtrasService.getIds())));
        } else {
            detailPagerAdapter.addMoreIds(null);
        }
    }

    private void initialiseViewPager() {
        // A missing position starts the pager at the first page.
        int currentPosition = intentExtrasService.getPosition() != null ?
                intentExtrasService.getPosition() : 0;
        viewPager.setAdapter((PagerAdapter) detailPagerAdapter);
        viewPager.addOnPageChangeListener(new OnDetailPageChangeListener(this));
        viewPager.setCurrentItem(currentPosition);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setTag(4);
    }

    @Override
    public void setLimitPaginationReached() {
        detailPagerAdapter.setIsPagingLimitReached();
    }

    @Override
    public void addMoreIds(List<String> ids) {
        detailPagerAdapter.addMoreIds(ids);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showWhoCompetesWithMe();
    }

    /**
     * The report exists where the candidate applied to the offer on screen.
     */
    @Override
    public void showWhoCompetesWithMe() {
        // Visible only when the offer on screen is one the candidate applied to; with no current
        // offer the id passed is null.
        findViewById(R.id.who_competes_with_me).setVisibility(
                jobApplicationService.isJobOfferIdApplied(getCurrentOfferId()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getCurrentOfferId() {
        Integer currentItem = getCurrentItem();
        // Returns null when the pager is absent or the index is past the parser's count, e.g. with
        // 3 ids index 3 gives null while index 2 gives the third id.
        return currentItem != null && currentItem < listingIdParserService.getCount()
                ? listingIdParserService.getId(currentItem) : null;
    }

    @Override
    public void goToReport(Intent intent) {
        // Starts the intent built by the extras service, then finishes so this detail screen
        // leaves the back stack.
        startActivity(intentExtrasService.getIntentWithExtras());
        finish();
    }

    @Override
    public Integer getCurrentItem() {
        // Null before loadViews has found the pager.
        return viewPager != null? viewPager.getCurrentItem(): null;
    }

    /**
     * Click handler that asks the model to go to the report; ignored while there is no model.
     */
    public void startWhoCompetesWithMe(View view) {
        if(presentationModel != null) {
            presentationModel.onClickGoToReport();
        }
    }
}
