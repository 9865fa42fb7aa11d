/*
 * Suspends while the speaking URL from the controller's chat labels is preloaded and returns the
 * preload's Boolean result; the URL is kept in callType before loading starts.
 */
package com.talralor.haiv2.chat

import app.log.CharacterWaitHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 *  获取 speakingUrl 并交给 CharacterWaitHolder 处理
 */
class FetchSpeakingUrl(private val controller: CallHelper) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return suspendCancellableCoroutine { cont ->
            var asyncNotified = false

            controller.chatLabels?.videoCall?.speakingUrl?.let { speakingUrl ->
                controller.callType = speakingUrl
                controller.activity?.let {
                    // Setting the flag before preload keeps a callback that runs at once from
                    // being followed by a second resume from the fallback below.
                    asyncNotified = true
                    CharacterWaitHolder(it).preload(speakingUrl) { ret ->
                        cont.resume(ret)
                    }
                }
            }

            // With no labels, no speaking URL or no activity, the result is false at once.
            if (!asyncNotified) {
                cont.resume(false)
            }
        }
    }
}
