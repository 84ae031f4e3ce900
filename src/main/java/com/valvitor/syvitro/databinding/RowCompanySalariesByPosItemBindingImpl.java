/*
 * Binds one SalaryByPositionData row. It shows the company name, the average salary with currency
 * and a monthly suffix, and the salary count, and it shows a divider that hides on the last item
 * of its category. setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings copies
 * and clears the flags, builds every value when either bit is present, and writes the four views
 * in one block. Views in slots 5 to 10 are found by id and passed to the superclass along with
 * salariesCount; of these, only salariesCount is written here.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.utils.ValueFormatter;
import com.valvitor.syvitro.data.entities.response.SalaryByPositionData;

public class RowCompanySalariesByPosItemBindingImpl extends RowCompanySalariesByPosItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 5 to 10 for views that have no binding expression but are reachable
        // through the superclass.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.company_salary_clickable_item, 6);
        sViewsWithIds.put(R.id.data_container, 7);
        sViewsWithIds.put(R.id.graph_imv, 8);
        sViewsWithIds.put(R.id.expandable_salaries_graph, 9);
        sViewsWithIds.put(R.id.salary_bar_chart, 10);
    }
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView companyNameText;
    @NonNull
    private final android.widget.TextView salaryText;
    @NonNull
    private final android.view.View divider;

    public RowCompanySalariesByPosItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 4 come from layout tags, and 5 to 10 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowCompanySalariesByPosItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order; slot 3 is the
        // salariesCount TextView that executeBindings fills.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart.CompanySalaryBarChart) bindings[10]
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[1];
        this.companyNameText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[2];
        this.salaryText.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        // salariesCount is the superclass field taken from slot 3, so its tag is cleared here,
        // after super has assigned it.
        this.salariesCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes every 0x3 check in executeBindings, so a full refresh rewrites all
                // four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; a value for that id that is not a SalaryByPositionData throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setData((SalaryByPositionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SalaryByPositionData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data the numbers stay 0, the company name stays null and imLastOfMyCategory
        // stays false, so the divider shows and the texts are formatted from zeros.
        SalaryByPositionData data = mData;
        int dataSalaryAvg = 0;
        int dataTotalSalaries = 0;
        java.lang.String dataCompanyName = null;
        boolean dataImLastOfMyCategory = false;
        java.lang.String androidStringSalariesCountWoDashAppDataTotalSalariesJavaLangObjectNull = null;
        int imLastOfMyCategoryGONEVISIBLE = 0;
        java.lang.String androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNull = null;
        java.lang.String androidStringSalaryAtMonthApp = null;
        java.lang.StringBuilder androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNullJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.salaryAvg
                    dataSalaryAvg = data.salaryAvg;
                    // read data.totalSalaries
                    dataTotalSalaries = data.totalSalaries;
                    // read data.companyName
                    dataCompanyName = data.companyName;
                    // read data.imLastOfMyCategory
                    dataImLastOfMyCategory = data.imLastOfMyCategory;
                }

                // read data.imLastOfMyCategory ? View.GONE : View.VISIBLE
                imLastOfMyCategoryGONEVISIBLE = (dataImLastOfMyCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataImLastOfMyCategory) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read getFormattedInt(data.salaryAvg)
                androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNull = (ValueFormatter.getFormattedInt(dataSalaryAvg));

                // read @string/salaries_count_wo_dash
                androidStringSalariesCountWoDashAppDataTotalSalariesJavaLangObjectNull = String.format(salariesCount.getResources().getString(R.string.salaries_count_wo_dash), Integer.valueOf(dataTotalSalaries));

            // The builder is created only when bit 0x1 or 0x2 is set, and its toString call below
            // sits under the same condition, so it is never read while null. Example: a salaryAvg
            // of 1500 puts getFormattedInt(1500) into @string/currency_with_value, followed by a
            // space and then @string/salary_at_month.
            androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNullJavaLangObjectNull = new java.lang.StringBuilder();
            // read @string/currency_with_value
            androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNullJavaLangObjectNull.append(String.format(salaryText.getResources().getString(R.string.currency_with_value), androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNull));
            // read @string/currency_with_value + " "
            androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNullJavaLangObjectNull.append(" ");
            // read @string/salary_at_month
            androidStringSalaryAtMonthApp = salaryText.getResources().getString(R.string.salary_at_month);
            // read @string/currency_with_value + " " + @string/salary_at_month
            androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNullJavaLangObjectNull.append(androidStringSalaryAtMonthApp);
        }
        // All four views are written together whenever data changed or a full refresh was flagged.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, dataCompanyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, androidStringCurrencyWithValueDataSalaryAvgJavaLangObjectNullJavaLangObjectNull.toString());
            // The divider is GONE for the last item in its category and VISIBLE otherwise, which
            // includes the case of null data.
            this.divider.setVisibility(imLastOfMyCategoryGONEVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salariesCount, androidStringSalariesCountWoDashAppDataTotalSalariesJavaLangObjectNull);
        }
    }

    /**
     * No observable fields are tracked, so an edit to a SalaryByPositionData that is already bound
     * needs another setData call before it appears.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
