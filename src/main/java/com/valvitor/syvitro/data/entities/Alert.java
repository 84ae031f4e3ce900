package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * A job alert of the candidate.
 */
public class Alert implements Serializable {
    public String id;
    public String name;
}
