/*
 * Drives a login screen: the typed email and password are checked through the form validator, and
 * only when no field error remains does it show a loading dialog and start an asynchronous token
 * request. The answer comes back through onEvent with OnUserCredentialsLoaded, which hands it to
 * onAuthTokenLoaded. That method dismisses the dialog and then either flags the email field or
 * records the login, posts CandidateLoggedInSuccessfully and redirects. The last typed email is
 * kept in settings under the same key the constructor reads to prefill the user. The field-error
 * calls depend on injectView having given the activity to the validator.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.HomeActivity;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.RegisterBoxActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IIntentExtrasService;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.app.services.HtmlService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.app.services.IHtml;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.enums.WebUrls;
import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.events.CandidateLoggedInSuccessfully;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.domain.services.IAuthenticationService;
import com.valvitor.syvitro.domain.services.IIpService;
import com.valvitor.syvitro.domain.services.IpService;
import com.valvitor.syvitro.domain.users.events.OnUserCredentialsLoaded;

public class LoginPresentationModel extends BasePresentationModel
        implements ILoginPresentationModel
{
    private static final String TAG = LoginPresentationModel.class.getSimpleName();
    private Context context;
    final IAuthenticationService authenticationService;
    final IIpService ipService;
    final IHtml html;
    private final IIntentExtrasService intentExtrasService;

    /**
     * Intent extra key read by setShouldReturnOnLoginCorrectly, where a missing extra counts as
     * false.
     */
    public static final String EXTRA_RETURN_ON_LOGIN = "com.readarbor.syvitro.ListingViewPagerActivity.RETURN_ON_LOGIN";
    /**
     * Holds the credentials sent to the token request; the constructor prefills only the email,
     * and the password is set only through setUser.
     */
    public User user = null;
    /**
     * When true, redirectUser just finishes this screen instead of opening HomeActivity, so
     * whatever screen lies below it shows again.
     */
    private boolean shouldReturnOnLoginCorrectly;
    private IFormValidatorService formValidatorService;
    private ICustomDialogService customDialogService;
    private IActivityStarterService activityStarterService;

    /**
     * Tracking labels: the three empty-field ones are chosen by sendUserLoginErrorTracking, and
     * the incorrect-login one by onAuthTokenLoaded.
     */
    public static final String LABEL_EMPTY_FIELD_EMAIL_AND_PASSWORD = "Email y Password sin rellenar";
    public static final String LABEL_EMPTY_FIELD_PASSWORD = "Password sin rellenar";
    public static final String LABEL_EMPTY_FIELD_EMAIL = "Email sin rellenar";
    public static final String LABEL_INCORRECT_LOGIN = "Usuario inexistente";


    public LoginPresentationModel(Context context) {
        super(context);
        this.context = context;
        this.authenticationService = AuthenticationService.getInstance();
        this.html = new HtmlService();
        this.customDialogService = new CustomDialogService(context);
        this.ipService = new IpService();
        this.intentExtrasService = new IntentExtrasService();
        this.formValidatorService = new FormValidatorService();
        this.activityStarterService = new ActivityStarterService();
        this.user = new User();
        this.user.email = App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_LOGIN_EMAIL");
        this.shouldReturnOnLoginCorrectly = false;
    }

    /**
     * The cast holds because the constructor always assigns AuthenticationService.getInstance() to
     * this field.
     */
    public void setLoginAuthenticationListener(AuthenticationService.LoginAuthenticationListener loginAuthenticationListener) {
        ((AuthenticationService)this.authenticationService).setOnLoginListener(loginAuthenticationListener);
    }

    @Override
    public void setShouldReturnOnLoginCorrectly(Intent intent) {
        // The flag is only ever raised here, never cleared, so a later intent without the extra
        // keeps an earlier true.
        if (intent.getBooleanExtra(EXTRA_RETURN_ON_LOGIN, false)) {
            this.shouldReturnOnLoginCorrectly = true;
        }
    }

    public void goToRegisterCandidate() {
        Intent intent = getUserRegistrationIntent();
        // NEW_TASK is added because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activityStarterService.start(this.view.getApplicationContext(), intent);
        // Finishing drops the login screen so back navigation from registration does not return to
        // it.
        this.view.finish();
    }

    private Intent getUserRegistrationIntent() {
        return this.intentExtrasService
                .withNewIntent(this.view.getActivity(), RegisterBoxActivity.class)
                .getIntentWithExtras();
    }

    @Override
    public void openWebsitePasswordRecoveryPage() {
        try {
            // The recovery link goes through the web host's routing handler, with the page picked
            // by the route value.
            String url =
                    App.settingsService.getWebHttpHost() + "/mobile/mobileUrlRoutingHandler.ashx?route=" +
                            WebUrls.PasswordRecovery.getValue();
            Uri urlBound= Uri.parse(url);
            view.startActivity(new Intent(Intent.ACTION_VIEW, urlBound));
        } catch (Exception e) {
            log.e(TAG, "openWebsitePasswordRecoveryPage: "+ App.settingsService.getWebHttpHost() +  "/mobile/mobileUrlRoutingHandler.ashx?route=" + WebUrls.PasswordRecovery.getValue(), e);
        }
    }

    @Override
    public void tryLogin(String email, String password) {
        // Because setUser also persists the email, the typed address is saved even when validation
        // then fails.
        setUser(email, password);
        login();
    }

    public void setUser(String email, String password) {
        this.setEmail(email);
        this.user.password = password;
    }

    public void login() {
        // Old errors are cleared first so that hasErrors reflects only this attempt.
        this.formValidatorService.removeErrors();
        this.validateUserData();

        if (!this.formValidatorService.hasErrors()) {
            // The IP is loaded before it is read into the token request.
            ipService.loadCurrentIp();
            customDialogService.showLoadingDialog();
            // The result arrives later through onEvent; the analytics event below is logged when
            // the request starts, not on success.
            authenticationService.getAuthTokenAsync(this.user.email, this.user.password, ipService.getCurrentIp(), getActionFrom());
            Bundle params = new Bundle();
            params.putString("method", "email");
            App.firebaseAnalytics.logEvent("login", params);
        } else {
            sendUserLoginErrorTracking();
        }
    }

    private int getActionFrom() {
        // The flag is set true by every successful login in onAuthTokenLoaded, so after the first
        // success this returns 2, and before it 1.
        boolean isNotFromBox = App.settingsService.getStoredParamBoolean("avoid_login_register_page");
        return isNotFromBox ? 2 : 1;
    }

    @Override
    public void setEmail(String email) {
        this.user.email = email;
        // Stored on every call so the next constructor can prefill the field with it.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", email);
    }

    @Override
    public String getStorageEmail() {
        return App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_LOGIN_EMAIL");
    }

    @Override
    public String getTitleBox() {
        // The login_box_title string is formatted with the stored portal name.
        return String.format(this.view.getString(R.string.login_box_title), App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_PORTAL"));
    }

    @Override
    public boolean isInPreHome() {
        // Becomes false for good once a successful login sets the avoid flag, whatever the
        // configuration says.
        return ConfigurationEnabled.isEnabled(3) && !App.settingsService.getStoredParamBoolean("avoid_login_register_page");
    }

    private void validateUserData() {
        // Both checks always run so that both fields can be marked in a single attempt.
        this.validatePassword();
        this.validateEmail();
    }

    private void validatePassword() {
        if (!this.user.isPasswordValid()) {
            String message = view.getString(R.string.error_input_empty_password);
            formValidatorService.setTextInputLayoutError(R.id.frm_password_container, message);
        }
    }

    private void validateEmail() {
        if (!this.user.isEmailValid()) {
            String message = view.getString(R.string.error_input_empty_or_incorrect_email);
            formValidatorService.setTextInputLayoutError(R.id.frm_email_container, message);
        }
    }

    private void sendUserLoginErrorTracking() {
        // Each branch matches one combination of the two field errors; with neither field marked,
        // no event is sent.
        if (this.formValidatorService.hasError(R.id.frm_password_container) && this.formValidatorService.hasError(R.id.frm_email_container)) {
            sendEventTrack(TrackingEventData.UserLoginError, LABEL_EMPTY_FIELD_EMAIL_AND_PASSWORD);
        } else if (this.formValidatorService.hasError(R.id.frm_password_container) && !this.formValidatorService.hasError(R.id.frm_email_container)) {
            sendEventTrack(TrackingEventData.UserLoginError, LABEL_EMPTY_FIELD_PASSWORD);
        } else if (!this.formValidatorService.hasError(R.id.frm_password_container) && this.formValidatorService.hasError(R.id.frm_email_container)) {
            sendEventTrack(TrackingEventData.UserLoginError, LABEL_EMPTY_FIELD_EMAIL);
        }
    }

    /**
     * Called by the event bus by reflection when the credentials load, which is why it looks
     * unused.
     */
    @SuppressWarnings("unused")
    public void onEvent(OnUserCredentialsLoaded event)
    {
        this.onAuthTokenLoaded(event.getUserCredentials());
    }

    @Override
    public void onAuthTokenLoaded(UserCredentials userCredentials) {
        // Dismissed before either outcome so the dialog never stays up after a response.
        this.customDialogService.dismissLoadingDialog();

        if (!UserCredentials.isValidToken(userCredentials)) {
            // An invalid token is shown as an error on the email field, with the portal name put
            // into the message.
            String emailNotCorrect = String.format(context.getResources().getString(R.string.error_login_not_registered),  App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_PORTAL"));
            this.formValidatorService.setTextInputLayoutError(R.id.frm_email_container, emailNotCorrect);
            sendEventTrack(TrackingEventData.UserLoginError, LABEL_INCORRECT_LOGIN);
        }
        else
        {
            // False means no earlier successful login was recorded, so the login page event is
            // tracked only the first time.
            boolean isNotFirstInstallation =  App.settingsService.getStoredParamBoolean("avoid_login_register_page");

            if (!isNotFirstInstallation)
            {
                App.track("Pagina Login/Registro", "Login", "Login correcto");
            }
            // Setting this makes getActionFrom return 2 and isInPreHome return false on later
            // attempts.
            App.settingsService.storeParam("avoid_login_register_page", true);
            sendEventTrack(TrackingEventData.UserLoginCorrectly);
            eventBus.post(new CandidateLoggedInSuccessfully());
            redirectUser();
        }
    }

    @Override
    public void redirectUser() {
        if (!this.shouldReturnOnLoginCorrectly) {
            Intent intent = new Intent(this.context, HomeActivity.class);
            // CLEAR_TOP removes the activities above an existing HomeActivity instead of stacking
            // a new one on them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.view.startActivity(intent);
        }
        // Runs in both cases, so the login screen always closes after a successful login.
        this.view.finish();
    }

    @Override
    public void injectView(IBaseActivity baseActivity) {
        super.injectView(baseActivity);
        // The validator needs the activity to find the email and password containers it marks.
        formValidatorService.setBaseActivity(baseActivity);
    }

    @Override
    public void removeErrorMessage() {
        // Clears every field error that the validator currently holds.
        formValidatorService.removeErrors();
    }
}
