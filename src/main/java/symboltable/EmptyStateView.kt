package symboltable

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The view a list screen shows in place of an empty list; each screen adds its own content.
 */
open class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
