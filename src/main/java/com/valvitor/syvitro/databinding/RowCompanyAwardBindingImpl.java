/*
 * Binds a company award card: year, title, description and URL come from the award data, and a
 * divider is hidden when the row is marked as the only item. Each setter records its own dirty bit
 * (0x1 unique flag, 0x2 data) and requests a rebind. executeBindings clears the bits under the
 * lock and updates only the group tied to the changed input, while 0x4 forces both groups.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class RowCompanyAwardBindingImpl extends RowCompanyAwardBinding {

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
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final TextView yearView;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView urlView;

    private long mDirtyFlags = -1L;

    public RowCompanyAwardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the card at index 0, then year, divider, title, description and URL in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowCompanyAwardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.yearView = (android.widget.TextView) bindings[1];
        this.yearView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.urlView = (android.widget.TextView) bindings[5];
        this.urlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so a full refresh rewrites the texts and the
                // divider.
                mDirtyFlags = 0x4L;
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
        // 53 is the unique-item flag and 3 the award; other ids return false.
        if (53 == variableId) {
            setUniqueItem((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setData((com.valvitor.syvitro.data.entities.response.CompanyAward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUniqueItem(@Nullable java.lang.Boolean UniqueItem) {
        this.mUniqueItem = UniqueItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.valvitor.syvitro.data.entities.response.CompanyAward Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter that fires during the pass
            // requests another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean uniqueItem = mUniqueItem;
        com.valvitor.syvitro.data.entities.response.CompanyAward data = mData;
        boolean uniqueItemBooleanBoxUniqueItem0 = false;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        java.lang.String dataYear = null;
        int uniqueItemBooleanBoxUniqueItem0DividerGone = 0;
        java.lang.String dataUrl = null;

        // Mask 0x5 means the unique flag or a full refresh. safeUnbox turns a null Boolean into
        // false, so an unset flag keeps the divider VISIBLE and TRUE makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(uniqueItem)
                uniqueItemBooleanBoxUniqueItem0 = android.databinding.ViewDataBinding.safeUnbox(uniqueItem);
            if((dirtyFlags & 0x5L) != 0) {
                if(uniqueItemBooleanBoxUniqueItem0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(uniqueItem) ? View.GONE : View.VISIBLE
                uniqueItemBooleanBoxUniqueItem0DividerGone = (uniqueItemBooleanBoxUniqueItem0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Mask 0x6 means the data or a full refresh; a null award leaves all four strings null,
        // and each text view is then given null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.description
                    dataDescription = data.description;
                    // read data.year
                    dataYear = data.year;
                    // read data.url
                    dataUrl = data.url;
                }
        }

        // The four texts update together on a data change; changing only the unique flag leaves
        // them untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.urlView, dataUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yearView, dataYear);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, dataDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Divider visibility follows only the unique flag, so a new award alone does not
            // change it.
            this.divider.setVisibility(uniqueItemBooleanBoxUniqueItem0DividerGone);
        }
    }
}
