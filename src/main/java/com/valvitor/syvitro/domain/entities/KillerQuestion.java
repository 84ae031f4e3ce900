package com.valvitor.syvitro.domain.entities;

import java.io.Serializable;

/**
 * A question an offer asks before an application is accepted.
 */
public class KillerQuestion implements Serializable {
    public String id;
    public String question;
}
