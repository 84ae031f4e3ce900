/*
 * Binds a CompanyRatingsResponse and a company name onto the ratings title row by formatting two
 * string resources into the name and comments text views. setData sets dirty bit 0x1,
 * setCompanyName sets 0x2 and invalidateAll sets 0x4. executeBindings copies and clears these
 * bits. It rewrites the comments text when 0x1 or 0x4 is present and the name text when 0x2 or 0x4
 * is present.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse;

public class RowCompanyRatingsHeaderTitleBindingImpl extends RowCompanyRatingsHeaderTitleBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final org.apmem.tools.layouts.FlowLayout titleLayout;
    @NonNull
    private final android.widget.TextView companyNameText;
    @NonNull
    private final android.widget.TextView commentsText;

    public RowCompanyRatingsHeaderTitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all for views tagged in the layout; no id map applies, because
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCompanyRatingsHeaderTitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleLayout = (org.apmem.tools.layouts.FlowLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.companyNameText = (android.widget.TextView) bindings[1];
        this.companyNameText.setTag(null);
        this.commentsText = (android.widget.TextView) bindings[2];
        this.commentsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 routes to setData and id 6 to setCompanyName, matching the ids these setters pass
        // to notifyPropertyChanged; any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((CompanyRatingsResponse) variable);
        }
        else if (6 == variableId) {
            setCompanyName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompanyRatingsResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCompanyName(@Nullable String CompanyName) {
        this.mCompanyName = CompanyName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps a setter called mid-bind from losing
        // its bit; that setter schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyRatingsResponse data = mData;
        java.lang.String companyName = mCompanyName;
        java.lang.String androidStringCommentsFromRatingsAppDataTotalJavaLangObjectNull = null;
        int dataInfoDataTotal = 0;
        java.lang.String androidStringRatingsOfAppCompanyNameJavaLangObjectNull = null;

        // Example: calling only setCompanyName leaves dirtyFlags at 0x2; 0x2 & 0x5 is zero, so the
        // comments text is not reformatted, while 0x2 & 0x6 triggers the name block.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data != null ? data.total : 0
                dataInfoDataTotal = (data != null) ? data.total : 0;

                // read @string/comments_from_ratings
                androidStringCommentsFromRatingsAppDataTotalJavaLangObjectNull = String.format(commentsText.getResources().getString(R.string.comments_from_ratings), Integer.valueOf(dataInfoDataTotal));
        }
        // companyName is passed to String.format as it stands, with no null check in this method.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/ratings_of
                androidStringRatingsOfAppCompanyNameJavaLangObjectNull = String.format(companyNameText.getResources().getString(R.string.ratings_of), companyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, androidStringRatingsOfAppCompanyNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentsText, androidStringCommentsFromRatingsAppDataTotalJavaLangObjectNull);
        }
    }

    /**
     * No observable fields are registered, so changes inside the response show only after setData
     * is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
