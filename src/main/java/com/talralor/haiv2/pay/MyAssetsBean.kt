/*
 * Carries asset state: a nullable quota string and an AssetItemBean for each of message, voice,
 * image, charCreate and call, plus curPackage.
 */
package com.talralor.haiv2.pay

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MyAssetsBean(
    val messageQuota: String?,
    val voiceQuota: String?,
    val callQuota: String?,
    val imageQuota: String?,
    val charCreateQuota: String?,
    val curPackage: String?,
    val message: AssetItemBean?,
    val voice: AssetItemBean?,
    val image: AssetItemBean?,
    val charCreate: AssetItemBean?,
    val call: AssetItemBean?
): Serializable
