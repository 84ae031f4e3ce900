/*
 * Carries one contact message as public fields; the shorter constructor forwards to the full one
 * with companyName and masterId set to null, so both give fully assigned objects. ContactSubject
 * pairs a numeric code with its text.
 */
package com.valvitor.syvitro.data.entities.request.parameters;

/**
 * Body of a contact message.
 */
public class ContactFormRequestData {
    public int portalId;
    public int appId;
    public int sdk;
    public int versionCode;
    public String email;
    public String name;
    public String message;
    public String candidateId;
    public ContactSubject subject;
    /**
     * Kept as an int with no range check here.
     */
    public int ratingStars;
    public String companyName;
    public String masterId;
    /**
     * Boolean wrappers, so a null flag stays distinct from false.
     */
    public Boolean acceptInfoGDPR;
    public Boolean acceptPolicyGDPR;

    /**
     * Use when the message is about no company; in both constructors the two consent flags come
     * last, info before policy.
     */
    public ContactFormRequestData(int portalId, int appId, int sdk, int versionCode, String email, String name,
                                  String message, String candidateId, ContactSubject subject, int ratingStars,
                                  Boolean acceptInfoGDPR, Boolean acceptPolicyGDPR) {
        this(portalId, appId, sdk, versionCode, email, name, message, candidateId, subject, ratingStars,
                null, null, acceptInfoGDPR, acceptPolicyGDPR);
    }

    public ContactFormRequestData(int portalId, int appId, int sdk, int versionCode, String email, String name,
                                  String message, String candidateId, ContactSubject subject, int ratingStars,
                                  String companyName, String masterId, Boolean acceptInfoGDPR, Boolean acceptPolicyGDPR) {
        this.portalId = portalId;
        this.appId = appId;
        this.sdk = sdk;
        this.versionCode = versionCode;
        this.email = email;
        this.name = name;
        this.message = message;
        this.candidateId = candidateId;
        this.subject = subject;
        this.ratingStars = ratingStars;
        this.companyName = companyName;
        this.masterId = masterId;
        this.acceptInfoGDPR = acceptInfoGDPR;
        this.acceptPolicyGDPR = acceptPolicyGDPR;
    }

    /**
     * Static, so it can be built without an outer instance; code and text are stored as given.
     */
    public static class ContactSubject {
        public int code;
        public String text;

        public ContactSubject(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }
}
