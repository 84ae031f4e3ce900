/*
 * Shows the company's offers by giving the offers pager an OfferSearch narrowed to the company id;
 * tapping an offer opens its detail with that search, the loaded ids and the pagination. For a
 * signed-in candidate it also asks the backend whether they follow the company. Each follow or
 * unfollow request then shows loading and disables the button until its answer arrives. mFollowing
 * holds the state from the last successful answer, and any answer is dropped once the view is
 * gone.
 */
package com.valvitor.syvitro.app.screens.company.offers;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.screens.company.PlainCompanyTabFragment;
import com.valvitor.syvitro.app.entities.DetailPaginationData;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.app.screens.offers.OffersPagerAdapter;
import com.valvitor.syvitro.app.screens.offers.fragment.OfferListFragment;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.data.entities.Company;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.data.entities.response.CompanyFollowResponse;
import com.valvitor.syvitro.databinding.ActivityCompanyOffersListBinding;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.RestClient;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The offers tab of the company screen: the company's offers (a list per order, as in the offers
 * list) and, where the portal lets candidates follow companies, the signed-in candidate's follow
 * button, which follows or unfollows the company.
 */
public class CompanyOffersFragment extends PlainCompanyTabFragment implements OfferListFragment.JobOfferFragmentListener {
    /**
     * This id is not the pager position: the offers tab is page 2 in CompanyActivity.
     */
    public static final int TAB_ID = 3;

    private ActivityCompanyOffersListBinding mBinding;
    private Company mCompany;
    /**
     * The same search drives the list and is passed to the detail screen.
     */
    private OfferSearch mSearch;
    /**
     * Follow state from the last successful answer; false until one arrives.
     */
    private boolean mFollowing;

    public static CompanyOffersFragment newInstance(Company company) {
        return withCompany(new CompanyOffersFragment(), company);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mCompany = getArguments().getParcelable(Companion.getARG_COMPANY());
        mSearch = new OfferSearch();
        mSearch.setCompanyId(mCompany.id);
        mBinding = ActivityCompanyOffersListBinding.inflate(inflater, container, false);
        // This pager sits inside a page of the company pager, so it uses the child fragment
        // manager.
        mBinding.offersViewPager.setAdapter(new OffersPagerAdapter(getChildFragmentManager(), mSearch));
        mBinding.setFollowEnabled(App.settingsService.getStoredParamBoolean("new_follow_enabled"));
        // Only a signed-in candidate sees the button, and only then is the follow state requested.
        mBinding.setBtnFollowVisible(LoginService.isLogged());
        // Shown as not followed until the backend's answer sets it.
        mBinding.setFollowing(false);
        mBinding.followCompanyBtn.setOnClickListener(v -> changeFollow());
        if (LoginService.isLogged()) {
            mBinding.setLoading(true);
            api().getCompanyFollow(App.settingsService.getCandidateId(), mCompany.id, followCallback());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The follow callbacks check for null here and drop answers that arrive after the view is
        // gone.
        mBinding = null;
    }

    private IAPIService api() {
        return RestClient.getInstance(getActivity()).getApiServiceWithoutErrorHandler();
    }

    private void changeFollow() {
        mBinding.setLoading(true);
        // Disabled so that a second tap cannot send another request before this one is answered.
        mBinding.followCompanyBtn.setEnabled(false);
        String candidateId = App.settingsService.getCandidateId();
        // Unfollow when followed, follow otherwise; the answer sets the new state, not this
        // choice.
        if (mFollowing) {
            api().unfollowCompany(candidateId, mCompany.id, followCallback());
        } else {
            api().followCompany(candidateId, mCompany.id, mCompany, followCallback());
        }
    }

    private Callback<CompanyFollowResponse> followCallback() {
        return new Callback<CompanyFollowResponse>() {
            @Override
            public void success(CompanyFollowResponse follow, Response response) {
                if (mBinding == null) return;
                // The backend's value replaces the local one, so the button shows the state that
                // came back.
                mFollowing = follow.following;
                mBinding.setFollowing(mFollowing);
                onFollowDone();
            }

            @Override
            public void failure(RetrofitError error) {
                if (mBinding == null) return;
                // A failed request leaves mFollowing and the button's state as they were.
                Toast.makeText(getContext(), R.string.company_follow_error, Toast.LENGTH_LONG).show();
                onFollowDone();
            }
        };
    }

    private void onFollowDone() {
        mBinding.setLoading(false);
        mBinding.followCompanyBtn.setEnabled(true);
    }

    @Override
    public void onOfferClick(JobOffer offer, int position, ListingIdParserService idsContainer, String orderBy) {
        Intent detailIntent = new Intent(getActivity(), OfferDetailActivity.class);
        detailIntent.putExtra("extra1", mSearch);
        // The search is restricted to this company.
        detailIntent.putExtra("extra4", false);
        detailIntent.putStringArrayListExtra("extra2", (ArrayList<String>) idsContainer.getIds());
        // the detail opens on the offer picked, on the last page the list loaded
        detailIntent.putExtra("extra3", new DetailPaginationData(idsContainer.getLastPage(), position, getTotalData()));
        // The order of the list the offer was tapped in.
        detailIntent.putExtra("extra5", orderBy);
        detailIntent.putExtra("url", offer.url);
        detailIntent.putExtra("extra_id", offer.id);
        detailIntent.putExtra("extra_title", offer.title);
        startActivity(detailIntent);
    }

    @Override
    public void populateTotalOffers(int totalOffers) {
        // Kept for the pagination passed along with a tapped offer.
        setTotalData(totalOffers);
    }

    @Override
    public void onGoTop() {
    }

    @Override
    public int getCollectorTabId() {
        return TAB_ID;
    }
}
