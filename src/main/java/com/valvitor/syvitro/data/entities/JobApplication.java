package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * An application of the candidate to an offer, as the API returns it (the domain application).
 */
public class JobApplication extends com.valvitor.syvitro.domain.entities.JobApplication implements Serializable {
    /** Whether the candidate may apply to the offer again with this application. */
    public boolean isReapplicable;
}
