/*
 * Legal notice screen model; it adds nothing to the screen lifecycle.
 */
package com.valvitor.syvitro.app.presentationmodels;

public interface ILegalNoticePresentationModel extends IPresentationModel {
}
