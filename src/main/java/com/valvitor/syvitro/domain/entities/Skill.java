package com.valvitor.syvitro.domain.entities;

import java.io.Serializable;

/**
 * A skill of the candidate's CV.
 */
public class Skill implements Serializable {
    public String id;
    public String name;
}
