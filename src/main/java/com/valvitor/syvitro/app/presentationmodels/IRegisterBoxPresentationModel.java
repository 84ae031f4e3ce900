package com.valvitor.syvitro.app.presentationmodels;

/**
 * A screen model showing the register-for-free box to users not logged in.
 */
public interface IRegisterBoxPresentationModel {
}
