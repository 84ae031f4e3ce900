/*
 * Binds four nullable Boolean variables of a company offers screen to a follow button and a
 * progress bar. Each setter stores its value, sets one dirty bit, notifies its property id and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock
 * and updates only the views whose inputs changed. The constructor maps the layout's views into an
 * array, passes the id-mapped ones to the superclass, clears the binding tags and ends with a full
 * invalidation so that the first pass sets every view.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.bestjobs.R;

public class ActivityCompanyOffersListBindingImpl extends ActivityCompanyOffersListBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id map assigns indices 5 to 9 of the binding array to
        // views found by id, while indices 0 to 4 are the tagged views claimed in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.company_container, 5);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.root_view, 6);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.pre_lollipop_shadow, 7);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.offers_view_pager, 8);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.filter_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mTopLayout;
    @NonNull
    private final android.widget.LinearLayout mBottomLayout;

    public ActivityCompanyOffersListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array that mapBindings fills, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyOffersListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[6]
            );
        // Clears the tag each tagged view carried for mapping, now that the view is held in a
        // field.
        this.followCompanyBtn.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTopLayout = (android.widget.LinearLayout) bindings[1];
        this.mTopLayout.setTag(null);
        this.mBottomLayout = (android.widget.LinearLayout) bindings[2];
        this.mBottomLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Every mask in executeBindings (0x12, 0x14, 0x19)
                // includes it, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because it holds no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setBtnFollowVisible((Boolean) variable);
        }
        else if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (34 == variableId) {
            setFollowing((Boolean) variable);
        }
        else if (1 == variableId) {
            setFollowEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnFollowVisible(@Nullable Boolean btnFollowVisible) {
        this.mBtnFollowVisible = btnFollowVisible;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 belong to btnFollowVisible, loading, following and
            // followEnabled. Each setter sets only its own bit, so only the views depending on
            // that variable are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setFollowing(@Nullable Boolean following) {
        this.mFollowing = following;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setFollowEnabled(@Nullable Boolean followEnabled) {
        this.mFollowEnabled = followEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so such changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits that setters add during this
        // pass are kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean btnFollowVisible = mBtnFollowVisible;
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean following = mFollowing;
        java.lang.Boolean followEnabled = mFollowEnabled;

        int progressBarVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        java.lang.String followingCompanyBtnAndroidStringUnfollowCompanyFollowingCompanyBtnAndroidStringFollowCompany = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFollowEnabled = false;
        boolean followNotEnabled = false;
        int btnFollowVisibleVisibility = 0;
        boolean isFollowing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBtnFollowVisible = false;
        android.graphics.drawable.Drawable followingCompanyBtnAndroidDrawable_background_default_buttonFollowingCompanyBtnAndroidDrawable_background_default_button_gray = null;
        int followCompanyBtnVisibility = 0;

        // 0x12 means loading changed or a full rebind is due. A null loading skips unboxing and
        // stays false, so the progress bar is GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {


                if (loading != null) {
                    // read loading.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxLoading = android.databinding.ViewDataBinding.safeUnbox(loading);
                }
                // The branch bits written below (0x20, 0x40 and the later ones) only record, in
                // the local copy, which branch was taken. Of them only 0x2000 is read again.
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read loading.booleanValue() ? View.VISIBLE : View.GONE
                progressBarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 means following changed or a full rebind is due. When following is true, the button
        // gets background_default_button and the unfollow_company text. False or null gives the gray
        // background and follow_company.
        if ((dirtyFlags & 0x14L) != 0) {



                if (following != null) {
                    // read following.booleanValue()
                    isFollowing = android.databinding.ViewDataBinding.safeUnbox(following);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(isFollowing) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read following.booleanValue() ? @drawable/background_default_button : @drawable/background_default_button_gray
                followingCompanyBtnAndroidDrawable_background_default_buttonFollowingCompanyBtnAndroidDrawable_background_default_button_gray = ((isFollowing) ? (getDrawableFromResource(followCompanyBtn, com.valvitor.syvitro.R.drawable.background_default_button)) : (getDrawableFromResource(followCompanyBtn, com.valvitor.syvitro.R.drawable.background_default_button_gray)));
                // read following.booleanValue() ? @string/unfollow_company : @string/follow_company
                followingCompanyBtnAndroidStringUnfollowCompanyFollowingCompanyBtnAndroidStringFollowCompany = ((isFollowing) ? (followCompanyBtn.getResources().getString(com.valvitor.syvitro.R.string.unfollow_company)) : (followCompanyBtn.getResources().getString(com.valvitor.syvitro.R.string.follow_company)));
        }
        // 0x19 means btnFollowVisible or followEnabled changed, or a full rebind is due. A null or
        // false followEnabled makes followNotEnabled true.
        if ((dirtyFlags & 0x19L) != 0) {



                if (followEnabled != null) {
                    // read followEnabled.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxFollowEnabled = android.databinding.ViewDataBinding.safeUnbox(followEnabled);
                }
                // read !followEnabled.booleanValue()
                followNotEnabled = !androidxDatabindingViewDataBindingSafeUnboxFollowEnabled;
                if((dirtyFlags & 0x19L) != 0) {
                    if(followNotEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

            // 0x2000 is set only when the block above ran with follow enabled, so btnFollowVisible
            // is unboxed only then. When follow is not enabled its value would be ignored anyway.
            if((dirtyFlags & 0x2000L) != 0) {



                    if (btnFollowVisible != null) {
                        // read btnFollowVisible.booleanValue()
                        androidxDatabindingViewDataBindingSafeUnboxBtnFollowVisible = android.databinding.ViewDataBinding.safeUnbox(btnFollowVisible);
                    }
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxBtnFollowVisible) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read btnFollowVisible.booleanValue() ? View.VISIBLE : View.GONE
                    btnFollowVisibleVisibility = ((androidxDatabindingViewDataBindingSafeUnboxBtnFollowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Example: followEnabled true with btnFollowVisible true gives VISIBLE. followEnabled true
        // with btnFollowVisible null gives GONE. followEnabled false gives GONE whatever
        // btnFollowVisible holds.
        if ((dirtyFlags & 0x19L) != 0) {

                // read !followEnabled.booleanValue() ? View.GONE : btnFollowVisible.booleanValue() ? View.VISIBLE : View.GONE
                followCompanyBtnVisibility = ((followNotEnabled) ? (android.view.View.GONE) : (btnFollowVisibleVisibility));
        }
        // View writes come after all values are computed, each under the mask that computed its
        // value, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.followCompanyBtn, followingCompanyBtnAndroidDrawable_background_default_buttonFollowingCompanyBtnAndroidDrawable_background_default_button_gray);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followCompanyBtn, followingCompanyBtnAndroidStringUnfollowCompanyFollowingCompanyBtnAndroidStringFollowCompany);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.followCompanyBtn.setVisibility(followCompanyBtnVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
