package util

/**
 * Whether a header carries credentials or session state (Authorization, Cookie,
 * Proxy-Authorization, Set-Cookie; any letter case), so that its value must not be logged.
 */
fun isSensitiveHeader(name: String): Boolean =
    name.equals("Authorization", ignoreCase = true) ||
        name.equals("Cookie", ignoreCase = true) ||
        name.equals("Proxy-Authorization", ignoreCase = true) ||
        name.equals("Set-Cookie", ignoreCase = true)
