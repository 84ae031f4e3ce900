package com.valvitor.syvitro.domain.services.curriculum;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.Curriculum;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CurriculumService implements ICurriculumService {

    private static final String TAG = CurriculumService.class.getSimpleName();

    @Override
    public void getAsync(String candidateId, String curriculumId) {
        App.restClient.getApiService().getCurriculum(candidateId, curriculumId, new BaseCallback<Curriculum>(TAG, "getCurriculum()") {
            @Override
            public void success(Curriculum curriculum, Response response) {
                eventBus.post(new CurriculumLoadedEvent(curriculum));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                eventBus.post(new CurriculumLoadedEvent(null));
            }
        });
    }
}
