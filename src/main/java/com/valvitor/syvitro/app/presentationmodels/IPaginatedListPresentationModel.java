package com.valvitor.syvitro.app.presentationmodels;

/**
 * A screen model of a list loaded page by page.
 */
public interface IPaginatedListPresentationModel extends IPresentationModel {
    void loadPage(int page);
}
