/*
 * Binds an education record to four rating bars, a text box and a switch, and routes their user
 * events to a view model. Setting the education or the view model stores it, marks a dirty bit and
 * requests a rebind. executeBindings then takes and clears those bits under the object's lock and
 * pushes derived values into the views. The education drives every displayed value, while the view
 * model is read only when a rating, text or checked event fires, so replacing it changes where
 * events go without redrawing anything. Listeners are attached only on the full pass started by
 * invalidateAll.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel;

public class EducationRatingLayoutBindingImpl extends EducationRatingLayoutBinding implements com.valvitor.syvitro.generated.callback.OnRatingChangeListener.Listener, com.valvitor.syvitro.generated.callback.OnCheckedChangeListener.Listener, com.valvitor.syvitro.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the 14-slot array built by mapBindings; slots 8 to 13 are
        // found by these ids, and the rest are views carrying binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_rates, 8);
        sViewsWithIds.put(R.id.rate_education, 9);
        sViewsWithIds.put(R.id.rate_professor, 10);
        sViewsWithIds.put(R.id.rate_satisfaction, 11);
        sViewsWithIds.put(R.id.rate_access_good_job, 12);
        sViewsWithIds.put(R.id.rate_recommend, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text box filled from the rating object's box content; its edits reach the view model through
     * mCallback20.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Switch whose checked state is derived from the recommend value; its toggles reach the view
     * model through mCallback24.
     */
    @NonNull
    private final android.widget.Switch mboundView7;
    // listeners
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar.OnRatingChangeListener mCallback23;
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar.OnRatingChangeListener mCallback19;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback24;
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar.OnRatingChangeListener mCallback21;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback20;
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar.OnRatingChangeListener mCallback22;

    /**
     * Collects the layout's 14 views through mapBindings and hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public EducationRatingLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EducationRatingLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[6]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[1]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[4]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[5]
            );
        // Clears the binding tag of each located view now that this object holds a reference to
        // it.
        this.formationRatingExl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.Switch) bindings[7];
        this.mboundView7.setTag(null);
        this.ratingAccessGoodJob.setTag(null);
        this.ratingEducation.setTag(null);
        this.ratingProfessor.setTag(null);
        this.ratingSatisfaction.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 5);
        mCallback19 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 1);
        mCallback24 = new com.valvitor.syvitro.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback21 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 3);
        mCallback20 = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 2);
        mCallback22 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 4);
        // Called after the wrappers exist, so the listener pass it requests has them to attach; it
        // replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x1 is the education, 0x2 the view model and 0x4 a full
        // rebind, and 0x4 matches both the 0x5 value mask and the 0x4 listener mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the education and 36 the view model; any other id returns false, so a caller can
        // tell that the variable was ignored.
        boolean variableSet = true;
        if (2 == variableId) {
            setEducation((com.valvitor.syvitro.data.entities.Education) variable);
        }
        else if (36 == variableId) {
            setViewModel((CVEducationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEducation(@Nullable com.valvitor.syvitro.data.entities.Education Education) {
        // Bit 0x1 marks the education as changed; the id given to notifyPropertyChanged is the
        // same one setVariable maps to this property.
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CVEducationViewModel ViewModel) {
        // Bit 0x2 is set, but executeBindings tests no mask containing it, so this only changes
        // which object the callbacks forward to; no view is refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // its bit in the fresh field and gets a rebind of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.data.entities.Education education = mEducation;
        CVEducationViewModel viewModel = mViewModel;
        int specializationRatingsVisibility = 0;
        short accessGoodJobRating = 0;
        java.lang.String ratingBoxContent = null;
        short professorRating = 0;
        int studyLevelId = 0;
        short satisfactionRating = 0;
        boolean recommended = false;
        int recommendRating = 0;
        short educationRating = 0;
        boolean showEducationLayout = false;
        boolean recommendChecked = false;
        com.valvitor.syvitro.data.entities.RattingEducation r = null;
        com.valvitor.syvitro.data.entities.KeyValuePair<String> studyLevel = null;
        // Only an education change (0x1) or a full pass (0x4) recomputes the values. With a null
        // education every value keeps its default: zero ratings, null text, a collapsed layout and
        // no recommendation.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null education leaves r and studyLevel null. safeUnbox then turns the missing
                // key into 0, so studyLevelId is 0 whenever the education or its study level is
                // absent.
                if (education != null) {
                    // read education.r
                    r = education.r;
                    // read education.studyLevel
                    studyLevel = education.studyLevel;
                }

                // Without a rating object all five numbers stay 0 and the box content stays null.
                if (r != null) {
                    // read r.rF
                    educationRating = r.rF;
                    // read r.rA
                    accessGoodJobRating = r.rA;
                    // read r.rP
                    professorRating = r.rP;
                    // read r.rS
                    satisfactionRating = r.rS;
                    // read r.rR
                    recommendRating = r.rR;
                    // read r.getRatingBoxContent()
                    ratingBoxContent = r.getRatingBoxContent();
                }

                // read ViewDataBinding.safeUnbox(education.studyLevel.getKey())
                studyLevelId = ViewDataBinding.safeUnbox((studyLevel != null) ? studyLevel.getKey() : null);

                // read r.rR == (2)
                recommended = (recommendRating) == (2);
            // Records in the local copy which way the recommend test went; bit 0x8, meaning not
            // recommended, is read again when the switch state is computed.
            if((dirtyFlags & 0x5L) != 0) {
                if(recommended) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read r.showRatingBox(rF)
                showEducationLayout = (r != null) ? r.showRatingBox(educationRating) : false;
                // read EducationUtils.shouldShowSpecializationRattings(studyLevelId)
                boolean showSpecializationRatings = com.valvitor.syvitro.app.curriculum.education.EducationUtils.shouldShowSpecializationRattings(studyLevelId);
            // Same local bookkeeping for the specialization test. The resulting visibility is
            // applied to the root, so the whole block is VISIBLE when the study level qualifies
            // and GONE otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(showSpecializationRatings) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read EducationUtils.shouldShowSpecializationRattings(studyLevelId) ? View.VISIBLE : View.GONE
            specializationRatingsVisibility = ((showSpecializationRatings) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The switch is on when the recommend value is 2 or 0. For example, 1 gives recommended
        // false and sets 0x8, then fails the == 0 test, so the switch is unchecked; 0, which is
        // also what a missing rating object yields, leaves it checked.
        if ((dirtyFlags & 0x5L) != 0) {
            // read r.rR == 2 || r.rR == 0
            recommendChecked = recommended || (((dirtyFlags & 0x8L) != 0) && recommendRating == 0);
        }
        // Pushes the snapshot into the views. formationRatingExl expands only when r exists and
        // its showRatingBox accepts the value read from rF; the bars get the short values read
        // above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.formationRatingExl.expandOrCollapse(showEducationLayout);
            this.mboundView0.setVisibility(specializationRatingsVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, ratingBoxContent);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, recommendChecked);
            this.ratingAccessGoodJob.setRating(accessGoodJobRating);
            this.ratingEducation.setRating(educationRating);
            this.ratingProfessor.setRating(professorRating);
            this.ratingSatisfaction.setRating(satisfactionRating);
        }
        // Listeners are attached only on the full pass, so later education changes (0x1) refresh
        // values without registering the same callbacks again.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the on-text-changed slot is filled; the before and after hooks and the inverse
            // binding listener are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback20, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            // With a null inverse listener, toggling writes nothing back into the education;
            // changes travel only through mCallback24 to the view model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, mCallback24, null);

            this.ratingAccessGoodJob.setOnRatingChangeListener(mCallback23);
            this.ratingEducation.setOnRatingChangeListener(mCallback19);
            this.ratingProfessor.setOnRatingChangeListener(mCallback21);
            this.ratingSatisfaction.setOnRatingChangeListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , View callbackArg_0, float callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        CVEducationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // All four rating sources forward the same call, passing the bar itself, so the view model
        // must tell the bars apart by that view argument; events fired while no view model is set
        // are dropped.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRatingChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRatingChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRatingChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRatingChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Only one checked-change wrapper exists (id 6), so sourceId is not examined; just the new
     * checked state is forwarded.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CVEducationViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRecommendChanged(callbackArg_1);
        }
    }
    /**
     * Forwards only the new text from the single text wrapper (id 2); the start, before and count
     * arguments are not passed on.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_1, int callbackArg_2, int callbackArg_3, int callbackArg_4) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CVEducationViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRatingBoxTextChanged(callbackArg_1);
        }
    }

    /**
     * The superclass was given 0 local fields, so there are no observed fields whose change could
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
