package share.model

import android.os.Bundle

/**
 * Base of the share builders: the parameters that the built model copies.
 */
abstract class ShareBuilder {
    val params: Bundle = Bundle()
}
