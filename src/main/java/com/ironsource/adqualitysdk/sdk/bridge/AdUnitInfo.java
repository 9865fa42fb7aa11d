/*
 * Holds one item parsed from a JSONObject: title, ad type, an extras object, a tag list, a link
 * and an image URL. Every key is produced by decode, which XORs stored chars with a
 * position-dependent term and a key. The ad type stays UNKNOWN unless the JSON supplies a
 * non-empty value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdUnitInfo {

    /**
     * Source chars for decode, combined with the multiplier xorKey.
     */
    private static char[] encodedChars = {};
    private static long xorKey = 1494762370501710629L;

    private String title;

    private JSONObject extras;

    /**
     * Kept as UNKNOWN when the ad-type value is missing or empty.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;

    private List<String> tags;

    private String link;

    private String imageUrl;

    /**
     * json must be non-null.
     */
    public AdUnitInfo(JSONObject json) {
        this.title = StringUtils.normalize(json.optString(decode((char) (android.os.Process.getGidForName("") + 28052),
                TextUtils.indexOf("", "", 0) + 4, -1 - android.os.Process.getGidForName("")).intern()));

        String value = StringUtils.normalize(json.optString(decode((char) View.MeasureSpec.getSize(0),
                5 - (byte) KeyEvent.getModifierMetaStateMask(), 4 - Color.alpha(0)).intern()));
        if (!TextUtils.isEmpty(value)) {
            // Integer.parseInt throws NumberFormatException for a non-empty value that is not a
            // decimal integer, which ends this constructor.
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(value));
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Stays null when the key is absent or not an object, because optJSONObject returns null.
        this.extras = json.optJSONObject(decode((char) (TextUtils.indexOf("", "", 0) + 32321),
                54 - AndroidCharacter.getMirror('0'),
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        // A fresh empty ArrayList is passed as the last argument to parseStringList.
        this.tags = JsonUtils.parseStringList(json, decode((char) Gravity.getAbsoluteGravity(0, 0),
                Color.argb(0, 0, 0, 0) + 10,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16).intern(), new ArrayList<String>());
        this.link = StringUtils.normalize(json.optString(decode((char) ((android.os.Process.myPid() >> 22) + 31110),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 10, Gravity.getAbsoluteGravity(0, 0) + 26).intern()));
        this.imageUrl = StringUtils.normalize(json.optString(decode(
                (char) (41114 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                (ViewConfiguration.getEdgeSlop() >> 16) + 14, 36 - TextUtils.getTrimmedLength("")).intern()));
    }

    public String getTitle() {
        return title;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getLink() {
        return link;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    // Decodes an obfuscated string constant by XOR-ing the encoded chars.
    private static String decode(char key, int length, int offset) {
        // XorDecodeState.index is a static field, so the lock keeps parallel calls from sharing
        // one loop counter.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                int index = XorDecodeState.index;
                chars[index] = (char) (encodedChars[offset + index] ^ index * xorKey ^ key);
                XorDecodeState.index = index + 1;
            }
            return new String(chars);
        }
    }

}
