/*
 * One generic callback serves any CV section. The Class token given at construction labels the
 * event so listeners can tell the sections apart, since erased generics carry no type at runtime.
 */
package com.valvitor.syvitro.domain.services.callbacks;

import com.valvitor.syvitro.domain.events.CurriculumItemsFoundEvent;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Posts the items of a CV section as a CurriculumItemsFoundEvent (null items when the call failed).
 */
public class ItemsFoundCallback<T> extends BaseCallback<List<T>> {
    private final Class<T> type;

    public ItemsFoundCallback(Class<T> type, String method) {
        // The tag is always this class's name, so in logs only the method string tells callers
        // apart.
        super(ItemsFoundCallback.class.getSimpleName(), method);
        this.type = type;
    }

    @Override
    public void success(List<T> items, Response response) {
        eventBus.post(new CurriculumItemsFoundEvent<>(type, items));
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        // Posts null rather than an empty list, so listeners can tell a failure from a section
        // with no items.
        eventBus.post(new CurriculumItemsFoundEvent<>(type, null));
    }
}
