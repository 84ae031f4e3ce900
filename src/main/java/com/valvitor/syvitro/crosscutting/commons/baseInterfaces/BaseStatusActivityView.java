package com.valvitor.syvitro.crosscutting.commons.baseInterfaces;

import com.valvitor.syvitro.crosscutting.annotation.ListStatus;

/**
 * Screen driven by a BaseStatusActivityPresenter.
 */
public interface BaseStatusActivityView {
    void setStatusInit();

    void setStatusNotLogged();

    void setStatusNoData();

    void setStatusWithData();

    void setStatusEdit();

    void notifyStatusToAdapter(ListStatus status);

    void updateVisibility(int position);

    /**
     * Removes the selected items; false when there was nothing to remove.
     */
    boolean removeDataFromAdapter();

    void updateFilterVisibility();
}
