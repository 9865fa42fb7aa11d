package androidx.datastore.core;

/**
 * DataStore's serializer role of the merged helper (its readPreferences / writePreferences read
 * and write the preferences file); it declares nothing the app calls through this type.
 */
public interface j_2 {
}
