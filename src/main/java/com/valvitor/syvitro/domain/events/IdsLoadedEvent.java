/*
 * Hands a list of string ids to listeners exactly as given, with no copying and no null check.
 */
package com.valvitor.syvitro.domain.events;

import java.util.List;

public class IdsLoadedEvent {
    private final List<String> ids;

    public IdsLoadedEvent(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getIds() {
        return ids;
    }
}
