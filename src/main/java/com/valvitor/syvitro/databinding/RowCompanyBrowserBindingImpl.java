/*
 * Fills a company row card from three nullable inputs: a show-rating flag, a position and a
 * Company. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock and writes only the
 * views whose inputs changed. Bit 0x1 tracks the flag, 0x2 the position, 0x4 the company, and 0x8
 * is the whole-refresh bit set by invalidateAll, which the constructor calls so the first pass
 * writes every view.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar;
import com.valvitor.syvitro.crosscutting.utils.ValueFormatter;
import com.valvitor.syvitro.data.entities.Company;

public class RowCompanyBrowserBindingImpl extends RowCompanyBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots in the bindings array:
        // c_logo at 6 and company_rating_average at 7, which the private constructor hands to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c_logo, 6);
        sViewsWithIds.put(R.id.company_rating_average, 7);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public RowCompanyBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array (indexes 0 to 7) with the root's views, which the
        // private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RowCompanyBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the logo, the rating bar and the rank container (slot 1); slots 0
        // and 2 to 5 stay as private fields here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (CustomRatingBar) bindings[7]
                , (RelativeLayout) bindings[1]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rank.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings (0x9, 0xa, 0xc) includes 0x8, so this value
            // makes the next pass rewrite all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable; a
        // value of the wrong type for a known id fails at the cast.
        if (19 == variableId) {
            setShowRating((Boolean) variable);
        } else if (39 == variableId) {
            setPosition((Integer) variable);
        } else if (61 == variableId) {
            setCompany((Company) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowRating(@Nullable Boolean ShowRating) {
        this.mShowRating = ShowRating;
        synchronized (this) {
            // The bit is set before notifying and requesting the rebind, so the pass that follows
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setCompany(@Nullable Company Company) {
        this.mCompany = Company;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during this pass marks a
            // new bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        Boolean showRating = mShowRating;
        Integer position = mPosition;
        Company company = mCompany;
        float companyRatingAverage = 0f;
        String companyRatingAverageString = null;
        String countString;
        String companyNumRatings = null;
        int visibility = 0;
        int numRatings = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null flag into false, so a missing flag makes the rank container
            // GONE.
            boolean ratings = ViewDataBinding.safeUnbox(showRating);
            if ((dirtyFlags & 0x9L) != 0) {
                if (ratings) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            visibility = ratings ? View.VISIBLE : View.GONE;
        }

        String integerRankString = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null position unboxes to 0, giving the text "0"; position 3 gives "3".
            integerRankString = String.valueOf(ViewDataBinding.safeUnbox((position)));
        }

        String companyName = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null company the defaults stay: name null, average 0 and count 0, so the
            // rating views still show formatted zeros while the name view is cleared.
            if (company != null) {
                companyRatingAverage = company.getCompanyRatingAverage();
                numRatings = company.getNumRatings();
                companyName = company.getCompanyName();
            }
            companyRatingAverageString = ValueFormatter.getFormattedDecimal(companyRatingAverage);
            countString = ValueFormatter.getFormattedInt(numRatings);
            // The num_ratings resource is used as a format string, and the formatted count is put
            // into it.
            companyNumRatings = String.format(mboundView5.getResources().getString(R.string.num_ratings), countString);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, integerRankString);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, companyName);
            TextViewBindingAdapter.setText(this.mboundView4, companyRatingAverageString);
            TextViewBindingAdapter.setText(this.mboundView5, companyNumRatings);
        }


        if ((dirtyFlags & 0x9L) != 0) {
            // The rank container's visibility follows the show-rating flag, not the position.
            this.rank.setVisibility(visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
