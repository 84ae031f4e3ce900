/*
 * Declares how app settings are stored. Typed storeParam overloads write values by key and typed
 * getters read them back. Separate getters cover the signed-in user, the portal, the hosts and the
 * feature flags, and contains and remove work on any key.
 */
package com.valvitor.syvitro.crosscutting.settings;

import java.util.Date;
import java.util.Set;

/**
 * The app's stored settings. String getters give "" for a missing value, never null.
 */
public interface ISettingsService {

    /**
     * There is one overload per stored type; read a value back with the getter of the same type.
     */
    void storeParam(String key, String value);

    void storeParam(String key, boolean value);

    void storeParam(String key, int value);

    void storeParam(String key, long value);

    void storeParam(String key, Set<String> value);

    /**
     * The curriculum id has its own writer, and getCurriculumId reads it back.
     */
    void storeCurriculumId(String curriculumId);

    boolean contains(String key);

    void remove(String key);

    String getStoredParamString(String key);

    boolean getStoredParamBoolean(String key);

    int getStoredParamInt(String key);

    Date getStoredParamDate(String key);

    int getPortalId();

    String getUserId();

    String getCandidateId();

    String getEmail();

    String getName();

    String getPhotoURL();

    String getUserDesiredPosition();

    boolean getUserMailVerified();

    int getProduct();

    String getAuthToken();

    String getDeviceTokenId();

    String getCurriculumId();

    String getWebHttpHost();

    String getApiHttpHost();

    boolean isReapplyFromMatchesEnabled();

    boolean isRealTimeAdsSystemActiveOnDetail();

    boolean isAdsNewPreloadActive();

    boolean isQvmpHighlighted();

    boolean isSkillsTestHighlighted();

    boolean isOnBoardingEnabled();

    boolean isOnBoardingSkillsTestEnabled();

    String getAdwordsConversionId();

    void setShouldOnboardAfterSignup(boolean value);

    boolean getShouldSendAnalyticsCampaign();

    void setShouldSendAnalyticsCampaign(boolean value);
}
