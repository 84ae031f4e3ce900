/*
 * Education form model for adding; it declares no members of its own.
 */
package com.valvitor.syvitro.app.presentationmodels;

public interface IAddEducationPresentationModel extends IReplaceEducationPresentationModel {
}
