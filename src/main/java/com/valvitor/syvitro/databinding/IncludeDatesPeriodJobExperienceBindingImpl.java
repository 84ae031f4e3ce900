/*
 * Binds a date-period layout to four variables: a scroll view, validation data, a job experience
 * entity and a date-picker view model. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies its property id and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The experience drives the
 * start and end date texts, the enabled state of the end field and the checkbox, while the
 * validation data drives the error text and error display. Clicks on the two date fields and
 * changes to the checkbox are sent back to the view model.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

/**
 * Implements both listener interfaces so the three callback objects built in the constructor can
 * forward events to _internalCallbackOnClick and _internalCallbackOnCheckedChanged with their own
 * source ids.
 */
public class IncludeDatesPeriodJobExperienceBindingImpl extends IncludeDatesPeriodJobExperienceBinding
    implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener,
        com.valvitor.syvitro.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the starting calendar icon gets a slot by id (index 5); it appears in no expression
        // and is just handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ico_calendar_starting, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback29;

    public IncludeDatesPeriodJobExperienceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree; the private constructor casts
        // slots 0 to 5 to fixed view types, so slot order and casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeDatesPeriodJobExperienceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags on the bound views are cleared once mapBindings has located them.
        this.cilPeriod.setTag(null);
        this.formEndingDate.setTag(null);
        this.formInitialDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.valvitor.syvitro.generated.callback.OnCheckedChangeListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings evaluates every expression and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every variable mask used in executeBindings (0x13, 0x12, 0x14) as
                // well as the listener check, so one pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false, so the caller knows this layout has no such variable; a
        // value of the wrong type fails at the cast instead.
        if (72 == variableId) {
            setScrollView((com.valvitor.syvitro.crosscutting.customViews.DeepScrollView) variable);
        }
        else if (12 == variableId) {
            setValidationData((com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation) variable);
        }
        else if (9 == variableId) {
            setExperience((com.valvitor.syvitro.data.entities.JobExperience) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.interfaces.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScrollView(@Nullable com.valvitor.syvitro.crosscutting.customViews.DeepScrollView ScrollView) {
        this.mScrollView = ScrollView;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x13 group, so a new scroll view re-reads the validation
            // state and reruns addToScroll but leaves the date texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setValidationData(@Nullable com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation ValidationData) {
        this.mValidationData = ValidationData;
        synchronized(this) {
            // Bit 0x2 is in both the 0x13 and 0x12 masks, refreshing the error text, the error
            // display and the scroll call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setExperience(@Nullable com.valvitor.syvitro.data.entities.JobExperience Experience) {
        this.mExperience = Experience;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 mask, which covers the date texts, the end field's
            // enabled state and the checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valvitor.syvitro.app.interfaces.DatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings; the view model is read from the field
            // inside the callbacks, so storing it is all that matters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass marks bits
        // for the next rebind instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valvitor.syvitro.crosscutting.customViews.DeepScrollView scrollView = mScrollView;
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation validationData = mValidationData;
        com.valvitor.syvitro.data.entities.JobExperience experience = mExperience;
        com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel = mViewModel;
        boolean validationDataStartDateInvalid = false;
        boolean validationDataEndDateInvalid = false;
        boolean experienceIsCurrentJob = false;
        boolean experienceIsCurrentJobNot = false;
        boolean experienceEndedOnNotNull = false;
        boolean showEndedOn = false;
        boolean showError = false;
        java.util.Date experienceStartedOn = null;
        java.util.Date experienceEndedOn = null;
        java.lang.String formattedStartedOn = null;
        java.lang.String formattedEndedOn = null;
        java.lang.String endDateError = null;
        java.lang.String periodError = null;
        java.lang.String endingDateText = null;

        // Bits above 0x10 added to the local dirtyFlags are branch markers: they record which side
        // of a condition was taken, so later steps compute only what that side needs.
        if ((dirtyFlags & 0x13L) != 0) {
                if (validationData != null) {
                    // read validationData.startDateInvalid
                    validationDataStartDateInvalid = validationData.getStartDateInvalid();
                }
            if((dirtyFlags & 0x13L) != 0) {
                // 0x200 (start date valid) later leads to reading endDateInvalid; when the start
                // date is invalid, that read is skipped.
                if(validationDataStartDateInvalid) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // 0x2000 is set only when the start date is valid and validation data changed; it
                // gates building endDateError below.
                if(validationDataStartDateInvalid) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
                // A null experience leaves isCurrentJob false and both dates null, so the end
                // field stays enabled and the start text is whatever DateUtils.getFormattedDate
                // returns for null.
                if (experience != null) {
                    // read experience.isCurrentJob
                    experienceIsCurrentJob = experience.isCurrentJob;
                    // read experience.endedOn
                    experienceEndedOn = experience.endedOn;
                    // read experience.startedOn
                    experienceStartedOn = experience.startedOn;
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(experienceIsCurrentJob) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !experience.isCurrentJob
                experienceIsCurrentJobNot = !experienceIsCurrentJob;
                // read experience.endedOn != null
                experienceEndedOnNotNull = (experienceEndedOn) != (null);
                // read DateUtils.getFormattedDate(experience.startedOn)
                formattedStartedOn = com.valvitor.syvitro.crosscutting.utils.DateUtils.getFormattedDate(experienceStartedOn);
            if((dirtyFlags & 0x14L) != 0) {
                if(experienceEndedOnNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
                // read experience.endedOn != null && !experience.isCurrentJob
                showEndedOn = experienceEndedOnNotNull ? experienceIsCurrentJobNot : false;
            // showEndedOn is true only when an end date exists and the job is not current; 0x40
            // then requests formatting the end date, while 0x20 requests the placeholder text.
            if((dirtyFlags & 0x14L) != 0) {
                if(showEndedOn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2200L) != 0) {
                if (validationData != null) {
                    // read validationData.endDateInvalid
                    validationDataEndDateInvalid = validationData.getEndDateInvalid();
                }
            if((dirtyFlags & 0x2000L) != 0) {
                if(validationDataEndDateInvalid) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: start valid and end invalid makes endDateError the bad-ending-date
            // resource; both valid makes it an empty string, which later clears the error text.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read validationData.endDateInvalid ? cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_ending_date) : ""
                endDateError = ((validationDataEndDateInvalid) ? (cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_ending_date)) : (""));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
                // read validationData.startDateInvalid || validationData.endDateInvalid
                showError = ((validationDataStartDateInvalid) ? (true) : (validationDataEndDateInvalid));
        }
        // The start-date message takes priority; otherwise the endDateError computed above is
        // used, since 0x2000 is always set on that path.
        if ((dirtyFlags & 0x12L) != 0) {
                // read validationData.startDateInvalid ? cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_starting_date) : validationData.endDateInvalid ? cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_ending_date) : ""
                periodError = ((validationDataStartDateInvalid) ? (cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_starting_date)) : (endDateError));
        }
        // Example: isCurrentJob true makes showEndedOn false, so 0x20 was set and the ending field
        // shows "-/-/-"; a past job with no end date gets an empty string.
        if ((dirtyFlags & 0x20L) != 0) {
                // read experience.isCurrentJob ? "-/-/-" : ""
                endingDateText = ((experienceIsCurrentJob) ? ("-/-/-") : (""));
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read DateUtils.getFormattedDate(experience.endedOn)
                formattedEndedOn = com.valvitor.syvitro.crosscutting.utils.DateUtils.getFormattedDate(experienceEndedOn);
        }
        // When the experience changed, an end date that can be shown replaces the placeholder;
        // otherwise the "-/-/-" or empty value stays. With no 0x14 bit the text is unused, because
        // the setText below is gated the same way.
        if ((dirtyFlags & 0x14L) != 0) {
                if (showEndedOn) {
                    endingDateText = formattedEndedOn;
                }
        }
        else {
                endingDateText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            this.cilPeriod.setError(periodError);
            this.cilPeriod.showError(showError);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The end date field is disabled for a current job. The checkbox is set without an
            // inverse listener, so user toggles reach the model only through mCallback29.
            this.formEndingDate.setEnabled(experienceIsCurrentJobNot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formEndingDate, endingDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formInitialDate, formattedStartedOn);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, experienceIsCurrentJob);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidation, because the callback objects are
            // final and never replaced.
            this.formEndingDate.setOnClickListener(mCallback28);
            this.formInitialDate.setOnClickListener(mCallback27);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback29, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Gets the root layout, the current scroll view and whether an error is shown; it
            // reruns whenever the scroll view or the validation data changes.
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.addToScroll(this.mboundView0, scrollView, showError);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both date fields call the same onDateInputClick, so the view model has to tell them
            // apart by the view passed in.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDateInputClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDateInputClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because the checkbox is the only checked-change source; when a view
     * model is set, it receives the new checked state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onCurrentCheckBoxChecked(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
