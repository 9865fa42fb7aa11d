package r6

/** Glide's pool of reusable bitmaps. */
typealias d_2 = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
