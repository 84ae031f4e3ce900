/*
 * Education form model for updating; it declares no members of its own.
 */
package com.valvitor.syvitro.app.presentationmodels;

public interface IUpdateEducationPresentationModel extends IReplaceEducationPresentationModel {
}
