/*
 * Shows the detail of one job offer inside a pager, keyed by the ID passed in its arguments.
 * setUpInstances builds the layout builder and a resolver that supplies the presentation model.
 * onCreate then runs setPresentationModel, which hands that model a JobOffer carrying the ID,
 * starts the API fetch and injects the host activity view. The model follows the lifecycle: it
 * registers on the bus on resume, unregisters and is hidden on pause, and renders once the view is
 * created. It is hidden and destroyed on both view and fragment destruction, and the pager calls
 * setFragmentOnScreen to make it visible.
 */
package com.valvitor.syvitro.app.fragments;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IDetailActivity;
import com.valvitor.syvitro.app.offer.presentationModel.IJobDetailPresentationModel;
import com.valvitor.syvitro.app.offer.propertyBuilder.IOfferLayoutBuilder;
import com.valvitor.syvitro.app.offer.propertyBuilder.OfferLayoutBuilder;
import com.valvitor.syvitro.app.services.IJobDetailPresentationModelResolver;
import com.valvitor.syvitro.app.services.JobDetailPresentationModelResolver;
import com.valvitor.syvitro.domain.entities.JobOffer;

public class DetailFragment extends V4BaseFragment<IJobDetailPresentationModel> implements IDetailFragment {

    /**
     * Key of the offer ID in the arguments bundle; DetailPagerAdapter writes it and getJobOfferId
     * reads it.
     */
    public static final String EXTRA_DETAIL_ID = "com.readarbor.syvitro.DetailFragment.ID";

    private static final String TAG = DetailFragment.class.getSimpleName();

    public IJobDetailPresentationModelResolver jobDetailPresentationModelResolver;
    private IOfferLayoutBuilder offerLayoutBuilder;
    /**
     * Host activity, assigned by DetailPagerAdapter right after construction and passed to the
     * model in setPresentationModel; it is null there if the fragment was built any other way.
     */
    public IDetailActivity view;

/* Hooks */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresentationModel();
    }

    /**
     * Sets the necessary instances during the onCreate process.
     */

    @Override
    public void setUpInstances() {
        super.setUpInstances();
        offerLayoutBuilder = new OfferLayoutBuilder(getActivity());
        jobDetailPresentationModelResolver = new JobDetailPresentationModelResolver(getActivity());
        // The resolver is given this fragment before the model is requested from it.
        jobDetailPresentationModelResolver.setDetailFragment(this);
        presentationModel = jobDetailPresentationModelResolver.getPresentationModel();
    }


    @Override
    public void onResume() {
        presentationModel.registerBus();
        presentationModel.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        presentationModel.unregisterBus();
        presentationModel.setInvisible();
        super.onPause();
    }

/* [ CUSTOM METHODS ] */

    private void setPresentationModel() {
        JobOffer jobOffer = new JobOffer();
        jobOffer.id = getJobOfferId();

        // The fragment is bound again and the model fetched again from the same resolver, so
        // presentationModel holds whatever the resolver returns at this point.
        jobDetailPresentationModelResolver.setDetailFragment(this);

        presentationModel = jobDetailPresentationModelResolver.getPresentationModel();
        // The ID must be on the model before getJobOfferDetailFromApi runs, since that ID is the
        // only offer data supplied.
        presentationModel.setJobOffer(jobOffer);
        presentationModel.getJobOfferDetailFromApi();
        presentationModel.injectView(view);
    }

    /**
     * Extracts the job offer ID
     *
     * @return The job offer ID
     */
    private String getJobOfferId() {
        // Requires arguments holding EXTRA_DETAIL_ID; a bundle without that key yields a null ID.
        return getArguments().getString(EXTRA_DETAIL_ID);
    }

/* [ FRAGMENT METHODS ] */

    /**
     * Returns the layout given by the offer layout builder
     */
    @Override
    @LayoutRes
    protected int getLayoutId() {
        // Depends on offerLayoutBuilder, so setUpInstances must have run before the layout is
        // requested.
        return offerLayoutBuilder.getLayout();
    }

    /**
     * Loads the layout views
     *
     * @param mainView The main view used by the fragment
     */
    @Override
    protected void loadViews(View mainView) {
        initializeTabsHeader(mainView);
        initializeButtonApply(mainView);
    }

    private void initializeTabsHeader(View mainView) {
        View tabView = mainView.findViewById(R.id.tab_header);

        // Layouts from the builder may lack the tab header; in that case nothing is changed.
        if (tabView != null) {
            if (mustShowTabsHeader()) {
                tabView.setVisibility(View.VISIBLE);
            } else {
                tabView.setVisibility(View.GONE);
            }
        }
    }

    private void initializeButtonApply(View mainView) {
        View buttonApply = mainView.findViewById(R.id.button_apply);

        if (buttonApply != null) {
            buttonApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click arriving while no model is set does nothing.
                    if (presentationModel != null) {
                        presentationModel.applyForAJobOffer();
                    }
                }
            });
        }
    }

    public boolean mustShowTabsHeader() {
        // Returns false when no extras service was supplied, which hides the header.
        return intentExtrasService != null && intentExtrasService.getShowTabsHeader();
    }

    /**
     * Marks this fragment as currently displayed in the screen
     */
    @Override
    public void setFragmentOnScreen() {
        // The pager marks its first page before the page's onCreate has run; it marks it again
        // on its next pass.
        if (presentationModel != null) {
            presentationModel.setVisible();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rendering needs both the created view and the model set during onCreate.
        presentationModel.renderView();
    }

    /**
     * Sets the widget as empty
     */
    @Override
    public void setEmptyView() {
        if (getView() != null) {
            // Treats the container as a RelativeLayout and replaces all its children with the
            // empty-detail layout.
            RelativeLayout rl = (RelativeLayout) getView().findViewById(R.id.relative_fragment_id);
            rl.removeAllViews();
            rl.addView(View.inflate(getView().getContext(), R.layout.empty_job_detail, null));
        } else {
            log.i(TAG, "setEmptyView", "Null view");
        }
    }

    @Override
    public void onDestroy() {
        // destroy runs from both onDestroyView and onDestroy, so the model gets setInvisible and
        // destroy more than once when the view is torn down before the fragment.
        destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        destroy();
        super.onDestroyView();
    }

    private void destroy(){
        presentationModel.setInvisible();
        presentationModel.destroy();
    }
}
