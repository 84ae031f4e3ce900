package com.valvitor.syvitro.data.entities.request.parameters;

import com.valvitor.syvitro.data.entities.Candidate;

/**
 * The session the server grants: the encrypted token, the caller's IP and the candidate.
 */
public class UserCredentials {
    public Candidate candidate = new Candidate();
    public String encryptedToken;
    public String currentIp;
    public int mustRenewLegalConditions;

    public static boolean isValidToken(UserCredentials userCredentials) {
        return userCredentials != null && userCredentials.encryptedToken != null
                && !userCredentials.encryptedToken.isEmpty();
    }
}
