/*
 * Holds what a user types and checks it locally: the password must have non-blank text, and the
 * email must match the Android email pattern once trimmed. toIntent and fromIntent carry only the
 * email and the two consent flags between screens; the username, password and name are not passed.
 * The server's own password rules are asked for separately and answered through a callback.
 */
package com.valvitor.syvitro.data.entities;

import android.content.Intent;
import android.util.Patterns;

import com.valvitor.syvitro.App;

import retrofit.Callback;

/**
 * User typed on the login, register and contact forms.
 */
public class User {

    private static final String EXTRA_EMAIL = "user_email";
    private static final String EXTRA_ACCEPT_INFO_GDPR = "user_accept_info_gdpr";
    private static final String EXTRA_ACCEPT_POLICY_GDPR = "user_accept_policy_gdpr";

    public String username;
    public String email;
    public String password;
    public String name;
    /**
     * Start as false rather than null, though the full constructor can still store null.
     */
    public Boolean acceptPolicyGDPR = false;
    public Boolean acceptInfoGDPR = false;

    public User() {
    }

    public User(String username, String email, String password, String name, Boolean acceptInfoGDPR, Boolean acceptPolicyGDPR) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.name = name;
        this.acceptInfoGDPR = acceptInfoGDPR;
        this.acceptPolicyGDPR = acceptPolicyGDPR;
    }

    public boolean isPasswordValid() {
        return password != null && !password.trim().isEmpty();
    }

    public boolean isEmailValid() {
        return isEmailValid(email);
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public Intent toIntent(Intent intent) {
        intent.putExtra(EXTRA_EMAIL, email);
        // Passes a primitive, so a null flag becomes false and getBooleanExtra in fromIntent can
        // read it back.
        intent.putExtra(EXTRA_ACCEPT_INFO_GDPR, Boolean.TRUE.equals(acceptInfoGDPR));
        intent.putExtra(EXTRA_ACCEPT_POLICY_GDPR, Boolean.TRUE.equals(acceptPolicyGDPR));
        return intent;
    }

    public static User fromIntent(Intent intent) {
        User user = new User();
        user.email = intent.getStringExtra(EXTRA_EMAIL);
        user.acceptInfoGDPR = intent.getBooleanExtra(EXTRA_ACCEPT_INFO_GDPR, false);
        user.acceptPolicyGDPR = intent.getBooleanExtra(EXTRA_ACCEPT_POLICY_GDPR, false);
        return user;
    }

    /**
     * Asks the server whether the password follows its rules: 200 when it does, 400 with the
     * reason as the body otherwise.
     */
    public static void tryPasswordValidOrError(String password, Callback<String> callback) {
        App.restClient.getApiServiceWithoutErrorHandler().checkPassword(password, callback);
    }
}
