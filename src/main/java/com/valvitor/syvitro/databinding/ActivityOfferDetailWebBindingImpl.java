/*
 * Drives an offer-detail web screen from four variables: showError, url, loading and apply. They
 * control which of its views are visible and which URL the WebView loads. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings then takes and clears the bits in one locked step and writes only the views
 * whose inputs changed. invalidateAll sets bit 0x10, which every view-writing mask in
 * executeBindings includes, so the first pass after construction writes every view.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class ActivityOfferDetailWebBindingImpl extends ActivityOfferDetailWebBinding  {

    /**
     * Null because this layout embeds no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 8 is found by view id; the other slots hold views that mapBindings locates for
        // their bindings, which is why the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 8);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public ActivityOfferDetailWebBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 9 slots, indices 0 to
        // 8, that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOfferDetailWebBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched. The casts must follow the superclass
        // constructor's parameter order, which is not slot order: the Button is slot 5 and the
        // WebView slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[2]
            );
        // Clearing the tags after mapBindings has read them leaves the views without binding
        // markers.
        this.buttonApply.setTag(null);
        this.errorView.setTag(null);
        this.layoutButton.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.relativeAlreadyApplied.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view, not only
        // those whose setters have been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 0x10 alone is enough because every mask
                // that guards a view write includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a bit set by a setter on
        // another thread is seen here.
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
        // Ids 18, 77, 28 and 71 are the variable ids that the setters also pass to
        // notifyPropertyChanged. An unknown id returns false. A null for showError or loading
        // fails when unboxed to boolean, and a value of the wrong type throws ClassCastException.
        if (18 == variableId) {
            setShowError((boolean) variable);
        }
        else if (77 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (71 == variableId) {
            setApply((com.valvitor.syvitro.data.entities.JobApplication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(boolean ShowError) {
        // The field is written before the bit is set, so the pass that reads the bit also sees the
        // new value. The setter flags a change even when the value is the same as before.
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setApply(@Nullable com.valvitor.syvitro.data.entities.JobApplication Apply) {
        this.mApply = Apply;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setter that runs during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass works on a single set of values.
        boolean showError = mShowError;
        java.lang.String url = mUrl;
        boolean loading = mLoading;
        com.valvitor.syvitro.data.entities.JobApplication apply = mApply;
        boolean applyNotNull = false;
        boolean notLoading = false;
        int contentVisibility = 0;
        int loadingVisibility = 0;
        int errorViewVisibility = 0;
        int alreadyAppliedVisibility = 0;
        int buttonApplyVisibility = 0;

        // 0x15 is showError, loading or invalidate. The error view depends on both showError and
        // loading, so either change re-derives it.
        if ((dirtyFlags & 0x15L) != 0) {
            if((dirtyFlags & 0x15L) != 0) {
                if(showError) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(showError) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x11 is showError or invalidate only; loading does not affect the content
            // visibility.
            if ((dirtyFlags & 0x11L) != 0) {
                // web content and button bar are hidden while the error is shown
                contentVisibility = (showError) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: loading true gives VISIBLE for the ProgressBar in slot 7, and false gives
            // GONE.
            loadingVisibility = (loading) ? View.VISIBLE : View.GONE;
        }
        // 0x1c is loading, apply or invalidate, the inputs of both apply-related views.
        if ((dirtyFlags & 0x1cL) != 0) {
            applyNotNull = (apply != null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(applyNotNull) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // 0x100 is set just above when showError is true, and 0x4000 when apply is non-null. So
        // notLoading is computed only when one of those holds, and otherwise stays false. The
        // expressions at 208 and 219 ignore it in that case.
        if ((dirtyFlags & 0x84100L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4100L) != 0) {
                   notLoading = !loading;
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // Example: showError true and loading false give notLoading true, so the error view is
            // VISIBLE while the content is GONE. If loading is true, the error view stays GONE and
            // the ProgressBar shows instead.
            boolean showErrorNotLoading = (showError) ? notLoading : false;
            if((dirtyFlags & 0x15L) != 0) {
                if(showErrorNotLoading) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            errorViewVisibility = (showErrorNotLoading) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example: apply non-null and loading false give VISIBLE for the already-applied box
            // and GONE for the button. With apply null, the button shows only when loading is
            // false, and the box stays GONE.
            boolean appliedNotLoading = (applyNotNull) ? notLoading : false;
            // the apply button stays hidden once there is an application
            boolean applyHidden = (applyNotNull) ? true : loading;
            if((dirtyFlags & 0x1cL) != 0) {
                if(appliedNotLoading) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(applyHidden) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            alreadyAppliedVisibility = (appliedNotLoading) ? View.VISIBLE : View.GONE;
            buttonApplyVisibility = (applyHidden) ? View.GONE : View.VISIBLE;
        }

        // Each write below is guarded by the same mask used to compute its value, so a view is
        // written only in a pass where that value was derived.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.buttonApply.setVisibility(buttonApplyVisibility);
            this.relativeAlreadyApplied.setVisibility(alreadyAppliedVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.layoutButton.setVisibility(contentVisibility);
            this.webview.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView7.setVisibility(loadingVisibility);
        }
        // 0x12 is url or invalidate. Because setUrl sets its bit on every call, calling it again
        // with the same string reloads the page.
        if ((dirtyFlags & 0x12L) != 0) {
            this.webview.loadUrl(url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showError
        flag 1 (0x2L): url
        flag 2 (0x4L): loading
        flag 3 (0x8L): apply
        flag 4 (0x10L): null
        flag 5 (0x20L): apply != null ? true : loading
        flag 6 (0x40L): apply != null ? true : loading
        flag 7 (0x80L): showError ? !loading : false
        flag 8 (0x100L): showError ? !loading : false
        flag 9 (0x200L): showError ? View.GONE : View.VISIBLE
        flag 10 (0x400L): showError ? View.GONE : View.VISIBLE
        flag 11 (0x800L): loading
        flag 12 (0x1000L): loading
        flag 13 (0x2000L): apply != null ? !loading : false
        flag 14 (0x4000L): apply != null ? !loading : false
        flag 15 (0x8000L): showError ? !loading : false ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): showError ? !loading : false ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): apply != null ? !loading : false ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): apply != null ? !loading : false ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): apply != null ? true : loading
        flag 20 (0x100000L): apply != null ? true : loading
    flag mapping end*/
}
