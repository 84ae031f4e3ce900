package com.valvitor.syvitro.domain;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.BuildConfig;
import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;

/**
 * Holds the Retrofit adapters of the backend. The endpoint is the stored setting
 * {@link #SETTING_API_BASE_URL} when it is not empty, else BuildConfig's URL; the adapters are
 * built again when that endpoint changes. Each request carries the stored auth token and portal.
 */
public class RestClient {

    public static final String SETTING_API_BASE_URL = "api_base_url";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_PORTAL_ID = "PortalId";

    private static RestClient instance;

    private final Context context;
    private String endpoint;
    private IAPIService apiService;
    private IAPIService apiServiceWithoutErrorHandler;

    private RestClient(Context context) {
        this.context = context;
    }

    /**
     * The application's client, whichever context asks (a screen's field initializer asks before
     * the screen is attached); made again for a new application.
     */
    public static synchronized RestClient getInstance(Context context) {
        if (instance == null || instance.context != App.getContext()) {
            instance = new RestClient(App.getContext());
        }
        return instance;
    }

    public IAPIService getApiService() {
        buildIfEndpointChanged();
        return apiService;
    }

    public IAPIService getApiServiceWithoutErrorHandler() {
        buildIfEndpointChanged();
        return apiServiceWithoutErrorHandler;
    }

    private ISettingsService settings() {
        return SettingsService.getInstance(context);
    }

    private synchronized void buildIfEndpointChanged() {
        String storedUrl = settings().getStoredParamString(SETTING_API_BASE_URL);
        String currentEndpoint = storedUrl.isEmpty() ? BuildConfig.URL_PROTOCOL + BuildConfig.URL_HOST : storedUrl;
        if (currentEndpoint.equals(endpoint)) return;
        endpoint = currentEndpoint;
        apiService = builder().setErrorHandler(new AppErrorHandler()).build().create(IAPIService.class);
        apiServiceWithoutErrorHandler = builder().build().create(IAPIService.class);
    }

    private RestAdapter.Builder builder() {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        String token = settings().getAuthToken();
                        if (!token.isEmpty()) request.addHeader(HEADER_AUTHORIZATION, token);
                        request.addHeader(HEADER_PORTAL_ID, String.valueOf(settings().getPortalId()));
                    }
                });
    }

    /**
     * Marks the connection as lost when a call fails for the network, and hands the error on.
     */
    private static class AppErrorHandler implements ErrorHandler {
        @Override
        public Throwable handleError(RetrofitError cause) {
            if (cause.getKind() == RetrofitError.Kind.NETWORK) {
                App.connectionLost = true;
            }
            return cause;
        }
    }
}
