/*
 * Binds the job-experience CV form screen. It maps the inflated views and three included
 * sub-layouts, holds five bindable values (validation, loading, error-view flag, experience, view
 * model), and pushes them into the views when a rebind runs. Each setter ORs one bit into the
 * shared dirty mask under a lock and requests a rebind. executeBindings takes and clears that
 * mask, updates only the view groups whose bits are set, and then rebinds the included layouts.
 * Events from the region dropdown, save button, description field and the two autocompletes come
 * back through the callback methods, which forward them to the view model only when one is set.
 */
package com.valvitor.syvitro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

/**
 * Implementing all four listener interfaces lets this one object receive every view event; the int
 * given to each listener wrapper in the constructor comes back as the sourceId argument of the
 * matching callback method.
 */
public class ActivityJobExperienceCvBindingImpl extends ActivityJobExperienceCvBinding implements com.valvitor.syvitro.generated.callback.OnItemSelectedListener.Listener, com.valvitor.syvitro.generated.callback.OnClickListener.Listener, com.valvitor.syvitro.generated.callback.OnTextChanged.Listener, com.valvitor.syvitro.generated.callback.OnTextChangeListener.Listener {

    /**
     * Describes included layouts within a 19-slot binding array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 includes the rating and dates layouts, placed in slots 13 and 14, and slot 0
        // includes the empty view in slot 15, so mapBindings stores their bindings there rather
        // than plain views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"job_experience_rating_layout_cv", "include_dates_period_job_experience"},
            new int[] {13, 14},
            new int[] {com.valvitor.syvitro.R.layout.job_experience_rating_layout_cv,
                com.valvitor.syvitro.R.layout.include_dates_period_job_experience});
        sIncludes.setIncludes(0, 
            new String[] {"empty_view"},
            new int[] {15},
            new int[] {com.valvitor.syvitro.R.layout.empty_view});
        // Views found by id rather than by binding tag go into slots 16 to 18, which the
        // constructor passes to the base class as the company container and the two progress bars.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvitor.syvitro.R.id.job_exp_company_container, 16);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.job_exp_pgb_1, 17);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.job_exp_pgb_2, 18);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Binding of the included empty view in slot 15; executeBindings gives it the default error
     * message and drives its visibility from showErrorView.
     */
    @Nullable
    private final com.valvitor.syvitro.databinding.EmptyViewBinding mboundView21;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2_1;
    /**
     * Bindings of the two layouts included in slot 2 (slots 13 and 14); both receive the
     * experience and the view model, and the dates one also receives the validation and the scroll
     * view.
     */
    @Nullable
    private final com.valvitor.syvitro.databinding.JobExperienceRatingLayoutCvBinding mboundView21_1;
    @Nullable
    private final com.valvitor.syvitro.databinding.IncludeDatesPeriodJobExperienceBinding mboundView21_2;
    // callbacks
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog.OnItemSelectedListener mCallback2;
    /**
     * Click listener for the button in slot 11; it routes to _internalCallbackOnClick and from
     * there to the save action of the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Text-changed listener for the description EditText in slot 10, routed to
     * _internalCallbackOnTextChanged.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback3;
    /**
     * Company autocomplete listener, source id 1; position uses mCallback4 with source id 2, and
     * both arrive in _internalCallbackOnTextChanged1, which tells them apart by that id.
     */
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView.OnTextChangeListener mCallback5;
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView.OnTextChangeListener mCallback4;

    /**
     * mapBindings walks the root view and fills a 19-slot array using the binding tags plus the
     * two static tables; the private constructor then reads views out of that array.
     */
    public ActivityJobExperienceCvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityJobExperienceCvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's field order; the 0 is the count of observed local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView) bindings[4]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[3]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[6]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.FrameLayout) bindings[5]
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView) bindings[7]
            , (com.valvitor.syvitro.crosscutting.customViews.DropDownDialog) bindings[9]
            , (com.valvitor.syvitro.crosscutting.customViews.DeepScrollView) bindings[1]
            );
        // Clearing the tags mapBindings used to find these views leaves the view tags free for
        // other use.
        this.companyAutocomplete.setTag(null);
        this.formCompanyNameContainer.setTag(null);
        this.formJobPositionContainer.setTag(null);
        this.formProvinceContainer.setTag(null);
        this.jobExpPositionContainer.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView21 = (com.valvitor.syvitro.databinding.EmptyViewBinding) bindings[15];
        // Registering the included binding as a child ties it to this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2_1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2_1.setTag(null);
        this.mboundView21_1 = (com.valvitor.syvitro.databinding.JobExperienceRatingLayoutCvBinding) bindings[13];
        setContainedBinding(this.mboundView21_1);
        this.mboundView21_2 = (com.valvitor.syvitro.databinding.IncludeDatesPeriodJobExperienceBinding) bindings[14];
        setContainedBinding(this.mboundView21_2);
        this.positionAutocomplete.setTag(null);
        this.regionDropdown.setTag(null);
        this.scrollview.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.valvitor.syvitro.generated.callback.OnItemSelectedListener(this, 3);
        // The ids passed here are the source ids the callbacks receive: 3 dropdown, 5 click, 4
        // description, 1 company and 2 position.
        mCallback1 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 4);
        mCallback5 = new com.valvitor.syvitro.generated.callback.OnTextChangeListener(this, 1);
        mCallback4 = new com.valvitor.syvitro.generated.callback.OnTextChangeListener(this, 2);
        // Runs last so every view field and callback exists before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Assigning rather than ORing also clears the
                // all-ones starting value, and every group test in executeBindings includes 0x20
                // except the 0x2000 test, which is derived in the same pass. The per-variable bits
                // are 0x1 validation, 0x2 loading, 0x4 error view, 0x8 experience and 0x10 view
                // model.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are refreshed too, because executeBindings rebinds them at its
        // end.
        mboundView21_1.invalidateAll();
        mboundView21_2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the same lock the setters use; the included bindings
            // are asked only if this one has no pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21_1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21_2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 23, 28, 38, 9 and 36 select the five values; any other id returns false so the
        // caller knows nothing was stored. A null Boolean for loading or showErrorView would throw
        // when unboxed into the boolean setter.
        boolean variableSet = true;
        if (23 == variableId) {
            setValidation((com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation) variable);
        }
        else if (28 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setShowErrorView((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setExperience((com.valvitor.syvitro.data.entities.JobExperience) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidation(@Nullable com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation Validation) {
        // The setters share one pattern: store the value, OR its bit under the lock, notify with
        // the same id setVariable uses, and schedule a rebind. Setting only validation marks 0x1,
        // so the next pass runs just the 0x21 groups.
        this.mValidation = Validation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Only the 0x22 groups depend on this bit; for example setLoading(true) leads the next
            // pass to show the progress bar in slot 12 and change nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShowErrorView(boolean ShowErrorView) {
        this.mShowErrorView = ShowErrorView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setExperience(@Nullable com.valvitor.syvitro.data.entities.JobExperience Experience) {
        this.mExperience = Experience;
        synchronized(this) {
            // Bit 0x8 feeds both the text groups (0x28) and the form visibility (0x2c), because
            // the form is shown only when an experience exists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is read only by the 0x30 group, which passes the view model to the two
            // included layouts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is handed on to each included binding so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21_1.setLifecycleOwner(lifecycleOwner);
        mboundView21_2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals keeps the whole pass working from one consistent set of
        // values.
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.JobExperienceValidation validation = mValidation;
        boolean loading = mLoading;
        boolean showErrorView = mShowErrorView;
        com.valvitor.syvitro.data.entities.JobExperience experience = mExperience;
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;
        boolean positionInvalid = false;
        boolean regionInvalid = false;
        boolean companyInvalid = false;
        int loadingVisibility = 0;
        boolean notShowErrorView = false;
        int errorViewVisibility = 0;
        java.lang.String companyName = null;
        java.lang.String description = null;
        java.lang.String positionValue = null;
        boolean showForm = false;
        int scrollviewVisibility = 0;

        // A null validation leaves all three flags false, so the next step clears every error
        // display.
        if ((dirtyFlags & 0x21L) != 0) {
            if (validation != null) {
                // read validation.positionInvalid
                positionInvalid = validation.getPositionInvalid();
                // read validation.regionInvalid
                regionInvalid = validation.getRegionInvalid();
                // read validation.companyInvalid
                companyInvalid = validation.getCompanyInvalid();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if((dirtyFlags & 0x22L) != 0) {
                // The 0x200 and 0x100 bits record which branch of the loading condition was taken;
                // they exist only in this local copy of the mask.
                if(loading) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read loading ? View.VISIBLE : View.GONE
                loadingVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x2c covers error view (0x4), experience (0x8) and full refresh (0x20), the inputs of
        // the scroll view visibility. The error view's own visibility is computed only under 0x24.
        if ((dirtyFlags & 0x2cL) != 0) {

            if((dirtyFlags & 0x24L) != 0) {
                if(showErrorView) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x24L) != 0) {
                // read showErrorView ? View.VISIBLE : View.GONE
                errorViewVisibility = ((showErrorView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read !showErrorView
            notShowErrorView = !showErrorView;

            // The 0x2000 bit marks the case where the error view is hidden; only then does the
            // check below look at the experience.
            if((dirtyFlags & 0x2cL) != 0) {
                if(notShowErrorView) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // A null experience leaves the company, description and position values null, which clears
        // those fields. A missing position gives a null positionValue.
        if ((dirtyFlags & 0x28L) != 0) {
                com.valvitor.syvitro.data.entities.KeyValuePair<java.lang.String> position = null;

                if (experience != null) {
                    // read experience.description
                    description = experience.description;
                    // read experience.position
                    position = experience.position;
                    // read experience.companyName
                    companyName = experience.companyName;
                }

                // read experience.position.value
                positionValue = ((position != null) ? (position.getValue()) : (null));
        }

        // Example: error view hidden and experience set sets 0x2000, so showForm is true and the
        // scroll view becomes VISIBLE; with the experience null it becomes GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read experience != null
            showForm = (experience) != (null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // the form is only shown when there is no error view and an experience is set
            if (!notShowErrorView) {
                // With the error view showing, this forces the form hidden even when an experience
                // is set.
                showForm = false;
            }
            if((dirtyFlags & 0x2cL) != 0) {
                if(showForm) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                scrollviewVisibility = ((showForm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full refresh sets 0x20, so listener wiring, the error message text from resources
        // and the dates layout's scroll view reference are applied once per invalidateAll, not on
        // each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setAutoCompleteOnTextChangeListener(this.companyAutocomplete, mCallback5);
            this.mboundView21.setMessage(getRoot().getResources().getString(R.string.default_error_msg));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback3, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.mboundView11.setOnClickListener(mCallback1);
            this.mboundView21_2.setScrollView(this.scrollview);
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setAutoCompleteOnTextChangeListener(this.positionAutocomplete, mCallback4);
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setOnItemSelectedListener(this.regionDropdown, mCallback2);
        }
        // The same experience object goes to both included layouts, so they update whenever it is
        // replaced.
        if ((dirtyFlags & 0x28L) != 0) {

            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setAutoCompleteText(this.companyAutocomplete, companyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, description);
            this.mboundView21_1.setExperience(experience);
            this.mboundView21_2.setExperience(experience);
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setAutoCompleteText(this.positionAutocomplete, positionValue);
        }
        // Each container's error state and its addToScroll call use the same invalid flag;
        // position's error is shown on the job position container but passed to addToScroll with
        // the position container from slot 5.
        if ((dirtyFlags & 0x21L) != 0) {

            this.formCompanyNameContainer.showError(companyInvalid);
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.addToScroll(this.formCompanyNameContainer, scrollview, companyInvalid);
            this.formJobPositionContainer.showError(positionInvalid);
            this.formProvinceContainer.showError(regionInvalid);
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.addToScroll(this.formProvinceContainer, scrollview, regionInvalid);
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.addToScroll(this.jobExpPositionContainer, scrollview, positionInvalid);
            this.mboundView21_2.setValidationData(validation);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The error view visibility is set only when its flag or a full refresh is dirty.
            this.mboundView21.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView12.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The view model is forwarded only under 0x30, so replacing it does not touch the
            // other views.
            this.mboundView21_1.setViewModel(viewModel);
            this.mboundView21_2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.scrollview.setVisibility(scrollviewVisibility);
        }
        // The included bindings run after this pass has handed them new values, so they bind with
        // the current experience, view model and validation.
        executeBindingsOn(mboundView21_1);
        executeBindingsOn(mboundView21_2);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnDropDownItemSelected(int sourceId , com.valvitor.syvitro.crosscutting.customViews.DropDownDialog callbackArg_0, com.valvitor.syvitro.data.entities.KeyValuePair<java.lang.String> callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; when it is null the selection is dropped without
        // error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The selected pair and the int argument are forwarded; the dropdown view argument is
            // not used.
            viewModel.onRegionSelected(callbackArg_1, callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click while no view model is set does nothing.
            viewModel.onSaveExperience();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Only the new text goes to the view model; the start, before and count arguments are
            // not used.
            viewModel.onDescriptionChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged1(int sourceId , java.lang.String text) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.jobExperience.CVJobExperienceViewModel viewModel = mViewModel;



        // Id 2 comes from mCallback4 (position) and id 1 from mCallback5 (company); any other id
        // is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel1.onPositionChanged(text);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel.onCompanyChanged(text);
                }
                break;
            }
            default: {
            }
        }
    }
}
