/*
 * Binds a RatingCompanyData and a RateCompanyActivity to a company-rating form. Five text fields
 * take strings read from data.r and data.salary, and both variables are also passed to an included
 * dates-period layout held as periodInclude. The setters mark bit 0x2 or 0x4 and request a rebind.
 * A change that periodInclude reports for field id 0 marks bit 0x1 through onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * periodInclude, so the include is invalidated, checked and rebound together with this binding.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class ActivityRateCompanyBindingImpl extends ActivityRateCompanyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the slot count. setIncludes(2, ...) records that the view in slot 2
        // contains the include_dates_period_rate_company layout, whose binding goes into slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"include_dates_period_rate_company"},
            new int[] {9},
            new int[] {com.valvitor.syvitro.R.layout.include_dates_period_rate_company});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvitor.syvitro.R.id.ratings_layout, 8);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.rate_c_summary_cont, 10);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.rate_c_rating_box_cont, 11);
        sViewsWithIds.put(R.id.rate_c_position_cont, 12);
        sViewsWithIds.put(R.id.rate_c_position_edt, 13);
        sViewsWithIds.put(R.id.rate_c_spinner_ind, 14);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.rate_c_spinner_cat, 15);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.rate_c_pgb, 16);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityRateCompanyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRateCompanyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field: the include binding from slot 9. It is local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.valvitor.syvitro.databinding.IncludeDatesPeriodRateCompanyBinding) bindings[9]
            , (android.support.v7.widget.AppCompatEditText) bindings[4]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[12]
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView) bindings[13]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[11]
            , (android.support.v7.widget.AppCompatEditText) bindings[7]
            , (com.valvitor.syvitro.crosscutting.customViews.DropDownDialog) bindings[15]
            , (com.valvitor.syvitro.crosscutting.customViews.DropDownDialog) bindings[14]
            , (android.support.v7.widget.AppCompatEditText) bindings[3]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rateCBoxField.setTag(null);
        this.rateCHighlightedIssues.setTag(null);
        this.rateCImproveIssues.setTag(null);
        this.rateCSalary.setTag(null);
        this.rateCSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks 0xa and 0xc, so the next pass rewrites every view.
                // The include is invalidated too, so its own views are also rewritten.
                mDirtyFlags = 0x8L;
        }
        periodInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, because executeBindings ends by
        // running it.
        if (periodInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 47 and 3 are accepted, and an unknown id returns false. A value of the wrong
        // type throws ClassCastException.
        if (47 == variableId) {
            setActivity((com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity) variable);
        }
        else if (3 == variableId) {
            setData((com.valvitor.syvitro.data.entities.RatingCompanyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.valvitor.syvitro.data.entities.RatingCompanyData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include, so both bindings use the same owner.
        periodInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePeriodInclude((com.valvitor.syvitro.databinding.IncludeDatesPeriodRateCompanyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeriodInclude(com.valvitor.syvitro.databinding.IncludeDatesPeriodRateCompanyBinding PeriodInclude, int fieldId) {
        // Only field id 0 of the include marks bit 0x1; other ids return false. No mask in
        // executeBindings contains 0x1, so a pass caused by it only reaches the include through
        // executeBindingsOn.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter call during the pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strSalaryJavaLangString = null;
        com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity activity = mActivity;
        int dataSalary = 0;
        com.valvitor.syvitro.data.entities.RatingJobExperience dataR = null;
        java.lang.String dataRRatingBoxField = null;
        java.lang.String dataRImproveIssues = null;
        java.lang.String dataRHighlightedIssues = null;
        com.valvitor.syvitro.data.entities.RatingCompanyData data = mData;
        java.lang.String strSalary0 = null;
        java.lang.String dataRRatingSummary = null;
        boolean dataSalary0 = false;

        // 0xc is data or invalidate. Everything read from data is derived in this block.
        if ((dirtyFlags & 0xcL) != 0) {



                // With data null, salary stays 0 and dataR stays null, so every text field is set
                // to null or the empty string.
                if (data != null) {
                    // read data.salary
                    dataSalary = data.salary;
                    // read data.r
                    dataR = data.r;
                }


                // read data.salary > 0
                dataSalary0 = (dataSalary > 0);
            // Chooses 0x20 when salary is positive; that bit alone lets the salary string be built
            // at 661.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataSalary0) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // With data.r null, the four text strings stay null.
                if (dataR != null) {
                    // read data.r.ratingBoxField
                    dataRRatingBoxField = dataR.getRatingBoxField();
                    // read data.r.highlightedIssues
                    dataRHighlightedIssues = dataR.getHighlightedIssues();
                    // read data.r.improveIssues
                    dataRImproveIssues = dataR.getImproveIssues();
                    // read data.r.ratingSummary
                    dataRRatingSummary = dataR.getRatingSummary();
                }
        }
        // Example: salary 1500 sets 0x20 and gives "1500". A salary of 0 or below leaves this
        // null, and 667 then shows "" instead.
        if ((dirtyFlags & 0x20L) != 0) {

                strSalaryJavaLangString = "" + dataSalary;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                strSalary0 = (dataSalary0) ? strSalaryJavaLangString : "";
        }
        // 0xa is activity or invalidate, so the include gets the activity only when it changed or
        // on a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            this.periodInclude.setActivity(activity);
        }
        // Data goes to the include in the same pass that fills this form's fields from it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.periodInclude.setData(data);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateCBoxField, dataRRatingBoxField);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateCHighlightedIssues, dataRHighlightedIssues);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateCImproveIssues, dataRImproveIssues);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateCSalary, strSalary0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateCSummary, dataRRatingSummary);
        }
        // Runs after setActivity and setData on the include, so its pending bindings see the
        // values just set.
        executeBindingsOn(periodInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): periodInclude
        flag 1 (0x2L): activity
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.salary > 0 ? '' + data.salary : ''
        flag 5 (0x20L): data.salary > 0 ? '' + data.salary : ''
    flag mapping end*/
}
