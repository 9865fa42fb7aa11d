package app.http.headers

import java.util.Collections
import util.isSensitiveHeader

/**
 * A list of HTTP header names and values, kept in the order they were given.
 *
 * Names are matched case-insensitively and may repeat.
 * Use [valuesOf] to access all values for a name.
 */
class Headers(
  @JvmField val namesAndValues: Array<String>
) : Iterable<Pair<String, String>> {

  /** Returns the last value for [name], or null if there is none. */
  operator fun get(name: String): String? {
    // Scanning from the end makes the last value win. For example, with ["A","1","a","2"],
    // get("A") returns "2".
    for (i in namesAndValues.size - 2 downTo 0 step 2) {
      if (name.equals(namesAndValues[i], ignoreCase = true)) {
        return namesAndValues[i + 1]
      }
    }
    return null
  }

  fun name(index: Int): String = namesAndValues[index * 2]

  fun value(index: Int): String = namesAndValues[index * 2 + 1]

  fun valuesOf(name: String): List<String> {
    // The list is only allocated on the first match; with no match the shared empty list is
    // returned.
    var result: MutableList<String>? = null
    for (i in 0 until namesAndValues.size / 2) {
      if (name.equals(name(i), ignoreCase = true)) {
        if (result == null) result = ArrayList(2)
        result.add(value(i))
      }
    }
    return if (result != null) {
      Collections.unmodifiableList(result)
    } else {
      emptyList()
    }
  }

  override operator fun iterator(): Iterator<Pair<String, String>> {
    val size = namesAndValues.size / 2
    // The pairs are built up front, so the iterator reflects the array as it was when iteration
    // began.
    return Array(size) { Pair(name(it), value(it)) }.iterator()
  }

  fun newBuilder(): AgentChatViewModel = AgentChatViewModel().apply {
    namesAndValues.addAll(this@Headers.namesAndValues.asList())
  }

  override fun equals(other: Any?): Boolean {
    // Order and letter case both count, so the same headers listed in another order are not equal.
    return other is Headers && namesAndValues.contentEquals(other.namesAndValues)
  }

  override fun hashCode(): Int = namesAndValues.contentHashCode()

  override fun toString(): String {
    return buildString {
      for (i in 0 until namesAndValues.size / 2) {
        var name = name(i)
        var value = value(i)
        append(name).append(": ")
        // Values whose names isSensitiveHeader flags are masked, so the text output can be logged.
        if (isSensitiveHeader(name)) {
          value = "██"
        }
        append(value).append("\n")
      }
    }
  }
}
