package com.valvitor.syvitro.domain;

import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.PortalConfigurationResponse;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.kpi.callbacks.IKpiAddCallback;
import com.valvitor.syvitro.domain.services.callbacks.IPortalConfigurationCallback;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

/**
 * The backend's REST calls (Retrofit 1). The stored auth token and portal id travel as headers
 * (see RestClient).
 */
public interface IAPIService {

    // *** core ***

    @FormUrlEncoded
    @POST("/kpis")
    void addKpi(@Field("kpi") Integer kpi, IKpiAddCallback callback);

    @GET("/portals/{portalId}/configuration")
    void getPortalConfiguration(@Path("portalId") int portalId, @Query("versionCode") int versionCode,
            @Query("platform") String platform, @Query("appId") int appId,
            @Query("availableConfigurations") String availableConfigurations,
            @Query("newInstall") short sendNewInstall, @Query("candidateId") String candidateId,
            @Query("hash") String hash, IPortalConfigurationCallback callback);

    @GET("/portals/{portalId}/configuration")
    Observable<PortalConfigurationResponse> getPortalConfiguration(@Path("portalId") int portalId,
            @Query("versionCode") int versionCode, @Query("platform") String platform,
            @Query("appId") int appId, @Query("availableConfigurations") String availableConfigurations,
            @Query("newInstall") short sendNewInstall, @Query("hash") String hash,
            @Query("candidateId") String candidateId);

    @GET("/dictionaries/{dictionary}")
    void getDictionary(@Path("dictionary") String dictionary, @Query("brandId") int brandId,
            Callback<Map<Integer, String>> callback);

    @POST("/auth/token/refresh")
    void refreshAuthToken(Callback<UserCredentials> callback);

    @GET("/offers/total")
    void getTotalJobsAsync(Callback<Integer> callback);

    @GET("/portals/{portalId}/candidates/{candidateId}")
    void getCandidateAsync(@Path("portalId") int portalId, @Path("candidateId") String candidateId,
            @Query("fields") String fields, Callback<Candidate> callback);

    @POST("/candidates/{candidateId}/mail-verification")
    void resendMailVerification(@Path("candidateId") String candidateId, Callback<String> callback);

    @FormUrlEncoded
    @POST("/devices")
    void saveDeviceToken(@Field("userId") String userId, @Field("token") String token,
            @Field("platform") String platform, Callback<String> callback);
}
