/*
 * Binds the deep-link password-reset screen to its view model and three state flags. The
 * constructor takes eleven views from the inflated tree, makes four callback objects and marks
 * everything dirty. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. Text edits in the two password fields and taps on the two buttons
 * come back through the callback objects into the _internalCallback methods, which forward them to
 * the view model when one is set.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class ActivityDeepRememberPasswordBindingImpl extends ActivityDeepRememberPasswordBinding implements com.valvitor.syvitro.generated.callback.OnTextChanged.Listener, com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings has no included layouts and no id-only views to
     * resolve for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20. The
     * bits are 0x1 tokenValid, 0x2 loading, 0x4 configError, 0x8 validator, 0x10 viewModel and
     * 0x20 full rebind; higher bits are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    /**
     * Routing set up in executeBindings: mCallback58 (id 1) watches newPasswordEdt, mCallback59
     * (id 2) watches newPasswordRepeatEdt, mCallback60 (id 3) handles modifyPasswordBtn and
     * mCallback61 (id 4) handles mboundView9.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityDeepRememberPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, and the private constructor reads every index from
        // 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeepRememberPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[3]
            , (com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout) bindings[5]
            );
        this.mboundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        // setTag(null) clears the binding tag that each view carried in the inflated layout once
        // mapBindings has placed it in the array.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.modifyPasswordBtn.setTag(null);
        this.newPasswordEdt.setTag(null);
        this.newPasswordRepeatEdt.setTag(null);
        this.rootView.setTag(null);
        this.tilNewPass.setTag(null);
        this.tilRepeatPass.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback59 = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 2);
        mCallback60 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.valvitor.syvitro.generated.callback.OnTextChanged(this, 1);
        mCallback61 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask that executeBindings tests (0x20,
                // 0x22, 0x23, 0x27, 0x28) contains 0x20, so a full rebind covers any single bits
                // that were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and stores nothing. A null for one of the Boolean ids throws
        // NullPointerException when it is unboxed into the primitive setter parameter.
        if (4 == variableId) {
            setTokenValid((Boolean) variable);
        }
        else if (28 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (83 == variableId) {
            setConfigError((Boolean) variable);
        }
        else if (7 == variableId) {
            setValidator((com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel.NewPasswordValidator) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTokenValid(boolean tokenValid) {
        // The field is written before the bit is set, so the rebind that requestRebind schedules
        // reads the new value. The other four setters follow the same order with their own bit and
        // id.
        this.mTokenValid = tokenValid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setConfigError(boolean configError) {
        this.mConfigError = configError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setValidator(@Nullable com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel.NewPasswordValidator validator) {
        this.mValidator = validator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are local copies. The steps below overwrite tokenValid and configError here, but
        // the stored fields keep their values.
        boolean tokenValid = mTokenValid;
        boolean loading = mLoading;
        boolean configError = mConfigError;
        com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel.NewPasswordValidator validator = mValidator;
        com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel viewModel = mViewModel;
        int progressVisibility;
        // The masks group the inputs: 0x22 is loading or full, 0x23 adds tokenValid, 0x27 adds
        // configError, and 0x28 is validator or full.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if(loading) {
                        // Bits 0x400 to 0x8000 record which branch loading took. Of these, only
                        // 0x1000 (set when loading is false under mask 0x23) is tested later, at
                        // the container check.
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x27L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // the progress bar is only shown while loading
            progressVisibility = (dirtyFlags & 0x22L) != 0 ? (loading ? View.VISIBLE : View.GONE) : 0;
        } else {
            progressVisibility = 0;
        }
        boolean newPasswordRepeatInvalid;
        java.lang.String repeatError;
        boolean newPasswordInvalid;
        if ((dirtyFlags & 0x28L) != 0) {
            // With no validator, both fields count as valid, so the repeat field gets the mismatch
            // message and no error is shown for it.
            if (validator != null) {
                newPasswordRepeatInvalid = validator.getNewPasswordRepeatInvalid();
                newPasswordInvalid = validator.getNewPasswordInvalid();
            } else {
                newPasswordRepeatInvalid = false;
                newPasswordInvalid = false;
            }
            if(newPasswordRepeatInvalid) {
                    dirtyFlags |= 0x200L | 0x200000L;
            } else {
                    dirtyFlags |= 0x100L | 0x100000L;
            }
            // an empty repeated password takes precedence over a mismatch
            repeatError = newPasswordRepeatInvalid ? tilRepeatPass.getResources().getString(R.string.error_input_empty_password) : tilRepeatPass.getResources().getString(R.string.password_doesnt_match);
        } else {
            repeatError = null;
            newPasswordInvalid = false;
            newPasswordRepeatInvalid = false;
        }
        // Reads the mismatch flag only when bit 0x100000 was set, which means the repeat field was
        // not flagged invalid. Combined with the override below, showRepeatError equals
        // repeatInvalid || passNoMatch. For example, repeatInvalid false with passNoMatch true
        // gives true.
        boolean showRepeatError = (dirtyFlags & 0x100000L) != 0 && validator != null ? validator.getPassNoMatch() : false;
        boolean containerHidden;
        // Both tests reduce to bit 0x1000, so the container is hidden for an invalid token only
        // when loading is false.
        if ((dirtyFlags & 0x5000L) != 0 && (dirtyFlags & 0x1000L) != 0) {
            containerHidden = !tokenValid;
        } else {
            containerHidden = false;
        }
        int containerVisibility;
        // The container is shown only when loading is false and tokenValid is true. For example,
        // loading false and tokenValid false give GONE, and loading true always gives GONE.
        if ((dirtyFlags & 0x23L) != 0) {
            if (loading) {
                containerHidden = true;
            }
            if(containerHidden) {
                    dirtyFlags |= 0x80000L;
            } else {
                    dirtyFlags |= 0x40000L;
            }
            containerVisibility = containerHidden ? View.GONE : View.VISIBLE;
        } else {
            containerVisibility = 0;
        }
        // While loading, the local tokenValid is forced true, which in turn forces configError
        // true below, so the information panel is hidden during loading.
        if ((dirtyFlags & 0x27L) != 0) {
            if (loading) {
                tokenValid = true;
            }
            if(tokenValid) {
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x40L;
            }
        } else {
            tokenValid = false;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (newPasswordRepeatInvalid) {
                showRepeatError = true;
            }
        } else {
            showRepeatError = false;
        }
        int informationVisibility;
        // The information panel is VISIBLE only when loading is false, tokenValid is false and
        // configError is false. Any of loading, tokenValid or configError being true gives GONE.
        if ((dirtyFlags & 0x27L) != 0) {
            if (tokenValid) {
                configError = true;
            }
            if(configError) {
                    dirtyFlags |= 0x20000L;
            } else {
                    dirtyFlags |= 0x10000L;
            }
            informationVisibility = configError ? View.GONE : View.VISIBLE;
        } else {
            informationVisibility = 0;
        }

        // Each view is updated only when its own mask was hit, so for example a validator change
        // leaves all three visibilities untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView10.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView2.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            this.mboundView8.setVisibility(informationVisibility);
        }
        // Listeners, text watchers and tilNewPass's fixed error text are installed only on a full
        // rebind. Setters never reattach them, and showError below controls whether that text
        // appears.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView9.setOnClickListener(mCallback61);
            this.modifyPasswordBtn.setOnClickListener(mCallback60);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback58, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordRepeatEdt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback59, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            this.tilNewPass.setError(tilNewPass.getResources().getString(R.string.error_input_empty_password));
        }
        // setError supplies the message chosen above, and showError passes the computed flag to
        // the custom layout.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tilNewPass.showError(newPasswordInvalid);
            this.tilRepeatPass.setError(repeatError);
            this.tilRepeatPass.showError(showRepeatError);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Only the new text is forwarded. The start, before and count arguments are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel viewModel = mViewModel;
                // If no view model has been set yet, the event is dropped without error.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNewPassChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNewPassRepeatChanged(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 comes from modifyPasswordBtn and source 4 from mboundView9, matching the ids
        // given in the constructor.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUpdatePasswordClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.valvitor.syvitro.app.screens.deepLinking.DeepLinkRememberPasswordViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGoToLoginClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * No observable fields were registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
