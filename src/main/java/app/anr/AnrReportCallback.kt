/*
 * Receives the server reply to an ANR upload and deletes the uploaded report files when the server
 * reports success.
 */
package app.anr

import app.instrument.AnrReport
import guard.Log2
import org.json.JSONException
import request.RequestCallback
import request.Response
import util.RxCompletable

class AnrReportCallback(val validReports: List<AnrReport>, val mode: Int) : RequestCallback {
    override fun onCompleted(response: Response) {
        // Mode 0, used by AnrReporter, skips the work when Log2 disables that class and passes any
        // Throwable to Log2.handle. Other modes call deletion directly, with no such guard.
        if (mode == 0) {
            if (Log2.isDisabled(AnrReporter::class.java)) return
            try {
                deleteSentReports(response)
            } catch (e: Throwable) {
                Log2.handle(AnrReporter::class.java, e)
            }
        } else {
            deleteSentReports(response)
        }
    }

    // Removes the uploaded reports once the server confirms success.
    private fun deleteSentReports(response: Response) {
        try {
            // Deletion happens only when there is no transport error and the JSON reply has
            // success set to true. A missing body or success field keeps the files, since a
            // JSONException is swallowed.
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                this.validReports.forEach { RxCompletable.deleteReport(it.reportId) }
            }
        } catch (ignored: JSONException) {
        }
    }
}
