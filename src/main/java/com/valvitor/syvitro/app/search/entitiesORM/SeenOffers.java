/*
 * Stores one ActiveAndroid row for each offer marked as seen, holding its job id and publication
 * date. exists looks a row up by jobId, and save inserts a new one.
 */
package com.valvitor.syvitro.app.search.entitiesORM;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.Date;

/**
 * New offers the user has already opened, so they are no longer shown as new.
 */
@Table(name = "SeenOffers")
public class SeenOffers extends Model {

    @Column(name = "jobId")
    public String jobId;

    @Column(name = "publicationDate")
    public Date publicationDate;

    public SeenOffers() {
        super();
    }

    public static boolean exists(String jobId) {
        // A null id counts as unseen and no query is run. Otherwise any row with that jobId makes
        // the result true.
        return jobId != null && new Select().from(SeenOffers.class).where("jobId = ?", jobId).executeSingle() != null;
    }

    /**
     * Inserts a new row without looking for an existing one with the same jobId.
     */
    public static void save(String jobId, Date publicationDate) {
        SeenOffers seenOffer = new SeenOffers();
        seenOffer.jobId = jobId;
        seenOffer.publicationDate = publicationDate;
        seenOffer.save();
    }
}
