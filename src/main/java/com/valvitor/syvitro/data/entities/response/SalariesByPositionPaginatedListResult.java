package com.valvitor.syvitro.data.entities.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of salaries for a position across companies, with their summary.
 */
public class SalariesByPositionPaginatedListResult implements Serializable {
    public List<SalaryByPositionData> data;
    public SalaryByPositionSummary summary;
    public int total;

    public static class SalaryByPositionSummary implements Serializable {
        public float salaryAverage;
    }
}
