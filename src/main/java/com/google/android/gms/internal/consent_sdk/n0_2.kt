package com.google.android.gms.internal.consent_sdk

import android.app.Application

/** Holds the application the consent information is read for; zza_2() hands it out. */
class n0_2(@JvmField val application: Application) : l0_2 {
    override fun zza_2(): Any? = application
}
