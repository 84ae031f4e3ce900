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
    public String desiredPosition;
    public boolean mailVerified;
    public int productId;

    public String getDesiredPosition() {
        return desiredPosition;
    }

    public enum Product {
        NONE(0);

        public final int Value;

        Product(int value) {
            this.Value = value;
        }
    }
}
