/*
 * Binds a start and end date form for an education entry. It fills two date inputs from an
 * Education and shows a period error on a ContainerInputLayout from an EducationValidation. It
 * passes the root, a DeepScrollView and the invalid flag to ViewBindingAdapters.addToScroll, and
 * forwards taps on either input to a DatePickerViewModel. Setters store a value, set a dirty bit
 * under the object lock and schedule a rebind; executeBindings takes and clears the bits and
 * updates only the views whose inputs changed. The click listeners are built once in the
 * constructor, attached on a full refresh, and look up the view model when a tap happens.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class IncludeDatesPeriodEducationBindingImpl extends IncludeDatesPeriodEducationBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts form_box and the two calendar icons in slots 4 to 6; mapBindings fills slots 0 to 3
        // (root, period layout, initial and ending date inputs) itself.
        sViewsWithIds.put(R.id.form_box, 4);
        sViewsWithIds.put(R.id.ico_calendar_starting, 5);
        sViewsWithIds.put(R.id.ico_calendar_ending, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * mCallback39 carries source id 1 for the initial date input and this one carries id 2 for the
     * ending date input; both report to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flags
    private long mDirtyFlags = -1L;

    public IncludeDatesPeriodEducationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeDatesPeriodEducationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.cilPeriod.setTag(null);
        this.formEndingDate.setTag(null);
        this.formInitialDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 scroll view, 0x2 validation data, 0x4 education, 0x8 view model,
                // 0x10 full refresh; bits from 0x20 up record branch outcomes within one pass.
                // 0x10 is in every write mask (0x13, 0x14, 0x12, 0x10), so this rewrites all views
                // and reattaches the listeners.
                mDirtyFlags = 0x10L;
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
        if (72 == variableId) {
            setScrollView((com.valvitor.syvitro.crosscutting.customViews.DeepScrollView) variable);
        }
        else if (12 == variableId) {
            setValidationData((com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation) variable);
        }
        else if (2 == variableId) {
            setEducation((com.valvitor.syvitro.data.entities.Education) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.interfaces.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScrollView(@Nullable com.valvitor.syvitro.crosscutting.customViews.DeepScrollView ScrollView) {
        this.mScrollView = ScrollView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setValidationData(@Nullable com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation ValidationData) {
        this.mValidationData = ValidationData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEducation(@Nullable com.valvitor.syvitro.data.entities.Education Education) {
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.interfaces.DatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view write in executeBindings checks bit 0x8; taps read mViewModel directly, so a
            // new view model takes effect on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs mid-pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.crosscutting.customViews.DeepScrollView scrollView = mScrollView;
        com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation validationData = mValidationData;
        com.valvitor.syvitro.data.entities.Education education = mEducation;
        com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel = mViewModel;
        boolean validationDataStartDateInvalid = false;
        java.util.Date educationEndedOn = null;
        java.util.Date educationStartedOn = null;
        boolean hasEndedDate = false;
        java.lang.String formattedStartDate = null;
        boolean educationIsCurrentEducation = false;
        boolean notCurrentEducation = false;
        boolean validationDataEndDateInvalid = false;
        java.lang.String periodError = null;
        boolean showEndedDate = false;
        boolean periodInvalid = false;
        java.lang.String endingDatePlaceholder = null;
        java.lang.String formattedEndDate = null;
        java.lang.String endingDateText = null;

        // 0x13 (scroll view, validation data or refresh) covers the inputs of showError and
        // addToScroll. A null validationData leaves the start flag false.
        if ((dirtyFlags & 0x13L) != 0) {
                if (validationData != null) {
                    // read validationData.getStartDateInvalid()
                    validationDataStartDateInvalid = validationData.getStartDateInvalid();
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(validationDataStartDateInvalid) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The 0x2000 branch (start date valid) is what allows the ending-date message to be
            // built below.
            if((dirtyFlags & 0x12L) != 0) {
                if(validationDataStartDateInvalid) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // A null education leaves both dates null, so hasEndedDate is false and the start text is
        // formatted from a null date.
        if ((dirtyFlags & 0x14L) != 0) {
                if (education != null) {
                    // read education.endedOn
                    educationEndedOn = education.endedOn;
                    // read education.startedOn
                    educationStartedOn = education.startedOn;
                }

                // read education.endedOn != null
                hasEndedDate = (educationEndedOn) != (null);
                // read DateUtils.getFormattedDate(education.startedOn)
                formattedStartDate = com.valvitor.syvitro.crosscutting.utils.DateUtils.getFormattedDate(educationStartedOn);
            if((dirtyFlags & 0x14L) != 0) {
                if(hasEndedDate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // isCurrentEducation is read here only when an end date exists (bit 0x400), because only
        // then does showEndedDate need it.
        if ((dirtyFlags & 0x400L) != 0) {
                if (education != null) {
                    // read education.isCurrentEducation
                    educationIsCurrentEducation = education.isCurrentEducation;
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(educationIsCurrentEducation) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !education.isCurrentEducation
                notCurrentEducation = !educationIsCurrentEducation;
        }
        // The end flag is read only when the start flag is false (bits 0x800 or 0x2000), in line
        // with the short-circuit of the || in periodInvalid.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (validationData != null) {
                    // read validationData.getEndDateInvalid()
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

                // Example: start valid and end invalid give the bad ending date message; both
                // valid give an empty string.
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read validationData.getEndDateInvalid() ? cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_ending_date) : ""
                    periodError = ((validationDataEndDateInvalid) ? cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_ending_date) : "");
                }
        }
        // Example: endedOn set and isCurrentEducation false shows the formatted end date; endedOn
        // set with a current education, or endedOn null, falls back to the placeholder.
        if ((dirtyFlags & 0x14L) != 0) {
                // the formatted end date is shown only for a finished education
                showEndedDate = hasEndedDate && notCurrentEducation;
            if((dirtyFlags & 0x14L) != 0) {
                if(showEndedDate) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // periodInvalid drives both showError and addToScroll; with a null validationData both
        // flags are false, so it is false.
        if ((dirtyFlags & 0x13L) != 0) {
                // read validationData.getStartDateInvalid() || validationData.getEndDateInvalid()
                periodInvalid = validationDataStartDateInvalid || validationDataEndDateInvalid;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Example: start and end both invalid means the ending message is never built, and
                // this sets the starting message.
                if (validationDataStartDateInvalid) {
                    // the starting date error takes precedence over the ending date error
                    periodError = cilPeriod.getResources().getString(R.string.error_message_job_experience_bad_starting_date);
                }
        }
        else {
                // Reached only when 0x12 is clear, and then setError is skipped, so this null
                // never reaches cilPeriod.
                periodError = null;
        }
        // The placeholder is computed only when the end date is hidden (bit 0x80): a current
        // education gives "-/-/-", otherwise, as with a null education, the field is empty.
        if ((dirtyFlags & 0x80L) != 0) {
                if (education != null) {
                    // read education.isCurrentEducation
                    educationIsCurrentEducation = education.isCurrentEducation;
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(educationIsCurrentEducation) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read education.isCurrentEducation ? "-/-/-" : ""
                endingDatePlaceholder = ((educationIsCurrentEducation) ? ("-/-/-") : (""));
        }
        // The end date is formatted only when it will be shown (bit 0x100).
        if ((dirtyFlags & 0x100L) != 0) {
                // read DateUtils.getFormattedDate(education.endedOn)
                formattedEndDate = com.valvitor.syvitro.crosscutting.utils.DateUtils.getFormattedDate(educationEndedOn);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read showEndedDate ? formattedEndDate : endingDatePlaceholder
                endingDateText = ((showEndedDate) ? (formattedEndDate) : (endingDatePlaceholder));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The message and the flag go in together; with no errors cilPeriod gets an empty
            // string and false.
            this.cilPeriod.setError(periodError);
            this.cilPeriod.showError(periodInvalid);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh; later passes need not reattach them, since they
            // read mViewModel when clicked.
            this.formEndingDate.setOnClickListener(mCallback40);
            this.formInitialDate.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formEndingDate, endingDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formInitialDate, formattedStartDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Runs whenever the scroll view, the validation data or refresh is dirty, passing the
            // current invalid flag each time.
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.addToScroll(this.mboundView0, scrollView, periodInvalid);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean javaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.interfaces.DatePickerViewModel viewModel = mViewModel;

        // Both source ids call onDateInputClick with the tapped view, so the view model tells the
        // two inputs apart by that view; with a null view model a tap does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {
                    viewModel.onDateInputClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {
                    viewModel.onDateInputClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field change notifications never cause a rebind.
        return false;
    }
}
