package event

/** An analytics event being built (addParam(value, name) ..., then build().send()). */
typealias EventBean = analytics.EventLogger
