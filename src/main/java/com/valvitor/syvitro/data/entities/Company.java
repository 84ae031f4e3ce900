/*
 * Holds a company's id, master id, name, average rating and rating count, and can travel between
 * screens either serialized or as a Parcelable.
 */
package com.valvitor.syvitro.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A company with its rating summary; handed to the company screen's tabs as a Parcelable.
 */
public class Company implements Serializable, Parcelable {
    public String id;
    public String companyMasterId;
    public String companyName;
    public float companyRatingAverage;
    public int numRatings;

    public String getCompanyName() {
        return companyName;
    }

    public float getCompanyRatingAverage() {
        return companyRatingAverage;
    }

    public int getNumRatings() {
        return numRatings;
    }

    public String getCompanyId() {
        return id;
    }

    public Company() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must go in the
     * same position in both methods, or the values shift into the wrong fields.
     */
    protected Company(Parcel in) {
        id = in.readString();
        companyMasterId = in.readString();
        companyName = in.readString();
        companyRatingAverage = in.readFloat();
        numRatings = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(companyMasterId);
        dest.writeString(companyName);
        dest.writeFloat(companyRatingAverage);
        dest.writeInt(numRatings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract needs this, so the platform can rebuild a Company from a parcel
     * through the protected constructor.
     */
    public static final Creator<Company> CREATOR = new Creator<Company>() {
        @Override
        public Company createFromParcel(Parcel in) {
            return new Company(in);
        }

        @Override
        public Company[] newArray(int size) {
            return new Company[size];
        }
    };
}
