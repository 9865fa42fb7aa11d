package com.talralor.haiv2.chat

import androidx.lifecycle.MutableLiveData
import network.ResultCallback

/**
 * Hands a request's data to result (kind 0: the data of a code-200 answer); a failure posts null.
 */
class LiveDataResultCallback(val result: MutableLiveData<Any?>, kind: Int) : ResultCallback(kind) {
    override fun onSuccess(data: Any?) {
        result.postValue(data)
    }

    override fun onFailure(code: Int, msg: String?) {
        result.postValue(null)
    }
}
