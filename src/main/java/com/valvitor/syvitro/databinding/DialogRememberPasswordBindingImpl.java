/*
 * Drives a password-reminder dialog from four variables: an error message, a loading flag, a sent
 * flag and a RememberPasswordViewModel. Setters record a dirty bit and request a rebind.
 * executeBindings turns the changed values into the email field's error state, the progress bar's
 * visibility, and a switch between the send form and the result panel. User input flows the other
 * way: text changes in the email field and clicks on the send and OK buttons arrive at the
 * _internalCallback methods. These forward them to the view model when one is set.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class DialogRememberPasswordBindingImpl extends DialogRememberPasswordBinding implements com.valvitor.syvitro.generated.callback.OnTextChanged.Listener, com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text view is found by id; it sits in slot 8 and is handed to the
        // superclass.
        sViewsWithIds.put(R.id.remember_title, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout sendLayout;
    @NonNull
    private final com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout emailInputLayout;
    @NonNull
    private final android.widget.EditText emailEditText;
    @NonNull
    private final android.widget.Button sendButton;
    @NonNull
    private final android.widget.LinearLayout resultLayout;
    @NonNull
    private final android.widget.Button okButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailTextWatcher;
    @Nullable
    private final android.view.View.OnClickListener sendClickListener;
    @Nullable
    private final android.view.View.OnClickListener okClickListener;
    // dirty flags: 0x1 error, 0x2 loading, 0x4 sent, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRememberPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: 0 root, 1 send layout, 2 email input layout, 3 email field, 4 send
        // button, 5 result layout, 6 OK button, 7 progress bar, and 8 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRememberPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendLayout = (android.widget.LinearLayout) bindings[1];
        this.sendLayout.setTag(null);
        this.emailInputLayout = (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[2];
        this.emailInputLayout.setTag(null);
        this.emailEditText = (android.widget.EditText) bindings[3];
        this.emailEditText.setTag(null);
        this.sendButton = (android.widget.Button) bindings[4];
        this.sendButton.setTag(null);
        this.resultLayout = (android.widget.LinearLayout) bindings[5];
        this.resultLayout.setTag(null);
        this.okButton = (android.widget.Button) bindings[6];
        this.okButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.emailTextWatcher = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 1);
        this.sendClickListener = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        this.okClickListener = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. The masks 0x11, 0x12, 0x14 and 0x10 used in
                // executeBindings all include it, so a full pass recomputes every view.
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
        boolean variableSet = true;
        // Each id selects a setter, and an unknown id returns false. Passing null for the loading
        // or sent id fails when it is unboxed to boolean.
        if (56 == variableId) {
            setError((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (29 == variableId) {
            setSent((boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        // Each setter sets its bit under the lock that executeBindings holds while it takes and
        // clears the flags, so no change is lost between passes.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setSent(boolean Sent) {
        this.mSent = Sent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String error = mError;
        boolean loading = mLoading;
        boolean sent = mSent;
        com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel viewModel = mViewModel;
        boolean errorIsNotNull = false;
        boolean errorIsNotEmpty = false;
        int resultLayoutAndroidViewViewVISIBLEResultLayoutAndroidViewViewGONE = 0;
        int sendLayoutAndroidViewViewGONESendLayoutAndroidViewViewVISIBLE = 0;
        int progressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE = 0;
        boolean emailInputLayoutShowErrorBoolean = false;

        // The 0x11 mask means error changed or full invalidation. The derived bit 0x40 records
        // that error is non-null, so the emptiness test below runs only then; 0x20 marks the null
        // case.
        if ((dirtyFlags & 0x11L) != 0) {

                if (error != null) {
                    // read error != null
                    errorIsNotNull = true;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (errorIsNotNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
        }
        // For example, setLoading(true) sets 0x2, so 0x12 matches and the progress bar becomes
        // VISIBLE; false makes it GONE.
        if ((dirtyFlags & 0x12L) != 0) {

                if (loading) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            // read loading ? View.VISIBLE : View.GONE
            progressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // sent picks exactly one of the two panels: true shows the result layout and hides the
        // send layout, and false does the opposite.
        if ((dirtyFlags & 0x14L) != 0) {

                if (sent) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            // read sent ? View.VISIBLE : View.GONE
            resultLayoutAndroidViewViewVISIBLEResultLayoutAndroidViewViewGONE = ((sent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read sent ? View.GONE : View.VISIBLE
            sendLayoutAndroidViewViewGONESendLayoutAndroidViewViewVISIBLE = ((sent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This runs only when error is non-null, and compares it with the empty string.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (error) != ("")
            errorIsNotEmpty = !("").equals(error);
        }
        // The error is flagged for display only when the message is non-null and non-empty. For
        // example, null gives false, "" gives false because errorIsNotEmpty stays false, and any
        // other text gives true.
        if ((dirtyFlags & 0x11L) != 0) {
            // read error != null ? (error) != ("") : false
            emailInputLayoutShowErrorBoolean = ((errorIsNotNull) ? (errorIsNotEmpty) : (false));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // setError receives the raw value in every case, including null or "", and showError
            // decides separately whether it is shown.
            this.emailInputLayout.setError(error);
            this.emailInputLayout.showError(emailInputLayoutShowErrorBoolean);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.resultLayout.setVisibility(resultLayoutAndroidViewViewVISIBLEResultLayoutAndroidViewViewGONE);
            this.sendLayout.setVisibility(sendLayoutAndroidViewViewGONESendLayoutAndroidViewViewVISIBLE);
        }
        // The watcher and click listeners are final fields, so they are attached only on full
        // invalidation. Only the on-text-changed hook is supplied; the before, after and inverse
        // hooks are passed as null.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.emailTextWatcher, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.sendButton.setOnClickListener(this.sendClickListener);
            this.okButton.setOnClickListener(this.okClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The progress bar is updated only when loading changes or on full invalidation, apart
            // from the panels switched by sent.
            this.progressBar.setVisibility(progressBarAndroidViewViewVISIBLEProgressBarAndroidViewViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read once, so the null check and the call use the same reference even
        // if setViewModel runs in between.
        com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Forwards the field's current text as a CharSequence. The three int arguments of the
            // text-change callback are not passed on.
            viewModel.onEmailChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvitor.syvitro.app.screens.rememberPassword.RememberPasswordViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Id 2 sends the request and id 3 confirms the result. With no view model set, either
        // click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendButtonClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onOkBtnClick();
                }
                break;
            }
        }
    }
}
