/*
 * Exposes SDK state and BridgeCall contents to the bridge: device info and parameters, SDK
 * version, current activity, flags and sample rate, new holder objects, and a call's name,
 * message, value, title, action, data and context, plus event dispatch, logging and listener
 * registration. Every method except decryptString first adds a fixed step to one of the shared
 * static counters index and counter, stores the sum modulo 128 in the other, and tests its parity.
 * Those fields persist across calls, so the branch a call takes depends on which calls ran before
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class SdkBridgeFunctions extends BridgeBase {
    // Encoded string data read by decryptString
    private static byte[] byteData = {-55, 7, -15, -38, 5, 11, -3, 11, -20, 36, -19, 35};
    /**
     * Second table, which decryptString reads only while byteData is null.
     */
    private static short[] shortData;
    // Rolling counters driving the parity checks in every method
    private static int index = 1;
    /**
     * offset, key and base feed decryptString: offset shifts table indexes, key is added to the
     * requested length, and base is added to the first character.
     */
    private static int offset = -1271326602;
    private static int key = 67;
    private static int counter;
    private static int base = 1298927552;

    /**
     * Worked step: with counter at 0, index becomes 65, and index + 111 = 176 then leaves counter
     * at 48 for the next call.
     */
    public static JSONObject getDeviceInfo() {
        int i = counter + 65;
        index = i % 128;
        int i2 = i % 2 != 0 ? 96 : 57;
        JSONObject json = DeviceInfo.getInstance().getJson();
        if (i2 == 57) {
            int i5 = 44 / 0;
        }
        int i3 = index + 111;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return json;
    }

    public static String getSdkVersion() {
        int i = counter + 19;
        index = i % 128;
        boolean z = i % 2 == 0;
        String version = IronSourceAdQuality.getSDKVersion();
        if (z) {
            throw null;
        }
        return version;
    }

    public static Activity getActivity() {
        int i = index + 9;
        counter = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (i2 != 1) {
            throw null;
        }
        return activity;
    }

    /**
     * Each create method builds a new instance on every call, and nothing is cached in this class.
     */
    public static Collector createCollector() {
        int i = counter + 117;
        index = i % 128;
        int i2 = i % 2 == 0 ? 40 : 83;
        Collector collector = new Collector();
        if (i2 != 83) {
            int i3 = 61 / 0;
        }
        return collector;
    }

    public static Tracker createTracker() {
        int i = index + 27;
        counter = i % 128;
        int i2 = i % 2 != 0 ? 72 : 37;
        Tracker tracker = new Tracker();
        if (i2 == 72) {
            int i3 = 95 / 0;
        }
        return tracker;
    }

    public static ResultHolder createResultHolder() {
        ResultHolder resultHolder = new ResultHolder();
        int i = counter + 119;
        index = i % 128;
        int i2 = i % 2;
        return resultHolder;
    }

    public static ConfigStore createConfigHolder() {
        int i = counter + 125;
        index = i % 128;
        int i2 = i % 2 == 0 ? 9 : 24;
        ConfigStore configStore = new ConfigStore();
        if (i2 == 9) {
            int i3 = 86 / 0;
        }
        return configStore;
    }

    /**
     * The argument order flips with parity. With counter at 0 the sum is 45, which is odd, so the
     * string comes from position 0 and the JSONObject from position 1. An even sum reads the
     * string from 1 and the JSON from 0. The pair goes to call.respond, and the bridge receives
     * null.
     */
    public static Object dispatchCallback(BridgeCall call, List<Object> args) {
        int i = counter + 45;
        index = i % 128;
        boolean z = i % 2 == 0;
        String str = !z ? (String) getArg(args, 0, String.class) : (String) getArg(args, 1, String.class);
        call.respond(str, (JSONObject) getArg(args, z ? 0 : 1, JSONObject.class));
        return null;
    }

    public static Object getCallParams(BridgeCall call) {
        int i = counter + 67;
        index = i % 128;
        boolean z = i % 2 == 0;
        CallParams params = call.getParams();
        if (z) {
            int i2 = 49 / 0;
        }
        int i3 = counter + 107;
        index = i3 % 128;
        int i4 = i3 % 2;
        return params;
    }

    public static Object getContext(BridgeCall call) {
        int i = index + 91;
        counter = i % 128;
        int i2 = i % 2;
        Context context = call.getContext();
        int i3 = index + 65;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return context;
    }

    /**
     * The name is read from the call's CallParams. getCallMessage, getCallValue and getCallTitle
     * read their fields from the same object, while getCallAction takes the name of
     * call.getAction() instead.
     */
    public static String getCallName(BridgeCall call) {
        int i = counter + 87;
        index = i % 128;
        boolean z = i % 2 == 0;
        CallParams params = call.getParams();
        if (z) {
            params.getName();
            throw null;
        }
        String name = params.getName();
        int i2 = index + 23;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return name;
    }

    public static String getCallAction(BridgeCall call) {
        int i = index + 117;
        counter = i % 128;
        int i2 = i % 2;
        String name = call.getAction().getName();
        int i3 = counter + 115;
        index = i3 % 128;
        int i4 = i3 % 2;
        return name;
    }

    public static String getCallMessage(BridgeCall call) {
        int i = counter + 11;
        index = i % 128;
        boolean z = i % 2 == 0;
        String message = call.getParams().getMessage();
        int i2 = counter + 45;
        index = i2 % 128;
        int i3 = i2 % 2 == 0 ? 17 : 68;
        if (i3 != 68) {
            throw null;
        }
        return message;
    }

    public static JSONObject getCallData(BridgeCall call) {
        int i = index + 79;
        counter = i % 128;
        int i2 = i % 2;
        JSONObject data = call.getData();
        int i3 = counter + 59;
        index = i3 % 128;
        int i4 = i3 % 2 == 0 ? 'T' : '\'';
        if (i4 == 84) {
            throw null;
        }
        return data;
    }

    /**
     * This timestamp is read from the DeviceParams object supplied by DeviceParamsProvider,
     * whereas getTimestamp below asks Clock.now() directly.
     */
    public static long getClockValue() {
        int i = counter + 29;
        index = i % 128;
        int i2 = i % 2 == 0 ? 28 : 86;
        long now = getDeviceParamsHolder().getTimestamp();
        if (i2 == 28) {
            int i3 = 54 / 0;
        }
        int i4 = counter + 19;
        index = i4 % 128;
        boolean z = i4 % 2 != 0;
        if (!z) {
            throw null;
        }
        return now;
    }

    public static long getTimestamp() {
        int i = index + 79;
        counter = i % 128;
        boolean z = i % 2 == 0;
        long now = Clock.now();
        if (!z) {
            throw null;
        }
        return now;
    }

    public static String getCallValue(BridgeCall call) {
        int i = counter + 5;
        index = i % 128;
        int i2 = i % 2;
        String value = call.getParams().getValue();
        int i3 = index + 73;
        counter = i3 % 128;
        boolean z = i3 % 2 == 0;
        if (!z) {
            throw null;
        }
        return value;
    }

    public static String getCallTitle(BridgeCall call) {
        int i = counter + 11;
        index = i % 128;
        int i2 = i % 2;
        String title = call.getParams().getTitle();
        int i3 = counter + 81;
        index = i3 % 128;
        int i4 = i3 % 2;
        return title;
    }

    /**
     * isEnabled, getSampleRate and isInitialized all query the DeviceInfo singleton whose getJson
     * result getDeviceInfo returns.
     */
    public static boolean isEnabled() {
        int i = index + 103;
        counter = i % 128;
        int i2 = i % 2;
        boolean enabled = DeviceInfo.getInstance().isEnabled();
        int i3 = counter + 65;
        index = i3 % 128;
        int i4 = i3 % 2;
        return enabled;
    }

    public static double getSampleRate() {
        int i = index + 7;
        counter = i % 128;
        int i2 = i % 2;
        double rate = DeviceInfo.getInstance().getSampleRate();
        int i3 = counter + 123;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return rate;
    }

    public static boolean isInitialized() {
        int i = index + 17;
        counter = i % 128;
        int i2 = i % 2;
        boolean initialized = DeviceInfo.getInstance().isInitialized();
        int i3 = counter + 27;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return initialized;
    }

    /**
     * Converts the Integer at position 0 through ISAdQualityAdType.fromInt and returns the
     * constant's name, lowercased with toLowerCase() and so with the default locale.
     */
    public static String getAdTypeName(List<Object> args) {
        int i = index + 73;
        counter = i % 128;
        int i2 = i % 2;
        String lowerCase = ISAdQualityAdType.fromInt(((Integer) getArg(args, 0, Integer.class)).intValue()).name().toLowerCase();
        int i3 = index + 79;
        counter = i3 % 128;
        int i4 = i3 % 2 != 0 ? ';' : 'N';
        if (i4 != 'N') {
            throw null;
        }
        return lowerCase;
    }

    /**
     * getDeviceParamsHolder is called once, so the model, brand, timestamp and OS version all come
     * from the same DeviceParams object before JsonUtils.build combines them.
     */
    public static JSONObject getDeviceParams() {
        int i = counter + 115;
        index = i % 128;
        int i2 = i % 2;
        DeviceParams deviceParamsHolder = getDeviceParamsHolder();
        JSONObject build = JsonUtils.build(deviceParamsHolder.getModel(), deviceParamsHolder.getBrand(), deviceParamsHolder.getTimestamp(), deviceParamsHolder.getOsVersion());
        int i3 = counter + 101;
        index = i3 % 128;
        int i4 = i3 % 2;
        return build;
    }

    private static DeviceParams getDeviceParamsHolder() {
        int i = counter + 87;
        index = i % 128;
        int i2 = i % 2;
        DeviceParams deviceParams = DeviceParamsProvider.getInstance().getDeviceParams();
        int i3 = index + 15;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return deviceParams;
    }

    /**
     * This is one of the two instance methods here. It looks up the EventDispatcher from
     * ServiceLocator and passes it an event name and an argument list. With counter at 0 the sum
     * is 57, which is odd, so the name is at position 0 and the list at 1; an even sum swaps them.
     * When no dispatcher is available the message is dropped. Null is returned on both paths.
     */
    public final Object dispatchMessage(List<Object> args) {
        EventDispatcher eventDispatcher;
        int i = counter + 57;
        index = i % 128;
        boolean z = i % 2 == 0;
        String str = null;
        List<Object> arrayList = null;
        if (!z) {
            str = (String) getArg(args, 0, String.class);
            arrayList = getArgList(args, 1);
            eventDispatcher = ServiceLocator.getInstance().getEventDispatcher();
            if (eventDispatcher == null) {
                int i2 = index + 53;
                counter = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        } else {
            str = (String) getArg(args, 1, String.class);
            arrayList = getArgList(args, 0);
            eventDispatcher = ServiceLocator.getInstance().getEventDispatcher();
            if (eventDispatcher == null) {
                int i4 = index + 53;
                counter = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        }
        int i6 = counter + 111;
        index = i6 % 128;
        int i7 = i6 % 2;
        eventDispatcher.dispatch(str, arrayList);
        int i8 = index + 53;
        counter = i8 % 128;
        int i9 = i8 % 2;
        return null;
    }

    /**
     * Posts two strings to NotificationViewModel: an interned string produced by decryptString,
     * then the caller's string at position 0.
     */
    public static Object logMessage(List<Object> args) {
        int i = index + 19;
        counter = i % 128;
        int i2 = i % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        NotificationViewModel.post(decryptString(((short) View.MeasureSpec.getSize(0)), ((byte) KeyEvent.getModifierMetaStateMask()) + 1271326603, -1298927486 - Long.compare(currentThreadTimeMillis, -1L), (byte) (Long.compare(zoomControlsTimeout, 0L) - 1), -68 - ExpandableListView.getPackedPositionGroup(0L)).intern(), (String) getArg(args, 0, String.class));
        int i3 = counter + 5;
        index = i3 % 128;
        int i4 = i3 % 2 == 0 ? (char) 28 : '_';
        if (i4 != '_') {
            throw null;
        }
        return null;
    }

    /**
     * The JsMethod at position 0 is wrapped in a JsListener and registered on the call, and a null
     * argument registers nothing. The scope and call are captured as final so the listener can use
     * them when events arrive later.
     */
    public final Object registerListener(final BridgeCall call, List<Object> args, final JsScope scope) {
        int i = counter + 19;
        index = i % 128;
        int i2 = i % 2;
        final JsMethod jsMethod = (JsMethod) getArg(args, 0, JsMethod.class);
        if (jsMethod != null) {
            call.register(new JsListener() {
                @Override
                public final JSONObject handle(String event, JSONObject params) {
                    // Each event invokes the script method with the captured scope and call and a
                    // two-element list of the event name and params. The invocation's result is
                    // cast to JSONObject and becomes the reply.
                    return (JSONObject) jsMethod.invoke(scope, call, Arrays.asList(new Object[]{event, params})).getResult();
                }
            });
        }
        int i3 = counter + 41;
        index = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }

    // Decodes an obfuscated string from byteData (or shortData when byteData is absent)
    private static String decryptString(short s, int i, int i2, byte b, int i3) {
        String str;
        // The DecodeState fields are shared working storage for the whole decode, so every read
        // and write of them happens under DecodeState.lock. Without it, concurrent callers would
        // overwrite each other's position and previous character.
        synchronized (DecodeState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // The output length is i3 + key. A sum of exactly -1 means the length is taken from
            // the table instead: it is read at i + offset and then increased by key. A length of
            // zero or less returns an empty string.
            int i4 = i3 + key;
            boolean z = i4 == -1;
            if (z) {
                i4 = byteData != null ? (byte) (byteData[i + offset] + key) : (short) (shortData[i + offset] + key);
            }
            if (i4 > 0) {
                int i5;
                // Reading starts at length + i - 2 + offset, one slot further when the length came
                // from the table. It then moves down one entry per character.
                DecodeState.position = ((i4 + i) - 2) + offset;
                if (z) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                DecodeState.position += i5;
                DecodeState.mask = b;
                // The first character is base + i2 and uses no table entry, so a length of n
                // consumes n - 1 entries.
                DecodeState.current = (char) (base + i2);
                DecodeState.previous = DecodeState.current;
                stringBuilder.append(DecodeState.current);
                DecodeState.counter = 1;
                // Each later character is the previous one plus (entry + s, narrowed to byte or
                // short) XOR mask, so every character depends on all the ones before it. For a
                // length of 3 the loop runs twice, reading position p and then p - 1.
                while (DecodeState.counter < i4) {
                    if (byteData != null) {
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (byteData[DecodeState.position] + s) ^ DecodeState.mask));
                        DecodeState.position--;
                    } else {
                        DecodeState.current = (char) (DecodeState.previous + ((short) (shortData[DecodeState.position] + s) ^ DecodeState.mask));
                        DecodeState.position--;
                    }
                    stringBuilder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.counter++;
                }
            }
            str = stringBuilder.toString();
        }
        return str;
    }
}
