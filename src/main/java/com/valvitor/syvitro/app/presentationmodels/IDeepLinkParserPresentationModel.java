/*
 * Screen model that adds one action, openDeepLink, to the screen lifecycle.
 */
package com.valvitor.syvitro.app.presentationmodels;

public interface IDeepLinkParserPresentationModel extends IPresentationModel {
    void openDeepLink();
}
