/*
 * Holds one job application's data in public fields and exposes its ids and title through the
 * IEntity methods.
 */
package com.valvitor.syvitro.domain.entities;

import com.valvitor.syvitro.crosscutting.enums.MatchProcessStatusEnum;

import java.util.Date;

public class JobApplication implements IEntity {
	public String id;
	public String jobOfferId;
	public String candidateId;
	public String curriculumId;
	public int statusId;
	public int totalApplied;
	public int companyStatusId;
	public int companyFolderId;
	public int candidateStatusId;
	public int candidateProcessId;
	public Date applicationDate;
	public boolean isSeen;
	public boolean isPrinted;
	public Date updatedOn;
	public String title;
	public String companyName;
	public String companyId;
	public String location;
	public int portalId;

	@Override
	public String getListingId() {
		// The listing id is the offer's id, not the application's own id, which getTextId returns
		// instead.
		return this.jobOfferId;
	}

	@Override
	public String toString() {
		return this.title;
	}

	@Override
	public String getTextId() {
		return this.id;
	}

	@SuppressWarnings("UnusedDeclaration")
	public boolean isDiscarded() {
		// Discarded is decided by candidateProcessId alone; statusId and companyStatusId play no
		// part.
		return this.candidateProcessId == MatchProcessStatusEnum.Discarded.getValue();
	}
}
