package sdkinternal

/** The app's settings as the Facebook SDK fetched them: whether it logs app events by itself. */
class AppInfo(@JvmField val autoLogEnabled: Boolean)
