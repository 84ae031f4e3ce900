/*
 * Login screen model contract: tryLogin takes the credentials to try, onAuthTokenLoaded receives
 * UserCredentials, and setShouldReturnOnLoginCorrectly takes an Intent; the other members read or
 * set screen state.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Intent;

import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;

public interface ILoginPresentationModel extends IPresentationModel {

    void setShouldReturnOnLoginCorrectly(Intent intent);

    void openWebsitePasswordRecoveryPage();

    void tryLogin(String email, String password);

    void setEmail(String email);

    String getStorageEmail();

    String getTitleBox();

    boolean isInPreHome();

    void onAuthTokenLoaded(UserCredentials userCredentials);

    void redirectUser();

    void removeErrorMessage();
}
