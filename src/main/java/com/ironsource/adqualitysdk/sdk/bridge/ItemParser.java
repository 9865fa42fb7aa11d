/*
 * Turns the array element at index i into an AdUnitInfo, for AdUnitConfig's items.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ItemParser implements JsonUtils.ArrayItemParser {

    @Override
    public Object parse(JSONArray array, int i) {
        return new AdUnitInfo(array.optJSONObject(i));
    }

}
