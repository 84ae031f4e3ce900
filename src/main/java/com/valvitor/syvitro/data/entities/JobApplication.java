package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * An application of the candidate to an offer, as the API returns it.
 */
public class JobApplication implements Serializable {
    public String id;
    public String jobOfferId;
    public String title;
    public String companyName;
}
