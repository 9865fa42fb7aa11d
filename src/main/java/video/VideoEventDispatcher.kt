package video

/** A video renderer's event dispatcher: events go on handler c to listener d (the player hub). */
typealias VideoEventDispatcher = com.google.android.gms.internal.measurement.l3_2
