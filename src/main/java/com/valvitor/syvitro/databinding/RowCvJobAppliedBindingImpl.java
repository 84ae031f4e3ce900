/*
 * Binds a curriculum row for a job application, made of a layout row, a checkbox and a title text,
 * with variables for the title, the selected state and a CurriculumItemHolder. Each setter sets
 * its own bit (0x1 title, 0x2 selected, 0x4 holder) and requests a rebind. executeBindings clears
 * the flags under the lock and, depending on which bits were set, updates the checked state, the
 * title or the click listeners. Clicks on the row and on the checkbox both go through
 * _internalCallbackOnClick, which calls the holder's onItemClick when a holder is set.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowCvJobAppliedBindingImpl extends RowCvJobAppliedBinding  implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRow;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public RowCvJobAppliedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the row in slot 0, the checkbox in slot 1 and the title in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCvJobAppliedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkboxMeat.setTag(null);
        this.layoutRow = (android.widget.LinearLayout) bindings[0];
        this.layoutRow.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full refresh, and it is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 54, 22 and 75 select the matching setter; any other id returns false and
        // stores nothing.
        if (54 == variableId) {
            setTitle((String) variable);
        }
        else if (22 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (75 == variableId) {
            setHolder((com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Changing the holder sets 0x4, which none of the view writes test. The click callback
            // reads mHolder when the click happens, so a new holder takes effect without rebinding
            // any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        boolean selectedBoolean = false;
        com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder holder = null;
        java.lang.Boolean selected = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = mTitle;
        selected = mSelected;
        holder = mHolder;
        boolean selectedJavaLangBooleanSelectedBoolean = false;
        // 0xa is the selected bit plus the full refresh. safeUnbox turns a null Boolean into
        // false, so an unset selection leaves the checkbox unchecked.
        if ((dirtyFlags & 0xaL) != 0) {


            // read selected.booleanValue()
            selectedBoolean = android.databinding.ViewDataBinding.safeUnbox(selected);
        // These bits record which side of the selection choice applies; only the masks 0xa, 0x8
        // and 0x9 drive the writes below.
        if((dirtyFlags & 0xaL) != 0) {
            if(selectedBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read (selected.booleanValue()) ? true : false
            selectedJavaLangBooleanSelectedBoolean = ((selectedBoolean) ? (true) : (false));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxMeat, selectedJavaLangBooleanSelectedBoolean);
        }
        // Listeners are attached only on a full refresh, which is the first pass after
        // construction unless invalidateAll is called again; later variable changes leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkboxMeat.setOnClickListener(mCallback34);
            this.layoutRow.setOnClickListener(mCallback33);
        }
        // 0x9 is the title bit plus the full refresh; a null title is passed to setText as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both source ids take the same path, so a click on the row has the same effect as a
            // click on the checkbox.
            case 1:
            case 2: {
                // localize variables for thread safety
                com.valvitor.syvitro.app.screens.jobApplied.curriculums.CurriculumItemHolder holder = mHolder;
                // holder != null
                boolean holderJavaLangObjectNull = false;



                // mHolder is read once into a local, so the null check and the call use the same
                // reference even if setHolder runs in between. With no holder set, the click does
                // nothing.
                holderJavaLangObjectNull = (holder) != (null);
                if (holderJavaLangObjectNull) {



                    holder.onItemClick();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selected
        flag 2 (0x4L): holder
        flag 3 (0x8L): null
        flag 4 (0x10L): selected.booleanValue() ? true : false
        flag 5 (0x20L): selected.booleanValue() ? true : false
    flag mapping end*/
}
