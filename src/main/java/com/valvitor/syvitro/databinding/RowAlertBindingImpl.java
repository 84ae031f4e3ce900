/*
 * Holds view references for an alert row without binding any values to them. The constructor
 * locates the eleven views and hands them to the base class. setAlert only stores the alert, and
 * executeBindings only clears the dirty flags, so nothing in this class writes the alert into the
 * views.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.Alert;

public class RowAlertBindingImpl extends RowAlertBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ten views are found by id at indexes 1 to 10. Index 0 is the card view root, found
        // through its tag.
        sViewsWithIds.put(R.id.expandable_ly, 1);
        sViewsWithIds.put(R.id.checkbox, 2);
        sViewsWithIds.put(R.id.tag_view_content, 3);
        sViewsWithIds.put(R.id.tag_title, 4);
        sViewsWithIds.put(R.id.tag_subtitle, 5);
        sViewsWithIds.put(R.id.layout_filters, 6);
        sViewsWithIds.put(R.id.icon_filters, 7);
        sViewsWithIds.put(R.id.tag_filters, 8);
        sViewsWithIds.put(R.id.delete_search_layout, 9);
        sViewsWithIds.put(R.id.alert_total_matches, 10);
    }

    // General
    private long mDirtyFlags = -1L;

    public RowAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length for indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valvitor.syvitro.crosscutting.customViews.ExpandableCustomLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the card view carried a marker tag, so it is the only tag cleared.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single dirty bit; no setter sets any other.
                mDirtyFlags = 0x2L;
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
        // 59 selects setAlert. Any other id returns false, and a non-Alert value fails the cast.
        if (59 == variableId) {
            setAlert((Alert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable Alert Alert) {
        // No dirty bit is set and no rebind is requested, so storing an alert leaves the row
        // unchanged.
        this.mAlert = Alert;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to handle.
        return false;
    }
}
