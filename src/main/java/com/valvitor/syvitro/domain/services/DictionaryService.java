/*
 * Answers each dictionary request with an event. It uses the cached map when this process already
 * loaded that dictionary, and otherwise makes a REST call with the brand id set at build time.
 * Success sorts the values by id, caches them and posts them. Failure logs, then posts either the
 * brand's default portals or an error event.
 */
package com.valvitor.syvitro.domain.services;

import android.content.Context;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.BuildConfig;
import com.valvitor.syvitro.crosscutting.defaultDictionaryValues.AvailablePortalsDefaultValues;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.events.DictionaryLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads the server dictionaries (id to text) of the app's brand, once per process start
 * (refreshedDictionaries); when the portals dictionary can't be loaded, the brand's default
 * portals are used.
 */
public class DictionaryService implements IDictionaryService, IEventEmitter {

    private static final String TAG = DictionaryService.class.getSimpleName();

    /**
     * Static and mutable, so every instance shares the cache and it lasts until the process ends.
     * Assigning a new map here discards all cached dictionaries.
     */
    public static Map<Dictionary, Map<Integer, String>> refreshedDictionaries = new HashMap<>();

    private final Context context;

    public DictionaryService(Context context) {
        this.context = context;
    }

    @Override
    public void getDictionaryAsync(final Dictionary dictionary) {
        // A cache hit posts synchronously, before this method returns, whereas a miss posts later
        // from the callback.
        Map<Integer, String> refreshed = refreshedDictionaries.get(dictionary);
        if (refreshed != null) {
            eventBus.post(new DictionaryLoadedEvent(dictionary, refreshed));
            return;
        }
        RestClient.getInstance(context).getApiService().getDictionary(dictionary.getValue(), BuildConfig.BRAND_ID,
                new BaseCallback<Map<Integer, String>>(TAG, "getDictionaryAsync()") {
                    @Override
                    public void success(Map<Integer, String> values, Response response) {
                        // TreeMap orders entries by ascending integer key, so ids 3, 1, 2 come out
                        // as 1, 2, 3. A null values map makes this constructor throw.
                        Map<Integer, String> sorted = new TreeMap<>(values);
                        refreshedDictionaries.put(dictionary, sorted);
                        eventBus.post(new DictionaryLoadedEvent(dictionary, sorted));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        // Only the Portals dictionary has a fallback. Its defaults are posted but
                        // not cached, so the next request tries the server again.
                        if (dictionary == Dictionary.Portals) {
                            eventBus.post(new DictionaryLoadedEvent(dictionary,
                                    new AvailablePortalsDefaultValues().getDefaultValues(BuildConfig.BRAND_ID)));
                        } else {
                            eventBus.post(new DictionaryLoadedErrorEvent(dictionary));
                        }
                    }
                });
    }
}
