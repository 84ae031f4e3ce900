/*
 * Binds an education-entry screen in two directions. Six setter-held values (validation flags, an
 * Education record, loading and error switches, a view model) are pushed into a coordinator
 * layout, three included sub-bindings and several input views. Input from two drop-downs, an
 * autocomplete field, a text field and a button goes back to the view model. Each setter stores
 * its value, ORs a bit into mDirtyFlags and asks for a rebind; executeBindings later copies and
 * clears those bits under the lock and updates only the views whose inputs changed. The included
 * bindings share invalidation, pending state and the lifecycle owner with this one, and they run
 * their own bindings at the end of each pass.
 */
package com.valvitor.syvitro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.curriculum.education.EducationUtils;
import com.valvitor.syvitro.app.screens.curriculum.education.CVEducationViewModel;
import com.valvitor.syvitro.app.screens.curriculum.education.EducationValidation;
import com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters;
import com.valvitor.syvitro.crosscutting.customViews.DeepScrollView;
import com.valvitor.syvitro.crosscutting.customViews.DropDownDialog;
import com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView;
import com.valvitor.syvitro.data.entities.Education;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.generated.callback.OnClickListener;
import com.valvitor.syvitro.generated.callback.OnItemSelectedListener;
import com.valvitor.syvitro.generated.callback.OnTextChangeListener;
import com.valvitor.syvitro.generated.callback.OnTextChanged;

/**
 * Implements four listener interfaces so one object receives every widget callback. The numeric
 * source id passed with each call, fixed when the callback objects are built in the constructor,
 * tells which widget fired.
 */
public class ActivityEducationCvBindingImpl extends ActivityEducationCvBinding implements OnItemSelectedListener.Listener, OnTextChangeListener.Listener, OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array filled by mapBindings has 18 slots. Layouts included under the view
        // at index 2 land in slots 14 and 15, and the one included under the root (index 0) lands
        // in slot 16, which is why those three fields hold bindings rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"education_rating_layout", "include_dates_period_education"},
            new int[] {14, 15},
            new int[] {R.layout.education_rating_layout,
                R.layout.include_dates_period_education});
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {16},
            new int[] {R.layout.empty_view});
        // Only R.id.pgb is looked up by id, into slot 17, which the constructor hands to the
        // superclass as a ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pgb, 17);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The included empty_view binding acts as this screen's error view: it gets the default error
     * message once and its visibility follows showErrorView.
     */
    @Nullable
    private final EmptyViewBinding mboundView16;
    @NonNull
    private final ContainerInputLayout mboundView10;
    @NonNull
    private final Button mboundView12;
    @NonNull
    private final ProgressBar mboundView13;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * The included rating layout receives the Education and the view model from this binding.
     */
    @Nullable
    private final EducationRatingLayoutBinding mboundView14;
    /**
     * The included dates-period layout receives the Education, the view model, the validation data
     * and the deepScroll view.
     */
    @Nullable
    private final IncludeDatesPeriodEducationBinding mboundView15;
    @NonNull
    private final ContainerInputLayout mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ContainerInputLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final ContainerInputLayout mboundView8;
    // listeners
    @Nullable
    private final DropDownDialog.OnItemSelectedListener mCallback3;
    @Nullable
    private final DelayAutocompleteTextView.OnTextChangeListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback2;
    /**
     * mCallback4 (source id 2) is registered on the studies-level drop-down and mCallback3 (id 4)
     * on the studies-status one; the ids, not the field names, decide which view-model method
     * runs.
     */
    @Nullable
    private final DropDownDialog.OnItemSelectedListener mCallback4;

    /**
     * mapBindings walks the inflated root and fills an 18-slot array indexed as laid out in the
     * static block.
     */
    public ActivityEducationCvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 6, 11, 9 and 17 become the superclass's named views (scroll view, two drop-downs,
     * autocomplete field, progress bar); the remaining slots are kept in this class's fields.
     */
    private ActivityEducationCvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DeepScrollView) bindings[1]
            , (DropDownDialog) bindings[6]
            , (DropDownDialog) bindings[11]
            , (DelayAutocompleteTextView) bindings[9]
            , (ProgressBar) bindings[17]
            );
        // Each bound view's tag is cleared once it has been cast out of the array; setRootTag
        // below then attaches this binding to the root view.
        this.deepScroll.setTag(null);
        this.dropdownStudiesLevel.setTag(null);
        this.dropdownStudiesStatus.setTag(null);
        this.educationSpecAutocompleteTev.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (EmptyViewBinding) bindings[16];
        // setContainedBinding registers each included binding as a child of this one.
        setContainedBinding(this.mboundView16);
        this.mboundView10 = (ContainerInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView14 = (EducationRatingLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (IncludeDatesPeriodEducationBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView3 = (ContainerInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ContainerInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ContainerInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnItemSelectedListener(this, 4);
        mCallback5 = new OnTextChangeListener(this, 3);
        mCallback6 = new OnClickListener(this, 5);
        mCallback2 = new OnTextChanged(this, 1);
        mCallback4 = new OnItemSelectedListener(this, 2);
        // invalidateAll calls into mboundView14, 15 and 16, so it has to run after those fields
        // are assigned above, otherwise it would hit null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which also replaces the all-ones starting value. Bit 0x40 is
        // the invalidate-all bit and each mask that guards a view update in executeBindings
        // includes it, so the next pass refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their views are fully refreshed in the
        // same pass.
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three included ones still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id maps to one typed setter, and an unknown id returns false. A value of the
        // wrong type fails at the cast, and null for a Boolean-typed id throws when it is unboxed
        // into the setter's boolean parameter.
        boolean variableSet = true;
        if (12 == variableId) {
            setValidationData((EducationValidation) variable);
        }
        else if (2 == variableId) {
            setEducation((Education) variable);
        }
        else if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (58 == variableId) {
            setSpinnersInit((Boolean) variable);
        }
        else if (38 == variableId) {
            setShowErrorView((Boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((CVEducationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidationData(@Nullable EducationValidation ValidationData) {
        this.mValidationData = ValidationData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setEducation(@Nullable Education Education) {
        this.mEducation = Education;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSpinnersInit(boolean SpinnersInit) {
        this.mSpinnersInit = SpinnersInit;
    }
    @Override
    public void setShowErrorView(boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CVEducationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call during the pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // validationData
        EducationValidation validationData = mValidationData;
        // education
        Education education = mEducation;
        // loading
        boolean loading = mLoading;
        // showErrorView
        boolean showErrorView = mShowErrorView;
        // viewModel
        CVEducationViewModel viewModel = mViewModel;
        // validationData != null
        boolean validationDataNotNull = false;
        // validationData.institutionInvalid
        boolean validationDataInstitutionInvalid = false;
        // validationData.studyLevelInvalid
        boolean validationDataStudyLevelInvalid = false;
        // validationData.currentStatusInvalid
        boolean validationDataCurrentStatusInvalid = false;
        // validationData.specializationInvalid
        boolean validationDataSpecializationInvalid = false;
        // validationData != null ? validationData.specializationInvalid : false
        boolean validationDataNotNullSpecializationInvalid = false;
        // education.institution
        String educationInstitution = null;
        // education.specialization
        KeyValuePair<String> educationSpecializationPair = null;
        // education.studyLevel
        KeyValuePair<String> educationStudyLevel = null;
        // education.specialization.value
        String educationSpecialization = null;
        // shouldShowSpecialization(education.studyLevel.key)
        boolean educationShouldShowSpecialization = false;
        // shouldShowSpecialization(education.studyLevel.key) ? View.VISIBLE : View.GONE
        int specializationVisibility = 0;
        // loading ? View.VISIBLE : View.GONE
        int loadingVISIBLEViewGONE = 0;
        // showErrorView ? View.VISIBLE : View.GONE
        int errorViewVisibility = 0;
        // !showErrorView
        boolean showErrorViewNot = false;
        // education != null
        boolean educationNotNull = false;
        // !showErrorView && education != null
        boolean showErrorViewNotEducationNotNull = false;
        // !showErrorView && education != null ? View.VISIBLE : View.GONE
        int deepScrollVisibility = 0;

        // Bit 0x1 (validationData) or 0x40 (invalidate all) triggers reading the validation flags.
        // A null validationData leaves them all false, so no container shows an error.
        if ((dirtyFlags & 0x41L) != 0) {

                // read validationData != null
                validationDataNotNull = (validationData) != (null);
            if((dirtyFlags & 0x41L) != 0) {
                // 0x40000 marks a non-null validationData and later gates reading
                // specializationInvalid.
                if(validationDataNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                if (validationData != null) {
                    // read validationData.institutionInvalid
                    validationDataInstitutionInvalid = validationData.getInstitutionInvalid();
                    // read validationData.studyLevelInvalid
                    validationDataStudyLevelInvalid = validationData.getStudyLevelInvalid();
                    // read validationData.currentStatusInvalid
                    validationDataCurrentStatusInvalid = validationData.getCurrentStatusInvalid();
                }
        }
        // If education or one of its parts is null, the institution and specialization text stay
        // null and the views are set to that.
        if ((dirtyFlags & 0x42L) != 0) {

                if (education != null) {
                    // read education.institution
                    educationInstitution = education.institution;
                    // read education.specialization
                    educationSpecializationPair = education.specialization;
                    // read education.studyLevel
                    educationStudyLevel = education.studyLevel;
                }

                // After the specialization text is read, the studyLevel key decides through
                // EducationUtils.shouldShowSpecialization whether mboundView7 is VISIBLE or GONE.
                // A missing studyLevel or null key is turned into the default primitive value by
                // safeUnbox, so a record without a study level still yields a visibility.
                if (educationSpecializationPair != null) {
                    // read education.specialization.value
                    educationSpecialization = educationSpecializationPair.getValue();
                }
                // read shouldShowSpecialization(safeUnbox(education.studyLevel.key))
                educationShouldShowSpecialization = EducationUtils.shouldShowSpecialization(ViewDataBinding.safeUnbox(educationStudyLevel != null ? educationStudyLevel.getKey() : null));
            if ((dirtyFlags & 0x42L) != 0) {
                        if(educationShouldShowSpecialization) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }

                // read shouldShowSpecialization(education.studyLevel.key) ? View.VISIBLE : View.GONE
                specializationVisibility = (educationShouldShowSpecialization) ? (View.VISIBLE) : (View.GONE);
        }
        // Bit 0x4 drives the progress bar mboundView13: VISIBLE while loading, GONE otherwise.
        if ((dirtyFlags & 0x44L) != 0) {

                if((dirtyFlags & 0x44L) != 0) {
                    if(loading) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read loading ? View.VISIBLE : View.GONE
                loadingVISIBLEViewGONE = (loading) ? (View.VISIBLE) : (View.GONE);
        }
        // Mask 0x52 covers education (0x2) and showErrorView (0x10) because the scroll view's
        // visibility depends on both. The error view depends only on showErrorView, hence mask
        // 0x50.
        if ((dirtyFlags & 0x52L) != 0) {

                if((dirtyFlags & 0x50L) != 0) {
                    if(showErrorView) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    // read showErrorView ? View.VISIBLE : View.GONE
                    errorViewVisibility = (showErrorView) ? (View.VISIBLE) : (View.GONE);
                }
                // read !showErrorView
                showErrorViewNot = !showErrorView;
                // 0x10000 is set only when the error view is hidden, and that is the only case in
                // which education != null is read below.
                if((dirtyFlags & 0x52L) != 0) {
                    if(showErrorViewNot) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
        }

            // When 0x10000 is not set, educationNotNull stays false, so while the error shows the
            // scroll view is GONE even if education exists.
            if ((dirtyFlags & 0x10000L) != 0) {

                    // read education != null
                    educationNotNull = (education) != (null);
            }
            // Reached only when 0x40000 was set above, that is, when validationData was non-null
            // in this pass.
            if ((dirtyFlags & 0x40000L) != 0) {

                    if (validationData != null) {
                        // read validationData.specializationInvalid
                        validationDataSpecializationInvalid = validationData.getSpecializationInvalid();
                    }
            }
        // Worked case: showErrorView=false with an Education set gives true, so deepScroll is
        // VISIBLE. showErrorView=true, or a null education, gives GONE.
        if ((dirtyFlags & 0x52L) != 0) {

                // read !showErrorView ? education != null : false
                showErrorViewNotEducationNotNull = (showErrorViewNot) ? (educationNotNull) : (false);
                if((dirtyFlags & 0x52L) != 0) {
                    if(showErrorViewNotEducationNotNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read !showErrorView && education != null ? View.VISIBLE : View.GONE
                deepScrollVisibility = (showErrorViewNotEducationNotNull) ? (View.VISIBLE) : (View.GONE);
        }
        // The specialization error is false whenever validationData is null; otherwise it takes
        // the value read under 0x40000.
        if ((dirtyFlags & 0x41L) != 0) {
                // read validationData != null ? validationData.specializationInvalid : false
                validationDataNotNullSpecializationInvalid = (validationDataNotNull) ? (validationDataSpecializationInvalid) : (false);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                    this.deepScroll.setVisibility(deepScrollVisibility);
        }
        // Runs only on invalidate-all, including the first pass. It registers the listeners, sets
        // the error message text, wires the save button, and hands the scroll view to the dates
        // layout; passes caused only by setters skip it.
        if ((dirtyFlags & 0x40L) != 0) {

                    // Listener Registration
                    ViewBindingAdapters.setOnItemSelectedListener(this.dropdownStudiesLevel, mCallback4);
                    ViewBindingAdapters.setOnItemSelectedListener(this.dropdownStudiesStatus, mCallback3);
                    ViewBindingAdapters.setAutoCompleteOnTextChangeListener(this.educationSpecAutocompleteTev, mCallback5);
                    this.mboundView16.setMessage(getRoot().getResources().getString(R.string.default_error_msg));
                    this.mboundView12.setOnClickListener(mCallback6);
                    this.mboundView15.setScrollView(deepScroll);
                    // Only the on-text-changed callback is attached to the institution field; the
                    // before-change, after-change and inverse listeners are null.
                    TextViewBindingAdapter.setTextWatcher(this.mboundView4
                            , (TextViewBindingAdapter.BeforeTextChanged)null
                            , mCallback2
                            , (TextViewBindingAdapter.AfterTextChanged)null
                            , (InverseBindingListener)null
                            );
        }

        // An education change refreshes the specialization text, the institution text, both
        // included layouts and the specialization container's visibility together.
        if ((dirtyFlags & 0x42L) != 0) {

                    ViewBindingAdapters.setAutoCompleteText(this.educationSpecAutocompleteTev, educationSpecialization);
                    this.mboundView14.setEducation(education);
                    this.mboundView15.setEducation(education);
                    TextViewBindingAdapter.setText(this.mboundView4, educationInstitution);
                this.mboundView7.setVisibility(specializationVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                    this.mboundView16.setVisibility(errorViewVisibility);
        }
        // Each input container shows its error from the matching flag, and addToScroll gets the
        // same flag together with deepScroll. Container 10 follows currentStatus, 3 follows
        // institution, 5 follows study level and 8 follows specialization.
        if ((dirtyFlags & 0x41L) != 0) {

                    this.mboundView10.showError(validationDataCurrentStatusInvalid);
                    ViewBindingAdapters.addToScroll(this.mboundView10, deepScroll, validationDataCurrentStatusInvalid);
                    this.mboundView15.setValidationData(validationData);
                    this.mboundView3.showError(validationDataInstitutionInvalid);
                    ViewBindingAdapters.addToScroll(this.mboundView3, deepScroll, validationDataInstitutionInvalid);
                    this.mboundView5.showError(validationDataStudyLevelInvalid);
                    ViewBindingAdapters.addToScroll(this.mboundView5, deepScroll, validationDataStudyLevelInvalid);
                    this.mboundView8.showError(validationDataNotNullSpecializationInvalid);
                    ViewBindingAdapters.addToScroll(this.mboundView8, deepScroll, validationDataNotNullSpecializationInvalid);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                    this.mboundView13.setVisibility(loadingVISIBLEViewGONE);
        }
        // Bit 0x20 (viewModel) or 0x40 passes the view model to both included layouts.
        if ((dirtyFlags & 0x60L) != 0) {

                    this.mboundView14.setViewModel(viewModel);
                    this.mboundView15.setViewModel(viewModel);
        }
        // The included bindings run their pending work last, after they have received this pass's
        // new values.
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);

    }
    /**
     * Both drop-downs land here. Source id 4 sends the selected pair and position to
     * onStudyStatusSelected, and id 2 sends them to onStudyLevelSelected. With no view model set,
     * the selection is dropped.
     */
    @Override
    public final void _internalCallbackOnDropDownItemSelected(int sourceId , DropDownDialog callbackArg_0, KeyValuePair<String> callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        CVEducationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onStudyStatusSelected(ks, pos)
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onStudyStatusSelected(ks, pos)
                    viewModel.onStudyStatusSelected(callbackArg_1, callbackArg_2);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onStudyLevelSelected(ks, pos)
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onStudyLevelSelected(ks, pos)
                    viewModel.onStudyLevelSelected(callbackArg_1, callbackArg_2);
                }
                break;
            }
        }
    }
    /**
     * Text changes in the specialization autocomplete field (mCallback5) are forwarded to
     * specTextChanged without checking the source id; they are dropped while viewModel is null.
     */
    @Override
    public final void _internalCallbackOnTextChanged1(int sourceId , String callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CVEducationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.specTextChanged(txt)
        if (viewModelJavaLangObjectNull) {
            // read viewModel.specTextChanged(txt)
            viewModel.specTextChanged(callbackArg_0);
        }
    }
    /**
     * A save-button click forwards to onSaveEducation and is ignored while viewModel is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CVEducationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onSaveEducation()
        if (viewModelJavaLangObjectNull) {
            // read viewModel.onSaveEducation()
            viewModel.onSaveEducation();
        }
    }
    /**
     * This is the institution field's text watcher. The changed CharSequence is converted to a
     * String for onInstitutionChanged, and a null sequence or null view model skips the call. The
     * start, before and count arguments are not used.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        CVEducationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onInstitutionChanged(s.toString())
        if (viewModelJavaLangObjectNull) {



            if (callbackArg_0 != null) {
                // read s.toString()
                callbackArg_0.toString();
                // read viewModel.onInstitutionChanged(s.toString())
                viewModel.onInstitutionChanged(callbackArg_0.toString());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validationData
        flag 1 (0x2L): education
        flag 2 (0x4L): loading
        flag 3 (0x8L): spinnersInit
        flag 4 (0x10L): showErrorView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null (invalidate all)
    flag mapping end*/
}
