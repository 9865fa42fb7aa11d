package com.talralor.haiv2.diamond.bean

import androidx.annotation.Keep

/**
 * 钻石领取响应数据类，
 * 当 @Keep 注解应用于类或类成员时，R8 工具会在混淆、优化、缩减等过程中保留这些类和成员，防止它们被移除或重命名
 */
@Keep
data class DiamondReceiveResp(
    /** 是否成功 - success */
    val success: Boolean = true,

    /** 钻石余额 - diamondBalance */
    val diamondBalance: Int = 0
)
