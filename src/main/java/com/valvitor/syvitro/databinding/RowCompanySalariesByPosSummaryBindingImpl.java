/*
 * Binds a salary-by-position summary row, writing the summary's formatted average into a text view
 * and holding a bar chart that is looked up by its id. A setter stores the new value, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock, and it updates only the views whose bits were set. The constructor ends with
 * invalidateAll so that the first pass writes every view.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class RowCompanySalariesByPosSummaryBindingImpl extends RowCompanySalariesByPosSummaryBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chart has a view id, so it is found through this map and lands in slot 2 of the
        // bindings array; slots 0 and 1 hold the card and the text view.
        sViewsWithIds.put(R.id.sal_by_pos_summary_holder_barchart, 2);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView averageText;

    public RowCompanySalariesByPosSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, which matches slots 0 to 2 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCompanySalariesByPosSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart.CompanySalaryBarChart) bindings[2]
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        // Once a view is captured in a field, the tag used to find it is cleared.
        this.cardView.setTag(null);
        this.averageText = (android.widget.TextView) bindings[1];
        this.averageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the all-ones starting value, so after
                // construction only this bit is set, and the next pass writes the text view even
                // when no summary was given.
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
        // Only variable id 65 is accepted; any other id returns false and nothing is stored.
        if (65 == variableId) {
            setSummary((com.valvitor.syvitro.data.entities.response.SalariesByPositionPaginatedListResult.SalaryByPositionSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@Nullable com.valvitor.syvitro.data.entities.response.SalariesByPositionPaginatedListResult.SalaryByPositionSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter running at the same
            // time leaves its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.data.entities.response.SalariesByPositionPaginatedListResult.SalaryByPositionSummary summary = mSummary;
        java.lang.String averageGetResourcesGetString = null;
        java.lang.String resourcesGetString = null;
        float summarySalaryAverage = 0.0f;
        java.lang.String formattedDecimal = null;

        // 0x3 covers the summary bit and the full-refresh bit; either one causes the text to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null summary the average stays 0.0f, so the text still shows the
                // currency_with_value format filled with the formatted zero instead of being left
                // empty.
                if (summary != null) {
                    // read summary.salaryAverage
                    summarySalaryAverage = summary.salaryAverage;
                }


                // read com.valvitor.syvitro.crosscutting.utils.ValueFormatter.getFormattedDecimal(summary.salaryAverage)
                formattedDecimal = com.valvitor.syvitro.crosscutting.utils.ValueFormatter.getFormattedDecimal(summarySalaryAverage);


                // read averageText.getResources().getString(R.string.currency_with_value)
                resourcesGetString = averageText.getResources().getString(R.string.currency_with_value);


                // read String.format(averageText.getResources().getString(R.string.currency_with_value), formattedDecimal)
                averageGetResourcesGetString = java.lang.String.format(resourcesGetString, formattedDecimal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageText, averageGetResourcesGetString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): summary
        flag 1 (0x2L): null
    flag mapping end*/
}
