/*
 * Holds the username and password given to the constructor in public, mutable fields.
 */
package com.valvitor.syvitro.domain.services.user;

/**
 * Body of the login request.
 */
public class UserLoginRequest {
    public String username;
    public String password;

    public UserLoginRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
