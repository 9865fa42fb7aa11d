package app.imageutil

/** The report files of one kind in the Facebook SDK's reports folder (3: ANR reports). */
typealias ReportFileFilter = features.ReportFileFilter
