/*
 * Groups a company's salaries under categories: each SalariesCategory pairs a category label with
 * its CompanySalaryData list.
 */
package com.valvitor.syvitro.data.entities.response;

import com.valvitor.syvitro.data.entities.CompanySalaryData;

import java.util.List;

/**
 * A company's name and its salaries, by category.
 */
public class CompanySalariesResponse {
    public String companyName;
    public List<SalariesCategory> categories;

    public static class SalariesCategory {
        public String category;
        public List<CompanySalaryData> salaries;
    }
}
