/*
 * Bundles many unrelated interface implementations into one class with no fields. It ranks media
 * codecs by name, loads a MIDI extractor constructor by reflection, acts as a sample stream that
 * is always ready and always at end of stream, converts values with toString, and leaves cache
 * keys unchanged. It also serializes or parses Tink AEAD keys and key templates through builders.
 * No method touches shared state, so calls can come in any order.
 */
package app.codec;

import com.google.android.gms.internal.ads.a61;
import com.google.android.gms.internal.ads.aa1;
import com.google.android.gms.internal.ads.ad1;
import com.google.android.gms.internal.ads.ae1;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.ba1;
import com.google.android.gms.internal.ads.c91;
import com.google.android.gms.internal.ads.cc1;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.e91;
import com.google.android.gms.internal.ads.ea1;
import com.google.android.gms.internal.ads.ed1;
import com.google.android.gms.internal.ads.hr;
import com.google.android.gms.internal.ads.i71;
import com.google.android.gms.internal.ads.ia1;
import com.google.android.gms.internal.ads.k81;
import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.kq1;
import com.google.android.gms.internal.ads.lq1;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.p50;
import com.google.android.gms.internal.ads.p61;
import com.google.android.gms.internal.ads.qf1;
import androidx.media3.common.util.Util;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.u71;
import com.google.android.gms.internal.ads.u91;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.v61;
import com.google.android.gms.internal.ads.v71;
import com.google.android.gms.internal.ads.v91;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.wc1;
import com.google.android.gms.internal.ads.x61;
import com.google.android.gms.internal.ads.xb1;
import com.google.android.gms.internal.ads.zzgus;
import com.google.android.gms.internal.ads.zzgyl;
import com.google.android.gms.internal.ads.zzhag;
import androidx.media3.exoplayer.FormatHolder;

import com.bumptech.glide.load.Option.CacheKeyUpdater;
import app.component.Component;
import androidx.media3.decoder.DecoderInputBuffer;
import app.http.headers.HttpComponent;
import androidx.media3.exoplayer.source.SampleStream;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.regex.Pattern;

public final class CodecSupportAdapter implements Converter, CacheKeyUpdater, HttpComponent,
        com.google.android.gms.internal.ads.d0_2, b80, e91, v91, ia1, c91, kq1, Component, SampleStream {
  /**
   * There are ten such constants, each a separate instance; since the class has no fields, they
   * behave the same and differ only by identity.
   */
  public static final CodecSupportAdapter STRING_TYPE;
  public static final CodecSupportAdapter INT_TYPE;
  public static final CodecSupportAdapter BYTES_TYPE;
  public static final CodecSupportAdapter FLOAT_TYPE;
  public static final CodecSupportAdapter LONG_TYPE;
  public static final CodecSupportAdapter BOOLEAN_TYPE;
  public static final CodecSupportAdapter OBJECT_TYPE;
  public static final CodecSupportAdapter ARRAY_TYPE;
  public static final CodecSupportAdapter MAP_TYPE;
  public static final CodecSupportAdapter SET_TYPE;

  static {
      CodecSupportAdapter adapter = new CodecSupportAdapter();
      STRING_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      INT_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      BYTES_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      FLOAT_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      LONG_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      BOOLEAN_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      OBJECT_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      ARRAY_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      MAP_TYPE = adapter;
      adapter = new CodecSupportAdapter();
      SET_TYPE = adapter;
  }

  // Ranks a codec: software codecs first, a raw MTK audio decoder last on older releases.
  @Override
  public int zza_3(Object o) {
      MediaCodecInfo codecInfo = (MediaCodecInfo) o;
      Pattern pattern = lq1.a_4;
      String name = codecInfo.name;
      boolean startsWith = name.startsWith("OMX.google");
      // Worked cases: a name starting with c2.android gives 1. Any other name gives 0 on SDK 26 or
      // later. Below SDK 26, another name also gives 0, except the one raw decoder named below,
      // which gives -1.
      int score = 1;
      if (!startsWith && !name.startsWith("c2.android")) {
          if (Util.SDK_INT < 26) {
              if (!name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                  return 0;
              }
              score = -1;
          } else {
              score = 0;
          }
      }
      return score;
  }

  /**
   * A new builder is made on each call and is not kept, so each call builds its result again.
   */
  @Override
  public Object zza_2() throws GeneralSecurityException {
      hr builder = new hr((Object) null);
      builder.K();
      builder.P(16);
      builder.U();
      builder.g = i71.b;
      return builder.g0();
  }

  /**
   * The class is looked up by name at call time. This throws ClassNotFoundException when it is
   * absent, ClassCastException from asSubclass when it is not an h0_2, and NoSuchMethodException
   * when it has no public no-argument constructor.
   */
  @Override
  public Constructor zza() throws ClassNotFoundException, NoSuchMethodException {
      return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
              .asSubclass(com.google.android.gms.internal.ads.h0_2.class).getConstructor();
  }

  /**
   * A non-p50 argument throws ClassCastException before zzc is reached.
   */
  @Override
  public void zza(Object o) {
      ((p50) o).zzc();
  }

  /**
   * Serializes an AES-CTR-HMAC AEAD key. It nests AES-CTR params, whose IV size comes from field c
   * of the key parameters, into an AES-CTR key holding the AES bytes. It builds an HMAC key from
   * params derived by x61.c and the HMAC bytes, and sets both into the outer key. It then wraps
   * the outer key's bytes with the AesCtrHmacAeadKey type URL, SYMMETRIC, a value mapped from
   * parameters field e, and the key's field h.
   */
  @Override
  public aa1 a(ns key) throws GeneralSecurityException {
      p61 aeadKey = (p61) key;
      u91 serializer = x61.a_4;
      qf1 keyBuilder = tb1.w();
      qf1 aesCtrKeyBuilder = xb1.w();
      qf1 aesCtrParamsBuilder = cc1.w();
      v61 keyParameters = aeadKey.c;
      int ivSize = keyParameters.c;
      // Every static setter below is preceded by l() on the same builder, and j() comes only after
      // that builder's last setter; new fields should keep that order.
      aesCtrParamsBuilder.l();
      cc1.z((cc1) aesCtrParamsBuilder.c, ivSize);
      cc1 aesCtrParams = (cc1) aesCtrParamsBuilder.j();
      aesCtrKeyBuilder.l();
      xb1.B((xb1) aesCtrKeyBuilder.c, aesCtrParams);
      byte[] aesKeyBytes = aeadKey.d.h();
      zzgyl aesKeyValue = zzgyl.zzv(aesKeyBytes, 0, aesKeyBytes.length);
      aesCtrKeyBuilder.l();
      xb1.C((xb1) aesCtrKeyBuilder.c, aesKeyValue);
      xb1 aesCtrKey = (xb1) aesCtrKeyBuilder.j();
      keyBuilder.l();
      tb1.C((tb1) keyBuilder.c, aesCtrKey);
      qf1 hmacKeyBuilder = wc1.w();
      ad1 hmacParams = x61.c(keyParameters);
      hmacKeyBuilder.l();
      wc1.D((wc1) hmacKeyBuilder.c, hmacParams);
      byte[] hmacKeyBytes = aeadKey.f.h();
      zzgyl hmacKeyValue = zzgyl.zzv(hmacKeyBytes, 0, hmacKeyBytes.length);
      hmacKeyBuilder.l();
      wc1.E((wc1) hmacKeyBuilder.c, hmacKeyValue);
      wc1 hmacKey = (wc1) hmacKeyBuilder.j();
      keyBuilder.l();
      tb1.D((tb1) keyBuilder.c, hmacKey);
      return aa1.a("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", ((tb1) keyBuilder.j()).b(),
              zzgus.SYMMETRIC, x61.d(keyParameters.e), aeadKey.h);
  }

  /**
   * Builds a key template carrying the ChaCha20Poly1305Key type URL, a value built by uc1, and a
   * value mapped from the parameters' field a.
   */
  @Override
  public ba1 b(a61 parameters) throws GeneralSecurityException {
      u71 chaChaParameters = (u71) parameters;
      u91 serializer = v71.a_4;
      dd1 templateBuilder = ed1.v();
      templateBuilder.n("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
      templateBuilder.o(uc1.w().b());
      templateBuilder.m(v71.b(chaChaParameters.a));
      return ba1.b((ed1) templateBuilder.j());
  }

  /**
   * Writes nothing to the digest, so this option never changes a cache key.
   */
  @Override
  public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {}

  /**
   * For example, Integer 42 becomes "42"; a null value throws NullPointerException.
   */
  @Override
  public Object convert(Object value) {
      return value.toString();
  }

  /**
   * Does nothing, so this stream never reports an error.
   */
  @Override
  public void maybeThrowError() {}

  /**
   * Skips nothing for any position.
   */
  @Override
  public int skipData(long positionUs) {
      return 0;
  }

  // Always reports end of stream.
  @Override
  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      // formatHolder and readFlags are not used, so every call sets the same flag and returns the
      // same result.
      buffer.setFlags(4);
      return -4;
  }

  /**
   * Always true, so callers may read at any time.
   */
  @Override
  public boolean isReady() {
      return true;
  }

  /**
   * Parses an XChaCha20Poly1305 key. Any other type URL throws IllegalArgumentException, and only
   * version 0 keys pass. The key is built from a value mapped from field e, the key bytes and
   * field f.
   */
  @Override
  public ns j(ea1 serialization) throws GeneralSecurityException {
      aa1 protoSerialization = (aa1) serialization;
      u91 serializer = w81.a_4;
      if (!protoSerialization.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
          throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
      }
      // A zzhag thrown while parsing the value bytes is reported as a GeneralSecurityException.
      try {
          ae1 protoKey = ae1.y(protoSerialization.c, kf1.b);
          if (protoKey.v() != 0) {
              throw new GeneralSecurityException("Only version 0 keys are accepted");
          }
          return k81.r(w81.a(protoSerialization.e), s00.d(protoKey.z().zzA()), protoSerialization.f);
      } catch (zzhag exception) {
          throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
      }
  }
}
