/*
 * Binds a new-features banner to a NewFeaturesView and a nullable Boolean visibility. The
 * visibility setter marks bit 0x2, and executeBindings turns that value into VISIBLE or GONE on
 * the container. The full-rebind bit 0x8 also installs two click listeners once. Clicks come back
 * through _internalCallbackOnClick, which reads mView at that moment: the container opens the
 * new-features dialog and the image closes the banner.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesView;
import com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesViewModel;

public class LayoutNewFeaturesBindingImpl extends LayoutNewFeaturesBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text view is mapped by id, at index 2. Indexes 0 and 1 are the container and
        // the image, found through their tags.
        sViewsWithIds.put(R.id.new_features_tev, 2);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback31;

    // General
    private long mDirtyFlags = -1L;

    public LayoutNewFeaturesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length for indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNewFeaturesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.newFeaturesContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the container listener and 2 to the image listener; the switch in
        // _internalCallbackOnClick branches on these ids.
        mCallback31 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside mask 0xa as well as in its own test, so a full pass sets both
                // visibility and listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14, 25 and 36 select view, visibility and view model. An unknown id returns false, and a
        // value of the wrong type fails the cast.
        if (14 == variableId) {
            setView((NewFeaturesView) variable);
        }
        else if (25 == variableId) {
            setVisibility((Boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((NewFeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable NewFeaturesView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is tested by no mask in executeBindings, so a new view changes nothing on
            // screen. Clicks pick it up when they read mView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable NewFeaturesViewModel ViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewFeaturesView view = mView;
        int visibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean visibility = mVisibility;
        boolean visibilityBooleanFalse = false;

        // 0xa is the visibility bit 0x2 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


                // read visibility, null as false
                visibilityBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(visibility);
            // Marks on the local copy which branch was taken: 0x20 for visible and 0x10 for gone.
            if((dirtyFlags & 0xaL) != 0) {
                if(visibilityBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // visibility ? View.VISIBLE : View.GONE
                    visibilityViewVISIBLEViewGONE = ((visibilityBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind and stay in place across later
            // visibility changes.
            this.mboundView1.setOnClickListener(mCallback31);
            this.newFeaturesContainer.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Traced: a null visibility unboxes to false and gives GONE, while TRUE gives VISIBLE.
            this.newFeaturesContainer.setVisibility(visibilityViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valvitor.syvitro.app.screens.home.views.newFeatures.NewFeaturesView view = mView;



        // With no view stored the click is dropped, and an unlisted source id also does nothing.
        switch(sourceId) {
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onClose();
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openNewFeaturesDialog();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a field change to react to.
        return false;
    }
}
