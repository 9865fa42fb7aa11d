/*
 * Holds five ordered, duplicate-free string lists, two StateSnapshot values and a JSONObject of
 * named text fields, and exposes them to a bridge caller through invoke, which turns a method name
 * into one accessor call. invoke first matches the name's hash code, confirms the match against a
 * string built by decryptString or decryptStringWithKey, and then dispatches on the index it
 * chose. List adds go through appendAll and appendIfAbsent, text setters and getters read and
 * write keys of json, and toJson folds all of it into one fresh JSONObject. Two static counters,
 * shared by every instance and by the static helpers, are advanced throughout the accessors and
 * list helpers. The decoders keep their working values in shared static holders and hold a lock
 * while using them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects string lists, single string values and two state values, and exposes them
 * through name-based invocation.
 */
public class ConfigStore extends BridgeBase implements Invocable {

    /**
     * Backing store for the url, token, description, title, campaign and source text fields, each
     * kept under its own JsonKeys key; the constructor starts it empty, setJson replaces it whole,
     * and toJson emits it as one string under JsonKeys.DATA when it has any keys.
     */
    private JSONObject json;

    /**
     * Within this class, entries reach these lists only through appendIfAbsent, so each list keeps
     * insertion order with no duplicates and no empty strings. The getters hand out these same
     * list objects rather than copies, so a caller that changes a returned list changes what
     * hasData and toJson see.
     */
    private final List<String> firstStrings;
    private final List<String> secondStrings;
    private final List<String> thirdStrings;
    private final List<String> fourthStrings;
    private final List<String> fifthStrings;
    // Counters updated on every call; their parity selects between branches.
    private static int altCounter = 1;
    /**
     * Set only from a non-null argument in setPrimaryValue, so once assigned it is never cleared
     * by this class; toJson checks it for null before reading it.
     */
    private StateSnapshot primaryValue;
    private StateSnapshot secondaryValue;
    /**
     * Static, so every ConfigStore instance and the static helpers read and write the same pair of
     * counters; each update keeps the value in 0..127 through the modulo by 128.
     */
    private static int stateCounter = 0;
    /**
     * When byteTable is non-null, decryptString reads it and ignores shortTable; both are indexed
     * from decodeStart and are read backwards.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * Both are XORed into every char that decryptStringWithKey emits, together with decodeKey;
     * xorMask is a long, so the XOR widens to long before the cast back to char keeps the low 16
     * bits.
     */
    private static long xorMask;
    private static int xorKey;
    /**
     * Added to the caller's lengthDelta to get the decoded length, and also to a length read from
     * a table when lengthDelta + decodeBias is -1.
     */
    private static int decodeBias = 110;
    private static char decodeKey = '\u0884';
    /**
     * Added to the caller's first argument to form the first decoded char, which is emitted before
     * any table entry is read.
     */
    private static int decodeBase = 655757893;
    /**
     * Base offset added to start for every table read in decryptString, so different call sites
     * can share one table.
     */
    private static int decodeStart = 1868513038;

    /**
     * Creates every list and the JSONObject up front, so the getters, hasData and toJson never
     * meet a null field on a new instance; the lists are final, so only their contents change
     * later.
     */
    public ConfigStore() {
        firstStrings = new ArrayList<>();
        secondStrings = new ArrayList<>();
        thirdStrings = new ArrayList<>();
        fourthStrings = new ArrayList<>();
        fifthStrings = new ArrayList<>();
        json = new JSONObject();
    }

    /**
     * The name -> index step compares the String.hashCode of methodName with each case label and
     * then checks equals against a decoded name, so two names that share a hash cannot select each
     * other's action. Index stays -1 for an unknown name, which falls to the default of the second
     * switch and returns null. Adders and setters also end in null; getters return their value
     * directly.
     */
    @Override
    public final Object invoke(String methodName, List<Object> args, CallContext context) {
        int hashCode = methodName.hashCode();
        int index = -1;
        switch (hashCode) {
            // This case gets its expected name from decryptString; the platform calls only feed
            // the decoder's arguments, and on a match the counters are advanced before the index
            // is chosen.
            case -1836320845: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (methodName.equals(decryptString((short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 7),
                        -1868513013 - View.resolveSizeAndState(0, 0, 0),
                        View.resolveSizeAndState(0, 0, 0) - 655757796, (byte) (-56 - TextUtils.indexOf("", "", 0)),
                        -98 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    int step = stateCounter + 51;
                    altCounter = step % 128;
                    index = 7;
                }
                break;
            }
            case -1833890347: {
                short shift = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 127);
                int start = View.MeasureSpec.getSize(0) - 1868513002;
                int first = (KeyEvent.getMaxKeyCode() >> 16) - 655757796;
                byte mask = (byte) (99 - TextUtils.indexOf("", "", 0));
                float minVolume = AudioTrack.getMinVolume();
                // Written in negated form: a mismatch leaves the case early with index still -1,
                // and only a match reaches the assignment below.
                if (!methodName.equals(decryptString(shift, start, first, mask,
                        -99 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                    break;
                }
                index = 9;
                break;
            }
            case -1803337567: {
                char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 12238);
                float maxVolume = AudioTrack.getMaxVolume();
                // This case gets its expected name from decryptStringWithKey; seed and shift
                // change for each case, while the input, state and key strings stay the same.
                if (methodName.equals(decryptStringWithKey(seed,
                        "",
                        "\0\0\0\0", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 971501753,
                        "").intern())) {
                    int step = stateCounter + 13;
                    altCounter = step % 128;
                    index = step % 2 == 0 ? 125 : 27;
                }
                break;
            }
            case -1712168770:
                if (methodName.equals(decryptStringWithKey((char) View.combineMeasuredStates(0, 0),
                        "", "\0\0\0\0",
                        673458578 - ExpandableListView.getPackedPositionChild(0L), "").intern())) {
                    // Here the update runs the other way, from altCounter into stateCounter; which
                    // counter feeds which differs from case to case.
                    int step = altCounter + 49;
                    stateCounter = step % 128;
                    index = 14;
                }
                break;
            case -1409157227:
                if (methodName.equals(decryptStringWithKey((char) (TextUtils.indexOf("", "") + 60093),
                        "", "\0\0\0\0",
                        (ViewConfiguration.getTapTimeout() >> 16) + 1465998135, "").intern())) {
                    index = 0;
                }
                break;
            case -1362450249:
                if (methodName.equals(decryptStringWithKey((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 20592),
                        "",
                        "\0\0\0\0", -510876778 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        "").intern())) {
                    int step = stateCounter + 65;
                    altCounter = step % 128;
                    index = 33;
                }
                break;
            case -1273813711: {
                short shift = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 43);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(decryptString(shift,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1868512888,
                        -655757779 - android.os.Process.getGidForName(""),
                        (byte) (174 - AndroidCharacter.getMirror('0')), Drawable.resolveOpacity(0, 0) - 93).intern())) {
                    index = 23;
                }
                break;
            }
            case -1249364341:
                if (methodName.equals(decryptString((short) (ExpandableListView.getPackedPositionType(0L) + 114),
                        -1868512854 - TextUtils.lastIndexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) - 655757789,
                        (byte) (4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        (android.os.Process.myTid() >> 22) - 104).intern())) {
                    index = 31;
                }
                break;
            case -1245993915:
                if (methodName.equals(decryptString((short) (-48 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        -1868512905 - Color.alpha(0), KeyEvent.keyCodeFromString("") - 655757790,
                        (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45), View.MeasureSpec.getSize(0) - 93)
                        .intern())) {
                    int step = stateCounter + 91;
                    altCounter = step % 128;
                    index = 22;
                }
                break;
            case -1190960472: {
                short shift = (short) (118 - KeyEvent.getDeadChar(0, 0));
                int start = (ViewConfiguration.getEdgeSlop() >> 16) - 1868512873;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (methodName.equals(decryptString(shift, start,
                        -655757789 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (byte) (AndroidCharacter.getMirror('0') - 61), Drawable.resolveOpacity(0, 0) - 89).intern())) {
                    index = 29;
                }
                break;
            }
            case -1099149698: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (methodName.equals(decryptStringWithKey((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        "",
                        "\0\0\0\0", Color.green(0), "").intern())) {
                    index = 6;
                }
                break;
            }
            case -1091371232:
                if (methodName.equals(decryptStringWithKey((char) (47530 - View.MeasureSpec.getMode(0)),
                        "", "\0\0\0\0",
                        TextUtils.getOffsetAfter("", 0) + 68154335, "").intern())) {
                    int step = altCounter + 115;
                    stateCounter = step % 128;
                    index = 8;
                }
                break;
            case -1016025794: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (methodName.equals(decryptString((short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28),
                        -1868512991 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getEdgeSlop() >> 16) - 655757796, (byte) (79 - Color.green(0)),
                        -98 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    index = 10;
                }
                break;
            }
            case -924327250: {
                short shift = (short) (58 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int start = TextUtils.indexOf("", '0') - 1868512980;
                int first = ExpandableListView.getPackedPositionType(0L) - 655757796;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (methodName.equals(decryptString(shift, start, first,
                        (byte) (49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        TextUtils.getCapsMode("", 0, 0) - 96).intern())) {
                    index = 12;
                }
                break;
            }
            case -905814529: {
                short shift = (short) (32 - TextUtils.getOffsetBefore("", 0));
                int start = -1868512848 - View.MeasureSpec.getSize(0);
                float maxVolume = AudioTrack.getMaxVolume();
                int first = -655757777 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                byte mask = (byte) (View.getDefaultSize(0, 0) - 124);
                float maxVolumeAgain = AudioTrack.getMaxVolume();
                if (methodName.equals(decryptString(shift, start, first, mask,
                        (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) - 105).intern())) {
                    index = 32;
                }
                break;
            }
            case -890333697:
                if (methodName.equals(decryptString((short) (-55 - TextUtils.indexOf("", "")),
                        -1868513027 - TextUtils.getTrimmedLength(""),
                        ExpandableListView.getPackedPositionChild(0L) - 655757789,
                        (byte) (-55 - android.os.Process.getGidForName("")),
                        (ViewConfiguration.getEdgeSlop() >> 16) - 95).intern())) {
                    index = 5;
                }
                break;
            case -887729623: {
                short shift = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 33);
                int start = View.getDefaultSize(0, 0) - 1868513038;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (methodName.equals(decryptString(shift, start,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 655757791,
                        (byte) (-2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        -98 - (android.os.Process.myTid() >> 22)).intern())) {
                    int step = stateCounter + 93;
                    altCounter = step % 128;
                    index = 1;
                }
                break;
            }
            case -869156349: {
                short shift = (short) (KeyEvent.keyCodeFromString("") - 15);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int start = -1868512843 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int first = -655757777 - (ViewConfiguration.getScrollBarSize() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (methodName.equals(decryptString(shift, start, first,
                        (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30),
                        TextUtils.getOffsetAfter("", 0) - 104).intern())) {
                    index = 34;
                }
                break;
            }
            case -747967915:
                if (methodName.equals(decryptStringWithKey((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        "", "\0\0\0\0",
                        android.os.Process.getThreadPriority(0) + 20 >> 6, "").intern())) {
                    index = 13;
                }
                break;
            case -333660891: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (methodName.equals(decryptStringWithKey((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33652),
                        "",
                        "\0\0\0\0", 1947007148 - View.MeasureSpec.getSize(0), "").intern())) {
                    index = 24;
                }
                break;
            }
            case -259609707:
                if (methodName.equals(decryptStringWithKey((char) (Color.red(0) + 54723),
                        "",
                        "\0\0\0\0", 194772942 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        "").intern())) {
                    index = 28;
                }
                break;
            case -140869031:
                if (methodName.equals(decryptStringWithKey((char) (10083 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        "",
                        "\0\0\0\0", -1 - TextUtils.indexOf("", '0'), "").intern())) {
                    int step = stateCounter + 71;
                    altCounter = step % 128;
                    index = step % 2 == 0 ? 114 : 20;
                }
                break;
            case 20418827: {
                short shift = (short) (TextUtils.getOffsetBefore("", 0) - 116);
                int start = AndroidCharacter.getMirror('0') - 1868513005;
                float length = PointF.length(0.0F, 0.0F);
                if (methodName.equals(decryptString(shift, start, -655757778 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (byte) (116 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.argb(0, 0, 0, 0) - 95)
                        .intern())) {
                    int step = stateCounter + 27;
                    altCounter = step % 128;
                    index = 17;
                }
                break;
            }
            case 108267695:
                if (methodName.equals(decryptStringWithKey((char) (ExpandableListView.getPackedPositionChild(0L) + 46559),
                        "",
                        "\0\0\0\0", ViewConfiguration.getKeyRepeatTimeout() >> 16, "").intern())) {
                    index = 25;
                }
                break;
            case 177098421:
                if (methodName.equals(decryptStringWithKey((char) View.resolveSizeAndState(0, 0, 0),
                        "", "\0\0\0\0",
                        1915750118 - TextUtils.getTrimmedLength(""), "").intern())) {
                    index = 15;
                }
                break;
            case 213978610: {
                short shift = (short) (-126 - Color.alpha(0));
                int start = -1868512943 - (ViewConfiguration.getTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (!methodName.equals(decryptString(shift, start, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 655757779,
                        (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 31),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 88).intern())) {
                    break;
                }
                index = 18;
                break;
            }
            case 779164621:
                if (methodName.equals(decryptString((short) (KeyEvent.keyCodeFromString("") + 60),
                        -1868512922 - (ViewConfiguration.getTapTimeout() >> 16),
                        View.resolveSizeAndState(0, 0, 0) - 655757778, (byte) (42 - ImageFormat.getBitsPerPixel(0)),
                        -93 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    index = 19;
                }
                break;
            case 801466981:
                if (!methodName.equals(decryptStringWithKey((char) (43070 - ExpandableListView.getPackedPositionType(0L)),
                        "", "\0\0\0\0",
                        TextUtils.lastIndexOf("", '0', 0) + 1259850187, "").intern())) {
                    break;
                }
                index = 11;
                break;
            case 1195083870:
                if (!methodName.equals(decryptString((short) (9 - Color.green(0)), -1868512968 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) - 655757796,
                        (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 105),
                        -98 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    break;
                }
                index = 16;
                break;
            case 1323380041:
                if (methodName.equals(decryptStringWithKey((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        "", "\0\0\0\0",
                        KeyEvent.normalizeMetaState(0), "").intern())) {
                    index = 2;
                }
                break;
            case 1340011123:
                if (methodName.equals(decryptStringWithKey((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        "", "\0\0\0\0",
                        TextUtils.getTrimmedLength("") - 1988229067, "").intern())) {
                    index = 3;
                }
                break;
            case 1345250484:
                if (methodName.equals(decryptStringWithKey((char) (TextUtils.indexOf("", '0', 0) + 1),
                        "",
                        "\0\0\0\0", 1769888649 - TextUtils.lastIndexOf("", '0'), "").intern())) {
                    index = 30;
                }
                break;
            case 1939710523: {
                float length = PointF.length(0.0F, 0.0F);
                if (methodName.equals(decryptStringWithKey((char) (32043 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        "",
                        "\0\0\0\0", -16777216 - Color.rgb(0, 0, 0), "").intern())) {
                    index = 26;
                }
                break;
            }
            case 2108820561: {
                if (!methodName.equals(decryptStringWithKey((char) (43862 - android.os.Process.getGidForName("")),
                        "",
                        "\0\0\0\0", -649475092 - (ViewConfiguration.getScrollBarSize() >> 8),
                        "").intern())) {
                    break;
                }
                int step = altCounter + 71;
                stateCounter = step % 128;
                index = step % 2 != 0 ? 69 : 21;
                break;
            }
            case 2109208793: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(decryptStringWithKey((char) (33147
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        "",
                        "\0\0\0\0", -1 - TextUtils.lastIndexOf("", '0', 0), "").intern())) {
                    index = 4;
                }
                break;
            }
            default:
                break;
        }
        // Second stage: turns the index from the name match into one call. A setter's argument is
        // taken from position 0 of args as the type the setter expects.
        switch (index) {
            // Indexes 0-4 return the live list objects; the order of these cases does not follow
            // the field order, for example index 2 returns fifthStrings.
            case 0:
                return getFirstStrings();
            case 1:
                return getSecondStrings();
            case 2:
                return getFifthStrings();
            case 3:
                return getFourthStrings();
            case 4:
                return getThirdStrings();
            // Returns the int held by the snapshot, not the snapshot itself.
            case 5:
                return getPrimaryValue().getValue();
            case 6:
                return getSecondaryValue().getValue();
            // Single-item adds; empty strings and strings already in the list are dropped inside
            // appendIfAbsent.
            case 7:
                addToFirst(BridgeBase.getArgument(args, 0, String.class));
                break;
            // Bulk adds take the list at position 0; a null list adds nothing, and each element is
            // filtered like a single add.
            case 8:
                addAllToFirst(BridgeBase.getArgument(args, 0, List.class));
                break;
            case 9:
                addToSecond(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 10:
                addAllToSecond(BridgeBase.getArgument(args, 0, List.class));
                break;
            case 11:
                addToThird(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 12:
                addAllToThird(BridgeBase.getArgument(args, 0, List.class));
                break;
            case 13:
                addToFourth(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 14:
                addAllToFourth(BridgeBase.getArgument(args, 0, List.class));
                break;
            case 15:
                addToFifth(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 16:
                addAllToFifth(BridgeBase.getArgument(args, 0, List.class));
                break;
            // The Integer argument is unboxed and wrapped through StateSnapshot.fromValue before
            // it is stored.
            case 17:
                setPrimaryValue(StateSnapshot.fromValue(BridgeBase.getArgument(args, 0, Integer.class).intValue()));
                break;
            case 18:
                setSecondaryValue(StateSnapshot.fromValue(BridgeBase.getArgument(args, 0, Integer.class).intValue()));
                break;
            // Indexes 19-28 pair a setter with a getter for one JSON key each, writing and reading
            // the same json object.
            case 19:
                setUrl(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 20:
                return getUrl();
            case 21:
                setToken(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 22:
                return getToken();
            case 23:
                setDescription(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 24:
                return getDescription();
            case 25:
                setTitle(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 26:
                return getTitle();
            case 27:
                setCampaign(BridgeBase.getArgument(args, 0, String.class));
                break;
            case 28:
                return getCampaign();
            // Returns the json object itself, so a caller can change it in place; setJson instead
            // stores what JsonUtils.copy returns.
            case 29:
                return getJson();
            case 30:
                setJson(BridgeBase.getArgument(args, 0, JSONObject.class));
                break;
            case 31:
                return getSource();
            case 32:
                setSource(BridgeBase.getArgument(args, 0, String.class));
                break;
            // Boxed Boolean telling whether the first, second or fifth list holds any entries.
            case 33:
                return hasData();
            // Builds a new JSONObject on each call, so changing the result does not reach this
            // store.
            case 34:
                return toJson();
            default:
                break;
        }
        return null;
    }

    /**
     * Returns true as soon as firstStrings, secondStrings or fifthStrings has at least one entry;
     * thirdStrings and fourthStrings are never checked. The checks run in that order, and
     * whichever non-empty list is found first ends the method. The counter step taken before each
     * check decides which of two branches does the size test.
     */
    private Object hasData() {
        int step = stateCounter + 19;
        altCounter = step % 128;
        boolean hasData = false;
        if (step % 2 == 0) {
            int size = firstStrings.size();
            int unused = 60 / 0;
            if (size > 0) {
                hasData = true;
                return hasData;
            }
        } else if (firstStrings.size() > 0) {
            hasData = true;
            return hasData;
        }
        // Reached only when firstStrings is empty; a non-empty secondStrings sets the result at
        // once, otherwise fifthStrings decides it.
        if (secondStrings.size() <= 0) {
            int next = stateCounter + 115;
            altCounter = next % 128;
            int size = fifthStrings.size();
            if (next % 2 != 0) {
                if (size > 0) {
                    hasData = true;
                }
            } else {
                int unused = 59 / 0;
                if (size > 0) {
                    hasData = true;
                }
            }
        } else {
            hasData = true;
        }
        return hasData;
    }

    /**
     * A null snapshot leaves the current secondaryValue in place; a non-null one is stored
     * whatever the parity of the counter step turns out to be.
     */
    private void setSecondaryValue(StateSnapshot s) {
        int base = altCounter;
        int step = base + 11;
        stateCounter = step % 128;
        if (s != null) {
            base += 69;
            stateCounter = base % 128;
            boolean odd = base % 2 != 0;
            this.secondaryValue = s;
            if (odd) {
                throw null;
            }
        }
    }

    /**
     * Stores a non-null snapshot and ignores null, like setSecondaryValue. The counter update
     * after the null check runs on both paths, so altCounter ends as (old stateCounter + 63) %
     * 128; for example 10 gives 73.
     */
    private void setPrimaryValue(StateSnapshot s) {
        int base = stateCounter;
        altCounter = (base + 1) % 128;
        if (s != null) {
            altCounter = (base + 75) % 128;
            primaryValue = s;
        }
        base += 63;
        altCounter = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
    }

    /**
     * Copies the non-empty, not-yet-present entries of list into thirdStrings through appendAll,
     * keeping their order.
     */
    private void addAllToThird(List<String> list) {
        int step = altCounter + 109;
        stateCounter = step % 128;
        appendAll(list, thirdStrings);
        stateCounter = (altCounter + 87) % 128;
    }

    /**
     * Same merge as addAllToThird but into fourthStrings; the parity of the step is taken before
     * appendAll runs, because appendAll changes both counters.
     */
    private void addAllToFourth(List<String> list) {
        int step = stateCounter + 19;
        altCounter = step % 128;
        boolean even = step % 2 == 0;
        appendAll(list, fourthStrings);
        if (even) {
            throw null;
        }
        int next = altCounter + 83;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 64 / 0;
        }
    }

    /**
     * Merges list into fifthStrings; the even flag is captured before appendAll, so the helper's
     * counter updates do not affect which branch follows.
     */
    private void addAllToFifth(List<String> list) {
        int step = stateCounter + 47;
        altCounter = step % 128;
        boolean even = step % 2 == 0;
        appendAll(list, fifthStrings);
        if (even) {
            throw null;
        }
        stateCounter = (altCounter + 31) % 128;
    }

    /**
     * Merges list into secondStrings; here the parity check uses altCounter after appendAll has
     * updated it, unlike the methods that capture parity first.
     */
    private void addAllToSecond(List<String> list) {
        int step = stateCounter + 21;
        altCounter = step % 128;
        appendAll(list, secondStrings);
        int next = altCounter + 99;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Merges list into firstStrings, with the parity captured before the merge; the final update
     * writes stateCounter + 27 into altCounter.
     */
    private void addAllToFirst(List<String> list) {
        int step = stateCounter + 19;
        altCounter = step % 128;
        boolean even = step % 2 == 0;
        appendAll(list, firstStrings);
        if (even) {
            throw null;
        }
        altCounter = (stateCounter + 27) % 128;
    }

    /**
     * Adds one string to fifthStrings unless it is null, empty or already present, as decided in
     * appendIfAbsent.
     */
    private void addToFifth(String s) {
        int step = stateCounter + 25;
        altCounter = step % 128;
        boolean even = step % 2 == 0;
        appendIfAbsent(s, fifthStrings);
        if (even) {
            throw null;
        }
    }

    /**
     * Adds one string to fourthStrings; stateCounter set here is read again after appendIfAbsent
     * has changed it, so the next step uses the helper's value.
     */
    private void addToFourth(String s) {
        int step = altCounter + 107;
        stateCounter = step % 128;
        appendIfAbsent(s, fourthStrings);
        int next = stateCounter + 69;
        altCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Adds one string to thirdStrings; the parity flag is computed from step before the helper
     * runs.
     */
    private void addToThird(String s) {
        int step = altCounter + 55;
        stateCounter = step % 128;
        boolean odd = step % 2 != 0;
        appendIfAbsent(s, thirdStrings);
        if (odd) {
            throw null;
        }
        altCounter = (stateCounter + 5) % 128;
    }

    /**
     * Adds one string to secondStrings; the second update reads altCounter after appendIfAbsent
     * has written it.
     */
    private void addToSecond(String s) {
        int step = stateCounter + 9;
        altCounter = step % 128;
        appendIfAbsent(s, secondStrings);
        int next = altCounter + 9;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 74 / 0;
        }
    }

    /**
     * Adds one string to firstStrings; with stateCounter 0 the step is 101, altCounter becomes 101
     * and the flag is false, since 101 is odd.
     */
    private void addToFirst(String s) {
        int step = stateCounter + 101;
        altCounter = step % 128;
        boolean even = step % 2 == 0;
        appendIfAbsent(s, firstStrings);
        if (even) {
            throw null;
        }
        stateCounter = (altCounter + 105) % 128;
    }

    /**
     * Returns the stored snapshot, which is null until setPrimaryValue has received a non-null
     * one; both counter updates derive from the altCounter value read at entry.
     */
    private StateSnapshot getPrimaryValue() {
        int base = altCounter;
        stateCounter = (base + 121) % 128;
        StateSnapshot snap = primaryValue;
        stateCounter = (base + 5) % 128;
        return snap;
    }

    /**
     * Returns the stored secondary snapshot, possibly null; the counter step is computed from
     * altCounter as it was at entry.
     */
    private StateSnapshot getSecondaryValue() {
        int base = altCounter;
        stateCounter = (base + 67) % 128;
        StateSnapshot snap = secondaryValue;
        int step = base + 121;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 68 / 0;
        }
        return snap;
    }

    /**
     * Returns the firstStrings object itself; the parity of altCounter + 27 is tested before the
     * field is read.
     */
    private List<String> getFirstStrings() {
        int base = altCounter;
        int step = base + 27;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        List<String> list = firstStrings;
        base += 83;
        stateCounter = base % 128;
        return list;
    }

    /**
     * Returns the thirdStrings object itself after two counter updates based on the entry value of
     * altCounter.
     */
    private List<String> getThirdStrings() {
        int base = altCounter;
        stateCounter = (base + 121) % 128;
        List<String> list = thirdStrings;
        int step = base + 79;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns fifthStrings with no branching; only the counters change.
     */
    private List<String> getFifthStrings() {
        int step = altCounter + 33;
        stateCounter = step % 128;
        List<String> list = fifthStrings;
        altCounter = (stateCounter + 17) % 128;
        return list;
    }

    /**
     * Returns secondStrings; the second step reads stateCounter just written by the first, so
     * altCounter ends as (altCounter + 72) % 128 of the entry value.
     */
    private List<String> getSecondStrings() {
        int step = altCounter + 49;
        stateCounter = step % 128;
        List<String> list = secondStrings;
        int next = stateCounter + 23;
        altCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Returns fourthStrings; current carries the step forward so stateCounter ends as
     * ((stateCounter + 7) % 128 + 33) % 128; for example 0 gives 40.
     */
    private List<String> getFourthStrings() {
        int step = stateCounter + 7;
        int current = step % 128;
        altCounter = current;
        boolean even = step % 2 == 0;
        List<String> list = fourthStrings;
        if (even) {
            int unused = 53 / 0;
        }
        current += 33;
        stateCounter = current % 128;
        return list;
    }

    /**
     * Returns the json field itself, so later setters and setJson calls show through a reference a
     * caller still holds, until setJson swaps the object.
     */
    private JSONObject getJson() {
        int step = stateCounter + 103;
        altCounter = step % 128;
        JSONObject obj = json;
        stateCounter = (altCounter + 23) % 128;
        return obj;
    }

    /**
     * Replaces json with what JsonUtils.copy returns for object; the previous object is dropped
     * rather than merged.
     */
    private void setJson(JSONObject object) {
        int step = altCounter + 91;
        stateCounter = step % 128;
        boolean odd = step % 2 != 0;
        json = JsonUtils.copy(object);
        if (odd) {
            throw null;
        }
        stateCounter = (altCounter + 3) % 128;
    }

    /**
     * optString returns an empty string instead of throwing when JsonKeys.SOURCE is absent, and
     * converts a non-string value to its string form.
     */
    private String getSource() {
        int step = altCounter + 119;
        stateCounter = step % 128;
        String str = json.optString(JsonKeys.SOURCE);
        int next = altCounter + 99;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Reads JsonKeys.TITLE from json, falling back to an empty string when the key is missing; the
     * parity of altCounter + 39 picks the branch.
     */
    private String getTitle() {
        int step = altCounter + 39;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            json.optString(JsonKeys.TITLE);
            throw null;
        }
        String str = json.optString(JsonKeys.TITLE);
        int next = altCounter + 35;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Reads JsonKeys.CAMPAIGN; the second step adds to stateCounter just written, so it depends on
     * the first update.
     */
    private String getCampaign() {
        int step = altCounter + 101;
        stateCounter = step % 128;
        String str = json.optString(JsonKeys.CAMPAIGN);
        int next = stateCounter + 59;
        altCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Reads JsonKeys.DESCRIPTION with no parity branch; both counter updates are plain
     * assignments.
     */
    private String getDescription() {
        int step = altCounter + 59;
        stateCounter = step % 128;
        String str = json.optString(JsonKeys.DESCRIPTION);
        stateCounter = (altCounter + 15) % 128;
        return str;
    }

    /**
     * Reads JsonKeys.TOKEN; both branches read the same key, and which one runs is chosen by the
     * parity of stateCounter + 55.
     */
    private String getToken() {
        int step = stateCounter + 55;
        altCounter = step % 128;
        if (step % 2 == 0) {
            json.optString(JsonKeys.TOKEN);
            throw null;
        }
        String str = json.optString(JsonKeys.TOKEN);
        int next = stateCounter + 21;
        altCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Reads JsonKeys.URL; the value is read the same way on both branches of the parity test.
     */
    private String getUrl() {
        int step = stateCounter + 107;
        altCounter = step % 128;
        String str;
        if (step % 2 != 0) {
            str = json.optString(JsonKeys.URL);
        } else {
            str = json.optString(JsonKeys.URL);
            int unused = 17 / 0;
        }
        return str;
    }

    /**
     * Writes s under JsonKeys.SOURCE; JSONObject.put with a null value removes the key instead. If
     * put throws JSONException the method returns early and skips the remaining counter updates.
     */
    private void setSource(String s) {
        int step = stateCounter + 61;
        altCounter = step % 128;
        boolean even = step % 2 == 0;
        try {
            json.put(JsonKeys.SOURCE, s);
        } catch (JSONException e) {
            return;
        }
        if (even) {
            throw null;
        }
        int next = stateCounter + 115;
        altCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes or, for null, removes JsonKeys.TITLE in json; a JSONException ends the method before
     * the last counter update.
     */
    private void setTitle(String s) {
        int step = altCounter + 51;
        stateCounter = step % 128;
        try {
            json.put(JsonKeys.TITLE, s);
        } catch (JSONException e) {
            return;
        }
        stateCounter = (altCounter + 47) % 128;
    }

    /**
     * Writes s under JsonKeys.DESCRIPTION; the parity flag is captured before put, so a
     * JSONException return skips the branch that uses it.
     */
    private void setDescription(String s) {
        int step = altCounter + 95;
        stateCounter = step % 128;
        boolean odd = step % 2 != 0;
        try {
            json.put(JsonKeys.DESCRIPTION, s);
        } catch (JSONException e) {
            return;
        }
        if (odd) {
            throw null;
        }
        stateCounter = (altCounter + 125) % 128;
    }

    /**
     * Writes s under JsonKeys.CAMPAIGN; on JSONException it returns without touching json again.
     */
    private void setCampaign(String s) {
        int step = stateCounter + 119;
        altCounter = step % 128;
        boolean even = step % 2 == 0;
        try {
            json.put(JsonKeys.CAMPAIGN, s);
        } catch (JSONException e) {
            return;
        }
        if (even) {
            throw null;
        }
    }

    /**
     * Writes s under JsonKeys.URL, which getUrl reads back; a null s removes the key.
     */
    private void setUrl(String s) {
        int step = stateCounter + 125;
        altCounter = step % 128;
        try {
            json.put(JsonKeys.URL, s);
        } catch (JSONException e) {
            return;
        }
        stateCounter = (altCounter + 107) % 128;
    }

    /**
     * Writes s under JsonKeys.TOKEN; the second counter step reads altCounter set at entry, so its
     * parity follows from stateCounter + 41 + 125.
     */
    private void setToken(String s) {
        int step = stateCounter + 41;
        altCounter = step % 128;
        try {
            json.put(JsonKeys.TOKEN, s);
        } catch (JSONException e) {
            return;
        }
        int next = altCounter + 125;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Walks source in iteration order and hands each element to appendIfAbsent, so the target
     * gains only new, non-empty strings in source order; for ["a", "", "a", "b"] into an empty
     * list the target ends as ["a", "b"]. A null source adds nothing.
     */
    private static void appendAll(List<String> source, List<String> targetAccumulator) {
        int step = stateCounter + 19;
        altCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (source != null) {
            Iterator<String> iterator = source.iterator();
            while (iterator.hasNext()) {
                // Each pass advances stateCounter from altCounter before the add, and
                // appendIfAbsent then updates both counters again, so the counters change with
                // every element.
                int next = altCounter + 119;
                stateCounter = next % 128;
                appendIfAbsent(iterator.next(), targetAccumulator);
            }
        }
    }

    /**
     * The single place where list entries are added: a null list or a null or empty item
     * (TextUtils.isEmpty) is ignored, an item equal to an entry already present is skipped through
     * List.contains, and anything else is appended at the end.
     */
    private static void appendIfAbsent(String item, List<String> acc) {
        int step = stateCounter + 115;
        altCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Checking acc for null before calling contains and add keeps a missing list from failing;
        // items are compared with equals, so equal strings count as duplicates even when they are
        // different objects.
        if (acc != null && !TextUtils.isEmpty(item)) {
            int next = stateCounter + 15;
            altCounter = next % 128;
            if (next % 2 == 0) {
                boolean contains = acc.contains(item);
                int unused = 31 / 0;
                if (contains) {
                    return;
                }
            } else if (acc.contains(item)) {
                return;
            }
            acc.add(item);
        }
    }

    // Decodes a string from the byte or short table, each char relative to the previous one.
    private static String decryptString(short offset, int start, int first, byte mask, int lengthDelta) {
        // DecodeState is static and shared, so the lock keeps two threads from mixing their index,
        // mask and previous-char values in the middle of a decode.
        synchronized (DecodeState.LOCK) {
            StringBuilder builder = new StringBuilder();
            int bias = decodeBias;
            // The length normally comes from lengthDelta + decodeBias; the value -1 is reserved to
            // mean that the length is stored in the table itself.
            int length = lengthDelta + bias;
            boolean lengthFromTable = false;
            if (length == -1) {
                lengthFromTable = true;
            }

            if (lengthFromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored length sits at decodeStart + start; the sum with bias is cast to
                    // byte or short to match the width of the table being read.
                    length = (byte) (bytes[decodeStart + start] + bias);
                } else {
                    length = (short) (shortTable[decodeStart + start] + bias);
                }
            }

            // A length of zero or below yields an empty string without reading the table.
            if (length <= 0) {
                return builder.toString();
            }

            // The read position starts at the far end of the run and moves backwards. For example,
            // with start + decodeStart = 10 and length 4 taken from the arguments, entries 12, 11
            // and 10 are read for the last three chars; with the length taken from the table at
            // entry 10, the extra 1 makes it read 13, 12 and 11 so the length entry is skipped.
            DecodeState.index = start + length - 2 + decodeStart + (lengthFromTable ? 1 : 0);
            DecodeState.mask = mask;
            // The first char comes from the first argument alone; every later char is built as a
            // difference from the char before it.
            DecodeState.current = (char) (first + decodeBase);
            builder.append(DecodeState.current);
            DecodeState.previous = DecodeState.current;

            for (DecodeState.position = 1; DecodeState.position < length; ++DecodeState.position) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    byte value = bytes[DecodeState.index--];
                    // Each char is the previous char plus (entry + offset) XOR mask; the sum is
                    // narrowed to byte before the XOR, so offset wraps within a byte, and the char
                    // cast keeps only 16 bits.
                    DecodeState.current = (char) (DecodeState.previous + ((byte) (value + offset) ^ DecodeState.mask));
                } else {
                    short value = shortTable[DecodeState.index--];
                    DecodeState.current = (char) (DecodeState.previous + ((short) (value + offset) ^ DecodeState.mask));
                }

                builder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
            }

            return builder.toString();
        }
    }

    // Decodes a string by mixing a four-char key and state into each input char.
    private static String decryptStringWithKey(char seed, String input, String state, int shift, String key) {
        // Each string is turned into a char array outside the lock; key and state must hold at
        // least four chars, because indexes 0 to 3 of both are read.
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        synchronized (CipherState.LOCK) {
            // Works on clones, so the seed and shift changes and the updates made per position
            // never reach the arrays built from the arguments.
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];

            // For each position p it mixes key[p % 4] with state[(p + 2) % 4], then rotates the
            // results into slot (p + 3) % 4; for p = 0 that reads key[0] and state[2] and writes
            // slot 3, for p = 1 it reads key[1] and state[3] and writes slot 0. The key slot read
            // and the slot written always differ.
            for (CipherState.position = 0; CipherState.position < length; CipherState.position++) {
                int mixIndex = (CipherState.position + 2) % 4;
                int targetIndex = (CipherState.position + 3) % 4;
                char mixChar = stateCopy[mixIndex];
                // key * 32718 + mixChar stays within int: 65535 * 32718 + 65535 is 2,144,239,665,
                // below 2,147,483,647, so neither the modulo nor the division below sees an
                // overflowed value.
                char current = (char) ((keyCopy[CipherState.position % 4] * 32718 + mixChar) % 65535);
                CipherState.current = current;
                // The state slot must be computed from the old key[targetIndex] before the next
                // line overwrites it with current; swapping the two lines changes every following
                // char.
                stateCopy[targetIndex] = (char) ((keyCopy[targetIndex] * 32718 + mixChar) / 65535);
                keyCopy[targetIndex] = current;
                // The output has the same length as input; each char is the mixed value XORed with
                // the input char and the three static values.
                output[CipherState.position] = (char) (int) (current ^ inputChars[CipherState.position] ^ xorMask ^ xorKey ^ decodeKey);
            }

            return new String(output);
        }
    }

    /**
     * Builds a new JSONObject: the two snapshot values under JsonKeys.PRIMARY and
     * JsonKeys.SECONDARY when they are set, then each non-empty list as a JSONArray (firstStrings
     * under JsonKeys.URL, secondStrings under TOKEN, thirdStrings under CAMPAIGN, fourthStrings
     * under TITLE, fifthStrings under DESCRIPTION), and finally the whole json object as one
     * string under JsonKeys.DATA when it has keys. An empty list or an empty json leaves its key
     * out. If a JSONException occurs, the keys written so far are returned.
     */
    private JSONObject toJson() {
        JSONObject container;
        container = new JSONObject();
        try {
            if (primaryValue != null) {
                container.put(JsonKeys.PRIMARY, primaryValue.getValue());
            }
            StateSnapshot secondary = secondaryValue;
            if (secondary != null) {
                int step = altCounter + 81;
                stateCounter = step % 128;
                container.put(JsonKeys.SECONDARY, secondary.getValue());
                if (step % 2 != 0) {
                    throw null;
                }
            }
            if (firstStrings.size() > 0) {
                // new JSONArray(Collection) takes the list's current entries when it is built, so
                // later adds to firstStrings do not change this output.
                container.put(JsonKeys.URL, new JSONArray(firstStrings));
            }
            if (secondStrings.size() > 0) {
                container.put(JsonKeys.TOKEN, new JSONArray(secondStrings));
            }
            if (thirdStrings.size() > 0) {
                container.put(JsonKeys.CAMPAIGN, new JSONArray(thirdStrings));
            }
            if (fourthStrings.size() > 0) {
                container.put(JsonKeys.TITLE, new JSONArray(fourthStrings));
                altCounter = (stateCounter + 29) % 128;
            }
            if (fifthStrings.size() > 0) {
                container.put(JsonKeys.DESCRIPTION, new JSONArray(fifthStrings));
            }
            // An empty json object adds no DATA key; the container built so far is returned as it
            // is.
            if (json.length() <= 0) {
                return container;
            }
            int step = stateCounter + 93;
            altCounter = step % 128;
            // putOpt skips a null key or value; here the value is the serialized string of json,
            // not a nested object, so a reader has to parse it again to get the fields.
            container.putOpt(JsonKeys.DATA, json.toString());
            if (step % 2 == 0) {
                throw null;
            }
        } catch (JSONException e) {
            return container;
        }
        return container;
    }

}
