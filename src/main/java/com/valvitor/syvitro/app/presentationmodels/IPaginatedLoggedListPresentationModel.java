package com.valvitor.syvitro.app.presentationmodels;

/**
 * A screen model of a list loaded page by page for the logged-in user.
 */
public interface IPaginatedLoggedListPresentationModel extends IPaginatedListPresentationModel {
}
