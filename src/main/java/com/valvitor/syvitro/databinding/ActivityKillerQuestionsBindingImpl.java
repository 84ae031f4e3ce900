/*
 * Binds the killer-questions screen to four state values and a view model. Each setter stores its
 * value, ORs its bit into mDirtyFlags under the object lock, notifies observers and asks for a
 * rebind. executeBindings later takes and clears the flags, then updates only the views whose
 * inputs changed. The message text shows one of two strings chosen by requestError, and it is
 * visible when either validationError or requestError is true. The progress bar follows loading,
 * and the apply button's click reaches the view model's onApplyBtnClick through a callback with
 * source id 1.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class ActivityKillerQuestionsBindingImpl extends ActivityKillerQuestionsBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The recycler view has no binding expression, so it is located by id into slot 5 of the
        // bindings array and passed to the superclass constructor.
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * Per-variable change bits: 0x1 requestError, 0x2 validationError, 0x4 loading, 0x10
     * viewModel, and 0x20 for a full rebind. Higher bits such as 0x400 and 0x2000 are set only on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    private final android.widget.TextView messageText;
    @NonNull
    private final android.widget.Button applyButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ActivityKillerQuestionsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 6-slot array: the tagged views go in slots 0
        // to 4 and the recycler view in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKillerQuestionsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has located it.
        this.coordinatorLayout.setTag(null);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.applyButton = (android.widget.Button) bindings[3];
        this.applyButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x20 is part of every mask tested in
                // executeBindings and so runs every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids map to this layout's variables. An unknown id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // requestError
        if (5 == variableId) {
            // The value may be null; safeUnbox later treats null as false.
            setRequestError((Boolean) variable);
        }
        // validationError
        else if (78 == variableId) {
            setValidationError((Boolean) variable);
        }
        // loading
        else if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        // applyError
        else if (64 == variableId) {
            setApplyError((Boolean) variable);
        }
        // viewModel
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestError(@Nullable Boolean RequestError) {
        this.mRequestError = RequestError;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setValidationError(@Nullable Boolean ValidationError) {
        this.mValidationError = ValidationError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setApplyError(@Nullable Boolean ApplyError) {
        this.mApplyError = ApplyError;
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding marks the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean requestError = mRequestError;
        java.lang.Boolean validationError = mValidationError;
        java.lang.Boolean loading = mLoading;
        com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsViewModel viewModel = mViewModel;
        java.lang.String messageTextString = null;
        boolean requestErrorUnboxed = false;
        boolean validationErrorUnboxed = false;
        int progressBarVisibility = 0;
        int messageTextVisibility = 0;

        // 0x21 means requestError changed or a full rebind is pending.
        if ((dirtyFlags & 0x21L) != 0) {
            // read android.databinding.ViewDataBinding.safeUnbox(requestError)
            requestErrorUnboxed = android.databinding.ViewDataBinding.safeUnbox(requestError);
            if (requestErrorUnboxed) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            if (requestErrorUnboxed) {
                // For example, requestError true gives error_get_killer_questions; false or null
                // gives error_has_to_answer_all_killer_questions.
                messageTextString = messageText.getResources().getString(R.string.error_get_killer_questions);
            }
            else {
                messageTextString = messageText.getResources().getString(R.string.error_has_to_answer_all_killer_questions);
            }
        }
        // The 0x23 mask includes requestError as well as validationError, because the message
        // visibility depends on both.
        if ((dirtyFlags & 0x23L) != 0) {
            // read android.databinding.ViewDataBinding.safeUnbox(validationError)
            validationErrorUnboxed = android.databinding.ViewDataBinding.safeUnbox(validationError);
            if (validationErrorUnboxed) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read android.databinding.ViewDataBinding.safeUnbox(loading)
            boolean loadingUnboxed = android.databinding.ViewDataBinding.safeUnbox(loading);
            if (loadingUnboxed) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            // For example, loading true gives VISIBLE; false or null gives GONE.
            progressBarVisibility = loadingUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // requestError is only needed for the visibility when there is no validation error
        if ((dirtyFlags & 0x1000L) != 0) {
            // This re-read is needed when only validationError changed (dirty 0x2). In that case
            // the 0x21 block was skipped and requestErrorUnboxed would still be false, so the
            // visibility would use a stale value.
            requestErrorUnboxed = android.databinding.ViewDataBinding.safeUnbox(requestError);
            if ((dirtyFlags & 0x21L) != 0) {
                if (requestErrorUnboxed) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // validationError ? true : requestError
            boolean showMessage = validationErrorUnboxed ? true : requestErrorUnboxed;
            if (showMessage) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            messageTextVisibility = showMessage ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageTextString);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.messageText.setVisibility(messageTextVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.applyButton.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsViewModel viewModel = mViewModel;



        // viewModel was copied into a local, so a concurrent setViewModel(null) cannot clear it
        // between this check and the call. With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onApplyBtnClick();
        }
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, so every field change is ignored.
            return false;
        }
}
