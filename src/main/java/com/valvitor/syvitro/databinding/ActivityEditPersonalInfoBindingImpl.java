/*
 * Binds the edit-personal-info layout. The static block tells mapBindings which views to find by
 * resource id. It also says that the view in slot 2 includes a template_profile_image layout whose
 * binding goes into slot 3. The constructor passes 33 views to the superclass, keeps three itself
 * and registers the included binding as contained, so invalidation, pending checks, lifecycle
 * owner and rebinding each reach it too. This binding's own executeBindings sets no view values;
 * it only runs the included binding.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityEditPersonalInfoBindingImpl extends ActivityEditPersonalInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the total number of slots. setIncludes says the view in slot 2 includes a
        // template_profile_image layout, and that its binding goes into slot 3 built from that
        // layout resource.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(2, 
            new String[] {"template_profile_image"},
            new int[] {3},
            new int[] {com.valvitor.syvitro.R.layout.template_profile_image});
        // Maps view ids to slots 4 through 35 for views that mapBindings finds by id instead of by
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvitor.syvitro.R.id.edit_personal_info_root_view, 4);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.edit_personal_info_title, 5);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.form_box, 6);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_name_container, 7);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_name, 8);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_surname_container, 9);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_surname, 10);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.identification_type_lay, 11);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.identification_container_input_layout, 12);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.spinner_identification_type, 13);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.identification_edt_container, 14);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_identification_number, 15);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_desired_position_container, 16);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_desired_position, 17);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.desired_position_pgb, 18);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.input_birthday, 19);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_birthday_container, 20);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_birthday, 21);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.ico_calendar, 22);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_city_container, 23);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_city, 24);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.city_pgb, 25);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_phone_1_container, 26);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.prefix_button1, 27);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_phone_1, 28);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.verify_phone_1, 29);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_phone_2_container, 30);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.prefix_button2, 31);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_phone_2, 32);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.verify_phone_2, 33);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.frm_add_phone_2, 34);
        sViewsWithIds.put(com.valvitor.syvitro.R.id.btn_submit, 35);
    }
    /**
     * Starts fully set, and invalidateAll replaces it with 0x2, the only bit this class ever
     * writes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.valvitor.syvitro.databinding.TemplateProfileImageBinding mboundView21;

    public ActivityEditPersonalInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 must match the IncludedLayouts size, so that every index from 0 to 35 the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityEditPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, matching the onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[18]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.EditText) bindings[21]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[20]
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView) bindings[24]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[23]
            , (com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView) bindings[17]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[7]
            , (android.widget.EditText) bindings[28]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[26]
            , (android.widget.EditText) bindings[32]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[30]
            , (android.widget.EditText) bindings[10]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[12]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[31]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[33]
            );
        // drawerLayout is slot 0, the root of the layout.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 holds the included binding object rather than a view. setContainedBinding links
        // it to this binding as its parent.
        this.mboundView21 = (com.valvitor.syvitro.databinding.TemplateProfileImageBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included
        // profile-image layout.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the included binding still need a
        // rebind.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the only variable id this binding accepts. Any other id returns false.
        if (57 == variableId) {
            setCandidate((com.valvitor.syvitro.data.entities.Candidate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCandidate(@Nullable com.valvitor.syvitro.data.entities.Candidate candidate) {
        this.mCandidate = candidate;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock resets this binding's pending state, so
        // hasPendingBindings then depends only on the child.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(mboundView21);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
