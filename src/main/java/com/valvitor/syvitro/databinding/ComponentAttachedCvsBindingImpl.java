/*
 * Binds the attached-CVs card to a selection status, an empty flag, two display flags and a view
 * model, and routes three clicks to the view model. Setters record a dirty bit and request a
 * rebind. executeBindings clears the bits under the lock, updates only the affected views, then
 * runs the nested empty-state include, whose binding this class owns. Invalidation, the
 * pending-bindings check and the lifecycle owner are all forwarded to that include, and 0x8 marks
 * a full rebind.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.generated.callback.OnClickListener;

/**
 * The single click-listener interface serves three buttons, which are told apart by the source id.
 */
public class ComponentAttachedCvsBindingImpl extends ComponentAttachedCvsBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, hosts the empty_cvs_list_image_button layout. The include's
        // binding lands at index 5 of the 6-slot bindings array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"empty_cvs_list_image_button"}
            , new int[] {5}
            , new int[] {com.valvitor.syvitro.R.layout.empty_cvs_list_image_button});
        // No views are found by id alone; every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.valvitor.syvitro.databinding.EmptyCvsListImageButtonBinding mboundView11;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ComponentAttachedCvsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentAttachedCvsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the RecyclerView at index 3 is exposed through the superclass.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.attachedCvsRecycler.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valvitor.syvitro.databinding.EmptyCvsListImageButtonBinding) bindings[5];
        // Registers the include as a child of this binding so the two are rebound together.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. Bits 0x10 and 0x20 are not, but their masks
                // 0x1A and 0x28 include 0x8, so the FAB and the placeholder still update.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so its own views are refilled when executeBindingsOn
        // runs it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A null passed for the boolean id fails on unboxing with
        // NullPointerException.
        boolean variableSet = true;
        if (70 == variableId) {
            setSelectionStatus((com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus) variable);
        }
        else if (11 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectionStatus(@Nullable com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus SelectionStatus) {
        // The setter bits are 0x1 selectionStatus, 0x2 empty, 0x4 viewModel, 0x10 cvUploadEnabled
        // and 0x20 isEmptyCvPlaceholderVisible.
        this.mSelectionStatus = SelectionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel ViewModel) {
        // Bit 0x4 is in no mask of executeBindings; the view model is read only when a click
        // arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setCvUploadEnabled(boolean CvUploadEnabled) {
        // setVariable has no branch for this flag, so it can only be set through this method.
        this.mCvUploadEnabled = CvUploadEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
    @Override
    public void setIsEmptyCvPlaceholderVisible(boolean IsEmptyCvPlaceholderVisible) {
        this.mIsEmptyCvPlaceholderVisible = IsEmptyCvPlaceholderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the include on the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given a count of 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the flags in one locked step, so a setter that runs afterwards
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus selectionStatus = mSelectionStatus;
        boolean empty = mEmpty;
        com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel viewModel = mViewModel;
        int emptyGONEAndroidVisibilityVISIBLE = 0;

        // 0xA is full rebind | empty. When empty, the list and edit button are GONE;
        // otherwise they are VISIBLE.
        if ((dirtyFlags & 0xAL) != 0) {
                    // read empty ? android.view.View.GONE : android.view.View.VISIBLE
                    emptyGONEAndroidVisibilityVISIBLE = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xAL) != 0) {
            this.attachedCvsRecycler.setVisibility(emptyGONEAndroidVisibilityVISIBLE);
            this.mboundView2.setVisibility(emptyGONEAndroidVisibilityVISIBLE);
        }
        // 0x10 cvUploadEnabled: the FAB (attach a new CV) shows only with a list and uploads enabled.
        if ((dirtyFlags & 0x1AL) != 0) {
            // Reads mCvUploadEnabled straight from the field, with no local snapshot. For example,
            // empty true with uploads enabled still gives GONE.
            this.mboundView4.setVisibility(!empty && mCvUploadEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x20 isEmptyCvPlaceholderVisible: the empty-state include shows only when asked to.
        if ((dirtyFlags & 0x28L) != 0) {
            // The flag goes to the include's setEmpty, and executeBindingsOn at the end of this
            // method applies it.
            this.mboundView11.setEmpty(mIsEmptyCvPlaceholderVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView11.setClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback18);
            // The tint is a fixed resource colour, so it is applied only on a full rebind,
            // together with the three click listeners.
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setTint(this.mboundView4, getColorFromResource(mboundView4, R.color.colorAccent));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is selectionStatus or a full rebind. The status, which may be null, is passed to
            // setImageStatus unchanged.
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setImageStatus(this.mboundView2, selectionStatus);
        }
        // Runs last, so the include sees the values set on it earlier in this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Cases 2 and 3 both call onAttachNewCVClick, so the empty-state include and the FAB start
        // the same action. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAttachNewCVClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAttachNewCVClick();
                }
                break;
            }
        }
    }
}
