package com.valvitor.syvitro.domain.services;

import com.valvitor.syvitro.crosscutting.enums.Dictionary;

public interface IDictionaryService {
    /**
     * Posts DictionaryLoadedEvent, or DictionaryLoadedErrorEvent when it can't be had.
     */
    void getDictionaryAsync(Dictionary dictionary);
}
