package androidx.datastore.core

/** The final state of a data store: it failed with [a] and serves no more data. */
class h_2(@JvmField val a: Throwable)
