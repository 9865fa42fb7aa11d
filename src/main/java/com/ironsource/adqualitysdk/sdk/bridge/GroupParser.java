/*
 * Turns each JSON object entry into a ConfigEntry from the nested object under that key, for
 * AdUnitConfig's groups.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class GroupParser implements JsonUtils.ObjectItemParser {

    @Override
    public Object parse(JSONObject object, String key) {
        return new ConfigEntry(object.optJSONObject(key));
    }

}
