package com.valvitor.syvitro.app.screens.company.interfaces;

/**
 * The host of the company tabs (CompanyActivity).
 */
public interface CompanyInterface {

    /** Shows the tab of that name (frg_about, frg_ratings, frg_offers, frg_salaries). */
    void showTab(String tabName);
}
