/*
 * Starts a call by preloading the speaking and listening URLs at the same time through
 * FetchSpeakingUrl and FetchListeningUrl, then calls onComplete no sooner than two seconds after
 * starting.
 */
package com.talralor.haiv2.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 *  开始通话时候的启动指令
 */
class CallStartRoutine(
        private val onComplete: (() -> Unit)?,
        private val controller: CallHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()

        val fetchSpeakingUrl = scope.async(block = FetchSpeakingUrl(controller))

        val fetchListeningUrl = scope.async(block = FetchListeningUrl(controller))

        fetchSpeakingUrl.await()
        fetchListeningUrl.await()

        val duration = System.currentTimeMillis() - startTime
        // The screen shows for at least 2000 ms: fetches that finish in 700 ms add a 1300 ms
        // delay, and fetches over 2000 ms add none.
        val minShowTime = 2.times(1000)
        if (duration < minShowTime) {
            delay(minShowTime - duration)
        }
        onComplete?.invoke()
    }
}
