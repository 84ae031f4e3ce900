package com.valvitor.syvitro.data.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * The signed-in candidate's profile as the server sends it.
 */
public class Candidate implements Serializable {
    public String userId;
    public String id;
    public String email;
    public String contactName;
    public String photo;
    public String curriculumId;
    public KeyValuePair<String> desiredPosition;
    public boolean mailVerified;
    public int productId;
    public String name;
    public String surname;
    /**
     * Name of the candidate's province.
     */
    public String location;
    public String phone1;
    public String phone2;
    /**
     * Keys of the phones' prefixes in the phone-prefixes dictionary; 0 for none.
     */
    public int phonePrefix1Id;
    public int phonePrefix2Id;
    /**
     * Key in the identification-types dictionary; 0 for none.
     */
    public int identificationTypeId;
    public String identificationNumber;
    public Date birthDay;
    /**
     * 2 when the profile is complete.
     */
    public int statusId;

    public String getDesiredPosition() {
        return desiredPosition == null ? null : desiredPosition.getValue();
    }

    public String getProvince() {
        return location;
    }

    public enum Product {
        NONE(0);

        public final int Value;

        Product(int value) {
            this.Value = value;
        }
    }
}
