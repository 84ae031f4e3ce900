/*
 * Declares what the My Account screen's presentation model offers beyond the general presentation
 * and profile-image contracts: loading the candidate, reacting to binding and image results, and
 * search.
 */
package com.valvitor.syvitro.app.myAccount;

import android.content.Intent;

import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.IProfileImagePresentationModel;
import com.valvitor.syvitro.data.entities.Candidate;

public interface IMyAccountPresentationModel
        extends IPresentationModel, IProfileImagePresentationModel {

    void initializeCandidate();

    void onBound();

    void onCandidateLoaded(Candidate candidate);

    void onImageLoaded(int requestCode, int resultCode, Intent data);

    void search();
}
