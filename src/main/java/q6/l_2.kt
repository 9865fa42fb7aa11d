package q6

/** Writes one entry of Glide's disk cache. */
typealias l_2 = com.bumptech.glide.load.engine.cache.DiskCache.Writer
