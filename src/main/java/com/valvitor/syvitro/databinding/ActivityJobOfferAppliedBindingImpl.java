/*
 * Binds the job-offer-applied screen, a layout with no bindable values. It maps 15 view slots and
 * hands them to the base class. Its only dynamic work is passing invalidation, the lifecycle owner
 * and rebinds on to the included contact-information layout.
 */
package com.valvitor.syvitro.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * No listener interfaces are implemented, because the layout has no event bindings.
 */
public class ActivityJobOfferAppliedBindingImpl extends ActivityJobOfferAppliedBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15-slot array holds the contact-information template included in slot 2, and its
        // binding goes into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"template_offer_contact_information"},
            new int[] {3},
            new int[] {com.valvitor.syvitro.R.layout.template_offer_contact_information});
        // Slots 4 to 14 are filled by view id and passed straight to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvitor.syvitro.R.id.relative_fragment_id, 4);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.detail_content, 5);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.ico_confirm, 6);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.claim_title, 7);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.layout_contact_info_container, 8);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.linear_layout_cv, 9);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.curriculum_selector, 10);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.text_add_cv, 11);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.radio_group_cv, 12);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.button_send_curriculum, 13);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.textview_back_to_detail, 14);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView1;
    @Nullable
    private final com.valvitor.syvitro.databinding.TemplateOfferContactInformationBinding mboundView11;

    public ActivityJobOfferAppliedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityJobOfferAppliedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered; the view in slot 2 is the CardView
        // holding the included template.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.layoutContactInfo.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valvitor.syvitro.databinding.TemplateOfferContactInformationBinding) bindings[3];
        // Registering the included template as a child ties its rebinding to this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and executeBindings does not test it before rebinding
                // the included template.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included template keeps this binding reported as pending too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to store, and every id is reported as handled.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed to the included template.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock ends the pending state even though nothing here
            // reads its bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All the binding work is done by the included contact-information template.
        executeBindingsOn(mboundView11);
    }
}
