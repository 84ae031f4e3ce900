/*
 * Pairs a user id with a device token as a serializable value; isValid reports true only when
 * neither field counts as empty.
 */
package com.valvitor.syvitro.domain.users.models;

import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

import java.io.Serializable;

public class DeviceToken implements Serializable{
    public String userId;
    public String token;

    public boolean isValid() {
        if (ValidationParams.isEmptyString(userId) || ValidationParams.isEmptyString(token))
            return false;
        return true;
    }
}
