/*
 * Turns each key of a JSON object into a JsMethod, passing along the name given at construction
 * (AdUnitConfig passes serverUrl).
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DictionaryParser implements JsonUtils.ObjectItemParser {

    private String groupName;

    public DictionaryParser(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public Object parse(JSONObject object, String key) {
        // optJSONObject returns null when the value under key is not an object.
        return new JsMethod(groupName, key, object.optJSONObject(key));
    }

}
