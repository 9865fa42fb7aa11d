package app.session

import kotlinx.coroutines.flow.FlowCollector

/** Where a session load hands what it loaded. */
typealias MemberScope = FlowCollector<Any?>
