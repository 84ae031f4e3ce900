package com.valvitor.syvitro.data.entities;

/**
 * A job offer as the API returns it: the domain offer plus its contact data.
 */
public class JobOffer extends com.valvitor.syvitro.domain.entities.JobOffer {
    public boolean showNeedApplyBox;
    public String contactPhone;
    public String contactEmail;
    public String contactAddress;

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
