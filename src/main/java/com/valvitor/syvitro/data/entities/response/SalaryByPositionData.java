package com.valvitor.syvitro.data.entities.response;

import java.io.Serializable;

/**
 * The average salary of one company for a position.
 */
public class SalaryByPositionData implements Serializable {
    public String companyName;
    public int salaryAvg;
    public int totalSalaries;
    public boolean imLastOfMyCategory;
}
