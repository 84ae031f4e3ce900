/*
 * Contract for requesting a login token; the result arrives asynchronously, not as a return value.
 */
package com.valvitor.syvitro.domain.services;

import com.syvitro.library.crosscutting.utils.ILoggable;

public interface IAuthenticationService extends ILoggable {

    void getAuthTokenAsync(String userName, String password, String actualIp, int loginFrom);
}
