package app.navigation

import android.app.Activity
import android.content.Context
import kotlin.reflect.KClass

/**
 * Starting screens with extras; see app.rx.RxCompletable.startActivity for the request code.
 */
object ActivityNavigator {

    @JvmStatic
    fun startActivity(context: Context, activity: KClass<out Activity>, params: Array<out Pair<String, Any?>>, requestCode: Int) {
        app.rx.RxCompletable.startActivity(context, activity, params, requestCode)
    }
}
