package sdk

import com.facebook.GraphRequest

/** Graph requests sent together in one batch. */
class RequestBatch(requests: Collection<Any?>) : ArrayList<GraphRequest>(requests.map { it as GraphRequest })

/** Runs a batch of Graph requests in the background. */
typealias RequestAsyncTask = com.facebook.GraphRequestAsyncTask
