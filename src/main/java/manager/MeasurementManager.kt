/*
 * Declares the measurement operations as abstract suspending calls with no body, so a subclass
 * decides how each runs; callers must invoke them from a coroutine.
 */
package manager

import android.net.Uri
import android.view.InputEvent
import requests.DeletionRequest
import requests.WebSourceRegistrationRequest
import requests.WebTriggerRegistrationRequest

/** Attribution-reporting operations as suspend calls (see requests.MeasurementManagerFutures). */
abstract class MeasurementManager {
    abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequest)
    /**
     * Only the event is nullable; the source Uri is always required.
     */
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerTrigger(trigger: Uri)
    abstract suspend fun registerWebSource(request: WebSourceRegistrationRequest)
    abstract suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest)
    abstract suspend fun getStatus(): Int
}
