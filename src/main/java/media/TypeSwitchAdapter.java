/*
 * One object serves many single-method callback roles, and the int passed to the constructor
 * decides which branch each method takes, so one instance behaves differently for each interface.
 * Component creation hands off to the factory of a component taken from a new registrar's list.
 * The function role turns track labels and text-and-image g2.b_2 objects into Bundles and back, or
 * pulls times out of timed cues. The consumer and listener roles call methods on the objects they
 * receive, while codec ranking, reflective extractor lookup and a static bitmap decoder complete
 * the set. The type field is the only state and never changes.
 */
package media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import com.google.firebase.components.ComponentContainer;
import androidx.media3.common.j_2;
import androidx.media3.common.Player.Listener;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Label;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.common.collect.TreeBasedTable;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.extractor.text.CuesWithTiming;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import g2.f_2;

import androidx.media3.common.util.Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

import androidx.media3.common.util.ListenerSet;

import androidx.media3.common.util.Consumer;

import app.player.internal.t_2;

import s3.o_2;

import t2.j0_2;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import ub.v_2;

import z2.l_2;
import androidx.media3.extractor.Extractor;

/**
 * Shared implementation of several callback interfaces; {@code type} selects what each call does.
 */
public final class TypeSwitchAdapter implements
        ComponentFactory, v_2, j_2, DataSource.Factory, ListenerSet.IterationFinishedEvent, Consumer,
        DrmSessionManager.DrmSessionReference, r2.v_2, l_2 {

    /**
     * Fixed at construction. Each method reads its own values: create uses 0 to 9, apply_2 0 to 8,
     * accept 16 to 18, invoke 13, b 21 and d 26. Any other value takes that method's default
     * branch.
     */
    public final int type;

    public TypeSwitchAdapter(int type) {
        this.type = type;
    }

    /**
     * Each numbered case builds a new registrar on every call and takes the factory at a fixed
     * index of its component list, so the result depends on that list's order; cases 1 to 3 take
     * the first three ExecutorsRegistrar components and cast each result to
     * ScheduledExecutorService.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (type) {
            case 0:
                return new AbtRegistrar().getComponents().get(0).getFactory().create(container);
            case 1:
                return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(0).getFactory().create(container);
            case 2:
                return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(1).getFactory().create(container);
            case 3:
                return (ScheduledExecutorService) new ExecutorsRegistrar().getComponents().get(2).getFactory().create(container);
            case 4:
                {
                    // Case 4 returns the shared UiExecutor singleton and never touches the
                    // container.
                    return UiExecutor.INSTANCE;
                }
            case 5:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(container);
            case 6:
                return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
            case 7:
                return new FirebaseMessagingRegistrar().getComponents().get(0).getFactory().create(container);
            case 8:
                return new FirebasePerfRegistrar().getComponents().get(0).getFactory().create(container);
            case 9:
                {
                    // The GlobalLibraryVersionRegistrar instance is reused across calls, but every
                    // call builds a new DefaultUserAgentPublisher from the current component set.
                    return com.google.firebase.platforminfo.DefaultUserAgentPublisher.component().getFactory().create(container);
                }
            // Values outside 0 to 9, negatives included, land here and create the first
            // FirebaseSessionsRegistrar component.
            default:
                return new FirebaseSessionsRegistrar().getComponents().get(0).getFactory().create(container);
        }
    }

    /**
     * Decodes the first length bytes of jpegData, reads the orientation from that same byte range
     * and returns a rotated copy when a turn is called for; it does not depend on type, and length
     * must not exceed jpegData.length.
     */
    public static Bitmap decodeOrientedBitmap(int length, byte[] jpegData)
            throws ImageDecoderException {
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(jpegData, 0, length);
        // A null result means BitmapFactory could not decode the bytes; the message reports both
        // the array size and the requested length.
        if (decodedBitmap == null) {
            throw new ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = "
                            + jpegData.length
                            + ", input length = "
                            + length
                            + ")");
        }
        z1.g_2 exifReader;
        // The stream covers the same range as the decode and is closed by try-with-resources; an
        // IOException while reading becomes an ImageDecoderException.
        try (InputStream exifInputStream = new ByteArrayInputStream(jpegData, 0, length)) {
            exifReader = new z1.g_2(exifInputStream);
        } catch (IOException e) {
            throw new ImageDecoderException(e);
        }
        int orientation = exifReader.e(1, "Orientation");

        int rotation;
        // Values follow the EXIF orientation tag, grouped so that each pair shares one turn; the
        // paired values 4, 5 and 7 get the same rotation as 3, 8 and 6, with no mirroring added.
        switch (orientation) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
            default:
                rotation = 0;
                break;
        }

        // With no rotation the decoded bitmap itself is returned and no second bitmap is made.
        if (rotation == 0) {
            return decodedBitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // For quarter turns the matrix swaps the output dimensions: a 400x300 source rotated 90
        // degrees comes back 300x400.
        return Bitmap.createBitmap(
                decodedBitmap,
                0,
                0,
                decodedBitmap.getWidth(),
                decodedBitmap.getHeight(),
                matrix,
                false);
    }

    /**
     * Ignores type: every call delegates to the placeholder factory.
     */
    @Override
    public DataSource createDataSource() {
        return PlaceholderDataSource.FACTORY.createDataSource();
    }

    /**
     * The argument's runtime class must match the case, or the cast throws ClassCastException.
     */
    @Override
    public Object apply_2(Object aBundle) {
        switch (type) {
            case 0:
                // The language may be absent; a missing value throws NullPointerException. Case 1
                // writes the same keys, omitting the language when it is null.
                return Label.fromBundle((Bundle) aBundle);
            case 1:
                return ((Label) aBundle).toBundle();
            case 2:
                // Every call wraps the given h2.b_2 in a new t_2.
                return new t_2((h2.b_2) aBundle);
            case 3:
                {
                    CuesWithTiming sample = (CuesWithTiming) aBundle;
                    // Cases 3 and 4 box the sample's start time or duration, in microseconds, as a
                    // Long.
                    return sample.startTimeUs;
                }
            case 4:
                {
                    CuesWithTiming sample1 = (CuesWithTiming) aBundle;
                    return sample1.durationUs;
                }
            case 5:
                {
                    // Returns the argument unchanged; the cast only checks its type.
                    o_2 timeShiftedTrackOutput = (o_2) aBundle;
                    return timeShiftedTrackOutput;
                }
            // Rebuilds a g2.b_2 from a Bundle laid out as case 7 writes it. Every scalar key is
            // optional, and a missing key leaves its default in place.
            case 6:
                Bundle artifactBundle = (Bundle) aBundle;
                CharSequence cueText = artifactBundle.getCharSequence(g2.b_2.r);
                ArrayList spanBundles;
                // Spans are restored only when both the text and the span list exist; the text
                // then becomes a SpannableString that receives them.
                if (cueText != null && (spanBundles = artifactBundle.getParcelableArrayList(g2.b_2.s)) != null) {
                    SpannableString spannableString = SpannableString.valueOf(cueText);
                    cueText = spannableString;
                    Iterator<Bundle> spanIterator = spanBundles.iterator();
                    while (spanIterator.hasNext()) {
                        Bundle spanBundle = spanIterator.next();
                        Bundle spanPackage;
                        int start = spanBundle.getInt(g2.d_2.a);
                        int end = spanBundle.getInt(g2.d_2.b);
                        int flags = spanBundle.getInt(g2.d_2.c);

                        // The id defaults to -1 when absent, so such entries, like any id other
                        // than 1 to 3, are skipped by the continue branches.
                        int spanTypeId = spanBundle.getInt(g2.d_2.d, -1);
                        spanPackage = spanBundle.getBundle(g2.d_2.e);
                        Object span = null;
                        // Id 1 builds f_2 from a string and an int, id 2 builds g2.g_2 from three
                        // ints and id 3 builds g2.e_2 with no data. Ids 1 and 2 throw
                        // NullPointerException without the nested bundle, and id 1 also throws
                        // without its string.
                        if(spanTypeId != 1) {
                            if(spanTypeId != 2) {
                                if(spanTypeId != 3) {
                                    continue;
                                } else {
                                    span = new g2.e_2();
                                    spannableString.setSpan(span, start, end, flags);
                                    continue;
                                }
                            }
                            span = new g2.g_2(Objects.requireNonNull(spanPackage).getInt(g2.g_2.d),
                                    spanPackage.getInt(g2.g_2.e), spanPackage.getInt(g2.g_2.f));
                            spannableString.setSpan(span, start, end, flags);
                            continue;
                        }
                        span = new f_2(Objects.requireNonNull(Objects.requireNonNull(spanPackage).getString(f_2.c)),
                                spanPackage.getInt(f_2.d));
                        spannableString.setSpan(span, start, end, flags);
                    }
                }

                Layout.Alignment textAlignment = (Layout.Alignment)
                        artifactBundle.getSerializable(g2.b_2.t);
                Layout.Alignment multiRowAlignment = (Layout.Alignment)
                        artifactBundle.getSerializable(g2.b_2.u);
                // A Bitmap parcelable wins; only when it is missing are the PNG bytes from case 7
                // decoded, and bytes that fail to decode give null.
                Bitmap imageBitmap = (Bitmap) artifactBundle.getParcelable(g2.b_2.v);
                if (imageBitmap == null) {
                    byte[] originalImageBytes = artifactBundle.getByteArray(g2.b_2.w);
                    imageBitmap =
                            originalImageBytes == null
                                    ? null
                                    : BitmapFactory.decodeByteArray(
                                    originalImageBytes, 0, originalImageBytes.length);
                }
                String key;
                // -3.4028235E38F, the most negative finite float, and Integer.MIN_VALUE are the
                // defaults kept wherever a key is missing.
                float fragmentSize = -3.4028235E38F;
                int fragmentSizeType = Integer.MIN_VALUE;
                key = g2.b_2.x;
                // Size and its type are read only as a pair: a bundle with key x but without y
                // keeps both defaults.
                if (artifactBundle.containsKey(key)) {
                    key = g2.b_2.y;
                    if (artifactBundle.containsKey(key)) {
                        fragmentSize = artifactBundle.getFloat(g2.b_2.x);
                        fragmentSizeType = artifactBundle.getInt(g2.b_2.y);
                    }
                }
                int linePosition = Integer.MIN_VALUE;
                key = g2.b_2.z;
                if (artifactBundle.containsKey(key)) {
                    linePosition = artifactBundle.getInt(key);
                }
                float lineAnchor = -3.4028235E38F;
                key = g2.b_2.A;
                if (artifactBundle.containsKey(key)) {
                    lineAnchor = artifactBundle.getFloat(key);
                }
                int positionAnchor = Integer.MIN_VALUE;
                key = g2.b_2.B;
                if (artifactBundle.containsKey(key)) {
                    positionAnchor = artifactBundle.getInt(key);
                }
                int size = Integer.MIN_VALUE;
                float width = -3.4028235E38F;
                // Same pair rule: D and C must both be present, else size stays Integer.MIN_VALUE
                // and width keeps the float default.
                key = g2.b_2.D;
                if (artifactBundle.containsKey(key)) {
                    key = g2.b_2.C;
                    if (artifactBundle.containsKey(key)) {
                        int size1 = artifactBundle.getInt(key);
                        float f = artifactBundle.getFloat(g2.b_2.D);
                        size = size1;
                        width = f;
                    }
                }
                float positionAnchor2 = -3.4028235E38F;
                key = g2.b_2.E;
                if (artifactBundle.containsKey(key)) {
                    positionAnchor2 = artifactBundle.getFloat(key);
                }
                float line = -3.4028235E38F;
                key = g2.b_2.F;
                if (artifactBundle.containsKey(key)) {
                    line = artifactBundle.getFloat(key);
                }
                // bgColor starts at -16777216 and keeps that value when key G is absent.
                int bgColor = -16777216;
                boolean bgColorPresent = true;
                key = g2.b_2.G;
                if (artifactBundle.containsKey(key)) {
                    bgColor = artifactBundle.getInt(key);
                } else {
                    bgColorPresent = false;
                }
                // The flag needs H true and G present: H true with no G gives false, while bgColor
                // still holds its default.
                boolean bgColorEnabled = artifactBundle.getBoolean(g2.b_2.H, false) && bgColorPresent;
                int windowColor = Integer.MIN_VALUE;
                key = g2.b_2.I;
                if (artifactBundle.containsKey(key)) {
                    windowColor = artifactBundle.getInt(key);
                }
                // Unlike the other floats, this one defaults to 0 rather than the negative
                // default.
                float verticalType = 0.0F;
                key = g2.b_2.J;
                if (artifactBundle.containsKey(key)) {
                    verticalType = artifactBundle.getFloat(key);
                }
                // Argument order must match the g2.b_2 constructor exactly; several neighbours
                // share a type, so a swapped pair would still compile.
                return new g2.b_2(
                        cueText,
                        textAlignment,
                        multiRowAlignment,
                        imageBitmap,
                        fragmentSize,
                        fragmentSizeType,
                        linePosition,
                        lineAnchor,
                        positionAnchor,
                        size,
                        width,
                        positionAnchor2,
                        line,
                        bgColorEnabled,
                        bgColor,
                        windowColor,
                        verticalType);
            // Writes a g2.b_2 into a new Bundle under the same keys that case 6 reads.
            case 7:
                Spanned spanned;
                g2.b_2 artifact = (g2.b_2) aBundle;
                Bundle artifactBundle1 = new Bundle();
                // Null text means neither the text nor any span list is written.
                if (artifact.a != null) {
                    artifactBundle1.putCharSequence(g2.b_2.r, artifact.a);
                    if (artifact.a instanceof Spanned) {
                        spanned = (Spanned) artifact.a;
                        String unusedKey = g2.d_2.a;
                        ArrayList spanBundleList = new ArrayList<>();
                        // Each span class is gathered over the whole text and tagged with the id
                        // case 6 expects: 1 for f_2, 2 for g2.g_2 and 3 for g2.e_2.
                        f_2[] newSpanEq = spanned.getSpans(0, spanned.length(), f_2.class);
                        f_2 spanNew;
                        Bundle spanPackage;
                        int opening_type;
                        for (int length = newSpanEq.length, i = 0; i < length; ++i) {
                            spanNew = newSpanEq[i];
                            spanPackage = new Bundle();
                            spanPackage.putString(f_2.c, spanNew.a);
                            spanPackage.putInt(f_2.d, spanNew.b);
                            opening_type = 1;
                            spanBundleList.add(
                                    g2.d_2.a(spanned, spanNew, opening_type, spanPackage));
                        }
                        g2.g_2[] oldSpanEq = spanned.getSpans(0, spanned.length(), g2.g_2.class);
                        g2.g_2 spanOld;
                        for (int length = oldSpanEq.length, i = 0; i < length; ++i) {
                            spanOld = oldSpanEq[i];
                            Objects.requireNonNull(spanOld);
                            spanPackage = new Bundle();
                            spanPackage.putInt(g2.g_2.d, spanOld.a);
                            spanPackage.putInt(g2.g_2.e, spanOld.b);
                            spanPackage.putInt(g2.g_2.f, spanOld.c);
                            opening_type = 2;
                            spanBundleList
                                    .add(g2.d_2.a(spanned, spanOld, opening_type, spanPackage));
                        }
                        // Id 3 spans carry no data, so null goes where the other ids pass a
                        // bundle.
                        g2.e_2[] eqSpans = spanned.getSpans(0, spanned.length(), g2.e_2.class);
                        for (g2.e_2 spanEq : eqSpans) {
                            opening_type = 3;
                            spanBundleList.add(g2.d_2.a(spanned, spanEq, opening_type, null));
                        }
                        // An empty list is left out, and case 6 then keeps the text as it comes.
                        if (!spanBundleList.isEmpty()) {
                            artifactBundle1.putParcelableArrayList(g2.b_2.s, spanBundleList);
                        }
                    }
                }
                // Every scalar field is written whatever its value, so a bundle built here passes
                // all of case 6's presence checks and restores each field, defaults included.
                artifactBundle1.putSerializable(g2.b_2.t, artifact.b);
                artifactBundle1.putSerializable(g2.b_2.u, artifact.c);
                artifactBundle1.putFloat(g2.b_2.x, artifact.e);
                artifactBundle1.putInt(g2.b_2.y, artifact.f);
                artifactBundle1.putInt(g2.b_2.z, artifact.g);
                artifactBundle1.putFloat(g2.b_2.A, artifact.h);
                artifactBundle1.putInt(g2.b_2.B, artifact.i);
                artifactBundle1.putInt(g2.b_2.C, artifact.n);
                artifactBundle1.putFloat(g2.b_2.D, artifact.o);
                artifactBundle1.putFloat(g2.b_2.E, artifact.j);
                artifactBundle1.putFloat(g2.b_2.F, artifact.k);
                artifactBundle1.putBoolean(g2.b_2.H, artifact.l);
                artifactBundle1.putInt(g2.b_2.G, artifact.m);
                artifactBundle1.putInt(g2.b_2.I, artifact.p);
                artifactBundle1.putFloat(g2.b_2.J, artifact.q);
                Bitmap bitmap = artifact.d;
                if (bitmap != null) {
                    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument 0 has no effect; a failed
                    // compression makes checkState throw IllegalStateException.
                    boolean compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
                    androidx.media3.common.util.Assertions.checkState(compressed);
                    artifactBundle1.putByteArray(g2.b_2.w, baos.toByteArray());
                }
                return artifactBundle1;
            case 8:
                {
                    CuesWithTiming sample2 = (CuesWithTiming) aBundle;
                    long value = sample2.startTimeUs;
                    // The sentinel -9223372036854775807 becomes 0, so a start of 5000 stays 5000
                    // but an unset start reads as 0.
                    return value == -9223372036854775807L ? 0L : value;
                }
            default:
                // Values other than 0 to 8 return an iterator over a Map's keys, backed by that
                // map.
                return ((Map) aBundle).keySet().iterator();
        }
    }

    /**
     * Only casts the listener, so anything that is not an AnalyticsListener throws
     * ClassCastException; events is never read.
     */
    @Override
    public void invoke(Object listener, FlagSet events) {
        AnalyticsListener castListener = (AnalyticsListener) listener;
    }

    @Override
    public void accept(Object srcMediaFd) {
        // Types 16 to 18 call c, b or a on a p2.g_2; every other type casts to j0_2 and calls
        // release on its b field.
        switch (type) {
            case 16:
                ((p2.g_2) srcMediaFd).c();
                return;
            case 17:
                ((p2.g_2) srcMediaFd).b();
                return;
            case 18:
                ((p2.g_2) srcMediaFd).a();
                return;
            default:
                ((j0_2) srcMediaFd).b.release();
                return;
        }
    }

    /**
     * Rank offset for a codec by name. For type 21, names starting "OMX.google" or "c2.android"
     * get 1, "OMX.MTK.AUDIO.DECODER.RAW" gets -1 only while Util.SDK_INT is below 26, and the rest get
     * 0. Other types check only the "OMX.google" prefix.
     */
    @Override
    public int b(Object mediaCodecInfo) {
        switch (type) {
            case 21:
                {
                    String codecName = ((MediaCodecInfo) mediaCodecInfo).name;
                    int rankOffset;

                    if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
                        rankOffset = 1;
                    } else if (Util.SDK_INT < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        rankOffset = -1;
                    } else {
                        rankOffset = 0;
                    }

                    return rankOffset;
                }
            default:
                {
                    // Here a c2.android name gets 0.
                    return ((MediaCodecInfo) mediaCodecInfo).name.startsWith("OMX.google") ? 1 : 0;
                }
        }
    }

    /**
     * Type 26 returns null unless FlacLibrary.isAvailable returns Boolean.TRUE, so a null result
     * also gives null; otherwise it returns the FlacExtractor(int) constructor. Other types return
     * the no-argument MidiExtractor constructor. A missing class throws ClassNotFoundException to
     * the caller, and a class that is no Extractor throws ClassCastException.
     */
    public Constructor d() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (type) {
            case 26:
                {
                    // isAvailable is invoked as a static method with a null receiver. An exception
                    // it throws reaches the caller as InvocationTargetException, and a missing
                    // method as NoSuchMethodException.
                    if (!Boolean.TRUE.equals(
                            Class.forName(
                                            "androidx.media3.decoder.flac.FlacLibrary")
                                    .getMethod("isAvailable")
                                    .invoke( null))) {
                        return null;
                    }
                    // Looks up the constructor taking one int; if there is none,
                    // NoSuchMethodException is thrown.
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(Extractor.class)
                            .getConstructor(int.class);
                }
            default:
                {
                    // Only the constructor is returned; no extractor is created here.
                    return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                            .asSubclass(Extractor.class)
                            .getConstructor();
                }
        }
    }

    /**
     * Type 13 reports an unexpected ExoPlaybackException wrapping an ExoTimeoutException, with
     * code 1003; any other type calls onRenderedFirstFrame.
     */
    @Override
    public void invoke(Object must) {
        switch (type) {
            case 13:
                {
                    Listener player = (Listener) must;
                    ExoTimeoutException cause = new ExoTimeoutException(1);
                    // The error goes straight to the listener on the calling thread, and nothing
                    // is thrown from here.
                    player.onPlayerError(
                            ExoPlaybackException.createForUnexpected(
                                    cause, 1003));
                    return;
                }
            default:
                ((Listener) must).onRenderedFirstFrame();
                return;
        }
    }

    /**
     * Empty for every type; there is nothing to release.
     */
    @Override
    public void release() {}
}
