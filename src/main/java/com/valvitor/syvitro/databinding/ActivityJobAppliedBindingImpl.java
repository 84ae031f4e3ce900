/*
 * Binds the job-applied screen's state to its views. Ten nullable inputs (alert created, activity,
 * offer, title, loading, view model, applied offer, alert-dialog flag, CV sent, CV validated) are
 * stored by typed setters or by setVariable; each setter marks one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits, derives visibilities and texts only
 * for the inputs that changed, writes them to the views and forwards offer and activity to the
 * nested contact-information binding. Four click listeners share one dispatcher that routes by
 * source id to the view model or the activity, and invalidateAll forces everything, including the
 * one-time listener wiring, to be recomputed.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.CurriculumFile;

/**
 * Implements the callback listener interface so each click proxy built in the constructor can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityJobAppliedBindingImpl extends ActivityJobAppliedBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    /**
     * Static layout description shared by every instance; built once in the static block and
     * handed to mapBindings by the public constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the single include: the view in slot 5 of the 17-slot array (the CV card) hosts
        // the contact-information layout, whose binding is placed in slot 15.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5, 
            new String[] {"template_offer_contact_information"},
            new int[] {15},
            new int[] {com.valvitor.syvitro.R.layout.template_offer_contact_information});
        // The recycler has an id but no bound expressions, so it is found by id and placed in slot
        // 16, the last slot, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvitor.syvitro.R.id.job_applied_cvs_recycler, 16);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.FrameLayout createAlertContainer;
    @NonNull
    private final android.widget.TextView alertMessageText;
    @NonNull
    private final android.widget.Button createAlertButton;
    @NonNull
    private final android.widget.Button closeAlertButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.support.v7.widget.CardView cvCard;
    /**
     * Binding of the included contact-information layout; this class forwards invalidation, the
     * pending check, the lifecycle owner, the offer and the activity to it.
     */
    @Nullable
    private final com.valvitor.syvitro.databinding.TemplateOfferContactInformationBinding contactInfoBinding;
    @NonNull
    private final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout cvInputLayout;
    /**
     * Button whose click sends the CV (source id 1); it always shares the CV input layout's
     * visibility.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.LinearLayout backLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view hierarchy and fills a 17-element array with views and the
     * nested binding at fixed slots, which the private constructor then casts by index.
     */
    public ActivityJobAppliedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityJobAppliedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the three views it holds itself (the TextView in slot 9, the
        // recycler in slot 16 and the FrameLayout in slot 4) plus a zero count of observed fields,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Layout tags only served to locate views during mapping; each view is now held in a
        // field, so its tag is cleared.
        this.backButton.setTag(null);
        this.layoutContactInfoContainer.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.createAlertContainer = (android.widget.FrameLayout) bindings[10];
        this.createAlertContainer.setTag(null);
        this.alertMessageText = (android.widget.TextView) bindings[11];
        this.alertMessageText.setTag(null);
        this.createAlertButton = (android.widget.Button) bindings[12];
        this.createAlertButton.setTag(null);
        this.closeAlertButton = (android.widget.Button) bindings[13];
        this.closeAlertButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.cvCard = (android.support.v7.widget.CardView) bindings[5];
        this.cvCard.setTag(null);
        this.contactInfoBinding = (com.valvitor.syvitro.databinding.TemplateOfferContactInformationBinding) bindings[15];
        // Registers the included binding as a child of this one instead of clearing a tag, since
        // slot 15 holds a binding rather than a view.
        setContainedBinding(this.contactInfoBinding);
        this.cvInputLayout = (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[6];
        this.cvInputLayout.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.backLayout = (android.widget.LinearLayout) bindings[8];
        this.backLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 3);
        // The source ids given here are what _internalCallbackOnClick switches on: 3 creates an
        // alert, 1 sends the CV, 4 closes the dialog, 2 goes back.
        mCallback4 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        // Marks all state dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 alone is enough: every mask in executeBindings includes 0x400, so this
                // one bit forces every derived value and view write, including the listener
                // assignment that runs only on this bit.
                mDirtyFlags = 0x400L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the contact-information
        // views.
        contactInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included layout counts as pending for this screen as well.
        if (contactInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its typed setter; an unknown id changes nothing and
        // returns false so the caller can tell the variable is not part of this layout. A value of
        // the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setAlertCreated((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setView((com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity) variable);
        }
        else if (13 == variableId) {
            setOffer((com.valvitor.syvitro.data.entities.JobOffer) variable);
        }
        else if (54 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setJobAppliedViewModel((com.valvitor.syvitro.app.screens.jobApplied.JobAppliedViewModel) variable);
        }
        else if (51 == variableId) {
            setJobOfferApplied((com.valvitor.syvitro.data.entities.JobOfferApplied) variable);
        }
        else if (73 == variableId) {
            setShowCreateAlertDialog((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setCvSent((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setCvValidated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertCreated(@Nullable java.lang.Boolean AlertCreated) {
        // Each setter follows the same order: store the value, set its own dirty bit under the
        // lock (0x1 here up to 0x200 for cvValidated), notify observers with the id used in
        // setVariable, then request a rebind. Setting an equal value again still marks it dirty.
        this.mAlertCreated = AlertCreated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity View) {
        // Bit 0x2 only feeds the nested binding (mask 0x402); click handling reads mView directly.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOffer(@Nullable com.valvitor.syvitro.data.entities.JobOffer Offer) {
        // Bit 0x4 drives the contact-info visibility and the offer passed to the nested binding
        // (mask 0x404).
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 shares mask 0x508 with cvSent because both feed the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit 0x10 drives the back button, progress bar, alert message and close button, and
        // together with alertCreated the create-alert button.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setJobAppliedViewModel(@Nullable com.valvitor.syvitro.app.screens.jobApplied.JobAppliedViewModel JobAppliedViewModel) {
        // Bit 0x20 appears in no mask in executeBindings; the view model is only read when a click
        // arrives.
        this.mJobAppliedViewModel = JobAppliedViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setJobOfferApplied(@Nullable com.valvitor.syvitro.data.entities.JobOfferApplied JobOfferApplied) {
        // Bit 0x40 shares mask 0x540 with cvSent because the CV input visibility needs both.
        this.mJobOfferApplied = JobOfferApplied;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowCreateAlertDialog(@Nullable java.lang.Boolean ShowCreateAlertDialog) {
        this.mShowCreateAlertDialog = ShowCreateAlertDialog;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setCvSent(@Nullable java.lang.Boolean CvSent) {
        // Bit 0x100 is in two masks: the title text (0x508) and the CV input visibility (0x540).
        this.mCvSent = CvSent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCvValidated(@Nullable java.lang.Boolean CvValidated) {
        // Bit 0x200 only drives the error state of the CV input (mask 0x600).
        this.mCvValidated = CvValidated;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so both parts of the screen follow one
        // lifecycle.
        contactInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bound objects never trigger a
        // rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step; a setter running during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent set of
        // inputs.
        java.lang.Boolean alertCreated = mAlertCreated;
        com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity view = mView;
        com.valvitor.syvitro.data.entities.JobOffer offer = mOffer;
        java.lang.String title = mTitle;
        java.lang.Boolean loading = mLoading;
        com.valvitor.syvitro.data.entities.JobOfferApplied jobOfferApplied = mJobOfferApplied;
        java.lang.Boolean showCreateAlertDialog = mShowCreateAlertDialog;
        java.lang.Boolean cvSent = mCvSent;
        java.lang.Boolean cvValidated = mCvValidated;
        // Defaults below are what a value keeps when its block is skipped; each value is written
        // to a view only under the same mask it is computed under, so a skipped default never
        // reaches a view.
        boolean offerHidesNeedApplyBox = false;
        boolean loadingValue = false;
        boolean notLoading = false;
        java.lang.String alertMessage = null;
        int backButtonVisibility = 0;
        int closeAlertButtonVisibility = 0;
        int progressBarVisibility = 0;
        CurriculumFile[] curriculumFiles = null;
        boolean hasCurriculumFiles = false;
        boolean showCreateAlertDialogValue = false;
        int createAlertContainerVisibility = 0;
        boolean cvSentValue = false;
        boolean cvValidatedValue = false;
        boolean cvNotValidated = false;
        boolean notAlertCreated = false;
        boolean noCompanyContactData = false;
        boolean cvNotSent = false;
        int cvInputVisibility = 0;
        int contactInfoVisibility = 0;
        int createAlertButtonVisibility = 0;
        java.lang.String appliedTitle = null;
        java.lang.String titleTextValue = null;

        // Bits above 0x400 are not inputs; they record which branch a condition took, so later
        // blocks read a value only when that branch needs it. Example: a null offer gives
        // offerHidesNeedApplyBox true and sets bit 0x40000, so the contact-data check runs below.
        if ((dirtyFlags & 0x404L) != 0) {
            // read offer != null ? !offer.showNeedApplyBox : true
            offerHidesNeedApplyBox = (offer != null) ? (!offer.showNeedApplyBox) : (true);
            if((dirtyFlags & 0x404L) != 0) {
                if(offerHidesNeedApplyBox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Entered for loading or alertCreated changes, since the create-alert button needs
        // !loading as well as !alertCreated. safeUnbox turns a null Boolean into false, so a null
        // loading counts as not loading.
        if ((dirtyFlags & 0x411L) != 0) {
            // read loading
            loadingValue = android.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x410L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read !loading
            notLoading = !(loadingValue);
            if((dirtyFlags & 0x410L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Bit 0x1000000000 records that loading is false, which gates the read of alertCreated
            // below; while loading, alertCreated is never read because the button is hidden
            // anyway.
            if((dirtyFlags & 0x411L) != 0) {
                if(notLoading) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // These views depend on loading alone, so they are recomputed for 0x410 but not when
            // only alertCreated changed.
            if ((dirtyFlags & 0x410L) != 0) {
                // read !loading ? View.VISIBLE : View.GONE
                closeAlertButtonVisibility = ((notLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loading ? View.VISIBLE : View.GONE
                progressBarVisibility = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loading ? sending message : applied message
                alertMessage = ((loadingValue) ? (alertMessageText.getResources().getString(R.string.dialog_create_alert_from_offer_sending_when_applied_message)) : (alertMessageText.getResources().getString(R.string.dialog_create_alert_from_offer_when_applied_message)));
                // read loading ? View.GONE : View.VISIBLE
                backButtonVisibility = ((loadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Also entered when cvSent changes, because the CV input visibility combines file count
        // and cvSent. A null applied offer and a null file array both count as zero files.
        if ((dirtyFlags & 0x540L) != 0) {
            if (jobOfferApplied != null) {
                // read jobOfferApplied.getCurriculumFiles()
                curriculumFiles = jobOfferApplied.getCurriculumFiles();
            }
            // read (jobOfferApplied.curriculumFiles.length) > (0)
            hasCurriculumFiles = ((curriculumFiles != null) ? (curriculumFiles.length) : (0)) > (0);
            if((dirtyFlags & 0x540L) != 0) {
                if(hasCurriculumFiles) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // The dialog container follows this flag alone; null counts as false, giving GONE.
        if ((dirtyFlags & 0x480L) != 0) {
            // read showCreateAlertDialog
            showCreateAlertDialogValue = android.databinding.ViewDataBinding.safeUnbox(showCreateAlertDialog);
            if((dirtyFlags & 0x480L) != 0) {
                if(showCreateAlertDialogValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read showCreateAlertDialog ? View.VISIBLE : View.GONE
            createAlertContainerVisibility = ((showCreateAlertDialogValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Title (0x8) is in this mask because the title text depends on cvSent; its branch bit
        // 0x20000000 (not sent) decides below whether appliedTitle is built.
        if ((dirtyFlags & 0x508L) != 0) {
            // read cvSent
            cvSentValue = android.databinding.ViewDataBinding.safeUnbox(cvSent);
            if((dirtyFlags & 0x508L) != 0) {
                if(cvSentValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }

        // Example: cvValidated null unboxes to false, so cvNotValidated is true and the input is
        // told to show its error.
        if ((dirtyFlags & 0x600L) != 0) {
            // read cvValidated
            cvValidatedValue = android.databinding.ViewDataBinding.safeUnbox(cvValidated);
            if((dirtyFlags & 0x600L) != 0) {
                if(cvValidatedValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read !cvValidated
            cvNotValidated = !(cvValidatedValue);
        }

        // Only reached when loading is false; example: alertCreated null gives notAlertCreated
        // true.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // read !alertCreated
            notAlertCreated = !android.databinding.ViewDataBinding.safeUnbox(alertCreated);
        }

        // Read only when the need-apply box is hidden (bit 0x40000), since otherwise the later
        // combining step forces the result to false.
        if ((dirtyFlags & 0x40000L) != 0) {
            // read !(offer != null ? offer.hasCompanyContactData() : false)
            noCompanyContactData = !((offer != null) ? (offer.hasCompanyContactData()) : (false));
        }

        // Re-reads cvSent when files exist, because the block above reads it only for title,
        // cvSent or full changes; a change to jobOfferApplied alone still needs the value here.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read cvSent
            cvSentValue = android.databinding.ViewDataBinding.safeUnbox(cvSent);
            if((dirtyFlags & 0x508L) != 0) {
                if(cvSentValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read !cvSent
            cvNotSent = !(cvSentValue);
        }

        // Example: two files with cvSent false give true and VISIBLE; zero files give GONE
        // whatever cvSent holds.
        if ((dirtyFlags & 0x540L) != 0) {
            // read hasCurriculumFiles ? !cvSent : false
            cvNotSent = ((hasCurriculumFiles) ? (cvNotSent) : (false));
            if((dirtyFlags & 0x540L) != 0) {
                if(cvNotSent) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // read (hasCurriculumFiles && !cvSent) ? View.VISIBLE : View.GONE
            cvInputVisibility = ((cvNotSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Contact info is hidden only when the offer hides the need-apply box and has no company
        // contact data; an offer that shows the box always keeps it visible.
        if ((dirtyFlags & 0x404L) != 0) {
            // read offerHidesNeedApplyBox ? !offer.hasCompanyContactData() : false
            noCompanyContactData = ((offerHidesNeedApplyBox) ? (noCompanyContactData) : (false));
            if((dirtyFlags & 0x404L) != 0) {
                if(noCompanyContactData) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read noCompanyContactData ? View.GONE : View.VISIBLE
            contactInfoVisibility = ((noCompanyContactData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: loading false and alertCreated false give VISIBLE; loading true gives GONE
        // without looking at alertCreated.
        if ((dirtyFlags & 0x411L) != 0) {
            // read !loading ? !alertCreated : false
            notAlertCreated = ((notLoading) ? (notAlertCreated) : (false));
            if((dirtyFlags & 0x411L) != 0) {
                if(notAlertCreated) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read (!loading && !alertCreated) ? View.VISIBLE : View.GONE
            createAlertButtonVisibility = ((notAlertCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Built only when cvSent is false, as the sent case uses a fixed string. Example: title
        // "Developer" gives the applied-title string, a space, then "Developer".
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read titleText.getResources().getString(R.string.text_title_job_offer_applied) + " " + title
            appliedTitle = titleText.getResources().getString(R.string.text_title_job_offer_applied) + " " + title;
        }

        if ((dirtyFlags & 0x508L) != 0) {
            // read cvSent ? titleText.getResources().getString(R.string.text_title_job_offer_applied_with_curriculum) : appliedTitle
            titleTextValue = ((cvSentValue) ? (titleText.getResources().getString(R.string.text_title_job_offer_applied_with_curriculum)) : (appliedTitle));
        }

        // Each view write below sits under the mask of its own computation, so only views whose
        // inputs changed are touched.
        if ((dirtyFlags & 0x410L) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alertMessageText, alertMessage);
            this.closeAlertButton.setVisibility(closeAlertButtonVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.layoutContactInfoContainer.setVisibility(contactInfoVisibility);
            // The nested binding receives the same offer used here, keeping both parts of the
            // screen in step.
            this.contactInfoBinding.setOffer(offer);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.createAlertContainer.setVisibility(createAlertContainerVisibility);
        }
        // Listeners never change, so they are attached only on a full invalidation such as the one
        // from the constructor.
        if ((dirtyFlags & 0x400L) != 0) {
            this.createAlertButton.setOnClickListener(mCallback1);
            this.closeAlertButton.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback4);
            this.backLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.createAlertButton.setVisibility(createAlertButtonVisibility);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Only the nested binding needs the activity for binding; this class uses mView only
            // in click handling.
            this.contactInfoBinding.setView(view);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // The CV input and its send button share one visibility, so the button never appears
            // without the input.
            this.cvInputLayout.setVisibility(cvInputVisibility);
            this.mboundView7.setVisibility(cvInputVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // showError receives true whenever the CV is not validated, including when the flag is
            // null.
            this.cvInputLayout.showError(cvNotValidated);
        }
        // Runs the nested binding's pending work in this same pass so its views update together
        // with this screen's.
        executeBindingsOn(contactInfoBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mJobAppliedViewModel != null
        boolean jobAppliedViewModelJavaLangObjectNull;
        // view != null
        boolean viewJavaLangObjectNull;
        // mJobAppliedViewModel
        com.valvitor.syvitro.app.screens.jobApplied.JobAppliedViewModel jobAppliedViewModel = mJobAppliedViewModel;
        // view
        com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity view = mView;

        // Dispatches on the id each listener was built with; a null view model or activity makes
        // the click do nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                jobAppliedViewModelJavaLangObjectNull = (jobAppliedViewModel) != (null);
                if (jobAppliedViewModelJavaLangObjectNull) {
                    jobAppliedViewModel.onSendCvClick();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Back navigation goes through the activity, not the view model, so it still
                    // works before a view model is set.
                    view.onBackPressed();
                }
                break;
            }
            case 3: {
                jobAppliedViewModelJavaLangObjectNull = (jobAppliedViewModel) != (null);
                if (jobAppliedViewModelJavaLangObjectNull) {
                    jobAppliedViewModel.onCreateAlertClick();
                }
                break;
            }
            case 4: {
                jobAppliedViewModelJavaLangObjectNull = (jobAppliedViewModel) != (null);
                if (jobAppliedViewModelJavaLangObjectNull) {
                    jobAppliedViewModel.onCloseCreateAlertDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertCreated
        flag 1 (0x2L): view
        flag 2 (0x4L): offer
        flag 3 (0x8L): title
        flag 4 (0x10L): loading
        flag 5 (0x20L): jobAppliedViewModel
        flag 6 (0x40L): jobOfferApplied
        flag 7 (0x80L): showCreateAlertDialog
        flag 8 (0x100L): cvSent
        flag 9 (0x200L): cvValidated
        flag 10 (0x400L): null
    flag mapping end*/
}
