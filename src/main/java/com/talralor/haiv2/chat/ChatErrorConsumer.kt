/*
 * One RxJava Consumer whose integer kind selects its behaviour. Kinds 0 to 8, 10, 15 and any
 * unlisted kind treat the value as a Throwable and pass it to handleError. Kind 9 rebuilds the
 * diamond cost config map, 11 to 13 toast on a true result, 14 ignores the value and 16 requests
 * an unbounded amount from a Subscription. The companion holds shared instances for kinds 0 to 13
 * so callers can reuse them.
 */
package com.talralor.haiv2.chat

import android.util.Log
import com.talralor.haiv2.diamond.bean.DiamondCostConfigBean
import io.reactivex.rxjava3.functions.Consumer as RxConsumer
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins as ErrorHooks
import org.reactivestreams.Subscription as StreamSubscription
import app.log.AppLog
import app.log.ToastHelper
import app.diamond.DiamondManager

class ChatErrorConsumer(val kind: Int) : RxConsumer<Any> {

    companion object {
        // 0
        @JvmField
        val CONSUMER_0 = ChatErrorConsumer(0)

        // 1
        @JvmField
        val CONSUMER_1 = ChatErrorConsumer(1)

        // 2
        @JvmField
        val CONSUMER_2 = ChatErrorConsumer(2)

        // 3
        @JvmField
        val CONSUMER_3 = ChatErrorConsumer(3)

        // 4
        @JvmField
        val CONSUMER_4 = ChatErrorConsumer(4)

        // 5
        @JvmField
        val CONSUMER_5 = ChatErrorConsumer(5)

        // 6
        @JvmField
        val CONSUMER_6 = ChatErrorConsumer(6)

        // 7
        @JvmField
        val CONSUMER_7 = ChatErrorConsumer(7)

        // 8
        @JvmField
        val CONSUMER_8 = ChatErrorConsumer(8)

        @JvmField
        val CONSUMER_9 = ChatErrorConsumer(9)

        @JvmField
        val CONSUMER_10 = ChatErrorConsumer(10)

        @JvmField
        val CONSUMER_11 = ChatErrorConsumer(11)

        @JvmField
        val CONSUMER_12 = ChatErrorConsumer(12)

        @JvmField
        val CONSUMER_13 = ChatErrorConsumer(13)
    }

    override fun accept(o: Any) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> handleError(o as Throwable)
            9 -> { // diamondCostConfigs
                val configs = o as List<DiamondCostConfigBean>
                // 创建一个容量大于 list.size() 且不会在添加元素时重新分配的 LinkedHashMap
                val map = LinkedHashMap<String, DiamondCostConfigBean>(
                    ((configs.size / 0.75f) + 1.0f).toInt().coerceAtLeast(16)
                )
                // Keys are config names. A repeated name overwrites the earlier value but keeps
                // the position where that name was first inserted.
                configs.forEach { item -> map[item.name] = item }
                DiamondManager.costConfigs = map
            }

            10 -> handleError(o as Throwable)
            11, 12 -> handleSuccess(o as Boolean)
            13 -> handleSuccess(o as Boolean)
            14 -> { }
            15 -> handleError(o as Throwable)
            16 -> (o as StreamSubscription).request(Long.MAX_VALUE)
            else -> {
                handleError(o as Throwable)
            }
        }
    }

    /**
     * Kind 15 hands the error straight to the global RxJava error hook, 10 only logs it and 0 to 8
     * record it through AppLog. Any other kind wraps it in OnErrorNotImplementedException before
     * passing it to the hook.
     */
    fun handleError(throwable: Throwable) {
        when (kind) {
            15 -> ErrorHooks.onError(throwable)
            10 -> Log.e("DiamondUserCase", "Error querying diamond cost config: ${throwable.message}")
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> AppLog.recordException("sendMsgError", throwable)
            else -> ErrorHooks.onError(OnErrorNotImplementedException(throwable))
        }
    }

    fun handleSuccess(boolean: Boolean) {
        when (kind) {
            // A false result shows nothing, whatever the kind.
            11,12 -> if (boolean) ToastHelper.showShort("success!")

            else -> if (boolean) ToastHelper.showShort("success!")
        }
    }

    override fun toString(): String {
        return when (kind) {
            14 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
