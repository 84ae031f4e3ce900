package com.valvitor.syvitro.app.screens.curriculum;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.CurriculumComponent;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsComponent;
import com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse;
import com.valvitor.syvitro.databinding.ActivityCurriculumBinding;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The CV screen: loads the stored candidate's CV and shows its components; here the attached CV
 * files (AttachedCvsComponent), to which it hands the activity results and permission answers.
 */
public class CVActivity extends BaseActivity<IPresentationModel> {

    private static final String TAG = CVActivity.class.getSimpleName();

    private ActivityCurriculumBinding binding;
    private AttachedCvsComponent attachedCvsComponent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        binding = ActivityCurriculumBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    @Override
    protected void onBoundedView() {
        super.onBoundedView();
        loadCurriculum();
    }

    private void loadCurriculum() {
        binding.setLoading(true);
        App.restClient.getApiService().getCurriculumResponse(App.settingsService.getCandidateId(),
                App.settingsService.getCurriculumId(), new BaseCallback<CurriculumResponse>(TAG, "getCurriculumResponse()") {
                    @Override
                    public void success(CurriculumResponse curriculum, Response response) {
                        binding.setLoading(false);
                        showAttachedCvs(curriculum.cvFiles == null
                                ? new ArrayList<CurriculumResponse.CVFile>() : new ArrayList<>(curriculum.cvFiles));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        binding.setLoading(false);
                        customDialogService.showErrorDialog(getString(R.string.an_unexpected_error_occurred));
                    }
                });
    }

    private void showAttachedCvs(ArrayList<CurriculumResponse.CVFile> cvFiles) {
        attachedCvsComponent = new AttachedCvsComponent(cvFiles, true);
        attachedCvsComponent.attach(this, binding.containerCvs);
        attachedCvsComponent.getShowSnackBarLVD().observe(this, new Observer<CurriculumComponent.ComponentSnackBarData>() {
            @Override
            public void onChanged(@Nullable final CurriculumComponent.ComponentSnackBarData data) {
                if (data == null) return;
                Snackbar.make(binding.containerCvs, data.getMsgRes(), Snackbar.LENGTH_LONG)
                        .setAction(android.R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                data.getComponent().onActivityResult(data.getRequestCode(), RESULT_CANCELED, null);
                            }
                        }).show();
            }
        });
        if (attachedCvsComponent.getLoadingLVD() != null) {
            attachedCvsComponent.getLoadingLVD().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean loading) {
                    binding.setLoading(Boolean.TRUE.equals(loading));
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (attachedCvsComponent != null) {
            attachedCvsComponent.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (attachedCvsComponent != null) {
            attachedCvsComponent.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }
}
