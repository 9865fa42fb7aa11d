package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** One method of a config dictionary: its group, its name and its JSON definition. */
final class JsMethod {

    final String group;
    final String name;
    final JSONObject definition;

    JsMethod(String group, String name, JSONObject definition) {
        this.group = group;
        this.name = name;
        this.definition = definition;
    }
}
