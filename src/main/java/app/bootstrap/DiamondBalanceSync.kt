/*
 * Queries the balance and posts its data to lifecycleLiveEvent only on code 200, with thrown
 * errors swallowed by runCatching.
 */
package app.bootstrap

class DiamondBalanceSync {
    suspend fun sync() {
        runCatching {
            AppGlobals.balanceApi.value.queryBalance()
        }.onSuccess { res ->
            if (res.code == 200) {
                AppGlobals.lifecycleLiveEvent.postValue(res.responseData)
            }
        }
    }
}
