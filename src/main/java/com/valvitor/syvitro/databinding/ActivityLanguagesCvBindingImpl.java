/*
 * Binds the CV languages screen to five variables: validation, hasLanguages, loading,
 * expandedLanguageSelector and a view model. Each setter stores its value, marks its dirty bit
 * under the object lock and requests a rebind. executeBindings then updates only the views whose
 * inputs changed. hasLanguages picks the info text and its top padding, and
 * expandedLanguageSelector picks the expand button's arrow. validation drives the error state of
 * the two input containers, and loading drives the progress bar. Two drop-down selections and two
 * button clicks go through generated callbacks with source ids 1 to 4, which dispatch to the
 * matching view-model handler when a view model is set.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.bestjobs.R;

public class ActivityLanguagesCvBindingImpl extends ActivityLanguagesCvBinding implements com.valvitor.syvitro.generated.callback.OnItemSelectedListener.Listener, com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have no binding expression, so they are located by id into slots 9 and
        // 10 and passed to the superclass constructor.
        sViewsWithIds.put(R.id.languages_flow_layout, 9);
        sViewsWithIds.put(R.id.language_bs, 10);
    }
    /**
     * Change bits: 0x1 validation, 0x2 hasLanguages, 0x4 loading, 0x8 expandedLanguageSelector,
     * 0x10 viewModel, and 0x20 for a full rebind. Bits from 0x40 upward are set only on the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView infoText;
    @NonNull
    private final android.widget.ImageButton expandButton;
    @NonNull
    private final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout languageInput;
    @NonNull
    private final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout languageLevelInput;
    @NonNull
    private final android.widget.Button addLanguageButton;
    // listeners
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog.OnItemSelectedListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final com.valvitor.syvitro.crosscutting.customViews.DropDownDialog.OnItemSelectedListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ActivityLanguagesCvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: tagged views in 0 to 8, plus the two id-only views in 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLanguagesCvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the drop-downs from slots 4 and 6, the linear layout from 10,
        // the flow layout from 9 and the progress bar from 8, and stores them in its own fields.
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.DropDownDialog) bindings[4]
            , (com.valvitor.syvitro.crosscutting.customViews.DropDownDialog) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (org.apmem.tools.layouts.FlowLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            );
        // dropdownLanguage, dropdownLanguageLevel and progressBar2 are superclass fields, so they
        // can only be used after super returns.
        this.dropdownLanguage.setTag(null);
        this.dropdownLanguageLevel.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        this.expandButton = (android.widget.ImageButton) bindings[2];
        this.expandButton.setTag(null);
        this.languageInput = (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[3];
        this.languageInput.setTag(null);
        this.languageLevelInput = (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[5];
        this.languageLevelInput.setTag(null);
        this.addLanguageButton = (android.widget.Button) bindings[7];
        this.addLanguageButton.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.valvitor.syvitro.generated.callback.OnItemSelectedListener(this, 2);
        mCallback42 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.valvitor.syvitro.generated.callback.OnItemSelectedListener(this, 3);
        mCallback45 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit makes the next
                // pass write every view.
                mDirtyFlags = 0x20L;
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
        // validation
        if (23 == variableId) {
            setValidation((com.valvitor.syvitro.app.screens.curriculum.languages.LanguagesValidation) variable);
        }
        // hasLanguages
        else if (67 == variableId) {
            // Casting to primitive boolean unboxes the value, so a null value for this variable,
            // loading or expandedLanguageSelector throws NullPointerException.
            setHasLanguages((boolean) variable);
        }
        // loading
        else if (28 == variableId) {
            setLoading((boolean) variable);
        }
        // expandedLanguageSelector
        else if (43 == variableId) {
            setExpandedLanguageSelector((boolean) variable);
        }
        // viewModel
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidation(@Nullable com.valvitor.syvitro.app.screens.curriculum.languages.LanguagesValidation Validation) {
        this.mValidation = Validation;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHasLanguages(boolean HasLanguages) {
        this.mHasLanguages = HasLanguages;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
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
    public void setExpandedLanguageSelector(boolean ExpandedLanguageSelector) {
        this.mExpandedLanguageSelector = ExpandedLanguageSelector;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs while binding is in
            // progress marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.app.screens.curriculum.languages.LanguagesValidation validation = mValidation;
        boolean hasLanguages = mHasLanguages;
        boolean loading = mLoading;
        boolean expandedLanguageSelector = mExpandedLanguageSelector;
        com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel viewModel = mViewModel;
        // Both values default to false, so when validation is null neither input shows an error.
        boolean declaredValidationLanguageLevelInvalid = false;
        boolean declaredValidationLanguageInvalid = false;
        java.lang.String infoTextString = null;
        float infoTextPaddingTop = 0;
        int progressBarVisibility = 0;
        android.graphics.drawable.Drawable expandButtonDrawable = null;

        // 0x21 means validation changed or a full rebind is pending.
        if ((dirtyFlags & 0x21L) != 0) {


            if (validation != null) {
                // read validation.languageLevelInvalid
                declaredValidationLanguageLevelInvalid = validation.getLanguageLevelInvalid();
                // read validation.languageInvalid
                declaredValidationLanguageInvalid = validation.getLanguageInvalid();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (hasLanguages) {
                // Two branch bits are set here because two resources, the text and the padding,
                // are chosen by the same flag.
                dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
            }

            if (hasLanguages) {
                // For example, hasLanguages true gives text_curriculum_languages with the
                // with-skills padding; false gives the no-language message with the no-skills
                // padding.
                infoTextString = infoText.getResources().getString(com.valvitor.syvitro.R.string.text_curriculum_languages);
                // getDimension returns the resource value converted to pixels as a float, and
                // setPaddingTop applies it below.
                infoTextPaddingTop = infoText.getResources().getDimension(com.valvitor.syvitro.R.dimen.skills_message_info_top_padding_skills);
            }
            else {
                infoTextString = infoText.getResources().getString(com.valvitor.syvitro.R.string.there_is_not_a_language_content_to_show);
                infoTextPaddingTop = infoText.getResources().getDimension(com.valvitor.syvitro.R.dimen.skills_message_info_top_padding_no_skills);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (loading) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }

            // For example, loading true gives VISIBLE; false gives GONE.
            progressBarVisibility = loading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (expandedLanguageSelector) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }

            if (expandedLanguageSelector) {
                // Expanded shows the down arrow; collapsed shows the up arrow.
                expandButtonDrawable = getDrawableFromResource(expandButton, com.valvitor.syvitro.R.drawable.ic_arrow_down_black);
            }
            else {
                expandButtonDrawable = getDrawableFromResource(expandButton, com.valvitor.syvitro.R.drawable.ic_arrow_up_black);
            }
        }
        // The selection and click listeners never change, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setOnItemSelectedListener(this.dropdownLanguage, mCallback43);
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setOnItemSelectedListener(this.dropdownLanguageLevel, mCallback44);
            this.expandButton.setOnClickListener(mCallback42);
            this.addLanguageButton.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Text and padding both come from hasLanguages, so they are written together under the
            // same 0x22 mask.
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.infoText, infoTextPaddingTop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, infoTextString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandButton, expandButtonDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Each container is told whether its matching validation flag is set.
            this.languageInput.showError(declaredValidationLanguageInvalid);
            this.languageLevelInput.showError(declaredValidationLanguageLevelInvalid);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // progressBar2 is the superclass field taken from slot 8.
            this.progressBar2.setVisibility(progressBarVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnDropDownItemSelected(int sourceId , com.valvitor.syvitro.crosscutting.customViews.DropDownDialog callbackArg_0, com.valvitor.syvitro.data.entities.KeyValuePair<java.lang.String> callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 2: {

                // viewModel is a local copy, so a concurrent setViewModel(null) cannot clear it
                // between this check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The selected key-value pair and the int argument are forwarded; the
                    // drop-down that fired is not passed on.
                    viewModel.onLanguageSelected(callbackArg_1, callbackArg_2);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Same shape as case 2, but the selection goes to the level handler.
                    viewModel.onLevelSelected(callbackArg_1, callbackArg_2);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.languages.CVLanguagesViewModel viewModel = mViewModel;

        // Click source ids other than 1 and 4 match no case and are ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model set, the click does nothing.
                    viewModel.onExpandCollapseButtonClicked();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Add-language clicks reach the view model only when one is set.
                    viewModel.onAddLanguage();
                }
                break;
            }
        }
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, so every field change is ignored.
            return false;
        }
}
