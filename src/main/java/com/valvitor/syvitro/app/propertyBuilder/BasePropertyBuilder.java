package com.valvitor.syvitro.app.propertyBuilder;

/**
 * Builds one displayed value R of a view model VM, given a parameter P.
 */
public abstract class BasePropertyBuilder<R, VM, P> {

    protected VM viewModel;

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public abstract R build(P parameter);
}
