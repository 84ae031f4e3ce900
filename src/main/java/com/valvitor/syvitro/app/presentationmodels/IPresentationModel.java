package com.valvitor.syvitro.app.presentationmodels;

import com.valvitor.syvitro.app.activities.IBaseActivity;

/**
 * The logic behind a screen, told of the screen's life by BaseActivity.
 */
public interface IPresentationModel {
    void registerBus();

    void unregisterBus();

    void injectView(IBaseActivity view);

    void onResume();

    void onPause();

    void onDestroy();

    void onResumedActivity();

    void onLoadedViews();

    void onBound();

    /**
     * True when the model handled the back key.
     */
    boolean onClickBack();
}
