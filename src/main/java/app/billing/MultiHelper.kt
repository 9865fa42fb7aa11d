/*
 * Gathers unrelated callback implementations behind one class, whose companion holds several named
 * instances. On the billing path, initBilling sets up BillingClientState and BillingClientWrapper
 * once, under a lock, and then starts a purchase flow if the connected flag is already true.
 * logPendingPurchases hands the pending purchases and the wrapper details to PurchaseLogger and
 * then clears them. Preferences are stored as a PreferenceMap proto: writePreferences turns each
 * typed value into a Value message, and readPreferences parses a file back into MutablePreferences
 * and rejects any entry it cannot map. The remaining members convert Tink key formats and
 * parameters, or adapt Firebase, ad and task callbacks.
 */
package app.billing

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.components.ComponentContainer
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.j_2
import androidx.datastore.core.p_2
import androidx.datastore.preferences.PreferencesProto.Value.ValueCase
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.protobuf.o0_2
import androidx.datastore.preferences.protobuf.z_2
import com.google.android.gms.ads.internal.overlay.zzp
import com.google.android.gms.internal.ads.a61
import com.google.android.gms.internal.ads.aa1
import com.google.android.gms.internal.ads.b80
import com.google.android.gms.internal.ads.ba1
import com.google.android.gms.internal.ads.c81
import com.google.android.gms.internal.ads.e71
import com.google.android.gms.internal.ads.e91
import com.google.android.gms.internal.ads.ed1
import com.google.android.gms.internal.ads.ee1
import com.google.android.gms.internal.ads.h0_2
import com.google.android.gms.internal.ads.j71
import com.google.android.gms.internal.ads.ka1
import com.google.android.gms.internal.ads.kf1
import com.google.android.gms.internal.ads.m0_2
import com.google.android.gms.internal.ads.mc1
import com.google.android.gms.internal.ads.nb1
import com.google.android.gms.internal.ads.ne1
import com.google.android.gms.internal.ads.nn1
import com.google.android.gms.internal.ads.ns
import com.google.android.gms.internal.ads.p3_2
import com.google.android.gms.internal.ads.pl0
import com.google.android.gms.internal.ads.q81
import com.google.android.gms.internal.ads.qa1
import com.google.android.gms.internal.ads.rb1
import com.google.android.gms.internal.ads.s3_2
import com.google.android.gms.internal.ads.sd1
import com.google.android.gms.internal.ads.t91
import com.google.android.gms.internal.ads.ty0
import com.google.android.gms.internal.ads.v91
import com.google.android.gms.internal.ads.x2_2
import com.google.android.gms.internal.ads.x91
import com.google.android.gms.internal.ads.yu0
import com.google.android.gms.internal.ads.zzgus
import com.google.android.gms.internal.ads.zzgvz
import com.google.android.gms.internal.ads.zzgyl
import com.google.android.gms.internal.ads.zzhag
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.z6_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentFactory
import events.EventHandler
import functions.ResultCallback
import iap.BillingClientState
import java.io.FileInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Collections
import kotlin.collections.toSet
import lambdas.IndexedLambda
import measurement.ValueSource
import parsing.ValueParser
import parsing.ValueUtils
import preferences.MutablePreferences
import preferences.Preferences
import preferences.PreferencesKey
import proto.PreferenceMap
import proto.StringSet
import proto.Value
import reader.ReaderException
import reader.ValueReader
import resources.CloseableResource
import safety.Log2
import strings.StringUtils

/**
 * Stateless implementation shared by several callbacks: billing setup, Tink key
 * (de)serialization, preference file (de)serialization and small adapters.
 */
class MultiHelper : ValueParser, ResultCallback, m0_2, b80, yu0, pl0, x91, t91, v91, e91, nn1, ComponentFactory<Any?>,
    EventHandler, ValueSource, SuccessContinuation<Any?, Any?>, j_2 {
        /**
         * These fields hold distinct MultiHelper objects with no fields of their own, so they
         * behave the same; only the field a caller picks differs.
         */
        companion object {
            @JvmField val floatParser: MultiHelper = MultiHelper()
            @JvmField val closer: MultiHelper = MultiHelper()
            @JvmField val extractorsFactory: MultiHelper = MultiHelper()
            @JvmField val exceptionToEmpty: MultiHelper = MultiHelper()
            @JvmField val delayProvider: MultiHelper = MultiHelper()
            @JvmField val overlayShower: MultiHelper = MultiHelper()
            @JvmField val keySerializer: MultiHelper = MultiHelper()
            @JvmField val primitiveConstructor: MultiHelper = MultiHelper()
            @JvmField val parametersSerializer: MultiHelper = MultiHelper()
            @JvmField val parametersParser: MultiHelper = MultiHelper()
            @JvmField val handlerFactory: MultiHelper = MultiHelper()
            @JvmField val analyticsComponentFactory: MultiHelper = MultiHelper()
            @JvmField val purchaseFlusher: MultiHelper = MultiHelper()
            @JvmField val messengerFilter: MultiHelper = MultiHelper()
            @JvmField val preferencesSerializer: MultiHelper = MultiHelper()
            /**
             * INSTANCE_D is the same object as closer, not a new instance, so an identity
             * comparison between the two is true.
             */
            @JvmField val INSTANCE_D: MultiHelper = closer

            /**
             * Returns quietly when the billing class is absent or the wrapper is null, and passes
             * any exception to Log2 instead of throwing it.
             */
            @JvmStatic
            fun initBilling(context: Context) {
                if (Log2.isCrashing(MultiHelper::class.java)) {
                    return
                }
                try {
                    // Only proceed when the Play Billing library is on the classpath.
                    if (Reflection.findClass("com.android.billingclient.api.Purchase") == null) {
                        return
                    }
                    // Locking on BillingClientWrapper.state makes the read and set of the
                    // initialized flag one atomic step, so two concurrent callers cannot both run
                    // BillingClientState.initialize.
                    val billingClient: BillingClientWrapper? = synchronized(BillingClientWrapper.state) {
                        val initialized = if (!Log2.isCrashing(BillingClientWrapper::class.java)) {
                            try {
                                BillingClientWrapper.initialized
                            } catch (th: Throwable) {
                                Log2.handle(BillingClientWrapper::class.java, th)
                                null
                            }
                        } else {
                            null
                        }
                        // If the flag is already set, the existing instance is returned and the
                        // context is not used.
                        if (initialized!!.get()) {
                            BillingClientWrapper.getInstance()
                        } else {
                            // State is initialized before the flag is raised. If initialize
                            // throws, the flag stays false and the outer catch logs the error, so
                            // the next call takes this branch again.
                            BillingClientState.initialize(context)
                            var initializedFlag: java.util.concurrent.atomic.AtomicBoolean? = null
                            if (!Log2.isCrashing(BillingClientWrapper::class.java)) {
                                try {
                                    initializedFlag = BillingClientWrapper.initialized
                                } catch (th: Throwable) {
                                    Log2.handle(BillingClientWrapper::class.java, th)
                                }
                            }
                            initializedFlag!!.set(true)
                            BillingClientWrapper.getInstance()
                        }
                    }
                    if (billingClient == null) {
                        return
                    }
                    // A flow starts only when the connected flag is already true, which
                    // BillingListenerProxy sets when setup finishes. Otherwise this call does
                    // nothing more.
                    if (BillingClientState.connectedFlag().get()) {
                        if (PurchaseLogger.isNewFlow()) {
                            billingClient.startNewFlow(IndexedLambda(11))
                        } else {
                            billingClient.startLegacyFlow(IndexedLambda(12))
                        }
                    }
                } catch (th2: Throwable) {
                    Log2.handle(MultiHelper::class.java, th2)
                }
            }
        }

        /**
         * Sends the pending purchases and the wrapper details to PurchaseLogger, then empties the
         * pending list, unless Log2 reports this object as crashing.
         */
        fun logPendingPurchases() {
            if (Log2.isCrashing(this)) {
                return
            }
            try {
                val purchases = BillingClientState.pendingPurchases()
                // details is null when Log2 reports the wrapper as crashing or when reading it
                // throws, and PurchaseLogger then receives that null.
                val details = if (!Log2.isCrashing(BillingClientWrapper::class.java)) {
                    try {
                        BillingClientWrapper.details
                    } catch (th: Throwable) {
                        Log2.handle(BillingClientWrapper::class.java, th)
                        null
                    }
                } else {
                    null
                }
                PurchaseLogger.logPurchases(purchases, details)
                // Clearing comes after logging, so if logPurchases throws, the pending purchases
                // are not cleared.
                BillingClientState.pendingPurchases().clear()
            } catch (th: Throwable) {
                Log2.handle(this, th)
            }
        }


        /**
         * Parses the whole stream as one PreferenceMap, converts each entry to a typed preference,
         * and returns a new MutablePreferences built on a copy of the result.
         */
        fun readPreferences(input: FileInputStream): MutablePreferences {
            val preferencesProto: PreferenceMap
            try {
                preferencesProto = PreferenceMap.parseFrom(input)
            } catch (invalidProtocolBuffer: InvalidProtocolBufferException) {
                // A malformed file and an unsupported stored value both surface as
                // CorruptionException, with the parse error kept as the cause here.
                throw CorruptionException("Unable to parse preferences proto.", invalidProtocolBuffer)
            }
            val readPreferencesFromProto = readPreferencesFromProto(preferencesProto)
            // toMutableMap makes a new map, so the returned preferences do not share storage with
            // the intermediate object.
            return MutablePreferences(
                Collections.unmodifiableMap(readPreferencesFromProto.preferencesMap).toMutableMap(),
                true
            )
        }

        /**
         * Builds key data with the AesCmacKey type URL. The input is cast to ka1, and the value
         * read as tagSize goes into a new rb1 message. That message and the key bytes, copied from
         * offset 0 over their full length, are set on an nb1 message. The serialized nb1 is
         * returned as SYMMETRIC material, together with a value that qa1.b derives from the
         * parameters and the input's g field.
         */
        @Throws(GeneralSecurityException::class)
        override fun a(whole: ns): aa1 {
            val aesCmacKeyFormat = whole as ka1
            val keyBuilder = nb1.w()
            val paramsBuilder = rb1.w()
            val parameters = aesCmacKeyFormat.c
            val tagSize = parameters.b
            paramsBuilder.l()
            rb1.z(paramsBuilder.c as rb1, tagSize)
            val params = paramsBuilder.j() as rb1
            keyBuilder.l()
            nb1.D(keyBuilder.c as nb1, params)
            val keyBytes = aesCmacKeyFormat.d.h()
            val keyValue = zzgyl.zzv(keyBytes, 0, keyBytes.size)
            keyBuilder.l()
            nb1.C(keyBuilder.c as nb1, keyValue)
            return aa1.a(
                "type.googleapis.com/google.crypto.tink.AesCmacKey",
                (keyBuilder.j() as nb1).b(),
                zzgus.SYMMETRIC,
                qa1.b(parameters.c),
                aesCmacKeyFormat.g
            )
        }

        /**
         * Casts the input to e71 and returns an ee1 built from key.d.c, read as ne1, and key.f.
         * Any other input type throws ClassCastException.
         */
        @Throws(GeneralSecurityException::class)
        override fun a_5(params: ns): Any {
            val key = params as e71
            val encryptThenAuthenticatePrimitive = ee1((key.d.c as ne1).b(), key.f)
            return encryptThenAuthenticatePrimitive
        }

        /**
         * Turns the AES-GCM parameters into a template with the AesGcmKey type URL. The template
         * carries an mc1 format message holding the value in field a, plus a value that q81.b
         * derives from field b.
         */
        @Throws(GeneralSecurityException::class)
        override fun b(parameters: a61): ba1 {
            val aesGcmParameters = parameters as j71
            val templateBuilder = ed1.v()
            templateBuilder.n("type.googleapis.com/google.crypto.tink.AesGcmKey")
            val formatBuilder = mc1.x()
            val keySize = aesGcmParameters.a
            formatBuilder.l()
            mc1.A(formatBuilder.c as mc1, keySize)
            templateBuilder.o((formatBuilder.j() as mc1).b())
            templateBuilder.m(q81.b(aesGcmParameters.b))
            return ba1.b(templateBuilder.j() as ed1)
        }

        /**
         * Builds the analytics connector from the FirebaseApp, Context and Subscriber that the
         * container has to provide.
         */
        override fun create(container: ComponentContainer): Any? {
            return com.google.firebase.analytics.connector.AnalyticsConnectorImpl.getInstance(container.get(com.google.firebase.FirebaseApp::class.java), container.get(Context::class.java), container.get(com.google.firebase.events.Subscriber::class.java))
        }

        /**
         * Closes the resource and returns Unit. A value that is not a CloseableResource fails the
         * cast, and errors from close reach the caller.
         */
        override fun apply(o: Any?): Any {
            (o as CloseableResource).close()
            return Unit
        }

        /**
         * Ignores both arguments and returns a new array of three new instances on each call.
         */
        override fun e(uri: Uri, map: Map<*, *>): Array<h0_2> {
            return arrayOf(s3_2(), x2_2(), p3_2())
        }

        @Throws(ReaderException::class)
        override fun parse(reader: ValueReader, scale: Float): Any {
            val f2 = ValueUtils.readFloat(reader) * scale
            return f2
        }

        /**
         * A bundle with the google.messenger key resolves to a null result. A null bundle or any
         * other bundle passes through unchanged, in a task that is already complete.
         */
        override fun then(whole: Any?): Task<Any?> {
            val bundle = whole as Bundle?
            return if (bundle != null && bundle.containsKey("google.messenger")) {
                Tasks.forResult<Any?>(null)
            } else Tasks.forResult<Any?>(bundle)
        }

        /**
         * Returns the Long from b7_2.w.b(). The result of z6_2.c.zza() must be a b7_2, or the cast
         * throws.
         */
        override fun zza(): Any {
            return (z6_2.c.zza() as b7_2).let { b7_2.w.b() as Long }
        }

        /**
         * Any argument that is not an Exception throws ClassCastException. Every Exception maps to
         * the same empty string, whatever its type or message.
         */
        override fun zza_6(value: Any?): Any {
            value as Exception
            return ""
        }

        /**
         * Casts the argument to zzp and calls its zzbt method.
         */
        override fun zza(context: Any?) {
            (context as zzp).zzbt()
        }

        /**
         * Parses legacy KMS AEAD parameters from serialized key data. The type URL must match
         * exactly, the format bytes are parsed as sd1, and the output type must be RAW.
         */
        @Throws(GeneralSecurityException::class)
        override fun i(ba: ba1): a61 {
            // A wrong type URL throws IllegalArgumentException outside the try, so it is not
            // turned into GeneralSecurityException.
            if (ba.b.B() != "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
                throw IllegalArgumentException(
                    "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + ba.b
                        .B()
                )
            }
            try {
                val kmsAeadKeyFormat = sd1.y(ba.b.A(), kf1.b)
                // The RAW check comes after parsing so that its error message can include the
                // parsed format.
                if (ba.b.z() != zzgvz.RAW) {
                    throw GeneralSecurityException(
                        StringUtils.concat(
                            "Only key templates with RAW are accepted, but got ", ba.b.z().toString(),
                            " with format ", kmsAeadKeyFormat.toString()
                        )
                    )
                }
                // Only the value from z() of the parsed format is carried into the returned c81.
                return c81(kmsAeadKeyFormat.z())
            } catch (e: zzhag) {
                // Only parse failures of type zzhag are wrapped here. The RAW-check exception is
                // already a GeneralSecurityException and is not caught by this block.
                throw GeneralSecurityException(
                    "Parsing KmsAeadKeyFormat failed: ",
                    e
                )
            }
        }

        /**
         * Serializes the preferences into one PreferenceMap proto keyed by each key's name. The
         * runtime type of each value decides which Value field is set, and that field in turn
         * decides the type readPreferencesFromProto restores.
         */
        @Throws(IOException::class)
        fun writePreferences(o: Any?, stream: p_2): Unit {
            val preferences = o as Preferences

            // The input must actually be MutablePreferences; any other Preferences implementation
            // fails this cast.
            val preferencesMap = (preferences as MutablePreferences).preferencesMap
            val map = Collections.unmodifiableMap(preferencesMap)
            val values: o0_2 = PreferenceMap.newBuilder()
            for (entry in map.entries) {
                val k: Value
                val key = entry.key as PreferencesKey

                val s1 = key.name
                val valueToProto = entry.value

                // Each branch builds a new Value with exactly one field set. A boxed Int never
                // matches is Long, so the two stay distinct and read back as the same type.
                when (valueToProto) {
                    is Boolean -> {
                        val value = valueToProto
                        val builder = Value.newBuilder()
                        builder.d()
                        Value.setBoolean(builder.c as Value, value)
                        k = builder.b() as Value
                    }
                    is Float -> {
                        val value = valueToProto
                        val builder = Value.newBuilder()
                        builder.d()
                        Value.setFloat(builder.c as Value, value)
                        k = builder.b() as Value
                    }
                    is Double -> {
                        val value = valueToProto
                        val builder = Value.newBuilder()
                        builder.d()
                        Value.setDouble(builder.c as Value, value)
                        k = builder.b() as Value
                    }
                    is Int -> {
                        val value = valueToProto
                        val builder = Value.newBuilder()
                        builder.d()
                        Value.setInteger(builder.c as Value, value)
                        k = builder.b() as Value
                    }
                    is Long -> {
                        val value = valueToProto
                        val builder = Value.newBuilder()
                        builder.d()
                        Value.setLong(builder.c as Value, value)
                        k = builder.b() as Value
                    }
                    is String -> {
                        val value = valueToProto
                        val builder = Value.newBuilder()
                        builder.d()
                        Value.setString(builder.c as Value, value)
                        k = builder.b() as Value
                    }
                    is Set<*> -> {
                        val value = valueToProto
                        val builder = Value.newBuilder()
                        val stringSet = StringSet.newBuilder()
                        stringSet.d()
                        StringSet.addAllStrings(stringSet.c as StringSet, value as Iterable<*>)
                        builder.d()
                        Value.setStringSet(builder.c as Value, stringSet)
                        k = builder.b() as Value
                    }
                    else -> {
                        // An unsupported type aborts the whole write before anything is encoded,
                        // because encoding starts only after the loop.
                        throw IllegalStateException(
                            "PreferencesSerializer does not support type: " +
                                    valueToProto!!::class.java.getName()
                        )
                    }
                }

                values.d()
                PreferenceMap.mutablePreferencesMap(values.c as PreferenceMap).put(s1, k)
            }


            val preferenceMap = values.b() as PreferenceMap
            val bufferSize: Int
            // The encoder buffer is the value from d(), capped at 4096. For example, 300 gives a
            // 300-byte buffer and 10000 gives a 4096-byte buffer.
            val size: Int = preferenceMap.d()
            if (size > 4096) bufferSize = 4096
            else bufferSize = size
            val encoder = z_2(stream, bufferSize)
            preferenceMap.h(encoder)
            if (encoder.f > 0) {
                encoder.Y()
            }
            return Unit
        }

        /**
         * Creates a new Handler on the given looper and callback on every call, and wraps it in
         * ty0.
         */
        fun createHandler(looper: Looper, callback: Handler.Callback): ty0 {
            return ty0(Handler(looper, callback))
        }

        /**
         * Rebuilds typed preferences from the proto, picking the Kotlin type from each value's
         * case. For example, an entry stored as LONG comes back as a Long under a key with the
         * same name.
         */
        private fun readPreferencesFromProto(
            preferencesProto: PreferenceMap
        ): MutablePreferences {
            val mutablePreferences = MutablePreferences(false)
            mutablePreferences.ensureMutable()
            val keys = preferencesProto.getPreferencesMap()
            for (entry in keys.entries) {
                val name = entry.key as String
                val value = entry.value as Value
                val valueCase = value.getValueCase()
                when (valueCase) {
                    ValueCase.BOOLEAN -> {
                        mutablePreferences.set(PreferencesKey(name), value.getBoolean())
                    }
                    ValueCase.FLOAT -> {
                        mutablePreferences.set(PreferencesKey(name), value.getFloat())
                    }
                    ValueCase.DOUBLE -> {
                        mutablePreferences.set(PreferencesKey(name), value.getDouble())
                    }
                    ValueCase.INTEGER -> {
                        mutablePreferences.set(PreferencesKey(name), value.getInteger())
                    }
                    ValueCase.LONG -> {
                        mutablePreferences.set(PreferencesKey(name), value.getLong())
                    }
                    ValueCase.STRING -> {
                        mutablePreferences.set(PreferencesKey(name), value.getString())
                    }
                    ValueCase.STRING_SET -> {
                        // The stored string list is converted to a Set before it is set.
                        mutablePreferences.set(PreferencesKey(name), value.getStringSet().getStringsList().toSet())
                    }
                    // The BYTES, unset and null cases each throw CorruptionException. One bad
                    // entry therefore fails the whole read, and no partial preferences are
                    // returned.
                    ValueCase.BYTES -> throw CorruptionException("Bytes values are not supported.")
                    ValueCase.VALUE_NOT_SET -> {
                        throw CorruptionException("Value not set.")
                    }
                    null -> {
                        throw CorruptionException("Value case is null.")
                    }
                }
            }
            return mutablePreferences
        }
    }
