/*
 * Binds one row showing an attached CV to three inputs: a list status, a CV file entry and a view
 * model. Each setter stores its input, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. The CV drives the file-name text and the main marker's visibility, while the status and
 * the CV id together decide whether the delete button fades. A delete click reads the current view
 * model and CV at click time and forwards the CV id.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.syvitro.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets the delete button's click come back into this object
 * through _internalCallbackOnClick.
 */
public class RowAttachedCvBindingImpl extends RowAttachedCvBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageButton deleteButton;
    @NonNull
    private final TextView fileNameView;
    @Nullable
    private final android.view.View.OnClickListener callback;

    /**
     * Bits: 0x1 status, 0x2 CV, 0x4 view model, 0x8 full refresh. The field starts with every bit
     * set, and the constructor's invalidateAll call replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RowAttachedCvBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are located in the inflated row; no included layouts or id-only views are
        // mapped, so both tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAttachedCvBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at index 3 is handed to the superclass and becomes isMainTev, which is why it
        // is reached through the inherited field below; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.isMainTev.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteButton = (ImageButton) bindings[1];
        this.deleteButton.setTag(null);
        this.fileNameView = (TextView) bindings[2];
        this.fileNameView.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit whose mask reaches the click-listener assignment, so a full
                // refresh is what attaches the listener; it also falls inside masks 0xb and 0xa,
                // recomputing every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input bit or the full-refresh bit is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (45 == variableId) {
            setStatus((com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus) variable);
        }
        else if (80 == variableId) {
            setCv((com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile) variable);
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
    public void setStatus(@Nullable com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCv(@Nullable com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile Cv) {
        this.mCv = Cv;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel ViewModel) {
        // Bit 0x4 appears in none of the masks in executeBindings, so a new view model alone
        // changes no view; it is only read when the delete button is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus status = mStatus;
        com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile cv = mCv;
        com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel viewModel = mViewModel;
        boolean statusPreselected = false;
        java.lang.String cvFileName = null;
        boolean cvIsMain = false;
        java.lang.String cvId = null;
        boolean cvIdNotNull = false;
        boolean statusPreselectedCvIdNotNull = false;
        boolean cvIdNotEmpty = false;
        boolean deleteButtonFade = false;
        int cvIsMainVISIBLEGONE = 0;

        // Mask 0xb covers status, CV and full refresh, the inputs the fade result depends on. Bits
        // 0x10 and up are local markers for which branch was taken.
        if ((dirtyFlags & 0xbL) != 0) {
                // read status == STATUS_PRESELECTED
                statusPreselected = (status) == (com.valvitor.syvitro.crosscutting.enums.AttachedCvsListStatus.STATUS_PRESELECTED);
            if((dirtyFlags & 0xbL) != 0) {
                if(statusPreselected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (cv != null) {
                    // read cv.isMain
                    cvIsMain = cv.isMain;
                    // read cv.fileName
                    cvFileName = cv.fileName;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(cvIsMain) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read cv.isMain ? android.view.View.VISIBLE : android.view.View.GONE
                cvIsMainVISIBLEGONE = (cvIsMain) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The CV id is read only on the preselected branch (0x80); otherwise cvIdNotNull stays
        // false, the same value the next step would produce anyway.
        if ((dirtyFlags & 0x80L) != 0) {
                if (cv != null) {
                    // read cv.id
                    cvId = cv.id;
                }
                // read cv.id != null
                cvIdNotNull = (cvId) != (null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // read status == STATUS_PRESELECTED ? cv.id != null : false
                statusPreselectedCvIdNotNull = (statusPreselected) ? (cvIdNotNull) : (false);
            if((dirtyFlags & 0xbL) != 0) {
                if(statusPreselectedCvIdNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reached only when the status is preselected and the id is non-null. Example:
        // STATUS_PRESELECTED with id "abc" sets 0x80, then cvIdNotNull is true, 0x800 is set,
        // cvIdNotEmpty is true and the delete button fades; any other status stops at the first
        // step with a fade value of false.
        if ((dirtyFlags & 0x800L) != 0) {
                if (cv != null) {
                    // read cv.id
                    cvId = cv.id;
                }
                // read cv.id is not empty
                cvIdNotEmpty = !"".equals(cvId);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // the delete button fades only for a preselected CV with a non-empty id
                deleteButtonFade = (statusPreselectedCvIdNotNull) ? (cvIdNotEmpty) : (false);
            if((dirtyFlags & 0xbL) != 0) {
                if(deleteButtonFade) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility and text change only with the CV or a full refresh; a null CV leaves
            // isMain false and the name null, hiding the marker.
            this.isMainTev.setVisibility(cvIsMainVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameView, cvFileName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Called with false as well as true, so the adapter receives the current result on
            // every status or CV change.
            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.fade(this.deleteButton, deleteButtonFade);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs.AttachedCvsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // cv
        com.valvitor.syvitro.data.entities.response.cv.CurriculumResponse.CVFile cv = mCv;
        // cv != null
        boolean cvJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        cvJavaLangObjectNull = (cv) != (null);
        // Both values are read into locals first. If the view model or the CV is unset the click
        // does nothing, and a CV with a null id still passes that null to onItemDeleteClick.
        if ((viewModelJavaLangObjectNull) && (cvJavaLangObjectNull)) {


            viewModel.onItemDeleteClick(cv.id);
        }
    }
}
