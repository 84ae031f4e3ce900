/*
 * Builder-style logout: the with calls configure the service, and doLogout carries out the logout.
 */
package com.valvitor.syvitro.app.services.actions;

import com.valvitor.syvitro.app.activities.IBaseActivity;

public interface ILogoutService {
    ILogoutService withRedirectToActivity(Class<?> activityClass);

    ILogoutService withActivity(IBaseActivity activity);

    ILogoutService withFinish();

    void doLogout();
}
