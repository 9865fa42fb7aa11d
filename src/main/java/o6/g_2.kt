package o6

/** The key of a cached Glide resource. */
typealias g_2 = com.bumptech.glide.load.Key
