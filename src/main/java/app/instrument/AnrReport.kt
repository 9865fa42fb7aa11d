package app.instrument

/** One saved ANR report of the Facebook SDK (its file, validity and JSON text). */
typealias AnrReport = instrument.InstrumentReport
