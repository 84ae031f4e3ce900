package com.valvitor.syvitro.app.presentationmodels;

import android.widget.ImageView;
import android.widget.ProgressBar;

public interface IProfileImagePresentationModel {
    ImageView getProfileImageView();

    ProgressBar getProfileImageViewProgressBar();

    int getErrorImage();

    void profileImageModified(String photo);
}
