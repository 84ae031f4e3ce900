package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * The candidate's rating of an education centre: facilities, teachers, practice, services, and
 * whether they recommend it, with a free text.
 */
public class RattingEducation implements Serializable {
    public short rF;
    public short rA;
    public short rP;
    public short rS;
    public short rR;
    public String ratingBoxContent;

    public String getRatingBoxContent() {
        return ratingBoxContent;
    }

    /** The text box shows once the given rating has been made. */
    public boolean showRatingBox(short rating) {
        return rating > 0;
    }
}
