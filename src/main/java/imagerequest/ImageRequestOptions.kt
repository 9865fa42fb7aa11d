package imagerequest

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide request options for a picture (handed to NetImageLoadingHolder.load). */
class ImageRequestOptions : RequestOptions() {

    /**
     * Applies transformation to the loaded bitmap: required, it fails a load it can't apply to;
     * not required, it is skipped there.
     */
    fun transform(transformation: Transformation<Bitmap>, required: Boolean): RequestOptions =
        if (required) transform(transformation) else optionalTransform(transformation)
}
