package com.valvitor.syvitro.domain.events;

import java.util.List;

/**
 * The items of one CV section (languages, skills, educations, experiences), or null when they
 * could not be loaded.
 */
public class CurriculumItemsFoundEvent<T> {
    private final Class<T> type;
    private final List<T> items;

    public CurriculumItemsFoundEvent(Class<T> type, List<T> items) {
        this.type = type;
        this.items = items;
    }

    public boolean isOf(Class<?> itemType) {
        return type == itemType;
    }

    public boolean isFound() {
        return items != null;
    }

    public List<T> getItems() {
        return items;
    }
}
