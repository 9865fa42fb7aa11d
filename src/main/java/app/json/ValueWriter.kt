package app.json

/** How one type of bundle value is written to JSON (see WRITERS in BundleJson). */
abstract class WriterBase

/** [kind] 0 writes a string, 1 a string array, 2 rejects a JSONArray. */
class ValueWriter(@JvmField val kind: Int) : WriterBase()
