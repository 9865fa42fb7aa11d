/*
 * Reads array element i with optString and passes it through StringSanitizer, for AdUnitConfig's
 * string list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringItemParser implements JsonUtils.ArrayItemParser {

    @Override
    public Object parse(JSONArray array, int i) {
        return StringSanitizer.sanitize(array.optString(i));
    }

}
