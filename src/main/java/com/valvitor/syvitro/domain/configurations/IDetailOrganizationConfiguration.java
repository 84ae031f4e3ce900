/*
 * Adds queries for which new-organization variant is assigned to the base app configuration
 * contract.
 */
package com.valvitor.syvitro.domain.configurations;

public interface IDetailOrganizationConfiguration extends IAppConfiguration {

	boolean hasNewOrganizationWithShowMore();

	boolean hasNewOrganizationWithoutShowMore();

	boolean hasNewOrganization();
}
