package app.rx

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass

/**
 * Starting screens with extras, and the type checks the converter factory needs.
 */
object RxCompletable {

    /**
     * Starts [activity] with [params] as extras. A requestCode of 0 or more starts it for a result
     * (from an Activity context); a negative one starts it plainly, as a new task when the
     * context is not an Activity.
     */
    @JvmStatic
    fun startActivity(context: Context, activity: KClass<out Activity>, params: Array<out Pair<String, Any?>>, requestCode: Int) {
        val intent = Intent(context, activity.java)
        for ((key, value) in params) {
            putExtra(intent, key, value)
        }
        if (requestCode >= 0 && context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private fun putExtra(intent: Intent, key: String, value: Any?) {
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }

    /** The class a type stands for: List<String> gives List, String[] gives the array class. */
    @JvmStatic
    fun getRawType(type: Type): Class<*> {
        return when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
            is TypeVariable<*> -> Any::class.java
            is WildcardType -> getRawType(type.upperBounds[0])
            else -> throw IllegalArgumentException("Unexpected type $type")
        }
    }

    @JvmStatic
    fun isAnnotationPresent(annotations: Array<out Annotation>, cls: Class<out Annotation>): Boolean {
        return annotations.any { cls.isInstance(it) }
    }
}
