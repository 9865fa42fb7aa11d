package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ArrayStringParser implements JsonUtils.ItemParser {

    @Override
    public final Object parse(JSONArray jsonArray, int index) {
        return StringSanitizer.sanitize(jsonArray.optString(index));
    }
}
