/*
 * Lists each analytics event as a fixed triple of category, action and label strings, read back
 * through the three getters. Constants group by category, such as Curriculum, Alerts, Search and
 * Apply. The action names what happened, and the label usually gives its outcome or where it
 * started.
 */
package com.valvitor.syvitro.crosscutting.enums;

/**
 * The analytics events the app sends: category, action and label.
 */
public enum TrackingEventData {
    /**
     * Ad events of the job offer list; the label says whether the ad failed to load, loaded or was
     * opened.
     */
    AdMobJobOfferListFailedOnLoad("AdMob", "JobOfferList", "FailedOnLoad"),
    AdMobJobOfferListLoaded("AdMob", "JobOfferList", "Loaded"),
    AdMobJobOfferListOpened("AdMob", "JobOfferList", "Opened"),
    /**
     * Curriculum edits come in pairs under one action: the Badly constant has the label Error and
     * the Correctly constant has the label Correct.
     */
    AddFormationBadly("Curriculum", "AddFormation", "Error"),
    AddFormationCorrectly("Curriculum", "AddFormation", "Correct"),
    AddJobExperienceBadly("Curriculum", "AddJobExperience", "Error"),
    AddJobExperienceCorrectly("Curriculum", "AddJobExperience", "Correct"),
    /**
     * An empty label means the event carries no outcome or origin; OnFilterOffers and
     * ShareJobOffer are the same.
     */
    AlertDelete("Alerts", "Delete", ""),
    AlertFromJobApplyCancelledByBackButton("Alerts", "CreateFromJobApply", "CancelledByBackButton"),
    AlertFromJobApplyCreationCorrect("Alerts", "CreateFromJobApply", "Correct"),
    AlertFromJobApplyCreationErrorExistent("Alerts", "CreateFromJobApply", "ErrorExistent"),
    AlertFromJobApplyCreationErrorServer("Alerts", "CreateFromJobApply", "ErrorServer"),
    AlertItemNotification("Alerts", "NotificationFrequency", "Correct"),
    AlertItemNotificationError("Alerts", "NotificationFrequency", "Error"),
    /**
     * The label gives the kind of offer applied to: Highlighted, Normal or Urgent.
     */
    ApplyOfferHighlighted("Apply", "Offer", "Highlighted"),
    ApplyOfferNormal("Apply", "Offer", "Normal"),
    ApplyOfferUrgent("Apply", "Offer", "Urgent"),
    CurriculumFinished("Curriculum", "Status", "Finished"),
    CurriculumPending("Curriculum", "Status", "Pending"),
    DeepLinkingDifferentPortalOffer("DeepLinking", "Offer", "DifferentPortal"),
    DeepLinkingSamePortalOffer("DeepLinking", "Offer", "SamePortal"),
    DeleteLanguageBadly("Curriculum", "DeleteLanguage", "Error"),
    DeleteLanguageCorrectly("Curriculum", "DeleteLanguage", "Correct"),
    DeleteRecentSearchFromHome("Search", "DeleteRecentSearch", "Home"),
    GCMFailedOnLoad("GCM", "Register", "Error"),
    GCMLoadedCorrectly("GCM", "Register", "Correct"),
    JobOfferApplied("Apply", "JobOffer", "Correct"),
    JobOfferApplyError("Apply", "JobOffer", "Error"),
    MustUpdateApplicationFromServerButtonClick("UpdateApplication", "MustUpdate", "ButtonClick"),
    OnFilterOffers("Search", "Filter", ""),
    RegisterButtonFromSearch("Register", "Button", "Search"),
    SaveLanguageBadly("Curriculum", "SaveLanguage", "Error"),
    SaveLanguageCorrectly("Curriculum", "SaveLanguage", "Correct"),
    /**
     * These search events share the category and action Search; the label names the screen the
     * search came from.
     */
    SearchFromAdvancedSearch("Search", "Search", "AdvancedSearch"),
    SearchFromRecentSearches("Search", "Search", "RecentSearches"),
    SearchFromSearchActivity("Search", "Search", "SearchActivity"),
    ShareJobOffer("JobOffer", "Share", ""),
    ShouldUpdateApplicationFromServerButtonCancelClick("UpdateApplication", "ShouldUpdate", "ButtonCancelClick"),
    ShouldUpdateApplicationFromServerButtonClick("UpdateApplication", "ShouldUpdate", "ButtonClick"),
    UpdateEducationBadly("Curriculum", "UpdateEducation", "Error"),
    UpdateEducationCorrectly("Curriculum", "UpdateEducation", "Correct"),
    UpdateJobExperienceBadly("Curriculum", "UpdateJobExperience", "Error"),
    UpdateJobExperienceCorrectly("Curriculum", "UpdateJobExperience", "Correct"),
    UserLoginCorrectly("Login", "User", "Correct"),
    UserLoginError("Login", "User", "Error");

    /**
     * Final and set only by the constructor, so each constant's strings never change.
     */
    private final String category;
    private final String action;
    private final String label;

    TrackingEventData(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }
}
