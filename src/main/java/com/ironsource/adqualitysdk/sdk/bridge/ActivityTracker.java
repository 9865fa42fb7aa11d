/*
 * Receives activity lifecycle callbacks from the shared ActivityHolder, keeps those from
 * activities that match the configured class, and forwards them to the registered
 * ActivityCallbacks while keeping per-tracker session flags. Each lifecycle method wraps its work
 * in a PendingAction and hands it to dispatch, which runs it through ActionDispatcher now or later
 * according to Config2. Creation restores sessionStarted from the saved Bundle, resume starts or
 * repeats a session, saving state writes the flag back, and stopping or destroying a finishing
 * activity ends it. Config2 parses the constructor's JSON before the scheduled register connects
 * the tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges {@link android.app.Activity} lifecycle callbacks received through
 * {@link ActivityHolder} to the registered {@link ActivityCallbacks} and drives session logic.
 *
 * <p>Every event is passed through {@link #dispatch(PendingAction)}, which runs it now or later
 * depending on the current configuration.</p>
 */
public final class ActivityTracker extends BaseActivityTracker implements ActivityCallbacks {

    /**
     * Static counter that most methods step and reduce modulo 128, in turn with flowIndex.
     */
    private static int flowCounter = 1;
    /**
     * Source characters that decode copies slices out of; initCharTable fills it, and the static
     * initialiser runs that before decoding savedStateKey.
     */
    private static char[] charTable;
    /**
     * Bundle key under which onActivitySaveInstanceState stores sessionStarted and
     * onActivityCreated reads it back, so a recreated activity keeps its session.
     */
    private static String savedStateKey;
    private static int flowIndex;
    /**
     * Parsed configuration. configure sets it, and dispatch, matchesActivity and scanWebViews read
     * it without a null check, so it must be set before any lifecycle event arrives.
     */
    private Config2 config;
    /**
     * Class that activities must match to be forwarded. While it is null, matchesActivity rejects
     * every activity. It is set through setActivityClass.
     */
    private Class activityClass;
    /**
     * Receiver of forwarded events. setCallbacks replaces it and unregister clears it to null.
     */
    private ActivityCallbacks callbacks;
    /**
     * True once onSessionStarted has begun a session. onActivityCreated restores it from the
     * Bundle, and onActivityDetached clears it.
     */
    private boolean sessionStarted = false;
    /**
     * Set on resume and reset on create unless a running session was restored. onActivityStopped
     * and onActivityDestroyed only end the session while it is set.
     */
    private boolean resumed = false;
    /**
     * Set when the activity saved its instance state and cleared on resume, so a stop after saving
     * is not taken as the end of the session.
     */
    private boolean stateSaved = false;
    /**
     * Set when onActivityCreated restored from a Bundle. The next resume then reports a repeated
     * session even though sessionStarted is already true, and that resume clears it.
     */
    private boolean restoredFromState = false;

    static {
        initCharTable();
        // Interned once here, after initCharTable, because decode copies from charTable.
        savedStateKey = decode(new int[]{}, false,
                "")
                .intern();
        int i = flowCounter + 23;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 80 : 68) == 80) {
            throw null;
        }
    }

    public static void initCharTable() {
        // Replaces the table on each call; decode reads whichever array is current when it runs.
        charTable = new char[]{};
    }

    /**
     * Returns the field as it is at call time, so a pending action run later sees whatever
     * setCallbacks or unregister stored meanwhile, including null.
     */
    private ActivityCallbacks currentCallbacks() {
        int i = flowCounter;
        int i1 = i + 87;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        ActivityCallbacks activityCallbacks = this.callbacks;
        int i3 = i + 119;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return activityCallbacks;
    }

    /**
     * Identifies an activity by the hex form of its hash code, which onActivityResumed passes as
     * the session id. Two activities may get the same id, because hash codes need not be unique.
     */
    public static String getActivityId(Activity activity) {
        int i = flowCounter + 29;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 84 : 43) == 84) {
            activityHash(activity);
            throw null;
        }
        String hexString = activityHash(activity);
        int i1 = flowIndex + 55;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return hexString;
    }

    /**
     * Static accessors like this one take the tracker as a parameter so the PendingAction classes
     * below can read and write its private flags. The setters return the value they stored.
     */
    public static boolean isSessionStarted(ActivityTracker activityTracker) {
        int i = flowIndex;
        int i1 = i + 17;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean z = activityTracker.sessionStarted;
        int i3 = i + 85;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 64 : 99) == 64) {
            throw null;
        }
        return z;
    }

    /**
     * Returns this class's own config field.
     */
    public static Config2 getConfig(ActivityTracker activityTracker) {
        int i = flowCounter;
        int i1 = i + 79;
        flowIndex = i1 % 128;
        int i2 = i1 % 2 != 0 ? 28 : 79;
        Config2 config2 = activityTracker.config;
        if (i2 != 79) {
            int i3 = 25 / 0;
        }
        i += 117;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 69 : 48) == 69) {
            throw null;
        }
        return config2;
    }

    /**
     * Stores the class used by matchesActivity. Returning cls lets a caller assign it and use it
     * in one expression.
     */
    public static Class setActivityClass(ActivityTracker activityTracker, Class cls) {
        int i = flowIndex;
        int i1 = i + 87;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        activityTracker.activityClass = cls;
        int i3 = i + 31;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return cls;
    }

    @Override
    public final View getRootView(Object obj) {
        int i = flowIndex + 29;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        Activity activity = (Activity) obj;
        if (i1 != 1) {
            findContentView(activity);
            throw null;
        }
        View findContentView = findContentView(activity);
        int i2 = flowCounter + 125;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return findContentView;
    }

    /**
     * Integer.toHexString prints the hash as unsigned, so for example 255 gives ff and -1 gives
     * ffffffff.
     */
    private static String activityHash(Activity activity) {
        int i = flowCounter + 91;
        flowIndex = i % 128;
        int i1 = i % 2;
        String hexString = Integer.toHexString(activity.hashCode());
        int i2 = flowIndex + 21;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return hexString;
        }
        int i3 = 29 / 0;
        return hexString;
    }

    /**
     * Decides whether an activity's events are forwarded. With activityClass unset it returns
     * false. With exactClassMatch only the same class passes; otherwise subclasses pass too. For a
     * configured class B and an activity of class C extends B, the result is false when exact and
     * true when not.
     */
    private boolean matchesActivity(Activity activity) {
        int i = flowCounter + 7;
        flowIndex = i % 128;
        Class cls;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            cls = activity.getClass();
            Class cls2 = this.activityClass;
            int i1 = 9 / 0;
            if ((cls2 != null ? 0 : 1) == 1) {
                return false;
            }
        } else {
            cls = activity.getClass();
            if ((this.activityClass != null ? 54 : 39) == 39) {
                return false;
            }
        }
        int i1 = flowIndex + 83;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        if (Config2.isExactClassMatch(this.config)) {
            int i3 = flowIndex + 27;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return this.activityClass.equals(cls);
        }
        return this.activityClass.isAssignableFrom(cls);
    }

    public static boolean isRestoredFromState(ActivityTracker activityTracker) {
        int i = flowIndex;
        int i1 = i + 49;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean z = activityTracker.restoredFromState;
        int i3 = i + 43;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Goes through currentCallbacks, so the result reflects the latest setCallbacks call at the
     * moment the action runs.
     */
    public static ActivityCallbacks getCallbacks(ActivityTracker activityTracker) {
        int i = flowCounter + 109;
        flowIndex = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        ActivityCallbacks activityCallbacks = activityTracker.currentCallbacks();
        if (i1 != 0) {
            int i2 = 2 / 0;
        }
        return activityCallbacks;
    }

    public static boolean setStateSaved(ActivityTracker activityTracker, boolean z) {
        int i = flowCounter + 69;
        flowIndex = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        activityTracker.stateSaved = z;
        if (i1 == 0) {
            throw null;
        }
        return z;
    }

    @Override
    public final void onSessionEvent(Object obj, String str) {
        int i = flowIndex + 77;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 81 : 78;
        onSessionStarted((Activity) obj, str);
        if (i1 != 78) {
            int i2 = 23 / 0;
        }
    }

    @Override
    public final void onActivityPausedSafe(Object obj) {
        int i = flowIndex + 17;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 99 : 52;
        onActivityDetached((Activity) obj);
        if (i1 == 99) {
            throw null;
        }
        int i2 = flowIndex + 55;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static boolean setResumed(ActivityTracker activityTracker, boolean z) {
        int i = flowIndex;
        int i1 = i + 105;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        activityTracker.resumed = z;
        int i3 = i + 107;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Wrapper that every pending action below uses to limit events to the configured activity
     * class.
     */
    public static boolean isTracked(ActivityTracker activityTracker, Activity activity) {
        int i = flowIndex + 69;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 0) {
            activityTracker.matchesActivity(activity);
            throw null;
        }
        boolean z = activityTracker.matchesActivity(activity);
        int i1 = flowCounter + 97;
        flowIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 3 : 96) != 3) {
            return z;
        }
        int i2 = 43 / 0;
        return z;
    }

    @Override
    public final void onActivityPreCreated(final Activity activity) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityPreCreated(activity);
                }
            }
        });
        int i = flowIndex + 81;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Clears the base configuration through setConfig and the callbacks through setCallbacks, then
     * removes the tracker from ActivityHolder. The config field of this class is not reset here.
     */
    public final void unregister() {
        int i = flowCounter + 57;
        flowIndex = i % 128;
        int i1 = i % 2;
        setConfig(null);
        setCallbacks(null);
        ActivityHolder.getInstance().removeTracker(this);
        int i2 = flowIndex + 17;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onWebViewsFound(Object obj, List list) {
        int i = flowCounter + 57;
        flowIndex = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        scanWebViews((Activity) obj, list);
        if (i1 != 1) {
            throw null;
        }
    }

    /**
     * Chooses when an event action runs. When Config2 marks the configuration deferred, the action
     * goes to ActionDispatcher.attachLater; otherwise it goes to attachNow. Each lifecycle method
     * only builds an action and returns, so the flag updates happen whenever the dispatcher runs
     * it.
     */
    private void dispatch(PendingAction pendingAction) {
        int i = flowIndex + 43;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        boolean z = Config2.isDeferred(this.config);
        if (i1 != 1) {
            int i2 = 74 / 0;
            if (!z) {
                ActionDispatcher.attachNow(pendingAction);
                return;
            }
        } else if ((z ? 8 : 19) == 19) {
            ActionDispatcher.attachNow(pendingAction);
            return;
        }
        int i2 = flowCounter + 67;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        ActionDispatcher.attachLater(pendingAction);
    }

    public static boolean setSessionStarted(ActivityTracker activityTracker, boolean z) {
        int i = flowCounter + 121;
        int i1 = i % 128;
        flowIndex = i1;
        int i2 = i % 2 != 0 ? 18 : 72;
        activityTracker.sessionStarted = z;
        if (i2 != 72) {
            throw null;
        }
        i1 += 63;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 52 : 89) == 52) {
            throw null;
        }
        return z;
    }

    /**
     * Steps the counter and returns its parity; onActivityCreated calls it and ignores the result.
     */
    public static boolean advanceFlow() {
        int i = flowCounter + 31;
        flowIndex = i % 128;
        return !(i % 2 == 0);
    }

    /**
     * Builds a Config2 from the JSON and stores it both in the base class and in the config field.
     * It then schedules register through ActionDispatcher.attach, so the tracker joins
     * ActivityHolder only after the configuration is in place.
     */
    public final void configure(JSONObject jSONObject) {
        Config2 config2 = new Config2(jSONObject);
        setConfig(config2);
        this.config = config2;
        ActionDispatcher.attach(new Runnable() {
            @Override
            public final void run() {
                ActivityTracker.this.register();
            }
        });
        int i = flowCounter + 71;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    public static boolean isResumed(ActivityTracker activityTracker) {
        int i = flowCounter + 85;
        int i1 = flowIndex = i % 128;
        int i2 = i % 2;
        boolean z = activityTracker.resumed;
        int i3 = i1 + 15;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Adds this tracker to the shared ActivityHolder, which delivers lifecycle callbacks to it.
     * configure schedules this call.
     */
    public final void register() {
        int i = flowIndex + 79;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            ActivityHolder.getInstance().addTracker(this);
            throw null;
        }
        ActivityHolder.getInstance().addTracker(this);
    }

    /**
     * Looks up android.R.id.content, the frame holding the activity's layout. findViewById returns
     * null if the activity has no content view yet.
     */
    private static View findContentView(Activity activity) {
        int i = flowIndex + 3;
        flowCounter = i % 128;
        int i1 = i % 2 == 0 ? 95 : 28;
        View view = activity.findViewById(android.R.id.content);
        if (i1 != 28) {
            int i2 = 14 / 0;
        }
        return view;
    }

    public static boolean setRestoredFromState(ActivityTracker activityTracker, boolean z) {
        int i = flowIndex;
        int i1 = i + 75;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        activityTracker.restoredFromState = z;
        int i3 = i + 19;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decode(int[] iArr, boolean z, String str) {
        // Layout of iArr: [0] is the start offset into charTable, [1] the output length, [2] an
        // amount subtracted from every char and [3] a left rotation count. z reverses the result,
        // and the byte string, when present, supplies one extra bit per char. Failures from the
        // charset lookup or array bounds are rethrown unchecked.
        try {
            byte[] bArr = (byte[]) (str != null ? str.getBytes("") : str);
            String decoded;
            // StringDecoder.position is shared static state, so the whole pass holds
            // StringDecoder.lock to keep concurrent decodes from moving each other's index.
            synchronized (StringDecoder.lock) {
                int i = iArr[0];
                int i1 = iArr[1];
                int i2 = iArr[2];
                int i3 = iArr[3];
                char[] cArr = charTable;
                char[] cArr1 = new char[i1];
                System.arraycopy(cArr, i, cArr1, 0, i1);
                // Each output char is the table char doubled, plus the matching bit, minus the
                // previous output char. For table chars 5 and 7 with bits 1 and 0, the outputs are
                // 11 and then 14 minus 11, which is 3.
                if (bArr != null) {
                    char[] cArr2 = new char[i1];
                    StringDecoder.position = 0;
                    char c = '\0';
                    while (true) {
                        int i4 = StringDecoder.position;
                        if (i4 >= i1) {
                            break;
                        }
                        if (bArr[i4] == 1) {
                            cArr2[i4] = (char) ((cArr1[i4] << 1) + 1 - c);
                        } else {
                            cArr2[i4] = (char) ((cArr1[i4] << 1) - c);
                        }
                        c = cArr2[i4];
                        i4++;
                        StringDecoder.position = i4;
                    }
                    cArr1 = cArr2;
                }
                // Rotates left by iArr[3]: the first iArr[3] chars move to the end, so abcde with
                // a count of 2 becomes cdeab.
                if (i3 > 0) {
                    char[] cArr2 = new char[i1];
                    System.arraycopy(cArr1, 0, cArr2, 0, i1);
                    int i4 = i1 - i3;
                    System.arraycopy(cArr2, 0, cArr1, i4, i3);
                    System.arraycopy(cArr2, i3, cArr1, 0, i4);
                }
                // Reverses the char order when z is true.
                if (z) {
                    char[] cArr2 = new char[i1];
                    StringDecoder.position = 0;
                    while (true) {
                        int i4 = StringDecoder.position;
                        if (i4 >= i1) {
                            break;
                        }
                        cArr2[i4] = cArr1[i1 - i4 - 1];
                        i4++;
                        StringDecoder.position = i4;
                    }
                    cArr1 = cArr2;
                }
                // Subtracts iArr[2] from every char, wrapping within the char range.
                if (i2 > 0) {
                    StringDecoder.position = 0;
                    while (true) {
                        int i4 = StringDecoder.position;
                        if (i4 >= i1) {
                            break;
                        }
                        cArr1[i4] -= iArr[2];
                        i4++;
                        StringDecoder.position = i4;
                    }
                }
                decoded = new String(cArr1);
            }
            return decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Ends the session. The base pause handling runs for the activity, and sessionStarted is
     * cleared so the next resume starts a new session rather than a repeated one.
     */
    public final void onActivityDetached(Activity activity) {
        int i = flowIndex + 51;
        flowCounter = i % 128;
        int i1 = i % 2;
        super.onActivityPausedSafe(activity);
        this.sessionStarted = false;
        int i2 = flowIndex + 51;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Accepts null, as unregister passes. Pending actions read the field only when they run.
     */
    public final void setCallbacks(ActivityCallbacks activityCallbacks) {
        int i = flowCounter;
        int i1 = i + 73;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        this.callbacks = activityCallbacks;
        int i3 = i + 93;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int i4 = 7 / 0;
    }

    @Override
    public final ActivityEventSink<WebView, Activity> getWebViewSink() {
        int i = flowIndex + 41;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 53 : 67) == 53) {
            throw null;
        }
        return this;
    }

    @Override
    public final void onActivityCreatedSafe(final Activity activity) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityCreatedSafe(activity);
                }
            }
        });
        int i = flowCounter + 61;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * Passes the configured scan depth, filter and scanOptions to WebViewScanner, looking for
     * WebView instances under the activity with the list supplied by onWebViewsFound.
     */
    private void scanWebViews(Activity activity, List<WebView> list) {
        int i = flowCounter + 73;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 96 : 55) != 55) {
            WebViewScanner.scan(activity, WebView.class, Config2.getScanDepth(this.config), Config2.getScanFilter(this.config), true, true, null, this.config.scanOptions, list);
        } else {
            WebViewScanner.scan(activity, WebView.class, Config2.getScanDepth(this.config), Config2.getScanFilter(this.config), false, false, null, this.config.scanOptions, list);
        }
        int i1 = flowCounter + 37;
        flowIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 60) != 60) {
            throw null;
        }
    }

    /**
     * The first call for a session marks it started and reports it through the base
     * onSessionEvent. Any call while sessionStarted is already true instead sends an event whose
     * JSON sets REPEATED_SESSION to true. After a restore, onActivityResumed reaches this second
     * path because the Bundle brought back sessionStarted.
     */
    public final void onSessionStarted(Activity activity, String str) {
        int i = flowIndex + 101;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        if (!this.sessionStarted) {
            this.sessionStarted = true;
            super.onSessionEvent(activity, str);
            int i3 = flowIndex + 99;
            flowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : i2) == 0) {
                throw null;
            }
            return;
        }
        JSONObject jSONObject = new JSONObject();
        // put with a string key and boolean only fails on a null key. In that case the failure is
        // logged and the event is still sent, without the flag.
        try {
            jSONObject.put(EventKeys.REPEATED_SESSION, true);
        } catch (JSONException e) {
            Logger.i(decode(new int[]{}, false,
                    "").intern(),
                    new StringBuilder()
                    .append(decode(new int[]{}, true,
                    "")
                    .intern()).append(e.getLocalizedMessage()).toString());
        }
        super.sendSessionEvent(jSONObject, activity, str);
    }

    @Override
    public final ActivityState createState() {
        ActivityStateHolder activityStateHolder = new ActivityStateHolder();
        int i = flowIndex + 79;
        flowCounter = i % 128;
        int i1 = i % 2;
        return activityStateHolder;
    }

    /**
     * Configuration happens in the constructor, so config is set before the scheduled register
     * connects the tracker to lifecycle events.
     */
    public ActivityTracker(JSONObject jSONObject, SdkContext sdkContext) {
        super(sdkContext);
        configure(jSONObject);
    }

    public static boolean isStateSaved(ActivityTracker activityTracker) {
        int i = flowCounter;
        int i1 = i + 117;
        flowIndex = i1 % 128;
        int i2 = i1 % 2 != 0 ? 77 : 20;
        boolean z = activityTracker.stateSaved;
        if (i2 != 20) {
            throw null;
        }
        i += 41;
        flowIndex = i % 128;
        int i3 = i % 2;
        return z;
    }

    public static String getSavedStateKey() {
        int i = flowIndex;
        int i1 = i + 81;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        String str = savedStateKey;
        int i3 = i + 65;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return str;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityCreated(activity, bundle);
                    ActivityTracker.advanceFlow();
                    ActivityTracker.setResumed(activityTracker, false);
                    BaseBundle baseBundle = bundle;
                    if (baseBundle != null) {
                        // getBoolean yields false when the key is absent, as for a Bundle saved
                        // before any session began.
                        ActivityTracker.setSessionStarted(activityTracker, baseBundle.getBoolean(ActivityTracker.getSavedStateKey()));
                        if (ActivityTracker.isSessionStarted(activityTracker)) {
                            ActivityTracker.setResumed(activityTracker, true);
                        }
                        ActivityTracker.setRestoredFromState(activityTracker, true);
                        return;
                    }
                    ActivityTracker.setSessionStarted(activityTracker, false);
                }
            }
        });
        int i = flowCounter + 67;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityDestroyed(activity);
                    if (ActivityTracker.isResumed(activityTracker) && ActivityTracker.isSessionStarted(activityTracker) && activity.isFinishing()) {
                        activityTracker.onActivityDetached(activity);
                    }
                }
            }
        });
        int i = flowIndex + 19;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityPaused(activity);
                }
            }
        });
        int i = flowCounter + 35;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 93 : 59) != 93) {
            return;
        }
        int i1 = 99 / 0;
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityResumed(activity);
                    ActivityTracker.setStateSaved(activityTracker, false);
                    ActivityTracker.setResumed(activityTracker, true);
                    if ((!ActivityTracker.isSessionStarted(activityTracker) || ActivityTracker.isRestoredFromState(activityTracker)) && !activity.isFinishing()) {
                        activityTracker.onSessionStarted(activity, ActivityTracker.getActivityId(activity));
                    }
                    ActivityTracker.setRestoredFromState(activityTracker, false);
                }
            }
        });
        int i = flowIndex + 71;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        int i1 = 72 / 0;
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivitySaveInstanceState(activity, bundle);
                    BaseBundle baseBundle = bundle;
                    if (baseBundle != null) {
                        baseBundle.putBoolean(ActivityTracker.getSavedStateKey(), ActivityTracker.isSessionStarted(activityTracker));
                    }
                    ActivityTracker.setStateSaved(activityTracker, true);
                }
            }
        });
        int i = flowCounter + 121;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityStarted(activity);
                }
            }
        });
        int i = flowIndex + 47;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        final ActivityTracker activityTracker = this;
        dispatch(new PendingAction() {
            @Override
            public final void execute() {
                if (ActivityTracker.isTracked(activityTracker, activity)) {
                    ActivityTracker.getCallbacks(activityTracker).onActivityStopped(activity);
                    if (ActivityTracker.isResumed(activityTracker) && !ActivityTracker.isStateSaved(activityTracker) && activity.isFinishing()) {
                        activityTracker.onActivityDetached(activity);
                    }
                }
            }
        });
        int i = flowCounter + 39;
        flowIndex = i % 128;
        int i1 = i % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Configuration parsed from the tracker's JSON. Its own fields cover the activity class name,
     * web view scan depth and filter, exact-class matching and deferred dispatch, while the base
     * Config setters take the remaining options.
     */
    public final class Config2 extends BaseActivityTracker.Config {
        /**
         * Counter pair stepped modulo 128 by the accessors, in the same way as the tracker's own
         * pair.
         */
        private static int configCounter = 1;
        /**
         * These two flags select the input decodeTable reads: bytes when decodeFromBytes is set,
         * else chars when decodeFromChars is set, else the int array.
         */
        private static boolean decodeFromChars = true;
        private static boolean decodeFromBytes = true;
        /**
         * Subtracted from every char looked up in the table by decodeTable.
         */
        private static int charOffset = 177;
        private static int configIndex;
        /**
         * Four key chars mixed into each round of decipher.
         */
        private static char key3 = '\u1f0b';
        private static char key2 = '\ua8e6';
        private static char key1 = '\u5814';
        private static char key0 = '\u70f7';
        private static char[] table = {};
        /**
         * Name read from JSON. matchesActivity does not use it; it uses activityClass, which is
         * set separately through setActivityClass.
         */
        private String activityClassName;
        /**
         * Read with default -1 when absent, then passed to WebViewScanner.
         */
        private int scanDepth;
        /**
         * When true, matchesActivity requires the exact class instead of accepting subclasses. It
         * is false when absent.
         */
        private boolean exactClassMatch;
        private String scanFilter;
        /**
         * When true, dispatch queues actions with attachLater instead of running them through
         * attachNow.
         */
        private boolean deferred = false;

        public static boolean isExactClassMatch(Config2 config2) {
            int i = configCounter + 113;
            int i1 = configIndex = i % 128;
            int i2 = i % 2;
            boolean z = config2.exactClassMatch;
            int i3 = i1 + 27;
            configCounter = i3 % 128;
            int i4 = i3 % 2;
            return z;
        }

        public static String getActivityClassName(Config2 config2) {
            int i = configCounter + 79;
            int i1 = configIndex = i % 128;
            int i2 = i % 2;
            String str = config2.activityClassName;
            int i3 = i1 + 109;
            configCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 46 : 9) == 46) {
                throw null;
            }
            return str;
        }

        public static int getScanDepth(Config2 config2) {
            int i = configIndex + 51;
            int i1 = configCounter = i % 128;
            int i2 = i % 2;
            int i3 = config2.scanDepth;
            int i4 = i1 + 13;
            configIndex = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : 1) != 1) {
                throw null;
            }
            return i3;
        }

        /**
         * The setters return this so calls can be chained; the constructor ignores the result.
         */
        private Config2 setScanDepth(int i) {
            int i1 = configCounter;
            int i2 = i1 + 79;
            configIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                scanDepth = i;
                throw null;
            }
            scanDepth = i;
            i1 += 65;
            configIndex = i1 % 128;
            int i3 = i1 % 2;
            return this;
        }

        private Config2 setActivityClassName(String str) {
            int i = configIndex + 65;
            int i1 = i % 128;
            configCounter = i1;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                activityClassName = str;
                throw null;
            }
            activityClassName = str;
            i1 += 51;
            configIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 70 : 93) != 93) {
                int i2 = 45 / 0;
            }
            return this;
        }

        private Config2 setScanFilter(String str) {
            int i = configCounter;
            int i1 = i + 11;
            configIndex = i1 % 128;
            int i2 = i1 % 2;
            scanFilter = str;
            int i3 = i + 29;
            configIndex = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        /**
         * Decodes an obfuscated string by looking its characters up in the table.
         */
        private static String decodeTable(String str, int i, int[] iArr, String str1) {
            // The output is built back to front: position k reads input element length-1-k, so
            // three inputs yield their looked-up chars in reverse order. Byte values add i before
            // indexing the table, chars and ints subtract i, and charOffset is then subtracted
            // from the table char.
            try {
                byte[] bArr = (byte[]) (str1 != null ? str1.getBytes("") : str1);
                char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
                String decoded;
                // TableDecoder.length and index are static, so the lock keeps concurrent calls
                // from sharing them.
                synchronized (TableDecoder.lock) {
                    char[] cArr1 = table;
                    int i1 = charOffset;
                    // With decodeFromBytes as initialised to true, this branch returns and the two
                    // below are not reached. Bytes are signed, so a negative byte indexes below i.
                    if (decodeFromBytes) {
                        char[] cArr2 = new char[TableDecoder.length = bArr.length];
                        TableDecoder.index = 0;
                        while (TableDecoder.index < TableDecoder.length) {
                            int index = TableDecoder.index;
                            int last = TableDecoder.length - 1;
                            int current = TableDecoder.index;
                            cArr2[index] = (char) (cArr1[bArr[last - current] + i] - i1);
                            TableDecoder.index = current + 1;
                        }
                        return new String(cArr2);
                    }
                    if (decodeFromChars) {
                        char[] cArr2 = new char[TableDecoder.length = cArr.length];
                        TableDecoder.index = 0;
                        while (TableDecoder.index < TableDecoder.length) {
                            int index = TableDecoder.index;
                            int last = TableDecoder.length - 1;
                            int current = TableDecoder.index;
                            cArr2[index] = (char) (cArr1[cArr[last - current] - i] - i1);
                            TableDecoder.index = current + 1;
                        }
                        return new String(cArr2);
                    }
                    char[] cArr2 = new char[TableDecoder.length = iArr.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        int index = TableDecoder.index;
                        int last = TableDecoder.length - 1;
                        int current = TableDecoder.index;
                        cArr2[index] = (char) (cArr1[iArr[last - current] - i] - i1);
                        TableDecoder.index = current + 1;
                    }
                    decoded = new String(cArr2);
                }
                return decoded;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * Decrypts an obfuscated string in blocks of two characters and keeps the first {@code i}.
         */
        private static String decipher(String str, int i) {
            // Input is consumed two chars at a time, so its length must be even. The result keeps
            // only the first i decrypted chars.
            char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
            synchronized (BlockDecoder.lock) {
                char[] cArr1 = new char[cArr.length];
                BlockDecoder.position = 0;
                char[] cArr2 = new char[2];
                while (true) {
                    int i1 = BlockDecoder.position;
                    if (i1 >= cArr.length) {
                        return new String(cArr1, 0, i);
                    }
                    cArr2[0] = cArr[i1];
                    i1++;
                    cArr2[1] = cArr[i1];
                    // The round sum starts at 58224, which is sixteen times 40503 modulo 65536,
                    // and drops by 40503 after each of the sixteen rounds, so the last round uses
                    // 40503. Each round first updates the second char from the first using key2
                    // and key3, then the first from the new second using key0 and key1.
                    int i2 = 58224;
                    for (int i3 = 0; i3 < 16; i3++) {
                        char c = cArr2[1];
                        char c1 = cArr2[0];
                        char c2 = (char) (c - (c1 + i2 ^ (c1 << 4) + key2 ^ (c1 >>> 5) + key3));
                        cArr2[1] = c2;
                        int i4 = c2 + i2 ^ (c2 << 4) + key0;
                        cArr2[0] = (char) (c1 - ((c2 >>> 5) + key1 ^ i4));
                        i2 -= 40503;
                    }
                    int i3 = BlockDecoder.position;
                    cArr1[i3] = cArr2[0];
                    cArr1[i3 + 1] = cArr2[1];
                    BlockDecoder.position = i3 + 2;
                }
            }
        }

        public Config2(JSONObject jSONObject) {
            // Each key name comes from decipher, whose length argument is built from a platform
            // call with a fixed result. For example, PointF.length(0, 0) is 0, its sign is 0, and
            // 14 chars are kept; Color.green(0) is 0, giving 22.
            float length = PointF.length(0.0F, 0.0F);
            setActivityClassName(jSONObject.optString(decipher("",
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14).intern()));
            setScanFilter(jSONObject.optString(decipher("",
                    Color.green(0) + 22).intern()));
            // optInt also coerces numeric strings and yields -1 for a missing or non-numeric
            // value.
            setScanDepth(jSONObject.optInt(decipher("",
                    8 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), -1));
            setExactClassMatch(jSONObject.optBoolean(decipher("",
                    TextUtils.getOffsetBefore("", 0) + 17).intern()));
            setDeferred(jSONObject.optBoolean(decipher("",
                    19 - View.MeasureSpec.getMode(0)).intern()));
            setPattern(jSONObject.optString(decipher("",
                    (ViewConfiguration.getTapTimeout() >> 16) + 10).intern()));
            // Patterns are null when the value is empty or absent. Otherwise they are the list
            // from splitting the string on a separator from decodeTable, which split treats as a
            // regular expression.
            setPatterns(TextUtils.isEmpty(jSONObject.optString(decipher("",
                    9 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) ? null
                    : Arrays.asList(jSONObject.optString(decipher("",
                    TextUtils.indexOf("", '0', 0) + 10).intern())
                    .split(decodeTable(null, View.resolveSizeAndState(0, 0, 0) + 127, null, "").intern())));
            setEnabled(jSONObject.optBoolean(decodeTable(null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null,
                    "").intern()));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // autoStart is the only boolean here that defaults to true when absent; the
            // single-argument optBoolean calls give false.
            setAutoStart(jSONObject.optBoolean(decipher("",
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12).intern(), true));
            setIncludeHidden(jSONObject.optBoolean(decodeTable(null, 126 - TextUtils.lastIndexOf("", '0', 0), null,
                    "")
                    .intern()));
            // Filtering is enabled when one string option is non-empty or either of two boolean
            // options is true.
            setFilteringEnabled(!TextUtils.isEmpty(jSONObject.optString(decipher("",
                    10 - ExpandableListView.getPackedPositionType(0L)).intern()))
                    || jSONObject.optBoolean(decipher("",
                    16 - View.MeasureSpec.getMode(0)).intern()) || jSONObject.optBoolean(decodeTable(null,
                    127 - View.MeasureSpec.getMode(0), null,
                    "")
                    .intern()));
            setTrackChildren(jSONObject.optBoolean(decipher("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 16).intern()));
            setTrackDialogs(jSONObject.optBoolean(decodeTable(null, 127 - TextUtils.getCapsMode("", 0, 0), null,
                    "").intern()));
            setTrackFragments(jSONObject.optBoolean(decipher("",
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 19).intern()));
            setTrackPopups(jSONObject.optBoolean(decodeTable(null, 127 - Color.blue(0), null,
                    "")
                    .intern()));
            setTrackOverlays(jSONObject.optBoolean(decipher("",
                    ImageFormat.getBitsPerPixel(0) + 10).intern()));
            // optJSONArray returns null when the key is missing or not an array, and that value
            // goes to JsonUtils.toList as it is.
            setExclusions(JsonUtils.toList(jSONObject.optJSONArray(decipher("",
                    12 - MotionEvent.axisFromString("")).intern())));
        }

        private Config2 setDeferred(boolean z) {
            int i = configCounter + 63;
            configIndex = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                deferred = z;
                throw null;
            }
            deferred = z;
            return this;
        }

        private Config2 setExactClassMatch(boolean z) {
            int i = configIndex + 43;
            int i1 = configCounter = i % 128;
            int i2 = i % 2;
            exactClassMatch = z;
            int i3 = i1 + 87;
            configIndex = i3 % 128;
            int i4 = i3 % 2;
            return this;
        }

        /**
         * Read by dispatch on every lifecycle event.
         */
        public static boolean isDeferred(Config2 config2) {
            int i = configIndex + 69;
            int i1 = configCounter = i % 128;
            int i2 = i % 2;
            boolean z = config2.deferred;
            int i3 = i1 + 33;
            configIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 6 : 21) == 6) {
                throw null;
            }
            return z;
        }

        /**
         * Passed together with the scan depth to WebViewScanner by scanWebViews.
         */
        public static String getScanFilter(Config2 config2) {
            int i = configCounter;
            int i1 = i + 117;
            configIndex = i1 % 128;
            int i2 = i1 % 2 != 0 ? 46 : 4;
            String str = config2.scanFilter;
            if (i2 == 46) {
                throw null;
            }
            i += 53;
            configIndex = i % 128;
            if ((i % 2 != 0 ? 41 : 59) != 59) {
                throw null;
            }
            return str;
        }
    }
}
