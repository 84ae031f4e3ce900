/*
 * Settings screen that shows and edits CV visibility and notification preferences, and links to
 * email, password, portal, legal, CV deletion and logout actions. Shortly after creation it shows
 * a loading dialog and asks SettingsPresenter for the settings. When the presenter reports back,
 * the switches are looked up, filled from the locally stored UserSettings, and only then given
 * their listener. A switch click blocks that switch and sends a request; the matching view
 * callback unblocks it and, on failure, calls undoCheck and shows a snackbar.
 */
package com.valvitor.syvitro.app.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.activities.ChangePortalActivity;
import com.valvitor.syvitro.app.activities.LegalNoticeActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.screens.settingsEmailEdition.SettingsEditEmailActivity;
import com.valvitor.syvitro.app.screens.settingsPasswordEdition.SettingsEditPasswordActivity;
import com.valvitor.syvitro.crosscutting.customViews.ButtonSwitch;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.infrastructure.LocalRepository;
import com.valvitor.syvitro.domain.users.models.UserSettings;
import com.valvitor.syvitro.domain.users.models.orm.UserSettingsORM;

import java.util.Locale;

public class SettingsActivity extends BaseActivity implements MVP.View {
    /**
     * Created in onCreate with this activity as its view; onDestroy forwards to it.
     */
    private SettingsPresenter mPresenter;
    private RestClient mRestClient;
    private SettingsService mSettingsService;

    /**
     * Passed to startActivityForResult and matched in onActivityResult to pick the success
     * message.
     */
    public static final int REQUEST_CODE_EMAIL = 100;
    public static final int REQUEST_CODE_PASSWORD = 101;

    /**
     * These stay null until settings are retrieved, because initViews only runs from
     * onUserSettingsRetrieved.
     */
    private ButtonSwitch mCVBsw, mAlertsBsw, mRecentSearchesBsw, mChatBsw, mStateChangesBsw, mFollowCompanyBsw;
    private TextView mVersionTev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar mToolBar = (Toolbar) findViewById(com.valvitor.bestjobs.R.id.tool_bar);
        setupToolBar(mToolBar, getString(R.string.settings), R.drawable.ic_menu, true);
        mPresenter = new SettingsPresenter();
        mPresenter.onViewCreated(this);
        // Sets mRestClient and mSettingsService, which the delayed fetch and every switch request
        // pass to the presenter.
        initVars();
        // Runs the loading dialog and settings fetch 300 ms after onCreate. The dialog stays open
        // until onUserSettingsRetrieved or a snackbar dismisses all dialogs.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                SettingsActivity.this.customDialogService.showLoadingDialog();
                SettingsActivity.this.mPresenter.retrieveSettingsFromAPI(SettingsActivity.this.mRestClient);
            }
        }, 300);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with a matching request code shows a message; any other result does
        // nothing.
        if(requestCode == REQUEST_CODE_EMAIL && resultCode == RESULT_OK){
            customDialogService.showInformationDialog(getString(R.string.email_modified_successfully));
        } else if(requestCode == REQUEST_CODE_PASSWORD && resultCode == RESULT_OK){
            customDialogService.showInformationDialog(getString(R.string.password_modified_ok));
        }
    }

    /**
     * The switches are filled by populateData before any listener is attached, so stored states
     * are restored while no listener is registered. The chat and follow-company switches are
     * hidden instead of wired when their check is false.
     */
    private void initViews() {
        mCVBsw = (ButtonSwitch) findViewById(R.id.cv_visibility_bsw);
        mAlertsBsw = (ButtonSwitch) findViewById(R.id.alerts_bsw);
        mRecentSearchesBsw = (ButtonSwitch) findViewById(R.id.recent_bsw);
        mChatBsw = (ButtonSwitch) findViewById(R.id.chat_bsw);
        mStateChangesBsw = (ButtonSwitch) findViewById(R.id.states_bsw);
        mFollowCompanyBsw = (ButtonSwitch) findViewById(R.id.follow_company_bsw);
        mVersionTev = (TextView) findViewById(R.id.version_tev);
        populateData();
        mCVBsw.setOnButtonSwitchChangeListener(onButtonSwitchChangeListener);
        mAlertsBsw.setOnButtonSwitchChangeListener(onButtonSwitchChangeListener);
        mRecentSearchesBsw.setOnButtonSwitchChangeListener(onButtonSwitchChangeListener);
        if(ConfigurationEnabled.isEnabled(1)) {
            mChatBsw.setOnButtonSwitchChangeListener(onButtonSwitchChangeListener);
        } else {
            mChatBsw.setVisibility(View.GONE);
        }
        mStateChangesBsw.setOnButtonSwitchChangeListener(onButtonSwitchChangeListener);
        // The stored boolean under new_follow_enabled decides whether the follow-company switch is
        // offered.
        boolean followNewEnable= App.settingsService.getStoredParamBoolean("new_follow_enabled");
        if(followNewEnable) {
            mFollowCompanyBsw.setOnButtonSwitchChangeListener(onButtonSwitchChangeListener);
        } else {
            mFollowCompanyBsw.setVisibility(View.GONE);
        }
    }
    /**
     * Shared by every switch. The CV switch goes to the CV visibility request, and the
     * notification switches go to changeNotificationParamState. Each call carries its view id so
     * the callback can find and unblock the same switch.
     */
    private ButtonSwitch.OnButtonSwitchChangeListener onButtonSwitchChangeListener = new ButtonSwitch.OnButtonSwitchChangeListener() {
        @Override public void onButtonSwitchClick(final View view, final boolean state) {
            int viewId = view.getId();
            // The switch is looked up again by id; if none is found, blocking is skipped.
            ButtonSwitch tmp = (ButtonSwitch) findViewById(viewId);
            if (tmp != null) {
                tmp.block(true);
            }
            switch (viewId) {
                case R.id.cv_visibility_bsw:
                    mPresenter.changeCVVisibilityState(mRestClient, state, viewId);
                    break;
                case R.id.chat_bsw:
                case R.id.follow_company_bsw:
                case R.id.states_bsw:
                case R.id.recent_bsw:
                case R.id.alerts_bsw:
                    mPresenter.changeNotificationParamState(mSettingsService, mRestClient, viewId, state);
                    break;
            }
        }
    };

    private void initVars() {
        mRestClient = RestClient.getInstance(this);
        mSettingsService = SettingsService.getInstance(this);
    }

    /**
     * If no UserSettings is stored for the current user id, or it has no notification settings,
     * the switches keep their layout state. The version text is formatted into the
     * R.string.version pattern with the default locale.
     */
    private void populateData(){
        String version = "1.15.0 (223)";
        mVersionTev.setText(String.format(Locale.getDefault(), getString(R.string.version), version));
        LocalRepository localRepository = new LocalRepository();
        UserSettings userSettings=localRepository.tryGetById(UserSettingsORM.class, UserSettings.class, App.settingsService.getUserId());
        if(userSettings!=null){
            mCVBsw.setChecked(userSettings.isCvVisible());
            UserSettings.NotificationSettings notifSettings = userSettings.getNotificationSettings();
            if(notifSettings !=null){
                mAlertsBsw.setChecked(notifSettings.isAlertsEnabled());
                mChatBsw.setChecked(notifSettings.isChatEnabled());
                mRecentSearchesBsw.setChecked(notifSettings.isRecentSearchesEnabled());
                mStateChangesBsw.setChecked(notifSettings.isStatesEnabled());
                mFollowCompanyBsw.setChecked(notifSettings.isFollowCompanyEnabled());

            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override public int getMenuItemSelected() {
        return R.id.menu_item_settings;
    }

    @Override public void onNetWorkChange(boolean online) {

    }

    public void onButtonClick(View view) {
        int buttonId = view.getId();
        switch (buttonId){
            case R.id.change_portal_container:
                if (LoginService.isLogged()){
                    // When the user is logged in, the menu is reloaded and a yes/no dialog warns
                    // that changing portal logs out. Only confirming starts ChangePortalActivity
                    // and finishes this screen.
                    navigationController.reloadMenu();                    customDialogService.setButtonCancelStringId(R.string.no);
                    customDialogService.setButtonOkStringId(R.string.yes);
                    customDialogService.showConfirmationDialog(getString(R.string.message_change_portal_will_logout),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SettingsActivity.this.activityStarterService.start(getApplicationContext(), ChangePortalActivity.class);
                                    customDialogService.dismissConfirmationDialog();
                                    finish();
                                }
                            });
                }
                else{
                    activityStarterService.start(this, ChangePortalActivity.class);
                    finish();
                }
                // Runs as soon as the button is pressed in either branch, before and regardless of
                // the answer to the dialog.
                App.getContext().deleteLiteralsLegal();
                break;
            case R.id.modify_email_container:
                Intent modifyEmailIntent = new Intent(this, SettingsEditEmailActivity.class);
                startActivityForResult(modifyEmailIntent, REQUEST_CODE_EMAIL);
                break;
            case R.id.modify_password_container:
                Intent modifyPasswordIntent = new Intent(this, SettingsEditPasswordActivity.class);
                startActivityForResult(modifyPasswordIntent, REQUEST_CODE_PASSWORD);
                break;
            case R.id.delete_cv_container:
                // Confirming shows a loading dialog and asks the presenter to delete the CV;
                // onCVDeletionRequestDone dismisses it.
                customDialogService.showConfirmationDialog(
                        getString(R.string.delete_cv_confirmation_message),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customDialogService.showLoadingDialog();
                                mPresenter.deleteUserCV(mRestClient);
                            }
                        });
                break;
            case R.id.legal_container:
                App.getContext().deleteLiteralsLegal();
                startActivity(new Intent(this, LegalNoticeActivity.class));
                break;
            case R.id.logout_container:
                doLogout(true);
                break;
        }
    }

    /**
     * Dismisses every dialog first so a loading dialog left from a request does not stay over the
     * message.
     */
    private void showSnackBarMessage(int messageResId) {
        customDialogService.dismissAllDialogs();
        Snackbar.make(findViewById(R.id.root_view), messageResId, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onChangeNotificationParamRequestSuccess(int viewId) {
        ButtonSwitch tmpBsw = (ButtonSwitch) findViewById(viewId);
        if (tmpBsw != null) {
            tmpBsw.block(false);
        }
    }

    /**
     * A snackbar reports the error, then the switch is unblocked and undoCheck is called; a switch
     * not found by id is left alone.
     */
    @Override public void onChangeNotificationParamRequestFailure(int viewId) {
        showSnackBarMessage(R.string.error_sending_setting_modification);
        ButtonSwitch tmpBsw = (ButtonSwitch) findViewById(viewId);
        if (tmpBsw != null) {
            tmpBsw.block(false);
            tmpBsw.undoCheck();
        }
    }

    @Override
    public void onUserSettingsRetrieved() {
        initViews();
        customDialogService.dismissAllDialogs();
    }

    /**
     * Unblocks the switch on any outcome; only a failure shows the snackbar and calls undoCheck.
     */
    @Override public void onCVVisibilityChanged(boolean requestSucceeded, int viewId) {
        ButtonSwitch tmpBsw = (ButtonSwitch) findViewById(viewId);
        if (tmpBsw != null) {
             tmpBsw.block(false);
        }
        if (!requestSucceeded) {
            showSnackBarMessage(R.string.error_sending_setting_modification);
            if (tmpBsw != null) {
                tmpBsw.undoCheck();
            }
        }
    }

    /**
     * A successful deletion calls doLogout(false), while the logout button passes true. A failure
     * keeps the user on this screen with a snackbar.
     */
    @Override public void onCVDeletionRequestDone(boolean requestSucceeded) {
        customDialogService.dismissAllDialogs();
        if (requestSucceeded) {
            doLogout(false);
        } else {
            showSnackBarMessage(R.string.settings_no_deleted_cv_message);
        }
    }
}
