/*
 * Gives its model the applied offer's id, title and application id, and lets it show or hide the
 * CV choices.
 */
package com.valvitor.syvitro.app.activities;

/**
 * The screen shown after applying (older flow).
 */
public interface IJobOfferAppliedActivity extends IBaseActivity {

    void setTitle(String title);

    String getJobOfferId();

    String getJobOfferTitle();

    String getJobApplicationId();

    void showLoadingCurriculumList();

    void showCurriculumOptions();

    void hideCurriculumOptions();
}
