/*
 * Bundles unrelated library callbacks with helpers that deliver app events to a receiver service
 * in another installed app. For events, sendEventsToService looks up an intent with
 * findReceiverServiceIntent, binds a RemoteServiceConnection, waits on its latch, sends one Binder
 * transaction and unbinds. The remaining overrides parse or serialize key formats identified by
 * type URLs, build a fixed parameter object and find a FLAC extractor constructor by reflection.
 * The media helpers map five metadata MIME types to decoders. The class keeps no instance state,
 * so its eleven companion instances differ only by identity.
 */
package app.ondevice

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.RemoteException

import androidx.media3.common.Format

import app.http.headers.Component
import com.facebook.internal.FacebookSignatureValidator
import androidx.media3.extractor.metadata.MetadataDecoder as ImageUtils

import callbacks.Callback

import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.google.android.gms.internal.ads.a61
import com.google.android.gms.internal.ads.aa1
import com.google.android.gms.internal.ads.ae1
import com.google.android.gms.internal.ads.b80
import com.google.android.gms.internal.ads.ba0
import com.google.android.gms.internal.ads.ba1
import com.google.android.gms.internal.ads.bo0
import com.google.android.gms.internal.ads.c91
import com.google.android.gms.internal.ads.d0_2
import com.google.android.gms.internal.ads.e91
import com.google.android.gms.internal.ads.ea1
import com.google.android.gms.internal.ads.ee1
import com.google.android.gms.internal.ads.f81
import com.google.android.gms.internal.ads.fq1
import com.google.android.gms.internal.ads.h0_2
import com.google.android.gms.internal.ads.hr
import com.google.android.gms.internal.ads.i81
import com.google.android.gms.internal.ads.ia1
import com.google.android.gms.internal.ads.k81
import com.google.android.gms.internal.ads.kf1
import com.google.android.gms.internal.ads.ne1
import com.google.android.gms.internal.ads.ns
import com.google.android.gms.internal.ads.p50
import com.google.android.gms.internal.ads.q71
import com.google.android.gms.internal.ads.t91
import com.google.android.gms.internal.ads.ud1
import com.google.android.gms.internal.ads.vb1
import com.google.android.gms.internal.ads.w81
import com.google.android.gms.internal.ads.x50
import com.google.android.gms.internal.ads.x61
import com.google.android.gms.internal.ads.x91
import com.google.android.gms.internal.ads.xa1
import com.google.android.gms.internal.ads.ya1
import com.google.android.gms.internal.ads.zzgus
import com.google.android.gms.internal.ads.zzgvz
import com.google.android.gms.internal.ads.zzgyl
import com.google.android.gms.internal.ads.zzhag

import handlers.Handler
import androidx.media3.extractor.metadata.icy.IcyDecoder
import androidx.media3.extractor.metadata.id3.Id3Decoder
import logging.Log2
import kotlin.jvm.internal.DefaultConstructorMarker as ConstructorMarker
import metadata.MultiFormatDecoder
import receiver.ReceiverServiceProxy
import receiver.ReceiverServiceStub
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder as Scte35Decoder
import sdk.Sdk
import text.Strings

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.concurrent.TimeUnit

/**
 * Shared singleton implementing several library callbacks, plus helpers that send app
 * events to the receiver service of an installed, signature-checked app.
 */
public class ReceiverServiceHelper :
    Callback,
    Component,
    d0_2,
    b80,
    ba0,
    t91,
    x91,
    c91,
    e91,
    ia1,
    fq1,
    Handler {
    /**
     * Accepts the call and ignores all three arguments, so callers see no effect whatever they
     * pass.
     */
    override fun f(enabled: Boolean, context: Context?, config: x50?) {
        // no-op
    }

    @Throws(GeneralSecurityException::class)
    override fun i(serialization: ba1): a61 {
        val parametersProto = x61.a_4
        val parameterSerialization = serialization.b
        // A wrong type URL raises IllegalArgumentException, not the declared
        // GeneralSecurityException, so callers catching only the latter will not see it.
        if (parameterSerialization.B() != "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: " + parameterSerialization.B(),
            )
        }
        val protoKeyFormat =
            try {
                // Only a zzhag from this parse is turned into GeneralSecurityException; other
                // exceptions propagate as they are.
                vb1.x(parameterSerialization.A(), kf1.b)
            } catch (e: zzhag) {
                throw GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e)
            }
        // For example, a format whose z().w() is 1 fails here, before any builder field is set.
        if (protoKeyFormat.z().w() != 0) {
            throw GeneralSecurityException("Only version 0 keys are accepted")
        }
        // Four values from the parsed format are copied into the builder, then g and h are set
        // from x61 mappings; o() builds the returned value.
        val builder = bo0(0)
        builder.e(protoKeyFormat.y().v())
        builder.h(protoKeyFormat.z().v())
        builder.i(protoKeyFormat.y().z().v())
        builder.k(protoKeyFormat.z().B().v())
        builder.g = x61.a(protoKeyFormat.z().B().w())
        builder.h = x61.b(parameterSerialization.z())
        return builder.o()
    }

    @Throws(GeneralSecurityException::class)
    override fun a_5(key: ns): Any {
        // An ns that is not a q71, or whose params.c is not an ne1, ends in ClassCastException
        // rather than GeneralSecurityException.
        key as q71
        val params = key.d
        val keyMaterialType = params.c as ne1
        val bytes = keyMaterialType.b()
        // The result combines the raw bytes, the fixed argument 1 and key.f.b().
        return ee1(bytes, 1, key.f.b())
    }

    @Throws(GeneralSecurityException::class)
    override fun j(serialization: ea1): ns {
        serialization as aa1
        val format = i81.a
        if (serialization.a !=
            "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey"
        ) {
            // As in i, a wrong type URL throws IllegalArgumentException before any parsing
            // happens.
            throw IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey")
        }
        // The catch covers only zzhag from the parse; the two GeneralSecurityExceptions thrown
        // inside the try pass through unchanged.
        try {
            val protoKey = ud1.y(serialization.c, kf1.b)
            // Both checks must pass: the output prefix must be zzgvz.RAW and the version 0. For
            // example, a RAW key with version 1 still fails at the second check.
            if (serialization.e != zzgvz.RAW) {
                throw GeneralSecurityException(
                    "KmsEnvelopeAeadKeys are only accepted with OutputPrefixType RAW, got " + protoKey,
                )
            }
            if (protoKey.v() != 0) {
                throw GeneralSecurityException(
                    "KmsEnvelopeAeadKeys are only accepted with version 0, got " + protoKey,
                )
            }
            // An accepted key is rebuilt only from protoKey.z(), mapped through i81.a.
            return f81(
                i81.a(protoKey.z()),
            )
        } catch (e: zzhag) {
            throw GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e)
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun a(key: ns): aa1 {
        key as k81
        val format = w81.a_4
        val builder = ae1.w()
        // The whole array, offset 0 through bytes.size, is copied into a zzgyl.
        val bytes = key.d.h()
        val byteString =
            zzgyl.zzv(
                bytes,
                0,
                bytes.size,
            )
        // l() runs before ae1.B writes the bytes into builder.c, and j() then yields the message
        // whose b() bytes become the serialized value.
        builder.l()
        ae1.B(builder.c as ae1, byteString)
        val messageLite = builder.j()
        // The type URL and zzgus.SYMMETRIC are fixed; the prefix argument comes from w81.b applied
        // to key.c.a, and key.g is passed last.
        return aa1.a(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
            (messageLite as ae1).b(),
            zzgus.SYMMETRIC,
            w81.b(key.c.a),
            key.g,
        )
    }

    companion object {
        @JvmField
        var cachedFlag: Boolean? = null

        /**
         * Each field holds a separate instance created when the companion is initialized; with no
         * instance fields, all behave alike.
         */
        @JvmField
        val primaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val secondaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val tertiaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val quaternaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val quinaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val senaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val septenaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val octonaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val nonaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val denaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()

        @JvmField
        val undenaryInstance: ReceiverServiceHelper = ReceiverServiceHelper()
    }

    /** Returns the receiver service intent of an installed app whose signature checks out, else null. */
    fun findReceiverServiceIntent(context: Context): Intent? {
        // When Log2 reports this instance disabled, null is returned without touching the package
        // manager.
        if (Log2.isDisabled(this)) {
            return null
        }
        try {
            val pm = context.packageManager ?: return null

            // Both candidates share the action and differ only by package. The first package is
            // checked first, so if both apps qualify, its intent wins.
            val katanaIntent = Intent("ReceiverService")
            katanaIntent.setPackage("com.facebook.katana")
            // A package qualifies only if a service resolves for the intent (flags 0) and
            // validateSignature accepts it; resolving alone is not enough.
            if (pm.resolveService(katanaIntent, 0) != null &&
                FacebookSignatureValidator.validateSignature(context, "com.facebook.katana")
            ) {
                return katanaIntent
            }

            val wakizashiIntent = Intent("ReceiverService")
            wakizashiIntent.setPackage("com.facebook.wakizashi")
            if (pm.resolveService(wakizashiIntent, 0) != null &&
                FacebookSignatureValidator.validateSignature(
                    context,
                    "com.facebook.wakizashi",
                )
            ) {
                return wakizashiIntent
            }

            return null
        } catch (t: Throwable) {
            // Any throwable is passed to Log2 and turned into null, the same result as finding no
            // app.
            Log2.handleThrowable(this, t)
            return null
        }
    }

    fun isMetadataMimeType(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        // Putting the literal on the left means a null sampleMimeType gives false instead of
        // throwing. The five types are exactly those createDecoderForMimeType handles, so a true
        // result means that method will not throw.
        return "application/id3" == mimeType
            ||
            "application/x-emsg" == mimeType
            ||
            "application/x-scte35" == mimeType
            ||
            "application/x-icy" == mimeType
            ||
            "application/vnd.dvb.ait" == mimeType
    }

    /** Binds to the receiver service and hands it the events bundle over Binder. */
    fun sendEventsToService(
        eventType: RemoteServiceWrapper.EventType,
        eventName: String,
        parameters: List<*>,
    ): RemoteServiceWrapper.ServiceResult? {
        if (Log2.isDisabled(this)) {
            return null
        }
        try {
            // Stays SERVICE_NOT_AVAILABLE when no intent is found or when no binder is available
            // after the wait.
            var result = RemoteServiceWrapper.ServiceResult.SERVICE_NOT_AVAILABLE
            val context = Sdk.getApplicationContext()
            val intent = findReceiverServiceIntent(context)
            if (intent != null) {
                val connection = RemoteServiceConnection()
                // Flag 1 is Context.BIND_AUTO_CREATE. If bindService returns false, the result
                // becomes SERVICE_ERROR and unbindService is not called.
                if (context.bindService(intent, connection, 1)) {
                    try {
                        val latch = connection.connectedLatch
                        // Waits up to five seconds; the return value is ignored, so a timeout
                        // shows only as a null binder. For example, onNullBinding releases the
                        // latch with binder still null, and the result stays
                        // SERVICE_NOT_AVAILABLE.
                        latch.await(5L, TimeUnit.SECONDS)
                        val binder = connection.binder
                        if (binder != null) {
                            val service = ReceiverServiceStub.asInterface(binder)
                            val bundle =
                                CardAdapter.buildEventsBundle(
                                    eventType,
                                    eventName,
                                    parameters,
                                )
                            if (bundle != null) {
                                val proxy = service as ReceiverServiceProxy
                                val data = Parcel.obtain()
                                val reply = Parcel.obtain()
                                try {
                                    // The parcel is built in AIDL layout: the interface token,
                                    // then 1 marking a non-null Bundle, then the Bundle itself,
                                    // sent as transaction code 1.
                                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService")
                                    data.writeInt(1)
                                    bundle.writeToParcel(data, 0)
                                    val remote = proxy.remote
                                    remote.transact(1, data, reply, 0)
                                    // readException rethrows a failure reported by the remote
                                    // side, which the RemoteException catch below can receive; the
                                    // int that follows is read and discarded.
                                    reply.readException()
                                    reply.readInt()
                                } finally {
                                    // Both parcels return to the pool even when transact or
                                    // readException throws.
                                    reply.recycle()
                                    data.recycle()
                                }
                                val message =
                                    "Successfully sent events to the remote service: $bundle"
                            }
                            result = RemoteServiceWrapper.ServiceResult.OPERATION_SUCCESS
                        }
                    } catch (e:
                        InterruptedException) {
                        // An interruption during the wait or a Binder failure is reported as
                        // SERVICE_ERROR.
                        result = RemoteServiceWrapper.ServiceResult.SERVICE_ERROR
                        Sdk.INSTANCE
                    } catch (e: RemoteException) {
                        result = RemoteServiceWrapper.ServiceResult.SERVICE_ERROR
                        Sdk.INSTANCE
                    } finally {
                        // Runs on every path after a successful bind, including timeouts and
                        // exceptions, so the connection is always released.
                        context.unbindService(connection)
                        Sdk.INSTANCE
                    }
                } else {
                    result = RemoteServiceWrapper.ServiceResult.SERVICE_ERROR
                }
            }
            return result
        } catch (t: Throwable) {
            // Anything not caught inside, such as a failed cast to ReceiverServiceProxy, is logged
            // through Log2 and gives null instead of a ServiceResult.
            Log2.handleThrowable(this, t)
            return null
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun zza_2(): Any {
        // Creates hr through its marker constructor, passes 32 to both Q and V, assigns ya1.b and
        // xa1.d, and returns what h0() builds, which is a new value on every call.
        val builder = hr(null as ConstructorMarker?)
        builder.Q(32)
        builder.V(32)
        builder.g = ya1.b
        builder.f = xa1.d
        return builder.h0()
    }

    /** Returns the FLAC extractor constructor when the native FLAC library is available, else null. */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Calls the static isAvailable on the library class by reflection. A missing class or method
     * propagates as one of the declared exceptions rather than returning null.
     */
    override fun zza(): Constructor<out h0_2>? {
        val available =
            Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                .getMethod("isAvailable")
                .invoke(null)
        // Comparing against true also treats a null or non-Boolean result as unavailable.
        if (true == available) {
            // asSubclass throws ClassCastException if the extractor is not an h0_2; the
            // constructor looked up takes a single int.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(h0_2::class.java)
                .getConstructor(Integer.TYPE)
        }
        return null
    }

    /**
     * Covers the same five types that isMetadataMimeType accepts. Calling isMetadataMimeType first
     * avoids the exception, and a null sampleMimeType reaches the else branch.
     */
    fun createDecoderForMimeType(format: Format): ImageUtils =
        when (format.sampleMimeType) {
            "application/vnd.dvb.ait" -> MultiFormatDecoder(0)
            "application/x-icy" -> IcyDecoder()
            "application/id3" -> Id3Decoder(null)
            "application/x-emsg" -> MultiFormatDecoder(1)
            "application/x-scte35" -> Scte35Decoder()
            else -> {
                // The message ends with the rejected MIME type so the failing format can be
                // identified.
                throw IllegalArgumentException(
                    Strings.concat("Attempted to create decoder for unsupported MIME type: ", format.sampleMimeType),
                )
            }
        }

    override fun zza(target: Any?) {
        // Any target that is not a p50 fails with ClassCastException before zzb runs.
        target as p50
        target.zzb()
    }
}
