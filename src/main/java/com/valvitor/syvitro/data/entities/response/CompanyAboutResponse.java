package com.valvitor.syvitro.data.entities.response;

import com.valvitor.syvitro.data.entities.CompanySalaryData;

import java.util.List;

/**
 * What the about tab of a company shows: its ratings summary (which names it), its first salaries
 * and its awards.
 */
public class CompanyAboutResponse {
    public CompanyRatingsResponse ratings;
    public List<CompanySalaryData> salaries;
    public List<CompanyAward> awards;
}
