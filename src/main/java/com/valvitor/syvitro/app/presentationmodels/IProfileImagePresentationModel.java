/*
 * Profile image contract, separate from IPresentationModel: it exposes the image view, its
 * progress bar and an error image, and it receives photo changes and activity results.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;

public interface IProfileImagePresentationModel {
    ImageView getProfileImageView();

    ProgressBar getProfileImageViewProgressBar();

    int getErrorImage();

    void profileImageModified(String photo);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
