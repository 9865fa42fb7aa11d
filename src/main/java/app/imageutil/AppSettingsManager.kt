package app.imageutil

/** The Facebook SDK's cache of the app's server-side settings (queryAppSettings). */
typealias AppSettingsManager = com.facebook.internal.FetchedAppSettingsManager
