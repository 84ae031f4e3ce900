/*
 * Binds a card holding a skills list area, an included empty-state binding and a floating add
 * button to a boolean empty flag and a SkillsViewModel. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values to the views and to the child binding. When empty is true, the card's own add
 * button is hidden and the child is told to show itself, so only one add control is visible at a
 * time. Clicks from either add control reach _internalCallbackOnClick and go to the view model's
 * edit action.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;

public class ComponentCvSkillsBindingImpl extends ComponentCvSkillsBinding implements com.valvitor.syvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used: the root card, the content layout, the add button, the
        // included empty view at slot 3, and the flow layout at slot 4, which is handed to the
        // superclass.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include is declared on slot 1, so the empty-view layout sits inside the content
        // layout and its binding is stored in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"curriculum_component_empty_view"},
            new int[] {3},
            new int[] {com.valvitor.syvitro.R.layout.curriculum_component_empty_view});
        // Only the flow layout is looked up by id; the other views are reached through their
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.component_skills_flow_layout, 4);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final com.valvitor.syvitro.databinding.CurriculumComponentEmptyViewBinding emptyView;
    @NonNull
    private final android.support.design.widget.FloatingActionButton addButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener editClickListener2;
    @Nullable
    private final android.view.View.OnClickListener editClickListener1;
    // dirty flags: 0x1 empty, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ComponentCvSkillsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a five-element array using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentCvSkillsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.apmem.tools.layouts.FlowLayout) bindings[4]
            );
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.emptyView = (com.valvitor.syvitro.databinding.CurriculumComponentEmptyViewBinding) bindings[3];
        // Registering the child lets the base class treat it as part of this binding.
        setContainedBinding(this.emptyView);
        this.addButton = (android.support.design.widget.FloatingActionButton) bindings[2];
        this.addButton.setTag(null);
        setRootTag(root);
        // listeners
        this.editClickListener2 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 2);
        this.editClickListener1 = new com.valvitor.syvitro.generated.callback.OnClickListener(this, 1);
        // This runs last, so the first binding pass sees every final field assigned and pushes all
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only the full-invalidate bit is enough, because executeBindings treats 0x4 as
        // covering both the empty-dependent views and the one-time setup.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id selects the setter, and an unknown id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type fails at the cast.
        if (11 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills.SkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills.SkillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one locked step means each change is handled by
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills.SkillsViewModel viewModel = mViewModel;
        int viewModelAddButtonVisibility = 0;
        java.lang.String emptyViewMtextargument = null;

        // The 0x5 mask means empty changed or everything is invalid. For example, setEmpty(true)
        // leaves 0x1, so the add button becomes GONE and the child gets empty=true; with empty
        // false the button becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            // read empty ? View.GONE : View.VISIBLE
            viewModelAddButtonVisibility = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The message text, the listeners and the tint depend on no variable, so they are applied
        // only on a full invalidation, which happens at construction.
        if ((dirtyFlags & 0x4L) != 0) {

                // read @string/empty_skills_text
                emptyViewMtextargument = getRoot().getResources().getString(R.string.empty_skills_text);
        }
            // registers listeners
            if ((dirtyFlags & 0x4L) != 0) {
                this.emptyView.setClickListener(this.editClickListener1);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                this.emptyView.setText(emptyViewMtextargument);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                this.addButton.setOnClickListener(this.editClickListener2);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Tints the add button with the accent color, read from resources through the
                // project's binding adapter.
                com.valvitor.syvitro.crosscutting.commons.mvvm.library.ViewBindingAdapters.setTint(this.addButton, getColorFromResource(this.addButton, R.color.colorAccent));
            }
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyView.setEmpty(empty);
            this.addButton.setVisibility(viewModelAddButtonVisibility);
        }
        // Runs the child's pending bindings inside this pass, so values just set on it reach its
        // views in the same pass.
        executeBindingsOn(emptyView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills.SkillsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Both source ids lead to the same edit action. A click while no view model is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEditSkillsClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEditSkillsClick();
                }
                break;
            }
        }
    }
}
