package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * A job alert of the candidate.
 */
public class Alert extends com.valvitor.syvitro.domain.entities.Alert implements Serializable {
    public String name;
}
