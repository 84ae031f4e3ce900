package com.valvitor.syvitro.crosscutting.commons.baseInterfaces;

import com.valvitor.syvitro.crosscutting.annotation.ListStatus;

/**
 * Presenter of a screen whose list shows one ListStatus at a time (not logged, no data, data, edit).
 */
public interface BaseStatusActivityPresenter<V> extends BaseJavaPresenter<V> {
    void initInteractors();

    void setStatus(ListStatus status, boolean notifyAdapter);

    void checkStatus();

    ListStatus getCurrentStatus();

    int getCurrentPage();

    void switchStatus(ListStatus status, boolean notifyAdapter);

    void onClick(Integer id);

    void onPageSelected(int position);
}
