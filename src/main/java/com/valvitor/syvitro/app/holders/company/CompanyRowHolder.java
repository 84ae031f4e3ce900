package com.valvitor.syvitro.app.holders.company;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of a row of the company screen's tabs, kept with its binding.
 */
public class CompanyRowHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public CompanyRowHolder(View itemView) {
        super(itemView);
    }

    public CompanyRowHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) binding;
    }
}
