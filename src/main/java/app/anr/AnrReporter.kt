/*
 * Collects ANR report files from the report directory and uploads a batch of them. Each file is
 * wrapped in AnrReport; invalid ones are dropped and the rest are sorted. AnrReportCallback then
 * cleans up after the server reply. Any Throwable along the way goes to Log2.handle instead of
 * propagating.
 */
package app.anr

import app.imageutil.ReportFileFilter
import app.imageutil.Utility
import app.instrument.AnrReport
import app.dispatch3.SortComparator
import guard.Log2
import util.RxCompletable
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 上报ANR的文件到服务器，如果有的话
 */
object AnrReporter {

    @JvmField
    val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendAnrReports() {
        if (Log2.isDisabled(AnrReporter::class.java)) return
        try {
            if (Utility.isUploadDisabled()) return
            // Fetch all ANR reports from disk.
            val listFiles = RxCompletable.getReportDir()?.listFiles(ReportFileFilter(3)) ?: arrayOf()
            // A missing report directory gives an empty array, so the method still reaches the
            // send step with no reports.
            val files = arrayListOf<AnrReport>().apply { listFiles.forEach { add(AnrReport(it)) } }
            // Filter out invalid reports.
            val list = files.mapNotNull { if (it.isValid()) it else null }.sortedWith(SortComparator(23))

            val jsonReports = JSONArray()
            // At most five reports are sent per call. With 8 valid reports, subList(0, 5) takes
            // the first five in sorted order; with 2, both are sent.
            list.subList(0, list.size.coerceAtMost(5)).forEach { jsonReports.put(it) }

            // The callback receives the whole sorted list, not just the sent slice.
            RxCompletable.sendReports("anr_reports", jsonReports, AnrReportCallback(list, 0))
        }catch (e: Throwable){ Log2.handle(AnrReporter::class.java, e) }
    }
}
