/*
 * Routes several unrelated callback interfaces through one class, with the integer tag fixed at
 * construction choosing what each interface method does. The mapper method `apply` turns its input
 * into the result of one of eleven static conversions: tags 1 to 10 each pick one, and every other
 * tag falls to a default. `onResult` receives a feature-enabled flag and, for the listed tags from
 * 12 to 28, switches on a matching subsystem. It can register report checks, set config flags,
 * queue executor tasks, fetch remote settings, or load filter rules and enable a filter only when
 * it has rules. Tag 17 and any unlisted tag set the auto-tracking flag to the received value,
 * while `accept` and `invoke` pass the tag itself to a playback target or player listener.
 */
package androidx.media3.exoplayer

import androidx.media3.common.Player
import background.BackgroundLoader
import cloudbridge.CloudBridgeCallback
import com.applovin.impl.qb
import com.applovin.impl.ql_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.ur
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.internal.FeatureManager.Feature
import com.talralor.haiv2.chat.ReportFeatureCallback
import crashshield.Log2
import errors.StackTraces
import eventlogging.SettingsWatcher
import eventlogging.SettingsWatcherCallback
import filters.EventBlocklist
import filters.EventDeduplicator
import filters.ParamFilter
import filters.ParameterRestrictor
import filters.RuleFilter
import functional.ValueConsumer
import functional.ValueMapper
import integrity.IntegrityManager
import listeners.ListenerEvent
import logging.LogWriter
import org.json.JSONException
import playback.PlaybackTarget
import prefetch.Prefetcher
import reporting.ReportManager
import sdk.ApiRequest
import sdk.CollectionSettings
import sdk.SdkConfig
import sdkinternal.FeatureCallback
import sdkinternal.FeatureGate
import sdkinternal.JsonUtils
import sdkinternal.SettingsManager
import suggestions.SuggestionManager
import tasks.SdkTask
import tracking.AutoTracker

/**
 * Shared callback whose behaviour is chosen by [tag].
 */
class v_2 : ValueMapper, ValueConsumer, qb.b_2, ListenerEvent, FeatureCallback {
    /**
     * Read by every override, and `apply` and `onResult` switch on separate ranges (1 to 10 and 12
     * to 28), so a tag chosen for one method sends the other to its default branch; for example,
     * tag 12 makes `apply` use the fallback conversion in its else branch.
     */
    val tag: Int
    constructor(tag: Int) { this.tag = tag }
    /**
     * Ignores the tag; the item is cast and passed to a static handler, so any other type throws
     * ClassCastException.
     */
    override fun a(item: Any?) {
        ur.b(item as com.applovin.impl.adview.b_2)
    }
    /**
     * Sends the tag value itself, not anything read from the target, into the target's update; a
     * target of another type fails the cast.
     */
    override fun accept(target: Any?) {
        (target as PlaybackTarget).update(tag)
    }
    override fun apply(input: Any?): Any? {
        // Every branch casts the same input type, so a wrong input throws ClassCastException
        // whatever the tag; tag 0, tag 11 and anything above 10 reach the else branch.
        return when (tag) {
            1 -> com.applovin.impl.sdk.ad.b_2.U(input as ql_2)
            2 -> com.applovin.impl.sdk.ad.b_2.E(input as ql_2)
            3 -> com.applovin.impl.sdk.ad.b_2.I(input as ql_2)
            4 -> com.applovin.impl.sdk.ad.b_2.Q(input as ql_2)
            5 -> com.applovin.impl.sdk.ad.b_2.y(input as ql_2)
            6 -> com.applovin.impl.sdk.ad.b_2.K(input as ql_2)
            7 -> com.applovin.impl.sdk.ad.b_2.x(input as ql_2)
            8 -> com.applovin.impl.sdk.ad.b_2.O(input as ql_2)
            9 -> com.applovin.impl.sdk.ad.b_2.H(input as ql_2)
            10 -> com.applovin.impl.sdk.ad.b_2.F(input as ql_2)
            else -> AppLovinNativeAdImpl.x(input as ql_2)
        }
    }
    /**
     * Every listed branch acts only when enabled is true, so a false result changes nothing except
     * in the else branch, where it clears the tracking flag.
     */
    override fun onResult(enabled: Boolean) {
        when (tag) {
            // Collection settings must also be on; three separate feature checks are then
            // registered, with callback indexes 0, 1 and 2 paired with the crash, error and ANR
            // report features.
            12 -> if (enabled && CollectionSettings.isEnabled()) {
                FeatureGate.checkFeature(ReportFeatureCallback(0), Feature.CrashReport)
                FeatureGate.checkFeature(ReportFeatureCallback(1), Feature.ErrorReport)
                FeatureGate.checkFeature(ReportFeatureCallback(2), Feature.AnrReport)
            }
            // Each guarded branch checks Log2.isCrashing for a class and sends any Throwable from
            // its start-up steps to Log2.handleThrowable with that same class, so those errors
            // never leave onResult.
            13 -> if (enabled && !Log2.isCrashing(SettingsWatcher::class.java)) {
                try {
                    // The callback is added before loadAsync, so it is already in the list when
                    // the asynchronous load runs.
                    SettingsManager.callbacks.add(SettingsWatcherCallback())
                    SettingsManager.loadAsync()
                } catch (th: Throwable) {
                    Log2.handleThrowable(SettingsWatcher::class.java, th)
                }
            }
            // Tags 14 to 16 only ever set their flag to true; a false result leaves any earlier
            // value unchanged.
            14 -> if (enabled) { SdkConfig.firstFeatureEnabled = true }
            15 -> if (enabled) { SdkConfig.secondFeatureEnabled = true }
            16 -> if (enabled) { SdkConfig.thirdFeatureEnabled = true }
            18 -> if (enabled && !Log2.isCrashing(Prefetcher::class.java)) {
                try {
                    try {
                        // The inner catch drops any Exception from building or scheduling the
                        // task; only Errors reach the outer Throwable handler.
                        SdkConfig.getExecutor().execute(SdkTask(8))
                    } catch (e: Exception) {
                        // a rejected task is ignored
                    }
                } catch (th: Throwable) {
                    Log2.handleThrowable(Prefetcher::class.java, th)
                }
            }
            19 -> if (enabled) {
                try {
                    // The path is the application id followed by /cloudbridge_settings, sent as a
                    // GET, and the response goes to CloudBridgeCallback(0).
                    val p5 = ApiRequest(
                        null,
                        SdkConfig.getApplicationId() + "/cloudbridge_settings",
                        null,
                        HttpMethod.GET,
                        CloudBridgeCallback(0)
                    )
                    // The request is logged before executeAsync, so the log entry exists even if
                    // sending later fails.
                    LogWriter.log(
                        LoggingBehavior.APP_EVENTS,
                        "t7.d",
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                        p5
                    )
                    p5.executeAsync()
                } catch (e2: JSONException) {
                    // This branch catches only JSONException and writes its stack trace to the
                    // app-events log instead of reporting it to Log2; any other exception
                    // propagates out of onResult.
                    LogWriter.log(
                        LoggingBehavior.APP_EVENTS,
                        "t7.d",
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        StackTraces.describe(e2)
                    )
                }
            }
            20 -> if (enabled && !Log2.isCrashing(ReportManager::class.java)) {
                try {
                    // The enabled flag is set before start, so start already sees the manager as
                    // on; branches 22 to 24 follow the same order.
                    ReportManager.enabled = true
                    ReportManager.start()
                } catch (th2: Throwable) {
                    Log2.handleThrowable(ReportManager::class.java, th2)
                }
            }
            21 -> if (enabled && !Log2.isCrashing(BackgroundLoader::class.java)) {
                try {
                    // Here the task is built outside the inner try, so a failure while
                    // constructing SdkTask(14) reaches Log2 instead of being dropped.
                    val task = SdkTask(14)
                    try {
                        SdkConfig.getExecutor().execute(task)
                    } catch (e: Exception) {
                        // a rejected task is ignored
                    }
                } catch (th3: Throwable) {
                    Log2.handleThrowable(BackgroundLoader::class.java, th3)
                }
            }
            22 -> if (enabled && !Log2.isCrashing(IntegrityManager::class.java)) {
                try {
                    IntegrityManager.enabled = true
                    IntegrityManager.start()
                } catch (th4: Throwable) {
                    Log2.handleThrowable(IntegrityManager::class.java, th4)
                }
            }
            23 -> if (enabled && !Log2.isCrashing(SuggestionManager::class.java)) {
                try {
                    SuggestionManager.enabled.set(true)
                    SuggestionManager.start()
                } catch (th5: Throwable) {
                    Log2.handleThrowable(SuggestionManager::class.java, th5)
                }
            }
            24 -> if (enabled && !Log2.isCrashing(RuleFilter::class.java)) {
                try {
                    RuleFilter.enabled = true
                    RuleFilter.start()
                } catch (th6: Throwable) {
                    Log2.handleThrowable(RuleFilter::class.java, th6)
                }
            }
            25 -> if (enabled && !Log2.isCrashing(ParamFilter::class.java)) {
                try {
                    // Rules come from the app's settings when they are present; null settings keep
                    // the previous rules, and the filter is enabled only if the rules end up
                    // non-null.
                    if (!Log2.isCrashing(ParamFilter)) {
                        try {
                            val settings = SettingsManager.getSettings(SdkConfig.getApplicationId(), false)
                            if (settings != null) { ParamFilter.rules = settings.paramRules }
                        } catch (e3: Throwable) { Log2.handleThrowable(ParamFilter, e3) }
                    }
                    if (ParamFilter.rules != null) { ParamFilter.enabled = true }
                } catch (th7: Throwable) {
                    Log2.handleThrowable(ParamFilter::class.java, th7)
                }
            }
            26 -> if (enabled && !Log2.isCrashing(EventBlocklist::class.java)) {
                try {
                    if (!Log2.isCrashing(EventBlocklist)) {
                        try {
                            val settings2 = SettingsManager.getSettings(SdkConfig.getApplicationId(), false)
                            if (settings2 != null) {
                                // A null conversion keeps the earlier events, and an empty list
                                // stores an empty set, which leaves the enabled flag unchanged
                                // because only a non-empty set turns it on.
                                val events = JsonUtils.toStringSet(settings2.blockedEvents)
                                if (events != null) { EventBlocklist.blockedEvents = events }
                            }
                        } catch (e4: Throwable) { Log2.handleThrowable(EventBlocklist, e4) }
                    }
                    val set = EventBlocklist.blockedEvents
                    if (set != null && !set.isEmpty()) { EventBlocklist.enabled = true }
                } catch (th8: Throwable) {
                    Log2.handleThrowable(EventBlocklist::class.java, th8)
                }
            }
            27 -> if (enabled && !Log2.isCrashing(EventDeduplicator::class.java)) {
                try {
                    // The filter is enabled only when load leaves at least one entry; zero entries
                    // leave the flag as it was.
                    EventDeduplicator.load()
                    if (EventDeduplicator.entries.isNotEmpty()) { EventDeduplicator.enabled = true }
                } catch (th9: Throwable) {
                    Log2.handleThrowable(EventDeduplicator::class.java, th9)
                }
            }
            28 -> if (enabled && !Log2.isCrashing(ParameterRestrictor::class.java)) {
                try {
                    // Unlike the other filters, this one can also be switched off: it is enabled
                    // if either the restricted events or the restricted params are non-empty, and
                    // disabled if both are null or empty; for example, no events but one
                    // restricted param still enables it.
                    ParameterRestrictor.load()
                    val hashSet = ParameterRestrictor.restrictedEvents
                    if (hashSet != null && !hashSet.isEmpty()) {
                        ParameterRestrictor.enabled = true
                    } else {
                        val hashMap = ParameterRestrictor.restrictedParams
                        if (hashMap != null && !hashMap.isEmpty()) { ParameterRestrictor.enabled = true }
                        else { ParameterRestrictor.enabled = false }
                    }
                } catch (th10: Throwable) {
                    Log2.handleThrowable(ParameterRestrictor::class.java, th10)
                }
            }
            else -> if (enabled) {
                // Tags 0, 11, 17 and any other unlisted tag end here, where the tracking flag
                // follows the result in both directions unless Log2 already flags the tracker.
                if (!Log2.isCrashing(AutoTracker::class.java)) {
                    try { AutoTracker.trackingEnabled.set(true) } catch (th11: Throwable) { Log2.handleThrowable(AutoTracker::class.java, th11) }
                }
            } else {
                if (!Log2.isCrashing(AutoTracker::class.java)) {
                    try { AutoTracker.trackingEnabled.set(false) } catch (th12: Throwable) { Log2.handleThrowable(AutoTracker::class.java, th12) }
                }
            }
        }
    }
    /**
     * The listener must be a Player.Listener; it receives the tag as its argument.
     */
    override fun invoke(listener: Any?) {
        (listener as Player.Listener).onRepeatModeChanged(tag)
    }
}
