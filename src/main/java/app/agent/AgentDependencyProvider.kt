/*
 * Maps a type number from 0 to 14 onto a dependency, built again on each invoke: live data
 * holders, API objects from u0_2.k, adapters, or a fired recharge request. The companion creates
 * one shared instance per number, and only that number picks the result, never the field's name.
 * Numbers 9 to 11 start a diamond recharge as a side effect and yield Unit, and 14 yields null.
 */
package app.agent

import androidx.fragment.app.u0_2
import androidx.lifecycle.MutableLiveData
import app.agentcreate.AgentCreateApi
import app.assets.MemberCardAdapter
import app.assets.PayApi
import app.assets.PayApi2
import app.challenge.ChallengeApi
import app.challenge.ChallengeListAdapter
import app.diamond.DiamondRequests
import com.talralor.haiv2.chat.ChatErrorConsumer
import kotlin.jvm.internal.Lambda
import login.LoginApi
import roleplay.create.RolePlayApi
import rxdefaults.RxDefaults

// Each shared instance supplies one dependency, chosen by [type].
class AgentDependencyProvider(@JvmField val type: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            // Types 0 and 2 each return a new, empty MutableLiveData on every call, so two callers
            // never share one.
            0 -> {
                MutableLiveData<Any?>()
            }
            1 -> {
                repository
            }
            2 -> {
                MutableLiveData<Any?>()
            }
            3 -> {
                repository
            }
            4 ->ChallengeListAdapter()
            5 ->u0_2.k(ChallengeApi::class.java)
            6 ->u0_2.k(LoginApi::class.java)
            7 ->MemberCardAdapter()
            8 ->u0_2.k(PayApi2::class.java)
            // recharge returns Unit, so invoke gives callers no usable value for 9, 10 or 11.
            9, 10, 11 -> {
                recharge()
            }

            12 ->u0_2.k(PayApi::class.java)
            13 ->u0_2.k(RolePlayApi::class.java)
            else -> null
        }
    }


    /**
     * Both branches call u0_2.k with AgentCreateApi, so types 1 and 3 get the same kind of object.
     */
    val repository get() = when (type) {
        1 -> u0_2.k(AgentCreateApi::class.java)
        else -> u0_2.k(AgentCreateApi::class.java)
    }

    /**
     * Sends the recharge request matching type: 9 asks for recharge_100_chat_voice, 10 for
     * recharge_100_chat_image and any other for recharge_500_chat_image. The reply goes through
     * DiamondRequests.mapDiamondResult and is subscribed with the matching ChatErrorConsumer,
     * RxDefaults' error consumer and its empty completion action; the returned subscription is not
     * kept.
     */
    fun recharge(){
        when(type){
            9 -> DiamondRequests.requestQueue.rechargeResource("recharge_100_chat_voice")
            10 -> DiamondRequests.requestQueue.rechargeResource("recharge_100_chat_image")
            else -> DiamondRequests.requestQueue.rechargeResource("recharge_500_chat_image")

        }.let {
            DiamondRequests.mapDiamondResult(it)
        }.subscribe(
            when(type){
                // Success goes to the consumer numbered to match the resource chosen above: 11 for
                // type 9, 12 for type 10, 13 otherwise.
                9 -> ChatErrorConsumer.CONSUMER_11
                10-> ChatErrorConsumer.CONSUMER_12
                else -> {ChatErrorConsumer.CONSUMER_13}
            },
            RxDefaults.ERROR_CONSUMER,
            RxDefaults.EMPTY_ACTION)

    }

    companion object {
        @JvmField
        val nullProvider: AgentDependencyProvider

        @JvmField
        val recharge500ImageProvider: AgentDependencyProvider
        @JvmField
        val recharge100ImageProvider: AgentDependencyProvider
        @JvmField
        val recharge100VoiceProvider: AgentDependencyProvider
        @JvmField
        val chatStateProvider: AgentDependencyProvider
        @JvmField
        val chatUserProvider: AgentDependencyProvider
        @JvmField
        val chatConfigProvider: AgentDependencyProvider
        @JvmField
        val chatServiceProvider: AgentDependencyProvider
        @JvmField
        val chatListProvider: AgentDependencyProvider
        @JvmField
        val walletProvider: AgentDependencyProvider
        @JvmField
        val rechargeProvider: AgentDependencyProvider


        @JvmField
        val diamondRepoProvider: AgentDependencyProvider

        @JvmField
        val chatRepository: AgentDependencyProvider
        @JvmField
        val chatViewModelFactory: AgentDependencyProvider

        @JvmField
        val viewModelFactory: AgentDependencyProvider

        /**
         * Each number from 0 to 14 gets exactly one instance. For example walletProvider holds 13,
         * so its invoke returns u0_2.k(RolePlayApi::class.java), and nullProvider holds 14, which
         * falls to the else branch and returns null.
         */
        init {
            nullProvider = AgentDependencyProvider(14)
            recharge500ImageProvider = AgentDependencyProvider(11)
            recharge100ImageProvider = AgentDependencyProvider(10)
            recharge100VoiceProvider = AgentDependencyProvider(9)
            walletProvider = AgentDependencyProvider(13)
            rechargeProvider = AgentDependencyProvider(12)
            chatStateProvider = AgentDependencyProvider(8)
            chatUserProvider = AgentDependencyProvider(7)
            chatConfigProvider = AgentDependencyProvider(6)
            chatServiceProvider = AgentDependencyProvider(5)
            chatListProvider = AgentDependencyProvider(4)
            diamondRepoProvider = AgentDependencyProvider(3)
            chatRepository = AgentDependencyProvider(1)
            chatViewModelFactory = AgentDependencyProvider(2)
            viewModelFactory = AgentDependencyProvider(0)
        }
    }

}
