/*
 * Binds a date-period layout to a rating data entity and the rating screen activity. setData and
 * setActivity store their value, set a dirty bit and request a rebind; executeBindings consumes
 * the bits under the lock. When the data changed, it fills the start and end date fields, enables
 * the end field only for a job that is not current, and sets the no-ending-date checkbox. Changes
 * to the checkbox go to the activity, which is read from its field when the event fires.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class IncludeDatesPeriodRateCompanyBindingImpl extends IncludeDatesPeriodRateCompanyBinding
    implements com.valvitor.syvitro.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views get slots by id only (4 to 7) and appear in no expression; the root at slot 0
        // and slots 1 to 3 are the bound ones.
        sViewsWithIds.put(R.id.cil_period, 4);
        sViewsWithIds.put(R.id.form_box, 5);
        sViewsWithIds.put(R.id.ico_calendar_starting, 6);
        sViewsWithIds.put(R.id.ico_calendar_ending, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;

    public IncludeDatesPeriodRateCompanyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight-slot array must line up with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeDatesPeriodRateCompanyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            );
        this.formEndingDate.setTag(null);
        this.formInitialDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noEndingDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.valvitor.syvitro.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x6 data mask and the listener mask, so the first pass
                // fills every field and attaches the checkbox listener.
                mDirtyFlags = 0x4L;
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

    public void setActivity(@Nullable com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is in no executeBindings mask: the activity is read only when the checkbox
            // fires, so setting it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setData(@Nullable com.valvitor.syvitro.data.entities.RatingCompanyData data) {
        this.mData = data;
        synchronized(this) {
            // Together with 0x4, bit 0x2 forms the 0x6 mask that refreshes all the date views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered in the super call, so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock keeps bits set by setters during this
            // pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity activity = mActivity;
        com.valvitor.syvitro.data.entities.RatingCompanyData data = mData;
        java.util.Date dataEndedOn = null;
        java.util.Date dataStartedOn = null;
        boolean dataIsCurrentJob = false;
        boolean dataIsCurrentJobNot = false;
        boolean hasEndedOn = false;
        boolean showEndedOn = false;
        java.lang.String formattedStartedOn = null;
        java.lang.String currentJobText = null;
        java.lang.String formattedEndedOn = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null data object leaves both dates null and isCurrentJob false, so the end
                // field stays enabled, the box is unchecked and the ending text falls back to
                // currentJobText.
                if (data != null) {
                    // read data.endedOn
                    dataEndedOn = data.endedOn;
                    // read data.isCurrentJob
                    dataIsCurrentJob = data.isCurrentJob;
                    // read data.startedOn
                    dataStartedOn = data.startedOn;
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(dataIsCurrentJob) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read data.endedOn != null
                hasEndedOn = (dataEndedOn) != (null);
                // read !data.isCurrentJob
                dataIsCurrentJobNot = !dataIsCurrentJob;
                // read DateUtils.getFormattedDate(data.startedOn)
                formattedStartedOn = com.valvitor.syvitro.crosscutting.utils.DateUtils.getFormattedDate(dataStartedOn);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasEndedOn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
                // read data.endedOn != null && !data.isCurrentJob
                if (hasEndedOn) {
                    // Without an end date, showEndedOn stays false whatever isCurrentJob is.
                    showEndedOn = dataIsCurrentJobNot;
                }
            if((dirtyFlags & 0x6L) != 0) {
                // 0x40 asks for the formatted end date and 0x20 for the placeholder text; each
                // later step runs only for the branch that was taken.
                if(showEndedOn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
                // read data.isCurrentJob ? "-/-/-" : ""
                currentJobText = ((dataIsCurrentJob) ? ("-/-/-") : (""));
        }
        // Formats the end date only on the 0x40 branch, so a date that will not be shown is never
        // formatted.
        if ((dirtyFlags & 0x40L) != 0) {
                // read DateUtils.getFormattedDate(data.endedOn)
                formattedEndedOn = com.valvitor.syvitro.crosscutting.utils.DateUtils.getFormattedDate(dataEndedOn);
        }
        // batch finished

        java.lang.String endingDateText = null;
        // Example: a current job with an end date gives showEndedOn false and the text "-/-/-"; a
        // finished job with endedOn set shows its formatted date; no end date and not current
        // gives an empty string.
        if ((dirtyFlags & 0x6L) != 0) {
            if (showEndedOn) {
                endingDateText = formattedEndedOn;
            }
            else {
                endingDateText = currentJobText;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Only data changes or a full invalidation reach these view updates; the activity bit
            // never does.
            this.formEndingDate.setEnabled(dataIsCurrentJobNot);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formEndingDate, endingDateText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.formInitialDate, formattedStartedOn);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noEndingDate, dataIsCurrentJob);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once on full invalidation with no inverse listener, so the checkbox does
            // not write back into data by itself.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noEndingDate, mCallback9, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // activity
        com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // With a null activity the change is dropped; otherwise the new checked state is passed
        // on.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onCurrentJobCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
