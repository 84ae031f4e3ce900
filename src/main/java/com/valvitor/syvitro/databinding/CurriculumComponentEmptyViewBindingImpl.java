/*
 * Binds a small empty-state panel, made of a message, an add button and their container, to a
 * click listener, a text and an empty flag; these are set through the setters or setVariable. Each
 * setter marks its own dirty bit. executeBindings then updates only the views whose bit, or the
 * full-invalidate bit 0x8, is set. The panel is visible only while empty is true.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class CurriculumComponentEmptyViewBindingImpl extends CurriculumComponentEmptyViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups: all three views are reached through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView messageView;
    @NonNull
    private final android.support.design.widget.FloatingActionButton addButton;
    // dirty flags: 0x1 clickListener, 0x2 text, 0x4 empty, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CurriculumComponentEmptyViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root layout, 1 the message and 2 the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CurriculumComponentEmptyViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        this.addButton = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x8, and every mask in executeBindings includes
                // that bit, so all views are refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter after the last pass, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to a setter, and an unknown id returns false and leaves state untouched.
        // Passing null for the empty id fails when it is unboxed to boolean.
        if (63 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is set under the lock that executeBindings takes when it reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never cause a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together, so any setter that runs after this point
            // schedules its own pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String text = mText;
        boolean empty = mEmpty;
        int rootLayoutAndroidViewViewVISIBLERootLayoutAndroidViewViewGONE = 0;

        // The 0xc mask is the empty bit or full invalidation. For example, setEmpty(false) sets
        // 0x4 and the root layout becomes GONE; true makes it VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                if (empty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            // read empty ? View.VISIBLE : View.GONE
            rootLayoutAndroidViewViewVISIBLERootLayoutAndroidViewViewGONE = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.rootLayout.setVisibility(rootLayoutAndroidViewViewVISIBLERootLayoutAndroidViewViewGONE);
        }
        // The 0xa mask covers a text change or full invalidation, and the text goes through the
        // library's TextViewBindingAdapter.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, text);
        }
        // The tint has no inputs, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setTint(this.addButton, getColorFromResource(this.addButton, R.color.colorAccent));
        }
        // The 0x9 mask means the listener changed or full invalidation. The current listener, null
        // included, is passed straight to setOnClickListener.
        if ((dirtyFlags & 0x9L) != 0) {

            this.addButton.setOnClickListener(clickListener);
        }
    }
}
