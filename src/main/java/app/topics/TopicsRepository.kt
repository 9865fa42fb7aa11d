package app.topics

import com.google.common.util.concurrent.ListenableFuture
import concurrency.Analytics
import dispatch.MainDispatcherHolder
import scope.ScopeFactory
import topicsapi.TopicsManagerImpl
import topicsapi.TopicsRequest

class TopicsRepository(private val topicsManager: TopicsManagerImpl){

    // runs the topics request on the main dispatcher and exposes it as a future
    fun requestTopics(request: TopicsRequest): ListenableFuture<android.adservices.topics.GetTopicsResponse> =
        com.bumptech.glide.e_2.c(
            Analytics.startAsync(ScopeFactory.create(MainDispatcherHolder.dispatcher)) { topicsManager.getTopics(request) }
        )
}
