/*
 * Drives the profile photo on a screen. setPresentationModel makes a tap on the photo open the
 * system image picker, and loadProfileImage draws a URL into the model's image view with Picasso.
 * onActivityResult reads the picked content, uploads it, and on success posts a
 * ProfileImageUploadedEvent. That event reaches onEvent only while the service is registered on
 * the bus; onEvent stores the new URL, redraws the photo and notifies the model. loadProfileImage
 * does nothing until setPresentationModel has been called.
 */
package com.valvitor.syvitro.app.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IProfileImagePresentationModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/**
 * Shows the profile photo and uploads a new one picked by the user (results 13 and 17).
 */
public class ProfileImageService implements IProfileImageService, IEventEmitter, ILoggable {

    /** The request MyAccountActivity hands back to onActivityResult with the picked image. */
    static final int PICK_IMAGE_REQUEST = 13;

    /**
     * Used for Picasso, the content resolver and dialogs. Only when it is an Activity can the
     * picker be started or an error dialog shown.
     */
    private final Context context;
    /**
     * Null until setPresentationModel runs; loadProfileImage and onEvent check it before use.
     */
    private IProfileImagePresentationModel presentationModel;

    public ProfileImageService(Context context) {
        this.context = context;
    }

    @Override
    public void registerBus() {
        eventBus.register(this);
    }

    @Override
    public void unregisterBus() {
        eventBus.unregister(this);
    }

    @Override
    public void setPresentationModel(IProfileImagePresentationModel presentationModel) {
        this.presentationModel = presentationModel;
        // A tap on the photo opens the device's image picker on the screen the service belongs to.
        ImageView imageView = presentationModel.getProfileImageView();
        // Starting for a result needs an activity, so with any other context the photo gets no tap
        // handler.
        if (imageView != null && context instanceof Activity) {
            imageView.setOnClickListener(v -> ((Activity) context).startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE_REQUEST));
        }
    }

    @Override
    public void loadProfileImage(String url) {
        if (presentationModel == null) return;
        ImageView imageView = presentationModel.getProfileImageView();
        final ProgressBar progressBar = presentationModel.getProfileImageViewProgressBar();
        if (imageView == null) return;
        // A missing or empty URL shows the model's error image with no network request and no
        // progress bar.
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(presentationModel.getErrorImage());
            return;
        }
        // Shown before the request and hidden on success and on error alike.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
        Picasso.with(context).load(url).error(presentationModel.getErrorImage()).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                if (progressBar != null) progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying a data URI is handled, whatever its request or result code. Without
        // one, nothing happens.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return;
        // try-with-resources closes the stream even when reading fails. A null stream from
        // openInputStream is allowed there and simply is not closed.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8192-byte chunks until read returns -1 (a read of 0 also ends the loop). With
            // a null stream the loop writes nothing and an empty array is uploaded.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            // The bytes are sent as image/jpeg, whatever the picked file's type, under the stored
            // candidate id. The callback runs later, after the stream is closed.
            App.restClient.getApiService().uploadProfilePhoto(App.settingsService.getCandidateId(),
                    new TypedByteArray("image/jpeg", bytes.toByteArray()), new retrofit.Callback<String>() {
                        @Override
                        public void success(String photoUrl, Response response) {
                            // The result goes through the bus rather than a direct call, so
                            // onEvent runs only while this service is registered.
                            eventBus.post(new ProfileImageUploadedEvent(photoUrl));
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            log.e(ProfileImageService.class.getSimpleName(), "uploadProfilePhoto", error);
                            // A finishing activity gets no dialog, so no window is opened on a
                            // screen being torn down.
                            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                                new CustomDialogService(context).showErrorDialog(context.getString(R.string.profile_photo_upload_error));
                            }
                        }
                    });
        } catch (IOException e) {
            // A failed read is only logged; the user sees no message.
            log.e(ProfileImageService.class.getSimpleName(), "onActivityResult", e);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(ProfileImageUploadedEvent event) {
        // The URL is stored first, so the setting holds the new path even when there is no
        // presentation model and the redraw is skipped.
        App.settingsService.storeParam("user_profile_photo_path", event.photoUrl);
        loadProfileImage(event.photoUrl);
        if (presentationModel != null) presentationModel.profileImageModified(event.photoUrl);
    }

    /**
     * Carries the uploaded photo URL from the upload callback to onEvent. Its package-private
     * constructor lets only this package create it.
     */
    public static class ProfileImageUploadedEvent {
        final String photoUrl;

        ProfileImageUploadedEvent(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
