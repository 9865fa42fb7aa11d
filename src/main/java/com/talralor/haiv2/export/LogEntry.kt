/*
 * Immutable record holding one log message string, preserved by @Keep.
 */
package com.talralor.haiv2.export

import androidx.annotation.Keep

@Keep
data class LogEntry(val message: String)
