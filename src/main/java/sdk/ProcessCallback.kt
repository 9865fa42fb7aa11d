package sdk

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import errors.ErrorReport
import instrument.InstrumentReport
import org.json.JSONException

/**
 * The answer to posted Facebook SDK reports: once the server confirms ("success" true), the
 * posted report files are deleted (kind 3 one instrument report, 4 a list of error reports). On
 * an error the files stay and are posted again later.
 */
class ProcessCallback(private val reports: Any, private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.getJSONObject()?.getBoolean("success") == true) {
                when (kind) {
                    3 -> (reports as InstrumentReport).clear()
                    else -> (reports as List<*>).forEach { (it as ErrorReport).clear() }
                }
            }
        } catch (e: JSONException) {
            // no "success" in the answer: the files stay
        }
    }
}
