/*
 * Job offer results list with a slide-in advanced search fragment, a title, ordering and ad
 * preloading. The model, fragment and ad helpers come from setUpInstances, and later callbacks use
 * them. bindExtendedFilters puts the search fragment in its container hidden and makes the filter
 * button toggle it; menu selections hide it before acting. Row clicks read the row's position from
 * a text view and hand it to the model. Teardown and fragment show or hide steps catch their
 * exceptions, so a failing fragment or model does not stop the activity.
 */
package com.valvitor.syvitro.app.activities;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.core.ads.AdLoader;
import com.valvitor.syvitro.app.core.ads.IAdLoader;
import com.valvitor.syvitro.app.core.ads.resolvers.AdEnabledResolver;
import com.valvitor.syvitro.app.core.ads.resolvers.IAdEnabledResolver;
import com.valvitor.syvitro.app.core.resolvers.ILayoutResolver;
import com.valvitor.syvitro.app.core.resolvers.LayoutResolver;
import com.valvitor.syvitro.app.fragments.IJobOfferSearchFragment;
import com.valvitor.syvitro.app.fragments.JobOfferSearchFragment;
import com.valvitor.syvitro.app.presentationmodels.IJobOfferListingPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.JobOfferListingPresentationModel;
import com.valvitor.syvitro.app.services.analytics.events.ActivityNameStartedEvent;
import com.valvitor.syvitro.domain.configurations.JobListWithNewOffersConfiguration;

public class JobOfferListingActivity extends BaseListActivity<IJobOfferListingPresentationModel> implements IJobOfferListActivity {

    IJobOfferSearchFragment jobOfferSearchFragment;
    ILayoutResolver layoutResolver;
    IAdLoader adLoader;
    IAdEnabledResolver adEnabledResolver;

    private TextView titleTextView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // adEnabledResolver and adLoader are read here, so setUpInstances must have set them
        // before this point; the same value 1 is passed to the resolver and the loader.
        if (adEnabledResolver.resolve(1)) {
            adLoader.preLoadAd(1, this);
        }
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        titleTextView = (TextView) findViewById(R.id.title);
        // Dividers are changed only when the new-offers configuration reports a new version; a
        // fresh configuration object is read on each call.
        if (isJobListWithNewOffers()) prepareJobWithNewOffers();
    }

    private boolean isJobListWithNewOffers() {
        return new JobListWithNewOffersConfiguration(this).hasNewVersion();
    }

    private void prepareJobWithNewOffers() {
        ListView listView = (ListView) findViewById(R.id.jobsListView);
        Resources resources = getResources();
        if (resources != null) {
            listView.setDivider(resources.getDrawable(R.drawable.list_divider));
            listView.setDividerHeight(resources.getDimensionPixelSize(R.dimen.job_list_divider_height));
        }

    }

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new JobOfferListingPresentationModel(this);
        jobOfferSearchFragment = new JobOfferSearchFragment();
        layoutResolver = new LayoutResolver();
        adLoader = AdLoader.getInstance();
        adEnabledResolver = new AdEnabledResolver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listing_job_offer;
    }

    @Override
    public void bindExtendedFilters() {
        findViewById(R.id.button_filter).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A visible fragment is slid out; a hidden one is slid in with a back stack entry,
                // so pressing Back hides it again.
                if (!((Fragment) jobOfferSearchFragment).isHidden()) {
                    tryHideFragment();
                } else {
                    tryShowFragmentMenu();
                }
            }
        });
        // The listener is set first; the fragment is then placed in the container and hidden at
        // once without animation, so the list shows first.
        prepareFragmentMenu();
    }

    private void prepareFragmentMenu() {
        getFragmentManager().beginTransaction()
                .replace(R.id.container, (Fragment) jobOfferSearchFragment).commit();
        simpleHide();
    }

    @Override
    public void setTitle(String title) {
        // A null title is ignored and the previous text stays.
        if (titleTextView != null && title != null) {
            titleTextView.setText(title);
        }
    }

    @Override
    protected void initializeBackgroundNoResultsFound() {
        backgroundNoResultsFound = (RelativeLayout) findViewById(R.id.empty_job_offer_list_view);
    }

    @Override
    protected void initializeHeaderTotalResultsCounter() {
        headerTotalResultsCounter = (RelativeLayout) findViewById(R.id.application_list_header);
    }

    @Override
    protected void initializeListView() {
        listView = (ListView) findViewById(R.id.jobsListView);
    }

    public void onOrderBy(View view) {
        if (presentationModel != null) {
            presentationModel.onOrderBy(view);
        }
    }

    @Override
    protected void onDestroy() {
        // Fragment removal and model teardown run before super; catching Throwable means even a
        // failure in super.onDestroy is not passed on.
        try {
            tryDestroyFragment();
            tryDestroyPresentationModel();
            super.onDestroy();
        } catch (Throwable trw) {
        }
    }

    private void tryDestroyFragment() {
        try {
            // The fragment is removed only while it is resumed; otherwise it is left in place.
            if (((Fragment) jobOfferSearchFragment).isResumed()) {
                getFragmentManager().beginTransaction().remove((Fragment) jobOfferSearchFragment).commit();
            }
        } catch (Exception e) {
        }
    }

    private void tryDestroyPresentationModel() {
        try {
            presentationModel.onDestroy();
        } catch (Exception e) {
        }
    }

    private void simpleHide() {
        getFragmentManager().beginTransaction().hide((Fragment) jobOfferSearchFragment).commit();
        hideKeyboard();
    }

    public void tryHideFragment() {
        try {
            // The hide transaction is skipped while the activity is finishing, but the keyboard is
            // hidden either way.
            if (!isFinishing())
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                        .hide((Fragment) jobOfferSearchFragment).commit();
            hideKeyboard();
        } catch (Exception e) {
        }
    }

    @Override
    protected int getMenuResourceId() {
        return R.menu.menu_toolbar_job_offer_listing;
    }

    @Override
    protected boolean onMenuItemSelected(int itemId, boolean isHamburgerClick) {
        boolean finishOnChange;
        switch (itemId) {
            // Create alert hides the fragment, starts the alert and returns false; any other item
            // also hides the fragment first, then returns whatever the base class returns.
            case R.id.menu_item_create_alert:
                tryHideFragment();
                presentationModel.createAlert();
                finishOnChange = false;
                break;
            default:
                tryHideFragment();
                finishOnChange = super.onMenuItemSelected(itemId, isHamburgerClick);
        }
        return finishOnChange;
    }

    private void tryShowFragmentMenu() {
        try {
            // An analytics event naming the advanced search fragment is posted before the fragment
            // is shown.
            eventBus.post(new ActivityNameStartedEvent(
                    getString(R.string._fragment_AdvancedSearch)));
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.animator.slide_in, R.animator.slide_out)
                    .show((Fragment) jobOfferSearchFragment)
                    .addToBackStack(null)
                    .commit();
        } catch (Exception e) {
        }
    }

    public void showEmptyBackground() {
        backgroundNoResultsFound.setVisibility(View.VISIBLE);
    }

    public void viewJobOfferDetail(View view) {
        Integer positionClicked = getPositionClicked(view);
        // Only a parsed position of zero or more reaches the model, and only when the model
        // exists.
        if(positionClicked != null && positionClicked >= 0 && presentationModel != null) {
            presentationModel.onClickRow(positionClicked);
        }
    }

    private Integer getPositionClicked(View view) {
        TextView jobPositionInListTextView = (TextView) view.findViewById(R.id.jobPosition);
        Integer positionClicked = null;
        if(jobPositionInListTextView != null) {
            // The row's jobPosition text must be a decimal integer, e.g. "7" gives 7; text that is
            // not a number throws NumberFormatException, which nothing here catches.
            positionClicked = Integer.valueOf(jobPositionInListTextView.getText().toString());
        }
        return positionClicked;
    }
}
