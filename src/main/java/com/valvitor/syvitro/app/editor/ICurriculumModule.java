package com.valvitor.syvitro.app.editor;

import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;

/**
 * A section of the CV editor bound to a container of the screen, on the bus while the screen is
 * resumed.
 */
public interface ICurriculumModule {
    void init(IBaseActivity view, int containerId, ItemClickedType itemClickedType);

    void registerBus();

    void unregisterBus();
}
