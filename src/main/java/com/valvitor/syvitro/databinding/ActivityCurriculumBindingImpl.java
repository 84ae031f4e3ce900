/*
 * Binds a curriculum screen: one primitive loading flag drives a progress bar, and an included
 * personal-data binding is kept in step with this one. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included binding. Each executeBindings pass updates the
 * progress bar before running the included binding's pass. The constructor maps 11 view slots,
 * clears the tags on its own views and ends with a full invalidation.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCurriculumBindingImpl extends ActivityCurriculumBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. The include sits inside the view at index 3 and its binding lands at
        // index 5, while the id map fills slots 6 to 10, the five containers passed to the
        // superclass.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"component_cv_personal"},
            new int[] {5},
            new int[] {com.valvitor.syvitro.R.layout.component_cv_personal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.container_experiences, 6);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.container_educations, 7);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.container_languages, 8);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.container_skills, 9);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.container_cvs, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mCoordinatorLayout;
    @NonNull
    private final android.support.design.widget.AppBarLayout mAppBarLayout;
    @NonNull
    private final android.widget.LinearLayout mContainerLayout;
    @Nullable
    private final com.valvitor.syvitro.databinding.ComponentCvPersonalBinding mCvPersonalBinding;
    @NonNull
    private final android.widget.ProgressBar mLoadingProgressBar;

    public ActivityCurriculumBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            );
        this.drawerLayout.setTag(null);
        this.mCoordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mCoordinatorLayout.setTag(null);
        this.mAppBarLayout = (android.support.design.widget.AppBarLayout) bindings[2];
        this.mAppBarLayout.setTag(null);
        this.mContainerLayout = (android.widget.LinearLayout) bindings[3];
        this.mContainerLayout.setTag(null);
        // Registering the included binding as contained makes this binding its parent in the data
        // binding framework.
        this.mCvPersonalBinding = (com.valvitor.syvitro.databinding.ComponentCvPersonalBinding) bindings[5];
        setContainedBinding(this.mCvPersonalBinding);
        this.mLoadingProgressBar = (android.widget.ProgressBar) bindings[4];
        this.mLoadingProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the loading bit, and the executeBindings mask
                // 0x3 covers both.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps it from showing stale values after a full rebind.
        mCvPersonalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mCvPersonalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast result is unboxed into setLoading's primitive parameter, so the variable must
        // be a non-null Boolean.
        if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the included binding observe with the same lifecycle owner as this one.
        mCvPersonalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags set by setLoading during the pass survive in the field for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;

        int loadingViewVISIBLEViewGONE = 0;

        // Example: loading true gives VISIBLE and false gives GONE. The 0x8 and 0x4 bits only
        // record which branch was taken and are never read.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mLoadingProgressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Runs on every pass after this binding's own views, even when no local bit was dirty.
        executeBindingsOn(mCvPersonalBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
