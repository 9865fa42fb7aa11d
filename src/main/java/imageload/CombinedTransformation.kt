package imageload

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation

/** Several bitmap transformations applied one after the other, in the order given. */
class CombinedTransformation(vararg transformations: Transformation<Bitmap>) :
    MultiTransformation<Bitmap>(*transformations)
