/*
 * Binds the skills CV screen to six variables set through setVariable (five booleans and a view
 * model) and sends two view events back to the view model. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the instance lock and updates only the views whose inputs changed; 0x40 is the full-rebind
 * bit. Clicks on the expand button and text changes in the suggestion field reach the two callback
 * methods, which call the view model only when one has been set.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.generated.callback.OnClickListener;
import com.valvitor.syvitro.generated.callback.OnTextChanged;

/**
 * Implements both listener interfaces so the callback objects created in the constructor can route
 * events back into this binding, each carrying a numeric source id.
 */
public class ActivitySkillsCvBindingImpl extends ActivitySkillsCvBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at indices 8
        // to 11 of the bindings array, after the tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skills_flow_layout, 8);
        sViewsWithIds.put(R.id.suggested_skills_bs, 9);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.skills_autotev_pgb, 10);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.suggested_skills_flow_layout, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback26;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 12-slot array; the private constructor picks
     * views out of it by index.
     */
    public ActivitySkillsCvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySkillsCvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 10, 8, 3, 9, 11 and 4 go to the superclass as its named view fields; the
        // remaining tagged views are kept here as private fields.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[10]
            , (org.apmem.tools.layouts.FlowLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (org.apmem.tools.layouts.FlowLayout) bindings[11]
            , (android.widget.ScrollView) bindings[4]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // mapBindings found this view by its binding tag; clearing the tag afterwards frees it for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.suggestSkills.setTag(null);
        this.suggestionsScrollView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnTextChanged(this, 2);
        // The first executeBindings fills every view, because every mask it tests includes the
        // 0x40 bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x40 is part of every mask
                // executeBindings tests: 0x42, 0x44, 0x48, 0x49, 0x50 and 0x40 itself.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, means the views lag behind the stored
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller setting variables generically can tell this layout
        // lacks them. A value of the wrong type fails the cast with ClassCastException, and a null
        // passed for a boolean id fails on unboxing with NullPointerException.
        boolean variableSet = true;
        if (40 == variableId) {
            setCanScroll((boolean) variable);
        }
        else if (44 == variableId) {
            setHasSkills((boolean) variable);
        }
        else if (49 == variableId) {
            setExpandedSuggestions((boolean) variable);
        }
        else if (85 == variableId) {
            setHasSuggestions((boolean) variable);
        }
        else if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanScroll(boolean CanScroll) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the property, then schedule a rebind. The bits are 0x1 canScroll, 0x2
        // hasSkills, 0x4 expandedSuggestions, 0x8 hasSuggestions, 0x10 loading and 0x20 viewModel.
        this.mCanScroll = CanScroll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHasSkills(boolean HasSkills) {
        this.mHasSkills = HasSkills;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setExpandedSuggestions(boolean ExpandedSuggestions) {
        this.mExpandedSuggestions = ExpandedSuggestions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHasSuggestions(boolean HasSuggestions) {
        this.mHasSuggestions = HasSuggestions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel ViewModel) {
        // Bit 0x20 appears in no mask in executeBindings, so setting the view model changes only
        // which object the click and text callbacks reach.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags in one locked step. A setter that runs afterwards ORs a
        // fresh bit and requests another pass, so its change is not dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canScroll = mCanScroll;
        boolean hasSkills = mHasSkills;
        boolean expandedSuggestions = mExpandedSuggestions;
        boolean hasSuggestions = mHasSuggestions;
        boolean loading = mLoading;
        com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel viewModel = mViewModel;
        float hasSkillsPaddingTop = 0f;
        java.lang.String stringGetStringHasSkill = null;
        android.graphics.drawable.Drawable expandedSuggestionsDrawable = null;
        int hasSuggestionsVISIBLEAndroidVisibilityGONE = 0;
        int hasSuggestionsGONEAndroidVisibilityVISIBLE = 0;
        int loadingVISIBLEAndroidVisibilityGONE = 0;
        boolean hasSuggestionsAndCanScroll = false;

        // 0x42 is hasSkills or a full rebind. For example, hasSkills true gives the skills top
        // padding and the your_skills text; false gives the no-skills padding and the
        // empty-content message.
        if ((dirtyFlags & 0x42L) != 0) {
                // header padding and text depend on whether the user already has skills
                if(hasSkills) {
                    hasSkillsPaddingTop = mboundView1.getResources().getDimension(com.valvitor.syvitro.R.dimen.skills_message_info_top_padding_skills);
                    stringGetStringHasSkill = mboundView1.getResources().getString(com.valvitor.syvitro.R.string.your_skills);
                } else {
                    hasSkillsPaddingTop = mboundView1.getResources().getDimension(com.valvitor.syvitro.R.dimen.skills_message_info_top_padding_no_skills);
                    stringGetStringHasSkill = mboundView1.getResources().getString(com.valvitor.syvitro.R.string.there_is_not_a_skill_content_to_show);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // arrow icon follows the expanded state of the suggestions
                if(expandedSuggestions) {
                    expandedSuggestionsDrawable = getDrawableFromResource(mboundView2, com.valvitor.syvitro.R.drawable.ic_arrow_down_black);
                } else {
                    expandedSuggestionsDrawable = getDrawableFromResource(mboundView2, com.valvitor.syvitro.R.drawable.ic_arrow_up_black);
                }
        }
        // The two visibilities are always opposites. With suggestions, the scroll view shows and
        // mboundView5 is GONE; without them, the reverse.
        if ((dirtyFlags & 0x48L) != 0) {
                    // read hasSuggestions ? android.view.View.VISIBLE : android.view.View.GONE
                    hasSuggestionsVISIBLEAndroidVisibilityGONE = ((hasSuggestions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hasSuggestions ? android.view.View.GONE : android.view.View.VISIBLE
                    hasSuggestionsGONEAndroidVisibilityVISIBLE = ((hasSuggestions) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    // read loading ? android.view.View.VISIBLE : android.view.View.GONE
                    loadingVISIBLEAndroidVisibilityGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x49 covers canScroll, hasSuggestions and a full rebind. The local canScroll is
        // overwritten with hasSuggestions && canScroll; for example, hasSuggestions false forces
        // false whatever canScroll holds.
        if ((dirtyFlags & 0x49L) != 0) {
                    // read hasSuggestions && canScroll
                    canScroll = ((!hasSuggestions) ? false : canScroll);
                    hasSuggestionsAndCanScroll = canScroll;
        }
        // Values are computed first and applied afterwards. Each apply block repeats the mask of
        // the block that computed its value, so a value that was not recomputed in this pass is
        // never applied.
        if ((dirtyFlags & 0x42L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, hasSkillsPaddingTop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringGetStringHasSkill);
        }
        // The listeners never change, so they are attached only on a full rebind. The text watcher
        // supplies only the on-text-changed hook and passes null for the before-change,
        // after-change and inverse-binding hooks.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback25);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.suggestSkills, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback26, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, expandedSuggestionsDrawable);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView5.setVisibility(hasSuggestionsGONEAndroidVisibilityVISIBLE);
            this.suggestionsScrollView.setVisibility(hasSuggestionsVISIBLEAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // fade receives the combined flag, which is true only when suggestions exist and
            // canScroll is true.
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.fade(this.mboundView6, hasSuggestionsAndCanScroll);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The progress bar shows only while loading is true.
            this.mboundView7.setVisibility(loadingVISIBLEAndroidVisibilityGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel viewModel = mViewModel;



        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onExpandCollapseButtonClicked();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.skills.CVSkillsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Only the new text is passed on; the three int arguments (start, before and count)
            // are dropped.
            viewModel.onSuggestedTextChanged(callbackArg_0);
        }
    }
}
