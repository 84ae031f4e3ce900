/*
 * Contract for supplying a brand's default id-to-name dictionary by brand id.
 */
package com.valvitor.syvitro.crosscutting.defaultDictionaryValues;

import java.util.Map;

public interface IDefaultDictionaryValues {
    Map<Integer, String> getDefaultValues(int brandId);
}
