package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

/** Parsers that turn one entry of a bridge JSON config into its object. */
interface JsonUtils {

    /** Parses the entry at index of an array. */
    interface ArrayItemParser {
        Object parse(JSONArray array, int index);
    }

    /** Parses the entry under key of an object. */
    interface ObjectItemParser {
        Object parse(JSONObject object, String key);
    }
}
