package com.google.android.gms.internal.consent_sdk

/** A deferred value: zza_2() produces it when first asked (the consent and flag loaders). */
interface l0_2 {
    fun zza_2(): Any?
}
