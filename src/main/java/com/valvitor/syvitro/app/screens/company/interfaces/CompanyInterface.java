package com.valvitor.syvitro.app.screens.company.interfaces;

/**
 * The host of the company tabs (CompanyActivity).
 */
public interface CompanyInterface {

    /** Shows the tab of that name (frg_about, frg_ratings, frg_offers, frg_salaries). */
    void showTab(String tabName);

    /** Shows the company's name, as the answers of its tabs give it, in the toolbar. */
    void showCompanyName(String companyName);
}
