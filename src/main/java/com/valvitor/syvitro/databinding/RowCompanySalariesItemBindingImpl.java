/*
 * Binds a company salary item row from one CompanySalaryData object, filling a charge text, a
 * salary text built from the average salary, a salaries count text and the visibility of a
 * separator. Five more views, among them an expandable layout, an image and a bar chart, are found
 * by id and passed to the superclass without being written here. setData stores the object, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * derives every value in one pass, and writes all four views whenever the data bit or the
 * full-refresh bit 0x2 is set.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class RowCompanySalariesItemBindingImpl extends RowCompanySalariesItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids fill slots 5 to 9 of the bindings array. Slots 0 to 4 hold the tagged
        // card, charge text, salary text, count text and separator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.company_salary_clickable_item, 6);
        sViewsWithIds.put(R.id.graph_imv, 7);
        sViewsWithIds.put(R.id.expandable_salaries_graph, 8);
        sViewsWithIds.put(R.id.salary_bar_chart, 9);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView chargeText;
    @NonNull
    private final android.widget.TextView salaryText;
    @NonNull
    private final android.view.View separatorView;

    public RowCompanySalariesItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowCompanySalariesItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart.CompanySalaryBarChart) bindings[9]
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.chargeText = (android.widget.TextView) bindings[1];
        this.chargeText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[2];
        this.salaryText.setTag(null);
        this.separatorView = (android.view.View) bindings[4];
        this.separatorView.setTag(null);
        // salariesCount comes from slot 3 and is passed to the superclass, so its tag is cleared
        // through the inherited field.
        this.salariesCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit stays set after construction, so the first pass writes
                // all four views even before setData is called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setData((com.valvitor.syvitro.data.entities.CompanySalaryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valvitor.syvitro.data.entities.CompanySalaryData Data) {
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
        boolean dataLastOfMyCategory = false;
        int dataTotalSalaries = 0;
        int dataSalaryAvg = 0;
        java.lang.String dataCharge = null;
        // Copying and zeroing inside the lock keeps a concurrent setData from losing its bit; that
        // bit is seen on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.data.entities.CompanySalaryData data = mData;
        int separatorViewAndroidVisibilityLastElementVisible = 0;
        java.lang.String salaryTextAndroidStringSalaryAtMonthDataSalaryAvgDataTotalSalariesCharge = null;
        java.lang.String salariesCountAndroidStringSalariesCountDataTotalSalaries = null;
        java.lang.String salaryTextAndroidStringCurrencyWithValueDataSalaryAvg = null;
        java.lang.String comValvitorSyvitroCrosscuttingUtilsValueFormatterGetFormattedIntDataSalaryAvg = null;

        // For example, with salaryAvg 1500, totalSalaries 4 and imLastOfMyCategory true, the
        // results are as follows. The salary text is the currency_with_value format filled with
        // getFormattedInt(1500), then a space, then the salary_at_month string. The count text is
        // a space followed by salaries_count formatted with 4. The separator becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null data object leaves the defaults: count 0, average 0, no charge and not last.
            // The separator therefore stays visible and the salary text is formatted from zero.
            if (data != null) {
                // read data.imLastOfMyCategory
                dataLastOfMyCategory = data.imLastOfMyCategory;
                // read data.totalSalaries
                dataTotalSalaries = data.totalSalaries;
                // read data.salaryAvg
                dataSalaryAvg = data.salaryAvg;
                // read data.charge
                dataCharge = data.charge;
            }
            // These extra bits record which side of the last-of-category choice applies; the view
            // writes below test only the 0x3 mask.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLastOfMyCategory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read com.valvitor.syvitro.crosscutting.utils.ValueFormatter.getFormattedInt(data.salaryAvg)
                comValvitorSyvitroCrosscuttingUtilsValueFormatterGetFormattedIntDataSalaryAvg = com.valvitor.syvitro.crosscutting.utils.ValueFormatter.getFormattedInt(dataSalaryAvg);


                // read " " + String.format(salariesCount.getResources().getString(R.string.salaries_count), data.totalSalaries)
                salariesCountAndroidStringSalariesCountDataTotalSalaries = " " + java.lang.String.format(salariesCount.getResources().getString(R.string.salaries_count), dataTotalSalaries);
            // read data.imLastOfMyCategory ? View.GONE : View.VISIBLE
            separatorViewAndroidVisibilityLastElementVisible = ((dataLastOfMyCategory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read String.format(salaryText.getResources().getString(R.string.currency_with_value), com.valvitor.syvitro.crosscutting.utils.ValueFormatter.getFormattedInt(data.salaryAvg))
                salaryTextAndroidStringCurrencyWithValueDataSalaryAvg = java.lang.String.format(salaryText.getResources().getString(R.string.currency_with_value), comValvitorSyvitroCrosscuttingUtilsValueFormatterGetFormattedIntDataSalaryAvg);


                // read salary with currency + " " + salaryText.getResources().getString(R.string.salary_at_month)
                salaryTextAndroidStringSalaryAtMonthDataSalaryAvgDataTotalSalariesCharge = salaryTextAndroidStringCurrencyWithValueDataSalaryAvg + " " + salaryText.getResources().getString(R.string.salary_at_month);
        }
        // This is the same mask as above, so views are written only on a pass that recomputed
        // their values; otherwise they keep their last content.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chargeText, dataCharge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, salaryTextAndroidStringSalaryAtMonthDataSalaryAvgDataTotalSalariesCharge);
            // The separator is GONE for the last item of a category, so no separator follows it;
            // otherwise it is VISIBLE.
            this.separatorView.setVisibility(separatorViewAndroidVisibilityLastElementVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salariesCount, salariesCountAndroidStringSalariesCountDataTotalSalaries);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
