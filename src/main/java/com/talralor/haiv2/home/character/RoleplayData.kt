/*
 * Small serializable value nested in MomentData: roleplay id, name and score.
 */
package com.talralor.haiv2.home.character

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RoleplayData(val roleplayId: Int, val roleplayName: String, val hotScore: String) :
    Serializable
