/*
 * Versioned configuration offering three versions, 11, 12 and 13, and answering which one is
 * assigned. The constructor hands VERSION_ID and the context to AppConfiguration, and every query
 * first requires isStoredConfigurationValid() before comparing getAssignedVersionId() with the
 * constants.
 */
package com.valvitor.syvitro.domain.configurations;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DetailOrganizationConfiguration extends AppConfiguration implements IDetailOrganizationConfiguration {

	public static final int VERSION_ID = 3;

	public final static int NORMAL = 11;
	public final static int NEW_ORGANIZATION = 12;
	public final static int NEW_ORGANIZATION_SEE_MORE = 13;

	public DetailOrganizationConfiguration(Context context) {
		super(VERSION_ID, context);
	}

	@Override
	public Collection<Integer> getAvailableVersions() {
		List<Integer> AvailableConfiguration = new ArrayList<Integer>();
		AvailableConfiguration.add(NORMAL);
		AvailableConfiguration.add(NEW_ORGANIZATION);
		AvailableConfiguration.add(NEW_ORGANIZATION_SEE_MORE);
		return AvailableConfiguration;
	}

	@Override
	public boolean hasNewOrganization(){
		// Versions 12 and 13 both count here; e.g. an assigned 13 gives true here and in
		// hasNewOrganizationWithShowMore but false in hasNewOrganizationWithoutShowMore.
		return this.isStoredConfigurationValid() && (this.getAssignedVersionId() == NEW_ORGANIZATION || this.getAssignedVersionId() == NEW_ORGANIZATION_SEE_MORE);
	}

	@Override
	public boolean hasNewOrganizationWithShowMore(){
		return this.isStoredConfigurationValid() && (this.getAssignedVersionId() == NEW_ORGANIZATION_SEE_MORE);
	}

	@Override
	public boolean hasNewOrganizationWithoutShowMore(){
		return this.isStoredConfigurationValid() && (this.getAssignedVersionId() == NEW_ORGANIZATION);
	}

	@Override
	public boolean hasVersionConfigured() {
		// Any assigned id outside 11, 12 and 13 gives false.
		return this.isStoredConfigurationValid() && (this.getAssignedVersionId() == NEW_ORGANIZATION || this.getAssignedVersionId() == NEW_ORGANIZATION_SEE_MORE || this.getAssignedVersionId() == NORMAL);
	}
}
