/*
 * Declares the change-portal screen's contract as the pre-home contract, adding no members of its
 * own.
 */
package com.valvitor.syvitro.app.presentationmodels;

public interface IChangePortalPresentationModel
        extends IPreHomePresentationModel {
}
