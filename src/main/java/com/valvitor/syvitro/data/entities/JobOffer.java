package com.valvitor.syvitro.data.entities;

/**
 * A job offer as the API returns it: the domain offer plus its contact data.
 */
public class JobOffer extends com.valvitor.syvitro.domain.entities.JobOffer {
    public boolean showNeedApplyBox;
    public String contactPhone;
    public String contactEmail;
    public String contactAddress;
    /** Ad unit of the banner placed after this offer in a list, if any; its list position key and size code. */
    public String adListPreloader;
    public int adListMapId;
    public String adListUid;
    public int adListSize;

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public boolean hasCompanyContactData() {
        return !isEmpty(contactPhone) || !isEmpty(contactEmail) || !isEmpty(contactAddress);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}
