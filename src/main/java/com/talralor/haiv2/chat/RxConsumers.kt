package com.talralor.haiv2.chat

import android.util.Log
import app.diamond.DiamondManager
import app.log.AppLog
import com.talralor.haiv2.diamond.bean.DiamondCostConfigBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared ends of Rx requests.
 */
object RxConsumers {
    /** The diamond costs (the server's list, else the bundled one), kept by name in DiamondManager. */
    @JvmField
    val COST_CONFIG_ON_NEXT = Consumer<Any> { list ->
        @Suppress("UNCHECKED_CAST")
        DiamondManager.costConfigs = (list as List<DiamondCostConfigBean>?)?.associateBy { it.name }
    }

    @JvmField
    val COST_CONFIG_ON_ERROR = Consumer<Throwable> { e ->
        AppLog.println(Log.WARN, "DiamondManager", "cost config failed: $e")
    }
}
