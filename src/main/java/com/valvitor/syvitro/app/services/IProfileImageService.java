package com.valvitor.syvitro.app.services;

import android.content.Intent;

import com.valvitor.syvitro.app.presentationmodels.IProfileImagePresentationModel;

/**
 * Profile photo handling: bus registration, a presentation model to draw into, loading from a URL,
 * and handling of the picked image result.
 */
public interface IProfileImageService {
    void registerBus();

    void unregisterBus();

    void setPresentationModel(IProfileImagePresentationModel presentationModel);

    void loadProfileImage(String url);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
