package sorting

import errors.ErrorReport

/** Orders error reports, newest first (kind 25 of the report sorters). */
class ErrorReportComparator(private val kind: Int) : Comparator<ErrorReport> {
    override fun compare(a: ErrorReport, b: ErrorReport): Int = a.compareTo(b)
}
