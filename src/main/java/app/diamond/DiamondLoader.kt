/*
 * Runs DiamondConfigFetcher on the IO dispatcher, then posts the response data to the LiveData the
 * caller supplied.
 */
package app.diamond

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiamondLoader(private val result: MutableLiveData<Any?>) {
    suspend fun load() {
        val response = withContext(Dispatchers.IO) { DiamondConfigFetcher.fetch() }
        result.postValue(response.data)
    }
}
