/*
 * Declares the backend's HTTP routes as a Retrofit 1 interface; Retrofit builds an implementation
 * that turns arguments into path segments, query values, form fields, multipart parts or JSON
 * bodies. Three calling styles appear. A void method with a trailing callback runs asynchronously
 * and reports through that callback; a method returning a plain type runs synchronously on the
 * calling thread; a method returning an Observable sends its request when subscribed. Several
 * routes are declared more than once with different parameters or result types, so the overload
 * chosen decides what is sent and how the reply is decoded. Unqualified JobOffer and
 * KillerQuestion mean the domain.entities types.
 */
package com.valvitor.syvitro.domain;

import com.valvitor.syvitro.app.entities.CompanyMeta;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.Suggestion;
import com.valvitor.syvitro.data.entities.Alert;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.data.entities.PortalConfigurationResponse;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters;
import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.domain.entities.KillerQuestion;
import com.valvitor.syvitro.domain.entities.TotalLastSearch;
import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.domain.entities.KillerQuestion;
import com.valvitor.syvitro.domain.kpi.callbacks.IKpiAddCallback;
import com.valvitor.syvitro.domain.results.PaginatedListResult;
import com.valvitor.syvitro.domain.services.callbacks.IPortalConfigurationCallback;

import java.util.List;
import java.util.Map;
import com.valvitor.syvitro.data.entities.Curriculum;
import com.valvitor.syvitro.data.entities.request.parameters.ContactFormRequestData;
import com.valvitor.syvitro.domain.services.user.UserLoginRequest;
import com.valvitor.syvitro.domain.users.models.UserSettings;
import java.util.HashMap;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Multipart;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.mime.TypedOutput;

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

    /**
     * Callback form of the configuration fetch. Here candidateId comes before hash, while the
     * Observable overload below takes hash first, so positional arguments cannot be copied between
     * the two calls. newInstall is a short and is sent as a number.
     */
    @GET("/portals/{portalId}/configuration")
    void getPortalConfiguration(@Path("portalId") int portalId, @Query("versionCode") int versionCode,
            @Query("platform") String platform, @Query("appId") int appId,
            @Query("availableConfigurations") String availableConfigurations,
            @Query("newInstall") short sendNewInstall, @Query("candidateId") String candidateId,
            @Query("hash") String hash, IPortalConfigurationCallback callback);

    /**
     * This hits the same route and returns an Observable. The query names, not the Java parameter
     * order, decide what the server receives, so swapping hash and candidateId at a call site
     * would send each under the other's name.
     */
    @GET("/portals/{portalId}/configuration")
    Observable<PortalConfigurationResponse> getPortalConfiguration(@Path("portalId") int portalId,
            @Query("versionCode") int versionCode, @Query("platform") String platform,
            @Query("appId") int appId, @Query("availableConfigurations") String availableConfigurations,
            @Query("newInstall") short sendNewInstall, @Query("hash") String hash,
            @Query("candidateId") String candidateId);

    /**
     * The dictionary argument fills the {dictionary} path segment, and the reply is decoded as a
     * map from integer keys to text.
     */
    @GET("/dictionaries/{dictionary}")
    void getDictionary(@Path("dictionary") String dictionary, @Query("brandId") int brandId,
            Callback<Map<Integer, String>> callback);

    /**
     * Takes no arguments, so anything identifying the caller comes from headers added outside this
     * interface; the reply is decoded as new UserCredentials.
     */
    @POST("/auth/token/refresh")
    void refreshAuthToken(Callback<UserCredentials> callback);

    @GET("/offers/total")
    void getTotalJobsAsync(Callback<Integer> callback);

    /**
     * Both path values are required, because Retrofit rejects a null path replacement before any
     * request is made.
     */
    @GET("/portals/{portalId}/candidates/{candidateId}")
    void getCandidateAsync(@Path("portalId") int portalId, @Path("candidateId") String candidateId,
            @Query("fields") String fields, Callback<Candidate> callback);

    @POST("/candidates/{candidateId}/mail-verification")
    void resendMailVerification(@Path("candidateId") String candidateId, Callback<String> callback);

    /**
     * page and itemsPerPage are primitive ints, so both are always sent; the reply wraps one page
     * of applications.
     */
    @GET("/candidates/{candidateId}/applications")
    void getJobApplications(@Path("candidateId") String candidateId, @Query("page") int page,
            @Query("itemsPerPage") int itemsPerPage,
            Callback<PaginatedListResult<JobApplication>> callback);

    /**
     * Uses the same paging parameters as getJobApplications but decodes only the offer ids, as
     * strings.
     */
    @GET("/candidates/{candidateId}/applications/offer-ids")
    void getJobApplicationOfferIds(@Path("candidateId") String candidateId, @Query("page") int page,
            @Query("itemsPerPage") int itemsPerPage, Callback<List<String>> callback);

    /**
     * Callback<Response> returns the raw HTTP response without body conversion, which suits calls
     * whose only outcome is success or failure.
     */
    @DELETE("/candidates/{candidateId}/applications/{applicationId}")
    void deleteJobApplication(@Path("candidateId") String candidateId, @Path("applicationId") String applicationId,
            Callback<Response> callback);

    @FormUrlEncoded
    @POST("/devices")
    void saveDeviceToken(@Field("userId") String userId, @Field("token") String token,
            @Field("platform") String platform, Callback<String> callback);

    // *** search ***

    @GET("/offers")
    void findJobAsync(@Query("page") int page, @Query("pageSize") int pageSize, @Query("query") String query,
            @Query("locationIds") String locationIds, @Query("cityIds") String cityIds,
            @Query("categoryIds") String categoryIds, @Query("salaryIds") String salaryIds,
            @Query("publishedSince") String publishedSince, @Query("fields") String fields, @Query("sort") String sort,
            @Query("dateLastSearch") String dateLastSearch, @Query("searchFrom") String searchFrom,
            Callback<PaginatedListResult<JobOffer>> callback);

    /**
     * Uses the same route, query names and result type as findJobAsync directly above. The String
     * filters are sent exactly as given, and Retrofit omits a null query value, which is how an
     * unused filter is left out.
     */
    @GET("/offers")
    void getJobOffersAsync(@Query("page") int page, @Query("pageSize") int pageSize, @Query("query") String query,
            @Query("locationIds") String locationIds, @Query("cityIds") String cityIds,
            @Query("categoryIds") String categoryIds, @Query("salaryIds") String salaryIds,
            @Query("publishedSince") String publishedSince, @Query("fields") String fields, @Query("sort") String sort,
            @Query("dateLastSearch") String dateLastSearch, @Query("searchFrom") String searchFrom,
            Callback<PaginatedListResult<JobOffer>> callback);

    /**
     * Differs from the two searches above: it sends url and companyId instead of dateLastSearch
     * and decodes offers into the data.entities JobOffer type.
     */
    @GET("/offers")
    void findOffersAsync(@Query("page") int page, @Query("pageSize") int pageSize, @Query("query") String query,
            @Query("locationIds") String locationIds, @Query("cityIds") String cityIds,
            @Query("categoryIds") String categoryIds, @Query("salaryIds") String salaryIds,
            @Query("publishedSince") String publishedSince, @Query("fields") String fields, @Query("sort") String sort,
            @Query("url") String url, @Query("companyId") String companyId, @Query("searchFrom") String searchFrom,
            Callback<PaginatedListResult<com.valvitor.syvitro.data.entities.JobOffer>> callback);

    /**
     * Decodes into the domain JobOffer, whereas getOfferDetail further down uses the same
     * /offers/{id} shape but yields the data.entities type.
     */
    @GET("/offers/{offerId}")
    void getJobOfferAsync(@Path("offerId") String id, @Query("fields") String fields, Callback<JobOffer> callback);

    /**
     * Synchronous: it returns the list directly, blocks the calling thread until the reply arrives
     * and reports failure by throwing. For that reason it must not run on Android's main thread.
     */
    @GET("/suggestions")
    List<Suggestion> getSuggestions(@Query("origin") int origin, @Query("dependantKey") int dependantKey,
            @Query("text") String text);

    /**
     * Also synchronous; the list of saved searches is serialised as the JSON body, and the reply
     * is decoded as a list of TotalLastSearch.
     */
    @POST("/offers/new-counts")
    List<TotalLastSearch> getNewJobsOnLastSearches(@Body List<OfferSearch> searches);

    /**
     * Creates an alert from a JSON body, and the from-offer variant below sends the same parameter
     * type to its own sub-route.
     */
    @POST("/candidates/{candidateId}/alerts")
    void createAlert(@Path("candidateId") String candidateId, @Body AlertCreationRequestParameters parameters,
            Callback<Alert> callback);

    @POST("/candidates/{candidateId}/alerts/from-offer")
    void createAlertFromJobOffer(@Path("candidateId") String candidateId,
            @Body AlertCreationRequestParameters parameters, Callback<Alert> callback);

    /**
     * Sends the company URL as a query value and decodes the reply as CompanyMeta.
     */
    @GET("/companies/meta")
    void getCompanyId(@Query("url") String companyUrl, Callback<CompanyMeta> callback);

    /**
     * Paging on this route uses count as the query name, not itemsPerPage as on the applications
     * routes.
     */
    @GET("/candidates/{candidateId}/alerts")
    void getAlertsList(@Path("candidateId") String candidateId, @Query("page") int page, @Query("count") int count,
            Callback<PaginatedListResult<Alert>> callback);

    /**
     * notificationId is a String and may be null, in which case it is left out of the query; page
     * is always sent.
     */
    @GET("/candidates/{candidateId}/alerts/{alertId}/matches")
    void getAlertMatches(@Path("candidateId") String candidateId, @Path("alertId") String alertId, @Query("page") int page,
            @Query("notificationId") String notificationId,
            Callback<com.valvitor.syvitro.data.entities.response.OffersPaginatedListResult> callback);

    /**
     * Observable form: nothing is sent until subscription, and each new subscription issues the
     * GET again.
     */
    @GET("/candidates/{candidateId}/applications/{applicationId}")
    Observable<JobApplication> getJobApplication(@Path("candidateId") String candidateId,
            @Path("applicationId") String applicationId);

    @GET("/candidates/{candidateId}/offers/{offerId}/report")
    void getJobApplicationReport(@Path("candidateId") String candidateId, @Path("offerId") String offerId,
            Callback<com.valvitor.syvitro.data.entities.JobApplicationReport> callback);

    /**
     * A POST with no body, since all identification is in the path, and the reply is read as a
     * String.
     */
    @POST("/candidates/{candidateId}/offers/{offerId}/applications/{applicationId}/reapply")
    Observable<String> reapplyToOffer(@Path("candidateId") String candidateId, @Path("offerId") String offerId,
            @Path("applicationId") String applicationId);

    @DELETE("/candidates/{candidateId}/alerts/{alertId}")
    void deleteAlert(@Path("candidateId") String candidateId, @Path("alertId") String alertId,
            Callback<String> callback);

    /**
     * A form-encoded PUT that sends frequency as a string field.
     */
    @FormUrlEncoded
    @PUT("/candidates/{candidateId}/alerts/{alertId}/frequency")
    void notificationFrequency(@Path("candidateId") String candidateId, @Path("alertId") String alertId,
            @Field("frequency") String frequency, Callback<String> callback);
    // *** account ***

    @POST("/auth/token")
    void getAuthTokenAsync(@Body UserLoginRequest request, @Query("firstAction") int isFirstActionAfterInstall,
            @Query("loginFrom") int loginFrom, Callback<UserCredentials> callback);

    /**
     * The password field carries whatever value the caller passes as passwordHash. isFirstAction
     * and registerFrom are ints and always sent, while the two GDPR flags are boxed Booleans, so a
     * null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("/users")
    void registerUser(@Field("isFirstAction") int isFirstAction, @Field("registerFrom") int registerFrom,
            @Field("username") String username, @Field("email") String email, @Field("password") String passwordHash,
            @Field("name") String name, @Field("campaign") String campaign, @Field("deviceUID") String deviceUID,
            @Field("acceptPolicyGDPR") Boolean acceptPolicyGDPR, @Field("acceptInfoGDPR") Boolean acceptInfoGDPR,
            Callback<UserCredentials> callback);

    /**
     * Shares its route with getCurriculumResponse further down; the two differ only in the type
     * the reply is decoded into.
     */
    @GET("/candidates/{candidateId}/curriculums/{curriculumId}")
    void getCurriculum(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            Callback<Curriculum> callback);

    @DELETE("/candidates/{candidateId}/curriculums/{curriculumId}")
    void deleteCV(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            Callback<Response> callback);

    /**
     * Multipart upload in which the TypedOutput supplies both the bytes and the MIME type of the
     * photo part.
     */
    @Multipart
    @POST("/candidates/{candidateId}/photo")
    void uploadProfilePhoto(@Path("candidateId") String candidateId, @Part("photo") TypedOutput photo,
            Callback<String> callback);

    @GET("/users/{userId}/settings")
    void getUserSettings(@Path("userId") String userId, Callback<UserSettings> callback);

    /**
     * Shares its route with getUserSettings above; it sends UserSettings as the JSON body and
     * decodes the same type back.
     */
    @PUT("/users/{userId}/settings")
    void saveUserSettings(@Path("userId") String userId, @Body UserSettings settings, Callback<UserSettings> callback);

    /**
     * visible is a primitive boolean sent as a form field, and the reply is decoded as
     * UserSettings.
     */
    @FormUrlEncoded
    @PUT("/candidates/{candidateId}/visibility")
    void changeCVVisibility(@Path("candidateId") String candidateId, @Field("visible") boolean visible,
            Callback<UserSettings> callback);

    /**
     * Unlike the other user routes, userId here is an int, as is the notification id; enabled and
     * name travel as form fields.
     */
    @FormUrlEncoded
    @PUT("/users/{userId}/notifications/{notificationId}")
    void changeNotification(@Path("userId") int userId, @Path("notificationId") int idNotification,
            @Field("enabled") boolean enabled, @Field("name") String notificationName, Callback<UserSettings> callback);

    @FormUrlEncoded
    @PUT("/users/{userId}/email")
    void changeEmail(@Path("userId") String userId, @Field("email") String email, Callback<Response> callback);

    @FormUrlEncoded
    @POST("/users/password/check")
    void checkPassword(@Field("password") String password, Callback<String> callback);

    /**
     * Both the current and the new password travel in the form body, and only the raw response
     * comes back.
     */
    @FormUrlEncoded
    @PUT("/users/{userId}/password")
    void changePassword(@Path("userId") String userId, @Field("currentPassword") String currentPassword,
            @Field("newPassword") String newPassword, Callback<Response> callback);

    /**
     * The contact form data is serialised as JSON, and the reply stays raw.
     */
    @POST("/contact")
    void sendContactForm(@Body ContactFormRequestData data, Callback<Response> callback);

    /**
     * keys is a single query string, and the reply is decoded as a map from literal keys to text.
     */
    @GET("/portals/{portalId}/literals")
    Observable<HashMap<String, String>> getLiterals(@Path("portalId") int portalId, @Query("keys") String keys);

    // *** cv ***

    @GET("/candidates/{candidateId}/curriculums/{curriculumId}/languages")
    void findLanguages(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            com.valvitor.syvitro.domain.services.callbacks.ICandidateFindLanguageCallback callback);

    /**
     * Adds a language by posting it as JSON, then decodes the saved Language from the reply.
     */
    @POST("/candidates/{candidateId}/curriculums/{curriculumId}/languages")
    void saveLanguage(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @retrofit.http.Body com.valvitor.syvitro.domain.entities.Language language,
            Callback<com.valvitor.syvitro.domain.entities.Language> callback);

    /**
     * The {id} segment takes languageId, and the reply is the raw response.
     */
    @retrofit.http.DELETE("/candidates/{candidateId}/curriculums/{curriculumId}/languages/{id}")
    void deleteLanguage(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @Path("id") String languageId, Callback<retrofit.client.Response> callback);

    /**
     * Skills, educations and experiences below follow the same pattern under the curriculum path:
     * a list read, a POST with a JSON body, and a delete or a PUT on the {id} route.
     */
    @GET("/candidates/{candidateId}/curriculums/{curriculumId}/skills")
    void findSkills(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            Callback<java.util.List<com.valvitor.syvitro.domain.entities.Skill>> callback);

    @POST("/candidates/{candidateId}/curriculums/{curriculumId}/skills")
    void saveSkill(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @retrofit.http.Body com.valvitor.syvitro.domain.entities.Skill skill,
            Callback<com.valvitor.syvitro.domain.entities.Skill> callback);

    @retrofit.http.DELETE("/candidates/{candidateId}/curriculums/{curriculumId}/skills/{id}")
    void deleteSkill(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @Path("id") String skillId, Callback<retrofit.client.Response> callback);

    @GET("/candidates/{candidateId}/curriculums/{curriculumId}/educations")
    void findEducations(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            Callback<java.util.List<com.valvitor.syvitro.domain.entities.Education>> callback);

    @GET("/candidates/{candidateId}/curriculums/{curriculumId}/educations/{id}")
    void getEducation(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @Path("id") String educationId, Callback<com.valvitor.syvitro.domain.entities.Education> callback);

    @POST("/candidates/{candidateId}/curriculums/{curriculumId}/educations")
    void addEducation(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @retrofit.http.Body com.valvitor.syvitro.domain.entities.Education education,
            Callback<com.valvitor.syvitro.domain.entities.Education> callback);

    /**
     * Sends the full Education body to the {id} route and decodes the Education returned.
     */
    @retrofit.http.PUT("/candidates/{candidateId}/curriculums/{curriculumId}/educations/{id}")
    void updateEducation(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @Path("id") String educationId, @retrofit.http.Body com.valvitor.syvitro.domain.entities.Education education,
            Callback<com.valvitor.syvitro.domain.entities.Education> callback);

    @GET("/candidates/{candidateId}/curriculums/{curriculumId}/experiences")
    void findJobExperiences(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            Callback<java.util.List<com.valvitor.syvitro.domain.entities.JobExperience>> callback);

    @GET("/candidates/{candidateId}/curriculums/{curriculumId}/experiences/{id}")
    void getJobExperience(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @Path("id") String jobExperienceId, Callback<com.valvitor.syvitro.domain.entities.JobExperience> callback);

    @POST("/candidates/{candidateId}/curriculums/{curriculumId}/experiences")
    void addJobExperience(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @retrofit.http.Body com.valvitor.syvitro.domain.entities.JobExperience jobExperience,
            Callback<com.valvitor.syvitro.domain.entities.JobExperience> callback);

    @retrofit.http.PUT("/candidates/{candidateId}/curriculums/{curriculumId}/experiences/{id}")
    void updateJobExperience(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @Path("id") String jobExperienceId,
            @retrofit.http.Body com.valvitor.syvitro.domain.entities.JobExperience jobExperience,
            Callback<com.valvitor.syvitro.domain.entities.JobExperience> callback);

    /**
     * Sends the whole Candidate as the JSON body and decodes the Candidate returned.
     */
    @retrofit.http.PUT("/candidates/{candidateId}")
    void updateCandidate(@Path("candidateId") String candidateId, @retrofit.http.Body Candidate candidate,
            Callback<Candidate> callback);

    @GET("/candidates/{candidateId}/curriculums/{curriculumId}")
    void getCurriculumResponse(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            Callback<com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse> callback);

    /**
     * Lists the files attached to a curriculum, and the upload and delete calls below answer with
     * the same list type.
     */
    @GET("/candidates/{candidateId}/curriculums/{curriculumId}/files")
    void getCvFiles(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            Callback<java.util.List<com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile>> callback);

    /**
     * Multipart with two parts: the TypedFile supplies the bytes and MIME type, and fileName
     * travels as a separate part.
     */
    @retrofit.http.Multipart
    @POST("/candidates/{candidateId}/curriculums/{curriculumId}/files")
    void uploadCvFile(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @retrofit.http.Part("file") retrofit.mime.TypedFile file, @retrofit.http.Part("fileName") String fileName,
            Callback<java.util.List<com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile>> callback);

    @retrofit.http.DELETE("/candidates/{candidateId}/curriculums/{curriculumId}/files/{id}")
    void deleteCvFile(@Path("candidateId") String candidateId, @Path("curriculumId") String curriculumId,
            @Path("id") String fileId,
            Callback<java.util.List<com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile>> callback);

    /**
     * Shares its route with getOfferApplied further down, but it is callback-based and decodes
     * into the domain JobOfferApplied.
     */
    @GET("/candidates/{candidateId}/offers/{offerId}/applied")
    void getDataOnJobOfferApplied(@Path("candidateId") String candidateId, @Path("offerId") String jobOfferId,
            Callback<com.valvitor.syvitro.domain.entities.JobOfferApplied> callback);
    // *** detail ***

    @GET("/offers/{id}")
    Observable<com.valvitor.syvitro.data.entities.JobOffer> getOfferDetail(@Path("id") String id);

    /**
     * Observable of the offers related to one offer id, decoded into the data.entities JobOffer
     * type.
     */
    @GET("/offers/{id}/related")
    Observable<List<com.valvitor.syvitro.data.entities.JobOffer>> getRelatedOffers(@Path("id") String id);

    /**
     * Four overloads post to the same applications route; this one sends no body and no tracking
     * query values.
     */
    @POST("/candidates/{candidateId}/offers/{offerId}/applications")
    void applyForAJobOfferAsync(@Path("candidateId") String candidateId, @Path("offerId") String jobOfferId,
            Callback<String> callback);

    /**
     * Sends the answers as the JSON body; Retrofit rejects a null body before sending.
     */
    @POST("/candidates/{candidateId}/offers/{offerId}/applications")
    void applyForAJobOfferAsync(@Path("candidateId") String candidateId, @Path("offerId") String jobOfferId,
            @Body List<KillerQuestion> answers, Callback<String> callback);

    /**
     * Observable overload with a data.entities KillerQuestion body plus origin and UTM values.
     * launchOrigin is an int and always sent, while a null UTM string or a null notificationTypeId
     * is left out of the query.
     */
    @POST("/candidates/{candidateId}/offers/{offerId}/applications")
    Observable<String> applyForAJobOfferAsync(@Path("candidateId") String candidateId, @Path("offerId") String offerId,
            @Body List<com.valvitor.syvitro.data.entities.KillerQuestion> questions, @Query("origin") int launchOrigin,
            @Query("utmRef") String utmRef, @Query("utmSource") String utmSource, @Query("utmCampaign") String utmCampaign,
            @Query("utmMedium") String utmMedium, @Query("notificationTypeId") Integer notificationTypeId);

    /**
     * Sends the same query values as the previous overload but no body, for applications that have
     * no questions to answer.
     */
    @POST("/candidates/{candidateId}/offers/{offerId}/applications")
    Observable<String> applyForAJobOfferAsync(@Path("candidateId") String candidateId, @Path("offerId") String offerId,
            @Query("origin") int launchOrigin, @Query("utmRef") String utmRef, @Query("utmSource") String utmSource,
            @Query("utmCampaign") String utmCampaign, @Query("utmMedium") String utmMedium,
            @Query("notificationTypeId") Integer notificationTypeId);

    /**
     * fileExtensionId is an int form field and always sent, and the reply is decoded as a Boolean.
     */
    @FormUrlEncoded
    @POST("/candidates/{candidateId}/applications/{applicationId}/curriculum")
    void attachCurriculumToJobApplication(@Path("candidateId") String candidateId,
            @Path("applicationId") String jobApplicationId, @Field("curriculumFileId") String curriculumFileId,
            @Field("fileExtensionId") int fileExtensionId, Callback<Boolean> callback);

    @GET("/candidates/{candidateId}/offers/{offerId}/applied")
    Observable<com.valvitor.syvitro.data.entities.JobOfferApplied> getOfferApplied(@Path("candidateId") String candidateId,
            @Path("offerId") String offerId);

    /**
     * Observable version of the callback attach call above, with the same route and fields.
     */
    @FormUrlEncoded
    @POST("/candidates/{candidateId}/applications/{applicationId}/curriculum")
    Observable<Boolean> attachCurriculumToJobApplication(@Path("candidateId") String candidateId,
            @Path("applicationId") String jobApplicationId, @Field("curriculumFileId") String curriculumFileId,
            @Field("fileExtensionId") int fileExtensionId);

    /**
     * The chat routes list conversations, read and send messages, and delete a conversation, all
     * keyed by candidate id.
     */
    @GET("/candidates/{candidateId}/conversations")
    void getChatConversations(@Path("candidateId") String candidateId,
            Callback<List<com.valvitor.syvitro.app.chat.entities.ChatConversation>> callback);

    @GET("/candidates/{candidateId}/conversations/{conversationId}/messages")
    void getChatMessages(@Path("candidateId") String candidateId, @Path("conversationId") String conversationId,
            Callback<List<com.valvitor.syvitro.app.chat.entities.ChatMessage>> callback);

    /**
     * text is sent as a form field, and the reply is decoded as the resulting ChatMessage.
     */
    @FormUrlEncoded
    @POST("/candidates/{candidateId}/conversations/{conversationId}/messages")
    void sendChatMessage(@Path("candidateId") String candidateId, @Path("conversationId") String conversationId,
            @Field("text") String text, Callback<com.valvitor.syvitro.app.chat.entities.ChatMessage> callback);

    @DELETE("/candidates/{candidateId}/conversations/{conversationId}")
    void deleteChatConversation(@Path("candidateId") String candidateId, @Path("conversationId") String conversationId,
            Callback<Response> callback);

    /**
     * Posts the collector request as JSON, and only the raw response comes back.
     */
    @POST("/collector/company-tabs")
    void sendCompanyTabHit(@Body com.valvitor.syvitro.data.entities.request.parameters.CompanyCollectorRequest request,
            Callback<Response> callback);

    /**
     * portalId is an int path value, and the report travels as JSON.
     */
    @POST("/portals/{portalId}/ratings/reports")
    void postReportRating(@Path("portalId") int portalId,
            @Body com.valvitor.syvitro.data.entities.request.parameters.ReportRatingRequestData data,
            Callback<com.valvitor.syvitro.data.entities.response.ReportRatingResponse> callback);

    /**
     * The two rating dictionaries filter each other: categories take a locationId and locations
     * take a categoryId, both ints that are always sent.
     */
    @GET("/portals/{portalId}/companies/{companyId}/ratings/categories")
    Observable<List<com.valvitor.syvitro.data.entities.KeyValuePair<String>>> getRatingsCategoryDictionary(
            @Path("portalId") int portalId, @Path("companyId") String companyId, @Query("masterId") String masterId,
            @Query("locationId") int locationId);

    @GET("/portals/{portalId}/companies/{companyId}/ratings/locations")
    Observable<List<com.valvitor.syvitro.data.entities.KeyValuePair<String>>> getRatingsLocationDictionary(
            @Path("portalId") int portalId, @Path("companyId") String companyId, @Query("masterId") String masterId,
            @Query("categoryId") int categoryId);

    /**
     * categoryId and locationId are primitives, so both always appear in the query along with
     * masterId.
     */
    @GET("/portals/{portalId}/companies/{companyId}/ratings")
    void getCompanyRatings(@Path("portalId") int portalId, @Path("companyId") String companyId,
            @Query("masterId") String masterId, @Query("categoryId") int categoryId, @Query("locationId") int locationId,
            Callback<com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse> callback);

    /**
     * Posting a rating returns only the raw response.
     */
    @POST("/portals/{portalId}/companies/{companyId}/ratings")
    void postCompanyRating(@Path("portalId") int portalId, @Path("companyId") String companyId,
            @Body com.valvitor.syvitro.data.entities.request.parameters.RateCompanyRequestData data,
            Callback<Response> callback);

    @GET("/candidates/{candidateId}/companies/{companyId}/follow")
    void getCompanyFollow(@Path("candidateId") String candidateId, @Path("companyId") String companyId,
            Callback<com.valvitor.syvitro.data.entities.response.CompanyFollowResponse> callback);

    /**
     * Following is a PUT with the Company as body and unfollowing is a DELETE on the same route;
     * both decode a CompanyFollowResponse.
     */
    @PUT("/candidates/{candidateId}/companies/{companyId}/follow")
    void followCompany(@Path("candidateId") String candidateId, @Path("companyId") String companyId,
            @Body com.valvitor.syvitro.data.entities.Company company,
            Callback<com.valvitor.syvitro.data.entities.response.CompanyFollowResponse> callback);

    @DELETE("/candidates/{candidateId}/companies/{companyId}/follow")
    void unfollowCompany(@Path("candidateId") String candidateId, @Path("companyId") String companyId,
            Callback<com.valvitor.syvitro.data.entities.response.CompanyFollowResponse> callback);

    @GET("/candidates/{candidateId}/companies")
    void getFollowedCompanies(@Path("candidateId") String candidateId,
            Callback<java.util.List<com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert>> callback);

    /**
     * Salaries and about take the same masterId query as the ratings routes but no category or
     * location filter.
     */
    @GET("/portals/{portalId}/companies/{companyId}/salaries")
    void getCompanySalaries(@Path("portalId") int portalId, @Path("companyId") String companyId,
            @Query("masterId") String masterId,
            Callback<com.valvitor.syvitro.data.entities.response.CompanySalariesResponse> callback);

    @GET("/portals/{portalId}/companies/{companyId}/about")
    void getCompanyAbout(@Path("portalId") int portalId, @Path("companyId") String companyId,
            @Query("masterId") String masterId,
            Callback<com.valvitor.syvitro.data.entities.response.CompanyAboutResponse> callback);
}
