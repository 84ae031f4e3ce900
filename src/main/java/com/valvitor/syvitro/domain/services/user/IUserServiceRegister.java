/*
 * Contract for submitting one user registration with a campaign value and an integer source code.
 */
package com.valvitor.syvitro.domain.services.user;

import com.valvitor.syvitro.data.entities.User;

public interface IUserServiceRegister {
    void call(User user, final String campaign, final int registerFrom);
}
