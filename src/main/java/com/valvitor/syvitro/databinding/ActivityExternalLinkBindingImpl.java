/*
 * Binds an external-link screen: a web view, an error panel and a progress bar are shown or hidden
 * from boolean variables, and the web view loads a URL. Setters store the value, set a dirty bit
 * and request a rebind; executeBindings copies and clears the bits under a lock and touches only
 * the views whose inputs changed. The error panel is visible only when showError is set and
 * loading is not, while the web view hides whenever showError is set.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.JobApplication;

public class ActivityExternalLinkBindingImpl extends ActivityExternalLinkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textView2 is found by id, into slot 5; the other slots are filled from the layout's
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ProgressBar mboundView4;

    public ActivityExternalLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slot 3 is the error panel, 2 the web view, 1 a frame,
        // 4 the progress bar and 5 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExternalLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (WebView) bindings[2]
            );
        this.errorView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and each mask that guards a view update includes
                // it, so the next pass sets every visibility and reloads the URL.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false. Null for a Boolean-typed id throws when it is unboxed into
        // the setter's boolean parameter.
        boolean variableSet = true;
        if (18 == variableId) {
            setShowError((Boolean) variable);
        }
        else if (77 == variableId) {
            setUrl((String) variable);
        }
        else if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (71 == variableId) {
            setApply((JobApplication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(boolean ShowError) {
        // showError sets bit 0x1; url uses 0x2 and loading uses 0x4, each followed by a
        // notification and a rebind request.
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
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
    public void setApply(@Nullable JobApplication Apply) {
        this.mApply = Apply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter call made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showError
        boolean showError = mShowError;
        // url
        String url = mUrl;
        // loading
        boolean loading = mLoading;
        // showError ? View.GONE : View.VISIBLE
        int webviewVisibility = 0;
        // loading ? View.VISIBLE : View.GONE
        int loadingVISIBLEViewGONE = 0;
        // showError && !loading
        boolean showErrorNotLoading = false;
        // showError && !loading ? View.VISIBLE : View.GONE
        int errorViewVISIBLEViewGONE = 0;

        // A true showError sets 0x40, which is what allows !loading to be computed further down.
        // When showError is false, showErrorNotLoading stays false.
        if ((dirtyFlags & 0x15L) != 0) {

                if((dirtyFlags & 0x15L) != 0) {
                    if(showError) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                        if (showError) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }

                // The web view's visibility depends only on showError: GONE when it is true,
                // VISIBLE when it is false, whatever the loading state.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read showError ? View.GONE : View.VISIBLE
                    webviewVisibility = (showError) ? (View.GONE) : (View.VISIBLE);
                }
        }
        // Bit 0x4 drives the progress bar mboundView4: VISIBLE while loading, GONE otherwise.
        if ((dirtyFlags & 0x14L) != 0) {

                if((dirtyFlags & 0x14L) != 0) {
                    if(loading) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read loading ? View.VISIBLE : View.GONE
                loadingVISIBLEViewGONE = (loading) ? (View.VISIBLE) : (View.GONE);
        }
        // Reached only when showError set 0x40 earlier in this pass; here showErrorNotLoading
        // temporarily holds !loading.
        if ((dirtyFlags & 0x40L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                        if (loading) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                }
                // read !loading
                showErrorNotLoading = !loading;
        }
        // Trace: showError=true and loading=false give true, so errorView is VISIBLE.
        // showError=true with loading=true, or showError=false, give GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                    // read showError ? !loading : false
                    showErrorNotLoading = (showError) ? (showErrorNotLoading) : (false);
                if((dirtyFlags & 0x15L) != 0) {
                    if(showErrorNotLoading) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                    // read showError && !loading ? View.VISIBLE : View.GONE
                    errorViewVISIBLEViewGONE = (showErrorNotLoading) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                    this.errorView.setVisibility(errorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                    this.mboundView4.setVisibility(loadingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    this.webview.setVisibility(webviewVisibility);
        }
        // A url change or a full invalidation calls loadUrl, even if the URL string itself did not
        // change.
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
        flag 4 (0x10L): null (invalidate all)
    flag mapping end*/
}
