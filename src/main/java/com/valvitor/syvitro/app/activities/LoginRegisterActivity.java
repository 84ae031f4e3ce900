package com.valvitor.syvitro.app.activities;

/**
 * The login or register page shown after a portal is picked: the login box, with its links to
 * register, to change country and to search jobs.
 */
public class LoginRegisterActivity extends LoginBoxActivity {
}
