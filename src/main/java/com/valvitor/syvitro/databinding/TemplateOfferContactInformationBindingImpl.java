/*
 * Binds an offer's contact block: email, phone and address rows, each shown only when its string
 * is non-null and non-empty, plus a "need to apply" notice and an outer container. setView marks
 * 0x1, setOffer 0x2, and invalidateAll 0x8; all view updates depend on mask 0xa (offer or full
 * invalidate). executeBindings first sets extra local bits recording which conditions hold, then
 * evaluates the follow-up checks only for those bits. Each row's click goes through
 * _internalCallbackOnClick to the BaseContactData's contactClicked with the matching contact
 * string.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

/**
 * Three click listeners share one handler, told apart by source ids 1, 2 and 3.
 */
public class TemplateOfferContactInformationBindingImpl extends TemplateOfferContactInformationBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title layout fills slot 8 of the nine-slot array by id and is passed to the
        // superclass without being bound to any value.
        sViewsWithIds.put(R.id.layout_contact_title, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    public TemplateOfferContactInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplateOfferContactInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutContactInfo.setTag(null);
        this.layoutContactInfoAddress.setTag(null);
        this.layoutContactInfoEmail.setTag(null);
        this.layoutContactInfoPhone.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textContactInfoAddress.setTag(null);
        this.textContactInfoEmail.setTag(null);
        this.textContactInfoPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 3);
        // Id 2 is attached to the phone row, id 3 above it to the address row, and id 1 below to
        // the email row.
        mCallback54 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist, because the first pass attaches them under bit 0x8.
        invalidateAll();
    }

    /**
     * Assigning 0x8 is enough for a full refresh, since it satisfies both the 0xa mask and the
     * listener mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The three ids mirror the setters; 71 routes to setApply, whose value executeBindings never
     * consults.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setView((com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData) variable);
        }
        else if (13 == variableId) {
            setOffer((com.valvitor.syvitro.data.entities.JobOffer) variable);
        }
        else if (71 == variableId) {
            setApply((com.valvitor.syvitro.data.entities.JobApplication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask, so a new BaseContactData redraws nothing; the click handler
     * picks it up at the next click.
     */
    @Override
    public void setView(@Nullable com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xa, so a new offer recomputes every text and visibility in the
     * block.
     */
    @Override
    public void setOffer(@Nullable com.valvitor.syvitro.data.entities.JobOffer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setApply(@Nullable com.valvitor.syvitro.data.entities.JobApplication Apply) {
        this.mApply = Apply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Local bits above 0x8 act as a scratchpad: each one records a condition that is true this
     * pass and gates a later computation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData view = mView;
        com.valvitor.syvitro.data.entities.JobOffer offer = mOffer;
        java.lang.String offerContactPhone = null;
        java.lang.String offerContactEmail = null;
        java.lang.String offerContactAddress = null;
        boolean offerShowNeedApplyBox = false;
        boolean offerShowNeedApplyBoxNot = false;
        boolean offerContactPhoneNotNull = false;
        boolean offerContactEmailNotNull = false;
        boolean offerContactAddressNotNull = false;
        boolean offerHasCompanyContactDataNot = false;
        boolean offerContactPhoneNotEmpty = false;
        boolean offerContactEmailNotEmpty = false;
        boolean offerContactAddressNotEmpty = false;
        int offerShowNeedApplyBoxViewVISIBLEViewGONE = 0;
        int layoutContactInfoVisibility = 0;
        int layoutContactInfoAddressVisibility = 0;
        int layoutContactInfoEmailVisibility = 0;
        int layoutContactInfoPhoneVisibility = 0;

        // With a null offer, every string stays null and showNeedApplyBox stays false, so the
        // notice and all three rows end up GONE, and the container too, as worked below.
        if ((dirtyFlags & 0xaL) != 0) {


                // The contact strings are read once here and reused for the null checks, the empty
                // checks and the texts.
                if (offer != null) {
                    // read Offer.showNeedApplyBox
                    offerShowNeedApplyBox = offer.showNeedApplyBox;
                    // read Offer.getContactPhone()
                    offerContactPhone = offer.getContactPhone();
                    // read Offer.getContactEmail()
                    offerContactEmail = offer.getContactEmail();
                    // read Offer.getContactAddress()
                    offerContactAddress = offer.getContactAddress();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(offerShowNeedApplyBox) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (Offer.showNeedApplyBox) ? (View.VISIBLE) : (View.GONE)
                offerShowNeedApplyBoxViewVISIBLEViewGONE = ((offerShowNeedApplyBox) ? (View.VISIBLE) : (View.GONE));
                // read !Offer.showNeedApplyBox
                offerShowNeedApplyBoxNot = !offerShowNeedApplyBox;
                // read Offer.getContactPhone() != null
                offerContactPhoneNotNull = (offerContactPhone) != (null);
                // read Offer.getContactEmail() != null
                offerContactEmailNotNull = (offerContactEmail) != (null);
                // read Offer.getContactAddress() != null
                offerContactAddressNotNull = (offerContactAddress) != (null);
            // Bit 0x80 means the apply notice is off; only then is hasCompanyContactData
            // consulted, at the 0x80 check below.
            if((dirtyFlags & 0xaL) != 0) {
                if(offerShowNeedApplyBoxNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x2000 marks a non-null phone, so isEmpty is called only on a string known to
            // exist.
            if((dirtyFlags & 0xaL) != 0) {
                if(offerContactPhoneNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x8000 gates the email isEmpty check the same way.
            if((dirtyFlags & 0xaL) != 0) {
                if(offerContactEmailNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x200000 gates the address isEmpty check the same way.
            if((dirtyFlags & 0xaL) != 0) {
                if(offerContactAddressNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // A null offer counts as having no company contact data, yielding true.
        if ((dirtyFlags & 0x80L) != 0) {


                // read !Offer.hasCompanyContactData()
                offerHasCompanyContactDataNot = (offer != null) ? !offer.hasCompanyContactData() : true;
        }
        // The true fallback is never used for a null address, because this bit is set only when
        // the address is non-null.
        if ((dirtyFlags & 0x200000L) != 0) {


                // read !Offer.getContactAddress().empty
                offerContactAddressNotEmpty = (offerContactAddress != null) ? !offerContactAddress.isEmpty() : true;
        }
        if ((dirtyFlags & 0x8000L) != 0) {


                // read !Offer.getContactEmail().empty
                offerContactEmailNotEmpty = (offerContactEmail != null) ? !offerContactEmail.isEmpty() : true;
        }
        // Same guard for the phone: with "" the result is false, so the row is hidden.
        if ((dirtyFlags & 0x2000L) != 0) {


                // read !Offer.getContactPhone().empty
                offerContactPhoneNotEmpty = (offerContactPhone != null) ? !offerContactPhone.isEmpty() : true;
        }
        // Each result is ANDed with its guard. Example: notice off and no company data gives true,
        // so the container is GONE; notice on gives false, so the container is VISIBLE whatever
        // the company data.
        if ((dirtyFlags & 0xaL) != 0) {


                // read !Offer.showNeedApplyBox && !Offer.hasCompanyContactData()
                offerHasCompanyContactDataNot = (offerShowNeedApplyBoxNot) ? (offerHasCompanyContactDataNot) : (false);
                // read Offer.getContactPhone() != null && !Offer.getContactPhone().empty
                offerContactPhoneNotEmpty = (offerContactPhoneNotNull) ? (offerContactPhoneNotEmpty) : (false);
                // read Offer.getContactEmail() != null && !Offer.getContactEmail().empty
                offerContactEmailNotEmpty = (offerContactEmailNotNull) ? (offerContactEmailNotEmpty) : (false);
                // read Offer.getContactAddress() != null && !Offer.getContactAddress().empty
                offerContactAddressNotEmpty = (offerContactAddressNotNull) ? (offerContactAddressNotEmpty) : (false);
            if((dirtyFlags & 0xaL) != 0) {
                if(offerHasCompanyContactDataNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(offerContactPhoneNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(offerContactEmailNotEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(offerContactAddressNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The container is hidden only in the notice-off, no-company-data case; each
                // contact row is shown only when its string is non-null and non-empty.
                layoutContactInfoVisibility = ((offerHasCompanyContactDataNot) ? (View.GONE) : (View.VISIBLE));
                layoutContactInfoEmailVisibility = ((offerContactEmailNotEmpty) ? (View.VISIBLE) : (View.GONE));
                layoutContactInfoPhoneVisibility = ((offerContactPhoneNotEmpty) ? (View.VISIBLE) : (View.GONE));
                layoutContactInfoAddressVisibility = ((offerContactAddressNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // The texts are set even for hidden rows, so a null string clears any old text.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutContactInfo.setVisibility(layoutContactInfoVisibility);
            this.layoutContactInfoAddress.setVisibility(layoutContactInfoAddressVisibility);
            this.layoutContactInfoEmail.setVisibility(layoutContactInfoEmailVisibility);
            this.layoutContactInfoPhone.setVisibility(layoutContactInfoPhoneVisibility);
            this.mboundView7.setVisibility(offerShowNeedApplyBoxViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContactInfoAddress, offerContactAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContactInfoEmail, offerContactEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textContactInfoPhone, offerContactPhone);
        }
        // Listeners are attached only on a full invalidate, which in practice means the first pass
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutContactInfoAddress.setOnClickListener(mCallback55);
            this.layoutContactInfoEmail.setOnClickListener(mCallback53);
            this.layoutContactInfoPhone.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time; if either is missing, no click reaches
        // contactClicked.
        com.valvitor.syvitro.data.entities.JobOffer offer = mOffer;
        com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseContactData view = mView;
        // view != null && Offer != null
        boolean viewAndOfferNotNull = (view) != (null) && (offer) != (null);
        // The clicked view is passed along with the offer's current string for that row, for
        // example the phone number for source id 2.
        switch(sourceId) {
            case 3: {
                if (viewAndOfferNotNull) {
                    // view.contactClicked(callbackArg_0, Offer.getContactAddress())
                    view.contactClicked(callbackArg_0, offer.getContactAddress());
                }
                break;
            }
            case 2: {
                if (viewAndOfferNotNull) {
                    // view.contactClicked(callbackArg_0, Offer.getContactPhone())
                    view.contactClicked(callbackArg_0, offer.getContactPhone());
                }
                break;
            }
            case 1: {
                if (viewAndOfferNotNull) {
                    // view.contactClicked(callbackArg_0, Offer.getContactEmail())
                    view.contactClicked(callbackArg_0, offer.getContactEmail());
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
