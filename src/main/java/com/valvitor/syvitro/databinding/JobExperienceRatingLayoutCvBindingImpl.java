/*
 * Binds a job-experience rating form to a JobExperience and a CVJobExperienceViewModel with the
 * Android data binding library. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings later takes those bits and copies the experience's rating record into five
 * rating bars, a text field, a switch and an expandable layout. Bit 0x4, set by invalidateAll,
 * also installs the listeners, and each listener calls back into this class, which passes user
 * input to whatever view model is stored at that moment. Values flow out through executeBindings
 * and come back in through the three callback methods.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel;
import com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar;
import com.valvitor.syvitro.data.entities.JobExperience;

public class JobExperienceRatingLayoutCvBindingImpl extends JobExperienceRatingLayoutCvBinding implements com.valvitor.syvitro.generated.callback.OnTextChanged.Listener, com.valvitor.syvitro.generated.callback.OnRatingChangeListener.Listener, com.valvitor.syvitro.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here carry no binding expression, and mapBindings places them at indexes 9
        // to 14 of the bindings array. Indexes 0 to 8 hold the bound views that mapBindings finds
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rate_company, 9);
        sViewsWithIds.put(R.id.rate_environment, 10);
        sViewsWithIds.put(R.id.rate_ceo, 11);
        sViewsWithIds.put(R.id.rate_salary, 12);
        sViewsWithIds.put(R.id.rate_oportunities, 13);
        sViewsWithIds.put(R.id.rate_recommend, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Switch mboundView8;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    @Nullable
    private final CustomRatingBar.OnRatingChangeListener mCallback1;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final CustomRatingBar.OnRatingChangeListener mCallback6;
    @Nullable
    private final CustomRatingBar.OnRatingChangeListener mCallback5;
    @Nullable
    private final CustomRatingBar.OnRatingChangeListener mCallback4;
    @Nullable
    private final CustomRatingBar.OnRatingChangeListener mCallback3;

    // General
    private long mDirtyFlags = -1L;

    public JobExperienceRatingLayoutCvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private JobExperienceRatingLayoutCvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[5]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[1]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[4]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[7]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[6]
            );
        // Removes the marker tags that mapBindings used to find the bound views, so these views
        // end with a null tag.
        this.experienceRatingExl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingBox.setTag(null);
        this.ratingCompany.setTag(null);
        this.ratingSalary.setTag(null);
        this.ratingOportunities.setTag(null);
        this.ratingEnvironment.setTag(null);
        this.ratingCeo.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 2);
        // Each wrapper carries a source id that reaches the matching _internalCallback method. Ids
        // 1, 3, 4, 5 and 6 are rating-bar listeners, 2 is the text watcher and 7 is the switch.
        mCallback1 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 1);
        mCallback7 = new com.valvitor.syvitro.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback6 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 6);
        mCallback5 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 5);
        mCallback4 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 4);
        mCallback3 = new com.valvitor.syvitro.generated.callback.OnRatingChangeListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings pass writes the initial values and
        // installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also discards the -1 start value. 0x4 falls
                // inside both masks tested in executeBindings, so a full pass rewrites all values
                // and reattaches all listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 selects setExperience and 36 selects setViewModel, the same ids sent to
        // notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException,
        // and an unknown id returns false without storing anything.
        if (9 == variableId) {
            setExperience((JobExperience) variable);
        }
        else if (36 == variableId) {
            setViewModel((CVJobExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExperience(@Nullable JobExperience Experience) {
        this.mExperience = Experience;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so the next pass rewrites the rating values but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // The rebind is only requested, not run here, so several setter calls in a row can be
        // handled by one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CVJobExperienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings, so a new view model rewrites no
            // view. The callbacks still reach it because they read mViewModel when each event
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A setter that runs during this pass then
        // sets bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobExperience Experience = mExperience;
        boolean ExperienceRatingRecommendIsRecommended = false;
        boolean ExperienceRatingRecommendChecked = false;
        short ExperienceRatingOpportunities = 0;
        short ExperienceRatingCompany = 0;
        short ExperienceRatingSalary = 0;
        short ExperienceRatingRecommend = 0;
        boolean ExperienceShowRatingBoxRatingRating = false;
        short ExperienceRatingEnvironment = 0;
        java.lang.String ExperienceRatingRatingBoxField = null;
        com.valvitor.syvitro.data.entities.RatingJobExperience ExperienceRating1 = null;
        short ExperienceRatingCeo = 0;
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel ViewModel = mViewModel;

        // 0x5 covers the experience bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null experience or a null rating record, every rating stays 0, the box
                // text stays null, the layout gets a false expand flag and ratingRecommend stays
                // 0.
                if (Experience != null) {
                    // read Experience.r
                    ExperienceRating1 = Experience.r;
                }


                if (ExperienceRating1 != null) {
                    // read Experience.r.ratingOpportunities
                    ExperienceRatingOpportunities = ExperienceRating1.ratingOpportunities;
                    // read Experience.r.ratingCompany
                    ExperienceRatingCompany = ExperienceRating1.ratingCompany;
                    // read Experience.r.ratingBoxField
                    ExperienceRatingRatingBoxField = ExperienceRating1.getRatingBoxField();
                    // read Experience.r.ratingSalary
                    ExperienceRatingSalary = ExperienceRating1.ratingSalary;
                    // read Experience.r.ratingRecommend
                    ExperienceRatingRecommend = ExperienceRating1.ratingRecommend;
                    // read Experience.r.ratingEnvironment
                    ExperienceRatingEnvironment = ExperienceRating1.ratingEnvironment;
                    // read Experience.r.ratingCeo
                    ExperienceRatingCeo = ExperienceRating1.getRatingCeo();
                }


                // The record decides whether the layout expands from the company rating alone.
                if (ExperienceRating1 != null) {
                    // read Experience.r.showRatingBox(Experience.r.ratingCompany)
                    ExperienceShowRatingBoxRatingRating = ExperienceRating1.showRatingBox(ExperienceRatingCompany);
                }


                // read Experience.r.ratingRecommend == 2
                ExperienceRatingRecommendIsRecommended = (ExperienceRatingRecommend == 2);
            // Records on the local copy which branch of the recommend test applies: 0x10 when the
            // value is 2, 0x8 otherwise. The switch state computed next reads 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(ExperienceRatingRecommendIsRecommended) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // Traced: ratingRecommend 2 gives checked true through the first branch, 0
                        // gives true through the 0x8 branch, and 1 gives false. A missing record
                        // therefore also leaves the switch on.
                        dirtyFlags |= 0x8L;
                }
            }
    // read Experience.r.ratingRecommend == 2 ? true : Experience.r.ratingRecommend == 0
    ExperienceRatingRecommendChecked = (ExperienceRatingRecommendIsRecommended) ? (true) : (((dirtyFlags & 0x8L) != 0) ? (ExperienceRatingRecommend == 0) : false);
        }
        // Writes every value on each pass that has bit 0x1 or 0x4, whether or not that value
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.experienceRatingExl.expandOrCollapse(ExperienceShowRatingBoxRatingRating);
            // The library adapter calls setChecked only when the state differs. Once mCallback7 is
            // attached, such a change reaches onRecommendChanged. On the first pass the listener
            // is attached only afterwards, below.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, ExperienceRatingRecommendChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingBox, ExperienceRatingRatingBoxField);
            this.ratingCeo.setRating(ExperienceRatingCeo);
            this.ratingCompany.setRating(ExperienceRatingCompany);
            this.ratingEnvironment.setRating(ExperienceRatingEnvironment);
            this.ratingOportunities.setRating(ExperienceRatingOpportunities);
            this.ratingSalary.setRating(ExperienceRatingSalary);
        }
        // Runs only on a full rebind and after the values above, so the initial values are set
        // before any listener is in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // The null InverseBindingListener means there is no two-way binding, so switch changes
            // reach the view model only through mCallback7.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, mCallback7, (android.databinding.InverseBindingListener)null);
            // Only the on-text-changed hook is set; the before and after hooks stay null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ratingBox, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback2, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            // Bar to source id: company 1, environment 3, CEO 4, salary 5, opportunities 6.
            this.ratingCeo.setOnRatingChangeListener(mCallback4);
            this.ratingCompany.setOnRatingChangeListener(mCallback1);
            this.ratingEnvironment.setOnRatingChangeListener(mCallback3);
            this.ratingOportunities.setOnRatingChangeListener(mCallback6);
            this.ratingSalary.setOnRatingChangeListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;



        // With no view model stored, the edit is dropped; otherwise the current text is passed on
        // as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRatingBoxTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnRatingChanged(int sourceId , android.view.View callbackArg_0, float callbackArg_1) {
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Every case makes the same call and the source id is not passed on, so the view model can
        // tell the bars apart only by the View argument. An unlisted id does nothing.
        switch(sourceId) {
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
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRatingChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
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
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;



        // Only the new checked state is forwarded, and only when a view model is stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRecommendChanged(callbackArg_1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so there is never a field
        // change to handle.
        return false;
    }
}
