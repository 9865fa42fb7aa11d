package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

/** The token requests in flight, by scope: a second request for a scope reuses the running one. */
class q_2 {
    @JvmField
    val b: MutableMap<String?, Task<*>> = HashMap()
}
