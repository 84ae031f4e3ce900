/*
 * Pairs a flag for creating an alert with an array of curriculum files.
 */
package com.valvitor.syvitro.domain.entities;

public class JobOfferApplied {

	public boolean canCreateAlert;
	public CurriculumFile[] curriculumFiles;
}
