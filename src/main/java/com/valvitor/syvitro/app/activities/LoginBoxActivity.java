/*
 * A boxed variant of the login screen. It reuses LoginActivity's behaviour with its own layout and
 * suppresses transition animations. It registers itself as the login listener so that a successful
 * login sets RESULT_OK for the caller. When the presentation model reports pre-home mode, it sends
 * tracking events, shows the change-country text, disables the navigation controller, and sends
 * back presses to PreHomeActivity. Before going there it resets the stored portal ID to 0 and
 * clears the task.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.LoginPresentationModel;
import com.valvitor.syvitro.domain.services.AuthenticationService;

public class LoginBoxActivity extends LoginActivity implements AuthenticationService.LoginAuthenticationListener {

    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((LoginPresentationModel)presentationModel).setLoginAuthenticationListener(this);

        // Passing 0 for both animations opens the box without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void loadViews() {
        super.loadViews();

        TextView title = (TextView)findViewById(R.id.login_box_title);
        // Both views are optional in the layout, and the null checks let layouts without them
        // still load.
        if (title != null)
            title.setText(presentationModel.getTitleBox());

        View changeText = findViewById(R.id.login_register_box_change_title);
        if (changeText != null && presentationModel.isInPreHome())
            changeText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isNavigationControllerEnabled() {
        // The navigation controller is enabled only when the screen is not inside the pre-home
        // flow.
        boolean enabled = !presentationModel.isInPreHome();
        return enabled;
    }

    @Override
    protected void goToRegisterFromMenu(boolean avoidPreHome, String trackingLabel) {
        super.goToRegisterFromMenu(avoidPreHome, trackingLabel);
        // Finishes so the login box is not left on the back stack behind the register screen.
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_box;
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (presentationModel.isInPreHome())
            overridePendingTransition(0, 0);
    }

    public void onClickGoToRegisterBox(View view) {

        // The login box is swapped for the register box: the register box is started, then this
        // one finishes, so only one box stays open.
        Intent intentToRegister = new Intent(this,  RegisterBoxActivity.class);
        intentToRegister.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        activityStarterService.start(this, intentToRegister);

        if (presentationModel.isInPreHome()) {
            App.track("Pagina Login/Registro",
                        "Login",
                        "Click registro");
        }

        this.finish();
    }

    public void goToPreHome(View view) {

        // Resetting the portal ID to 0 before launching PreHomeActivity, while CLEAR_TASK removes
        // every other activity, leaves the pre-home screen alone on the stack.
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 0);

        if (presentationModel.isInPreHome()) {
            App.track("Pagina Login/Registro",
                        "Login",
                        "Click cambiar pais");
        }

        Intent intent = new Intent(this, PreHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

        overridePendingTransition(0, 0);
    }

    @Override
    public void goToHome(View view) {
        if (presentationModel.isInPreHome()) {
            App.track("Pagina Login/Registro", "Login",
                        "Click buscar empleo");
        }

        // The flag is stored before the superclass navigates home.
        App.settingsService.storeParam("avoid_login_register_page", true);

        super.goToHome(view);
        this.finish();

        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press during pre-home is redirected. The event is still passed to
        // super.onKeyDown afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && presentationModel.isInPreHome()) {

            App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 0);

            Intent intent = new Intent(this, PreHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();

            overridePendingTransition(0, 0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoginSuccess() {
        // Only sets the result; the activity is not finished here.
        setResult(RESULT_OK);
    }

    @Override
    public void onLoginFail() {

    }
}
