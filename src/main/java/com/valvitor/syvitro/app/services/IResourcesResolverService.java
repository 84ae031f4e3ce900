package com.valvitor.syvitro.app.services;

/**
 * Resolves app resources for services that have no activity at hand.
 */
public interface IResourcesResolverService {
}
