package com.google.android.gms.internal.consent_sdk

import android.app.Application

/** The consent information of one application, as the consent loader (TraceHandler kind 3) builds it. */
class e_2(@JvmField val application: Application?)
