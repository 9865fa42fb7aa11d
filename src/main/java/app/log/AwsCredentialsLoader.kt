/*
 * Reads a credentials properties file from the app assets only once, then caches the parsed
 * Properties by file name so later calls return that same object.
 */
package app.log

import android.app.Application
import android.util.ArrayMap
import java.util.Properties

object AwsCredentialsLoader {
    val cache = ArrayMap<String, Properties>()
    fun loadCredentials(context: Application): Properties {
        val fileName = "aws_credentials.properties.bin"
        return cache.getOrPut(fileName) {
            Properties().apply { context.assets.open(fileName).bufferedReader().use { load(it) } }
        }
    }
}
