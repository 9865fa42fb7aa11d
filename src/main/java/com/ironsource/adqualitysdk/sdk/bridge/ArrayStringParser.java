/*
 * Returns one element of a JSON array as a string after passing it through StringSanitizer, for
 * use by the array-parsing helper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ArrayStringParser implements JsonUtils.ArrayItemParser {

    @Override
    public final Object parse(JSONArray jsonArray, int index) {
        return StringSanitizer.sanitize(jsonArray.optString(index));
    }
}
