package com.talralor.haiv2.pay

/**
 * The documents start2Link opens (the link types of MyAssetsLinkLambda).
 */
object DispatchConstants {
    /** The Terms of Service. */
    const val AGREEMENT_USER = 0

    /** The Privacy Policy. */
    const val AGREEMENT_PRIVACY = 2
}
