/*
 * Suspending LaunchScope extension that casts source.f to MessageInfoBuilder and passes its
 * target, with collector, to SessionLoader.load.
 */
package app.session

import coroutine.LaunchScope
import com.google.android.gms.internal.ads.cm0

suspend fun LaunchScope.loadSession(source: cm0, collector: MemberScope) {
    val request = source.f as MessageInfoBuilder
    SessionLoader.load(request.target, collector)
}
