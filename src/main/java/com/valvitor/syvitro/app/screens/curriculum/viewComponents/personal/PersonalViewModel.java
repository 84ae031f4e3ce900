package com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal;

import java.io.Serializable;

/**
 * What the CV screen shows of the candidate: name, desired position and photo.
 */
public class PersonalViewModel implements Serializable {
    public final String name;
    public final String desiredPosition;
    public final String photo;

    public PersonalViewModel(String name, String desiredPosition, String photo) {
        this.name = name;
        this.desiredPosition = desiredPosition;
        this.photo = photo;
    }
}
