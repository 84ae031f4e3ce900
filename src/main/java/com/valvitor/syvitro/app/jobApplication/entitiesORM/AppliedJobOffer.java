package com.valvitor.syvitro.app.jobApplication.entitiesORM;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * An offer the candidate has applied to, kept on the device.
 */
@Table(name = "AppliedJobOffers")
public class AppliedJobOffer extends Model {

    @Column(name = "jobOfferId")
    public String jobOfferId;

    @Column(name = "jobApplicationId")
    public String jobApplicationId;

    public AppliedJobOffer() {
        super();
    }
}
