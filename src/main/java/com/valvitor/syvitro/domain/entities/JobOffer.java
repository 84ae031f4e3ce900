/*
 * Holds one job offer's data in public fields, extending EntityWithAd, and uses its id for both
 * the listing id and the text id.
 */
package com.valvitor.syvitro.domain.entities;

import com.valvitor.syvitro.domain.ads.entities.EntityWithAd;

import java.util.Date;
import java.util.List;

public class JobOffer extends EntityWithAd implements IEntity {

	public boolean isChangeOfResidenceRequired;
	public boolean isTravelAvailabilityRequired;
	public String offerUrl;
	public int numVacancies;
	public List<KillerQuestion> killerQuestions;
	public int isHighlighted;
	public int position;
	public int isUrgent;
	public String location;
	public boolean isSalaryVisible;
	public int salary;
	public String contractType;
	public String title;
	public String company;
	public boolean isNewJob;
	public Date publicationDate;
	public Date updateDate;
	public boolean isNewJobShowed;
	public String id;
	public String minEducationLevel;
	public String languages;
	public int yearsOfExperience;
	public String description;
	public String category;
	public int totalApplied;
	public Date startingDate;
	public boolean showEmail;
	public String email;
	public String updatedDate;
	public String startDate;
	private boolean updated;

	@Override
	public String getListingId() {
		return this.id;
	}

	@Override
	public String toString() {
		// Returns the title, so a list of offers displays titles; a null title yields null.
		return this.title;
	}

	@Override
	public String getTextId() {
		return this.id;
	}

	@SuppressWarnings("UnusedDeclaration")
	public boolean isUpdated() {
		// Updated means both dates are set and differ to the millisecond; a null date gives false,
		// and publication and update at the same instant also give false.
		return this.updateDate != null && this.publicationDate != null &&
				this.updateDate.getTime() != this.publicationDate.getTime();
	}
}
