package com.valvitor.syvitro.app.screens.company.interfaces;

/**
 * The host of the company tabs (CompanyActivity).
 */
public interface CompanyInterface {
}
