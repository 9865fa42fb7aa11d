/*
 * Builds one ad-unit configuration from a JSONObject in the constructor and then only hands the
 * stored values back through getters. The url comes from a constructor argument, while the name,
 * enabled flag, string list, AdUnitInfo list and the ConfigEntry and JsMethod maps are read from
 * the JSON under keys that decode produces at run time. List and map fields are built by JsonUtils
 * with one parser object per element type. Any null result is swapped for an empty collection, so
 * the getters for those four fields never return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitConfig {

    /**
     * Shared parameters for decode: delta is added to the size argument, charBase to the first
     * character and indexBase to every table offset.
     */
    private static int delta = 62;
    private static int charBase = 1763957931;
    private static int indexBase = 2070881191;
    /**
     * Tables decode reads characters from; encodedShorts is consulted only while encodedBytes is
     * null.
     */
    private static byte[] encodedBytes = {};
    private static short[] encodedShorts;

    /**
     * Normalized from the constructor's url argument, not taken from the JSON.
     */
    private String url;
    private String name;
    private boolean enabled;
    private List<String> urls;
    private List<AdUnitInfo> items;
    private Map<String, ConfigEntry> groups;
    private Map<String, JsMethod> dictionaries;

    /**
     * The json argument must be non-null, since every field is read by calling a method on it;
     * serverUrl is not stored and only reaches DictionaryParser.
     */
    public AdUnitConfig(String serverUrl, String url, JSONObject json) {
        this.url = StringUtils.normalize(url);
        // optString yields an empty string when the key is absent, and that result then goes
        // through StringUtils.normalize.
        this.name = StringUtils.normalize(json.optString(decode((short) (ViewConfiguration.getEdgeSlop() >> 16),
                Long.signum(android.os.Process.getElapsedCpuTime()) - 2070881192,
                ExpandableListView.getPackedPositionGroup(0L) - 1763957816,
                (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 23),
                -64 - TextUtils.indexOf("", '0', 0, 0)).intern()));
        float minVolume = AudioTrack.getMinVolume();
        // optBoolean yields false when the key is absent or not a boolean.
        this.enabled = json.optBoolean(decode((short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                -2070881186 - View.getDefaultSize(0, 0), -1763957835 - TextUtils.indexOf("", '0', 0, 0),
                (byte) (45 - TextUtils.indexOf("", "", 0)),
                -63 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        // optJSONArray gives null for a missing or non-array value; whatever parseArray returns is
        // passed to nonNullList, so urls ends up at least an empty list, with each element
        // produced by StringItemParser.
        this.urls = nonNullList(JsonUtils.parseArray(json.optJSONArray(decode(
                (short) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                (ViewConfiguration.getJumpTapTimeout() >> 16) - 2070881178,
                Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1763957823,
                (byte) (51 - Long.signum(android.os.Process.getElapsedCpuTime())),
                -63 - KeyEvent.keyCodeFromString("")).intern()), new StringItemParser()));
        float complexToFloat = TypedValue.complexToFloat(0);
        // Each array element becomes an AdUnitInfo through ItemParser.
        this.items = nonNullList(JsonUtils.parseArray(json.optJSONArray(decode((short) Drawable.resolveOpacity(0, 0),
                -2070881170 - Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                -1763957816 - TextUtils.indexOf("", ""),
                (byte) (-116 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                Long.signum(android.os.Process.getElapsedCpuTime()) - 64).intern()), new ItemParser()));
        minVolume = AudioTrack.getMinVolume();
        // Each entry of the nested object becomes a ConfigEntry through GroupParser, keyed by its
        // JSON key.
        this.groups = nonNullMap(JsonUtils.parseMap(json.optJSONObject(decode(
                (short) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 2070881166,
                -1763957830 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (byte) (-48 - (android.os.Process.myPid() >> 22)),
                -63 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))).intern()), new GroupParser()));
        // DictionaryParser receives serverUrl, so every JsMethod in this map is built with the
        // same serverUrl as its first argument.
        this.dictionaries = nonNullMap(JsonUtils.parseMap(json.optJSONObject(decode(
                (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                -2070881161 - TextUtils.lastIndexOf("", '0'),
                (ViewConfiguration.getScrollBarSize() >> 8) - 1763957822,
                (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 109),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 63).intern()), new DictionaryParser(serverUrl)));
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getUrls() {
        return urls;
    }

    public List<AdUnitInfo> getItems() {
        return items;
    }

    public Map<String, ConfigEntry> getGroups() {
        return groups;
    }

    public Map<String, JsMethod> getDictionaries() {
        return dictionaries;
    }

    /**
     * Returns the same map when non-null, otherwise a fresh mutable HashMap, so callers may add to
     * an empty result.
     */
    private static <K,V> Map<K,V> nonNullMap(Map<K,V> map) {
        return map == null ? new HashMap<K, V>() : map;
    }

    private static <T> List<T> nonNullList(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    // Decodes an obfuscated string constant from the encoded tables.
    private static String decode(short shift, int offset, int first, byte key, int size) {
        // The working state lives in static fields of ArrayDecodeState, so concurrent calls must
        // hold this lock or they would overwrite each other's index and previous char.
        synchronized (ArrayDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = size + delta;
            boolean fromTable = length == -1;
            if (fromTable) {
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[indexBase + offset] + delta);
                } else {
                    length = (short) (encodedShorts[indexBase + offset] + delta);
                }
            }
            if (length > 0) {
                // Entries are read backwards from this index, so for length 3 the chars after the
                // first come from index and index minus 1. The extra 1 steps past the table entry
                // that held the length.
                ArrayDecodeState.index = offset + length - 2 + indexBase + (fromTable ? 1 : 0);
                ArrayDecodeState.key = key;
                builder.append(ArrayDecodeState.current = (char) (first + charBase));
                ArrayDecodeState.previous = ArrayDecodeState.current;
                ArrayDecodeState.count = 1;
                while (ArrayDecodeState.count < length) {
                    if (encodedBytes != null) {
                        byte value = encodedBytes[ArrayDecodeState.index--];
                        // Adding to the previous char, not writing it outright, means each char
                        // depends on every earlier one.
                        ArrayDecodeState.current = (char) (ArrayDecodeState.previous
                                + ((byte) (value + shift) ^ ArrayDecodeState.key));
                    } else {
                        short value = encodedShorts[ArrayDecodeState.index--];
                        ArrayDecodeState.current = (char) (ArrayDecodeState.previous
                                + ((short) (value + shift) ^ ArrayDecodeState.key));
                    }
                    builder.append(ArrayDecodeState.current);
                    ArrayDecodeState.previous = ArrayDecodeState.current;
                    ArrayDecodeState.count++;
                }
            }
            return builder.toString();
        }
    }

}
