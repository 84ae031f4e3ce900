/*
 * Binds the salary dictionary into the spinner base. The hooks give the base the dictionary, the
 * spinner view id, the current search's salary id to preselect, and the search service, which
 * receives the loaded map as its salaries.
 */
package com.valvitor.syvitro.app.layout;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;

import java.util.Map;

public class SalarySpinner extends DictionarySpinner {

    public SalarySpinner(Context context) {
        super(context);
    }

    @Override
    protected Dictionary getDictionary() {
        return Dictionary.Salary;
    }

    @Override
    protected int getSpinnerId() {
        return R.id.salary_spinner;
    }

    @Override
    protected int getSearchId() {
        return searchService.getSalaryId();
    }

    @Override
    protected void setNames(Map<Integer, String> names) {
        searchService.setSalaries(names);
    }
}
