/*
 * Implements many single-method callback interfaces in one class, and the kind given at
 * construction picks the behaviour inside each method. onFeatureChecked sets up crash handling and
 * uploads stored reports when a feature check passes. apply turns SQLite cursors and databases
 * into lists, counts, flags or byte arrays, and turns throwables into thrown
 * SynchronizationExceptions. accept logs errors or shows a toast. The remaining overrides either
 * pass values through or do nothing. A param of the wrong type for the chosen kind fails with
 * ClassCastException.
 */
package com.talralor.haiv2.chat

import analytics.CrashAnalyzer
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.facebook.internal.Validate
import com.google.firebase.components.ComponentRegistrar
import common.AsyncOps
import functions.ValueConsumer
import contexts.TransportContexts
import crash.CrashHandler
import crashshield.ShieldState
import errors.ErrorReport
import events.EventRecord
import events.EventSubscriber
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import features.FeatureCallback
import features.FeatureGate
import features.ReportFileFilter
import features.SdkUtils
import graph.RequestFactory
import guard.SafeGuard
import instrument.InstrumentReport
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import app.player.internal.PlayerOwner
import monitor.CrashLogger
import monitor.Sender
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pipeline.ResultFunction
import listeners.ListenerEvent
import priorities.PriorityCodes
import registrars.RegistrarProcessor
import sdk.ProcessCallback
import sdk.RequestAsyncTask
import sdk.RequestBatch
import sdk.SdkCore
import sdk.SdkSettings
import sorting.ErrorReportComparator
import storage.CursorFunction
import storage.EventStore
import transport.TransportFunction
import app.log.AppLog
import app.log.ToastHelper as Toasts

class MultiCallback(@JvmField val kind: Int) : ValueConsumer, FeatureCallback, TransportFunction,
    CursorFunction, RegistrarProcessor, FailureListener, ResultFunction, EventSubscriber,
    ListenerEvent {

    constructor(owner: PlayerOwner, value: String, start: Long, end: Long, kind: Int) : this(kind)

    override fun onFeatureChecked(param: Boolean) {
        when (kind) {
            0 -> {
                if (param) {
                    // Holding CrashHandler.lock means two concurrent checks cannot both see no
                    // handler and install two. The new handler receives the previous default
                    // handler when it is constructed.
                    synchronized(CrashHandler.lock) {
                        if (SdkSettings.isReportingEnabled()) {
                            CrashAnalyzer.enable()
                        }
                        val existingHandler = CrashHandler.handler
                        if (existingHandler != null) {
                            Log.w("k8.a", "Already enabled!")
                        } else {
                            val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                            val newHandler = CrashHandler(defaultExceptionHandler)
                            CrashHandler.handler = newHandler
                            Thread.setDefaultUncaughtExceptionHandler(newHandler)
                        }
                    }

                    // When crash shield is enabled, reporting is on and the SDK is not restricted,
                    // each valid report file becomes one request to "<appId>/instruments" carrying
                    // a crash_shield field. For example, appId 123 gives the URL 123/instruments.
                    val crashShieldEnabled = FeatureGate.isEnabled(FeatureManager.Feature.CrashShield)
                    if (crashShieldEnabled) {
                        ShieldState.active = true
                        val isReportEnabled = SdkSettings.isReportingEnabled()
                        if (isReportEnabled) {
                            val isRestricted = SdkUtils.isRestricted()
                            if (!isRestricted) {
                                val reportDir2 = AsyncOps.reportDirectory()
                                // A missing directory or a null listing both become an empty
                                // array, so the loop simply sends nothing.
                                val filesArray: Array<File> = if (reportDir2 == null) {
                                    arrayOf()
                                } else {
                                    reportDir2.listFiles(ReportFileFilter(2)) ?: arrayOf()
                                }

                                val requests = ArrayList<Any?>()
                                for (file in filesArray) {
                                    val report = InstrumentReport(file)
                                    if (report.isValid()) {
                                        val params = JSONObject()

                                        try {
                                            params.put("crash_shield", report.toString())
                                            val url = String.format("%s/instruments", SdkCore.appId())
                                            requests.add(
                                                RequestFactory.create(
                                                    null,
                                                    url,
                                                    params,
                                                    ProcessCallback(report, 3)
                                                )
                                            )
                                        } catch (e: JSONException) {
                                            // a report that cannot be encoded is skipped
                                        }
                                    }
                                }

                                // A batch is built only when at least one request exists. Validate
                                // rejects an empty batch or null entries, and the task runs on the
                                // SDK executor.
                                if (requests.isNotEmpty()) {
                                    val batch = RequestBatch(requests)
                                    Validate.notEmptyAndContainsNoNulls(batch, "requests")

                                    val executor = SdkCore.executor()

                                    RequestAsyncTask(batch)
                                        .executeOnExecutor(executor, *emptyArray<Void>())
                                }
                            }
                        }

                        // SafeGuard.enabled is set whenever crash shield is enabled, even if
                        // reporting is off or restricted.
                        SafeGuard.enabled = true
                    }

                    FeatureGate.isEnabled(FeatureManager.Feature.ThreadCheck)

                }
            }

            1 -> {
                if (param) {
                    val isReportEnabled = SdkSettings.isReportingEnabled()
                    if (isReportEnabled) {
                        val isRestricted = SdkUtils.isRestricted()
                        if (!isRestricted) {
                            // Only files matching ReportFileFilter(4) are read. A report that
                            // lacks either a message or a timestamp is dropped before sorting.
                            val reportDir = AsyncOps.reportDirectory()
                            val filesArray: Array<File> = if (reportDir == null) {
                                arrayOf()
                            } else {
                                reportDir.listFiles(ReportFileFilter(4))!!
                            }

                            // Преобразуем массив файлов в список ErrorReport
                            val errorReports = ArrayList<ErrorReport>()
                            for (file in filesArray) {
                                val report = ErrorReport(file)
                                if (report.message != null && report.timestamp != null) {
                                    errorReports.add(report)
                                }
                            }

                            val comparator = ErrorReportComparator(25)

                            // Reports are sorted with the comparator only when there are two or
                            // more.
                            if (errorReports.size > 1) {
                                Collections.sort(errorReports, comparator)
                            }

                            val jsonArray = JSONArray()
                            for (i in errorReports.indices) {
                                // At most the first 1000 sorted reports are sent; with 1500
                                // reports, indices 0 to 999 go out. The callback receives the full
                                // list, including any reports past that limit.
                                if (i >= 1000) break
                                jsonArray.put(errorReports[i])
                            }

                            val postReportsCallback = ProcessCallback(errorReports, 4)

                            AsyncOps.postReports(
                                "error_reports",
                                jsonArray,
                                postReportsCallback
                            )
                        }
                    }
                }
            }

            else -> {
                if (param) {
                    // The class-level lock together with started.getAndSet(true) makes this body
                    // run at most once. The flag is set even when reporting is disabled, so a
                    // later call with reporting enabled does not start the logger.
                    synchronized(CrashLogger::class.java) {
                        if (!SafeGuard.isDisabled(CrashLogger::class.java)) {
                            try {
                                if (!CrashLogger.started.getAndSet(true)) {
                                    if (SdkSettings.isReportingEnabled()) {
                                        CrashLogger.start()
                                    }

                                    if (!SafeGuard.isDisabled(Sender::class.java)) {
                                        try {
                                            // Sender.task starts immediately and then repeats 500
                                            // ms after each run ends. A scheduling failure is
                                            // handed to SafeGuard for the Sender class only.
                                            Sender.scheduler.scheduleWithFixedDelay(
                                                Sender.task,
                                                0L,
                                                500L,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (t: Throwable) {
                                            SafeGuard.handleFailure(Sender::class.java, t)
                                        }
                                    }
                                }
                            } catch (t: Throwable) {
                                // Any other failure in this block is recorded against CrashLogger
                                // through SafeGuard.
                                SafeGuard.handleFailure(CrashLogger::class.java, t)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun apply(param: Any?): Any? {
        when (kind) {
            // Selects each transport context that has at least one event, once, and maps the rows
            // through a kind 9 callback into a list.
            5 -> {
                val arg1 = param as SQLiteDatabase
                val arg2 = emptyArray<String>()
                val sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"

                val query = arg1.rawQuery(sql, arg2)
                val cb = MultiCallback(9)
                return EventStore.useCursor(query, cb) as List<*>
            }

            // This kind never returns: it wraps the throwable as the cause of a
            // SynchronizationException about opening the database.
            6 -> {
                val cause = param as Throwable
                throw SynchronizationException("Timed out while trying to open db.", cause)
            }

            // Returns the first column of the first row as a Long, or 0 when the cursor has no
            // rows.
            7 -> {
                val cursor = param as Cursor
                if (cursor.moveToNext()) {
                    val index = 0
                    return cursor.getLong(index)
                } else {
                    return 0L
                }
            }

            // This kind never returns: it wraps the cause in a lock-timeout
            // SynchronizationException.
            8 -> {
                val cause = param as Throwable
                throw SynchronizationException("Timed out while trying to acquire the lock.", cause)
            }

            // Reads columns 1 to 3 of each row and skips _id in column 0. The integer priority is
            // mapped through PriorityCodes.fromValue. Extras are Base64-decoded with flags 0, and
            // a null column stays null.
            9 -> {
                val cursor = param as Cursor
                val result = ArrayList<Any?>()

                while (cursor.moveToNext()) {
                    val identity = TransportContexts.builder()
                    val name = cursor.getString(1)
                    identity.setBackendName(name)
                    val priorityVal = cursor.getInt(2)
                    identity.setPriority(PriorityCodes.fromValue(priorityVal))
                    val blobString = cursor.getString(3)
                    val extrasBytes = if (blobString == null) null else Base64.decode(blobString, 0)
                    identity.extras = extrasBytes
                    result.add(identity.build())
                }

                return result
            }

            // Counts rows without moving the cursor and is true for one row or more.
            10 -> {
                val cursor = param as Cursor
                return cursor.getCount() > 0
            }

            // Unlike kind 10, this advances the cursor by one row; it is true only if a row was
            // there.
            11 -> {
                val cursor = param as Cursor
                val hasNext = cursor.moveToNext()
                return hasNext
            }

            // Like kind 7, except that an empty cursor yields null rather than 0, so callers can
            // tell an absent value from zero.
            12 -> {
                val cursor = param as Cursor

                if (cursor.moveToNext()) {
                    val index = 0
                    return cursor.getLong(index)
                } else {
                    return null
                }
            }

            else -> {
                // Concatenates the first-column blob of every row in row order. The first pass
                // sums the lengths so the output can be allocated once. For blobs of 3 and 5
                // bytes, the result is 8 bytes with the second blob at offset 3. An empty cursor
                // gives a zero-length array.
                val cursor = param as Cursor
                val blobs = ArrayList<ByteArray>()
                var totalLength = 0

                while (cursor.moveToNext()) {
                    val index = 0
                    val data = cursor.getBlob(index)
                    blobs.add(data)
                    totalLength += data.size
                }

                val output = ByteArray(totalLength)
                var pos = 0

                for (chunk in blobs) {
                    java.lang.System.arraycopy(chunk, 0, output, pos, chunk.size)
                    pos += chunk.size
                }

                return output
            }
        }
    }

    override fun accept(param: Any) {
        when (kind) {
            // These kinds and kinds 3 to 8 log the throwable's message at ERROR under the same
            // tag.
            0, 2, 10 -> {
                val t = param as Throwable
                val message = t.message
                AppLog.println(Log.ERROR, "addWatermarkAndSave", message)
            }

            // A toast appears only for a non-null Uri; a null Uri is ignored silently.
            1, 9 -> {
                val uri = param as Uri?
                if (uri != null) {
                    Toasts.showShort("Picture saved in album")
                }
            }

            3, 4, 5, 6, 7, 8 -> {
                val throwable = param as Throwable
                AppLog.println(Log.ERROR, "addWatermarkAndSave", throwable.message)
            }

            else -> {
                // The cast accepts null, so a null throwable still reaches recordException under
                // sendMsgError.
                val throwable = param as Throwable?
                AppLog.recordException("sendMsgError", throwable)
            }
        }
    }

    /**
     * Returns the registrar's components unchanged, whatever the kind.
     */
    override fun collectComponents(registrar: ComponentRegistrar): List<*> {
        val components = registrar.getComponents()
        return components
    }

    /**
     * This method, onEvent and invoke do nothing for every kind.
     */
    override fun onFailure(e: Exception) {}

    override fun onEvent(event: EventRecord) {}

    override fun invoke(param: Any?) {}
}
