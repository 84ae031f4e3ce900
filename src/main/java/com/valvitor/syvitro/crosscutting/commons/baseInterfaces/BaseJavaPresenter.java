/*
 * Presenter that receives its view on creation and releases it on destroy.
 */
package com.valvitor.syvitro.crosscutting.commons.baseInterfaces;

public interface BaseJavaPresenter<V> {
    void onViewCreated(V view);

    void onDestroy();
}
