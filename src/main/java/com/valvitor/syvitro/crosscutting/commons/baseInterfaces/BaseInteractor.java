/*
 * Interactor bound to a presenter, with cancellable pending work.
 */
package com.valvitor.syvitro.crosscutting.commons.baseInterfaces;

public interface BaseInteractor<P> {
    void bindPresenter(P presenter);

    void cancelTasks();
}
