package com.valvitor.syvitro.domain.entities;

import java.io.Serializable;

/**
 * An alert of the candidate as the alert list shows it: the API's alert (data.entities.Alert) is one.
 */
public class Alert implements Serializable {
    public String id;
    public String title;
    public int frequencyId;
}
