package media

import source.LoadInfo
import source.PeriodId

/** Told about what a media source loads for a period (the data type of each load). */
interface SourceEventListener {
    fun loadStarted(windowIndex: Int, periodKey: PeriodId?, info: LoadInfo?)
}
