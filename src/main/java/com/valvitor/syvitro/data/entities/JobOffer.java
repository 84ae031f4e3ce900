/*
 * Extends the domain offer with contact data and banner placement fields, and makes it Parcelable.
 * writeToParcel and CREATOR move fourteen values in one fixed order. url and the adList fields are
 * not written, so they arrive as null or 0 on the receiving screen.
 */
package com.valvitor.syvitro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A job offer as the API returns it: the domain offer plus its contact data. It travels between
 * screens as a Parcelable with the fields the screens show.
 */
public class JobOffer extends com.valvitor.syvitro.domain.entities.JobOffer implements Parcelable {

    public static final Creator<JobOffer> CREATOR = new Creator<JobOffer>() {
        @Override
        public JobOffer createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel writes; a field added to one method must go
            // in the same place in the other, or later values shift into the wrong fields.
            JobOffer offer = new JobOffer();
            offer.id = in.readString();
            offer.title = in.readString();
            offer.company = in.readString();
            offer.location = in.readString();
            offer.description = in.readString();
            offer.offerUrl = in.readString();
            offer.contactPhone = in.readString();
            offer.contactEmail = in.readString();
            offer.contactAddress = in.readString();
            // isUrgent, isHighlighted and totalApplied stay ints, so they are read back unchanged.
            offer.isUrgent = in.readInt();
            offer.isHighlighted = in.readInt();
            offer.totalApplied = in.readInt();
            // Booleans travel as ints: 1 reads as true and any other value as false.
            offer.isNewJob = in.readInt() == 1;
            offer.showNeedApplyBox = in.readInt() == 1;
            return offer;
        }

        @Override
        public JobOffer[] newArray(int size) {
            return new JobOffer[size];
        }
    };

    public boolean showNeedApplyBox;
    public String contactPhone;
    public String contactEmail;
    public String contactAddress;
    /**
     * The offer's web page.
     */
    public String url;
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

    /**
     * True when at least one of phone, email or address has non-blank text; a phone of "  " with
     * no email or address gives false.
     */
    public boolean hasCompanyContactData() {
        return !isEmpty(contactPhone) || !isEmpty(contactEmail) || !isEmpty(contactAddress);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(location);
        dest.writeString(description);
        dest.writeString(offerUrl);
        dest.writeString(contactPhone);
        dest.writeString(contactEmail);
        dest.writeString(contactAddress);
        dest.writeInt(isUrgent);
        dest.writeInt(isHighlighted);
        dest.writeInt(totalApplied);
        dest.writeInt(isNewJob ? 1 : 0);
        dest.writeInt(showNeedApplyBox ? 1 : 0);
    }
}
