package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * A salary of a company for one charge, with how many salaries it averages.
 */
public class CompanySalaryData implements Serializable {
    public String charge;
    public int salaryAvg;
    public int totalSalaries;
    public boolean imLastOfMyCategory;
}
