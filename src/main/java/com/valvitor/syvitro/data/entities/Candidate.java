package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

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
