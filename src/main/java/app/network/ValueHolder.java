/*
 * Combines many unrelated roles in one class, chosen by the integer kind that each constructor
 * sets and by the object it stores in value. Methods cast value to the type that a matching
 * constructor stored, so calling a method on a holder built for another role fails with
 * ClassCastException. The roles cover running an image processor on a capture request, reacting to
 * camera session success or failure, and completing a configuration with a target class and a
 * unique name. They also cover naming and writing network cache files, gathering typed entries
 * into a map that becomes a DataBundle, wrapping resources as drawables, and forwarding WebView
 * posted messages to a MessageListener. Some constructors ignore part of their input or rewrite
 * kind, so the stored kind is not always the number passed in.
 */
package app.network;

import android.content.ClipData;
import android.content.res.Resources;
import android.hardware.camera2.CameraAccessException;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.appcompat.widget.p_2;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException;
import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.q0;
import androidx.camera.core.impl.t0_2;
import androidx.camera.core.impl.z0_2;

import app.component.PortHandle;
import app.contracts.ValueSupplier;
import app.dispatch3.AgentChatViewModel;
import app.dispatch3.DependencyPair;
import app.dispatch3.TaggedDispatcher;
import app.view.util.ContentBuilderApi31;
import app.view.util.ContentBuilderCompat;
import app.view.util.DataStoreFile;
import app.view.util.LegacyInsetsController;

import appbar.ChatViewModel;

import boundary.BoundaryProxies;

import camera.CharacterStatusMapping;
import camera.StateError;

import camlog.CameraLogger;

import com.airbnb.lottie.network.FileExtension;
import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.consent_sdk.y_2;
import com.google.common.reflect.k0_2;
import com.google.common.reflect.z_2;

import concurrency.CaptureController;

import config.ConfigOptions;

import devicequirk.DeviceQuirk;
import devicequirk.DeviceQuirks;

import drawable.DrawableResource;

import java.util.concurrent.Executor;
import executor.TaskScheduler;

import factory.InstanceFactory;

import fragment.BaseFragment;

import futures.ResultCallback;

import hashing.BaseViewModel;
import hashing.ExceptionWrapper;

import imageproc.ProcessorInput;

import imaging.CharacterViewModelHolder;
import imaging.ResourceHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import load.LoadOptions;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

import payload.PayloadSource;

import platform.DeviceInfo;

import processing.AsyncTransform;
import processing.ProcessingRequest;

import quirk.CaptureQuirk;
import quirk.OverrideQuirk;

import settings.OptionSet;

import text.TextUtil;

import tracking.AnalyticsTracker;

import transcode.Transcoder;

import webfeature.NotificationViewModel;
import webfeature.PeerFactory;
import webfeature.ReplyProxyPeer;

import webmessage.MessageListener;
import webmessage.WebMessageData;

import workdata.DataBundle;

/**
 * value holds the role-specific object, and kind selects the branch in onFailure, onStateChanged,
 * get2 and the constructors.
 */
public final class ValueHolder implements p_2, ResultCallback, AsyncTransform, Transcoder, WebMessageListenerBoundaryInterface, ValueSupplier, InstanceFactory {
    public Object value;
    public int kind;

    /**
     * Wraps the incoming ProcessingRequest in a ProcessorInput and submits it, together with the
     * processor held in value and the tag 4, through CaptureController. The result is passed to
     * AnalyticsTracker before it is returned.
     */
    @Override
    public Object apply(Object object) {
        try {
            ProcessingRequest request = (ProcessingRequest) object;
            k0_2 processor = (k0_2) this.value;
            ProcessorInput task = new ProcessorInput(request);
            Object result;
            try {
                // The result comes from get() on whatever submit returns, so this call does not
                // return before that get() yields or throws.
                result = CaptureController.submit(new TaggedDispatcher(processor, 4, task)).get();
                AnalyticsTracker.track(result);
            }
            catch (Exception exception) {
                // This unwraps one level, so a wrapper exception from get() reports the
                // processor's own failure. If there is no cause, the exception itself is used.
                Throwable cause = exception.getCause() != null ? exception.getCause() : exception;
                throw new ImageCaptureException(0, "Failed to invoke ImageProcessor.", cause);
            }
            return result;
        }
        catch (Throwable throwable) {
            // ImageCaptureException is checked and apply declares nothing, so everything caught
            // here leaves through rethrow unchanged and without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Kind 12 simply keeps the given TaskScheduler as value.
     */
    public ValueHolder(TaskScheduler objectToBeDecorated) {
        this.kind = 12;
        this.value = objectToBeDecorated;
    }

    /**
     * Acts only for kind 4. When the view model's session mode is 2 and its state is 4, the state
     * moves to 5; any other combination leaves the state as it is.
     */
    public void onStateChanged() {
        switch (kind) {
            case 4:
                if (((AgentChatViewModel) this.value).session.mode == 2) {
                    if (((AgentChatViewModel) this.value).state == 4) {
                        ((AgentChatViewModel) this.value).setState(5);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Kind 22 keeps the view's overlay. Every other kind picks an insets wrapper by SDK level:
     * DataStoreFile on API 30 and up, LegacyInsetsController below that.
     */
    public ValueHolder(View view, int kind) {
        this.kind = kind;
        if (kind != 22) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.value = new DataStoreFile(view);
            } else {
                this.value = new LegacyInsetsController(view);
            }
            return;
        }
        this.value = view.getOverlay();
    }

    /**
     * Kind 14 wraps a platform WindowInsetsController directly, with no SDK check, so callers must
     * already be on a level that has one.
     */
    public ValueHolder(WindowInsetsController controller) {
        this.kind = 14;
        this.value = new DataStoreFile(controller);
    }

    /**
     * For kind 4 the failure type decides the handling. A closed surface posts a notification for
     * the matching attached config and returns early, cancellation is only logged, and other
     * errors may move the state before logging. Every other kind logs the failure and passes value
     * to AnalyticsTracker.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (this.kind) {
            case 4:
                if (throwable instanceof SurfaceClosedException) {
                    SurfaceClosedException deferrableSurface$SurfaceClosedException = (SurfaceClosedException)throwable;
                    c1_2 closedConfig = null;
                    DeferrableSurface deferrableSurface = deferrableSurface$SurfaceClosedException.getDeferrableSurface();
                    // The scan stops at the first attached config whose b() collection contains
                    // the closed surface, so at most one config is notified.
                    for (c1_2 sessionConfig : (Collection<c1_2>) ((AgentChatViewModel) this.value).attachState.getAttachedConfigs()) {
                        if (!sessionConfig.b().contains(deferrableSurface)) continue;
                        closedConfig = sessionConfig;
                        break;
                    }
                    if (closedConfig != null) {
                        z0_2 errorListener;
                        Executor executor = y_2.l();
                        List list = closedConfig.e;
                        // Only the first entry of the config's list is passed on. An empty list,
                        // or no matching config, ends the call without posting or changing state.
                        if (!list.isEmpty()) {
                            errorListener = (z0_2)list.get(0);
                            ((AgentChatViewModel) this.value).debugLog("Posting surface closed", new Throwable());
                            executor.execute(new ChatViewModel(errorListener, 7, closedConfig));
                            return;
                        }
                    }
                    return;
                }
                if (throwable instanceof CancellationException) {
                    ((AgentChatViewModel) this.value).debugLog("Unable to configure camera cancelled", null);
                } else {
                    // The state is updated to error only while it is still 4; in any other state
                    // the failure is logged and nothing else changes.
                    if (((AgentChatViewModel) this.value).state == 4) {
                        AgentChatViewModel agentChatViewModel = ((AgentChatViewModel) this.value);
                        StateError stateError = new StateError(4, throwable);
                        agentChatViewModel.updateState(4, stateError, true);
                    }
                    if (throwable instanceof CameraAccessException) {
                        ((AgentChatViewModel) this.value).debugLog("Unable to configure camera due to " + throwable.getMessage(), null);
                    } else if (throwable instanceof TimeoutException) {
                        // The timeout message names the camera through cameraInfo.cameraId, so two
                        // cameras can be told apart in the log.
                        CameraLogger.warn("Camera2CameraImpl", "Unable to configure camera " + ((AgentChatViewModel) this.value).cameraInfo.cameraId + ", timeout!");
                    }
                }
                return;
            default:
                CameraLogger.error("ProcessingCaptureSession", "open session failed ", throwable);
                AnalyticsTracker.track(this.value);
                return;
        }
    }

    /**
     * Kinds 11, 19 and 24 store a device quirk lookup, a new z_2(16, 0) or an empty HashMap. The
     * HashMap is the map that copyEntries fills and createParams reads.
     */
    public ValueHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.value = (DeviceQuirk) DeviceQuirks.get(DeviceQuirk.class);
                return;
            case 19:
                this.value = new z_2(16, 0);
                return;
            case 24:
                this.value = new HashMap<>();
                return;
            default:
                // Fresh configuration, checked and completed the same way as in ValueHolder(n0_2)
                this.kind = 9;
                // Any kind other than 11, 19 or 24 is overwritten to 9 above, so new
                // ValueHolder(5) ends up with kind 9.
                this.value = n0_2.g();
                Object targetName = null;
                Object targetClassValue = null;
                try {
                    targetClassValue = ((n0_2) this.value).e(ConfigOptions.OPTION_TARGET_CLASS);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // option not set
                }
                Class targetClass = (Class) targetClassValue;
                // A target class that is already set must equal CharacterStatusMapping, or
                // construction throws. A missing value, seen as null, passes.
                if (targetClass != null && !targetClass.equals(CharacterStatusMapping.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
                }
                ((n0_2) this.value).m(ConfigOptions.OPTION_TARGET_CLASS, CharacterStatusMapping.class);
                q0 config = (n0_2) this.value;
                try {
                    targetName = config.e(ConfigOptions.OPTION_TARGET_NAME);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    // option not set
                }
                // A name is generated only when none is present, for example
                // CharacterStatusMapping's canonical name, a "-" and a random UUID, so two holders
                // built this way get different names.
                if (targetName == null) {
                    ((n0_2) this.value).m(ConfigOptions.OPTION_TARGET_NAME, CharacterStatusMapping.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The cast accepts null or a Void. Any other non-null argument throws ClassCastException
        // before onStateChanged runs.
        Void result = (Void)object;
        switch (this.kind) {
            case 4:
                this.onStateChanged();
                break;
            default:
                this.onStateChanged();
                break;
        }
    }

    /**
     * Kind 13 picks the content builder by SDK level: ContentBuilderApi31 on API 31 and up,
     * ContentBuilderCompat below.
     */
    public ValueHolder(ClipData clipData, int source) {
        this.kind = 13;
        if (Build.VERSION.SDK_INT >= 31) {
            this.value = new ContentBuilderApi31(clipData, source);
            return;
        }
        this.value = new ContentBuilderCompat(clipData, source);
    }

    /**
     * Only kind 25 is set. The argument is not stored, so value stays null.
     */
    public ValueHolder(Object object) {
        super();
        this.kind = 25;
    }

    /**
     * Kind 28 stores a BaseViewModel that receives this holder, so value and the holder refer to
     * each other.
     */
    public ValueHolder() {
        super();
        this.kind = 28;
        this.value = new BaseViewModel(this);
    }

    /**
     * Kind 29 keeps the Resources that transcode later uses.
     */
    public ValueHolder(Resources resources) {
        super();
        this.kind = 29;
        this.value = resources;
    }

    /**
     * Delegates to the general constructor with kind 20, storing the source as value.
     */
    public ValueHolder(PayloadSource source) {
        this((Object) source, 20);
    }

    /**
     * Builds the cache directory under the cache dir reached through value. A plain file already
     * at that path is deleted first so mkdirs can create a directory there, and an existing
     * directory is left untouched.
     */
    public final File getNetworkCacheDir() {
        androidx.camera.lifecycle.c_2 cacheOwner = (androidx.camera.lifecycle.c_2) this.value;
        File file = new File(cacheOwner.b.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Kind 17 stores the platform android.media.AudioAttributes taken from the media3 attributes,
     * not the media3 object itself.
     */
    public ValueHolder(androidx.media3.common.AudioAttributes audioAttributes) {
        super();
        this.kind = 17;
        // Content type, flags and usage are always set; the capture policy only from SDK 29 and
        // the spatialization behavior only from SDK 32.
        this.value = audioAttributes.getAudioAttributesV21().audioAttributes;
    }

    public static String cacheFileName(String url, FileExtension fileExtension, boolean temporary) {
        String prefix = "lottie_cache_";
        String extension = temporary ? fileExtension.tempExtension() : fileExtension.extension;
        String name = url.replaceAll("\\W+", "");
        int maxLength = 242 - extension.length();
        if (name.length() > maxLength) {
            // Over-long names are replaced by their MD5 hex digest
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(name.getBytes());
                StringBuilder stringBuilder = new StringBuilder();
                for (byte by : digest) {
                    // Each of the 16 digest bytes prints as exactly two hex digits, because %x on
                    // a negative Byte adds 256. The name then becomes 32 characters.
                    stringBuilder.append(String.format("%02x", Byte.valueOf(by)));
                }
                name = stringBuilder.toString();
            }
            catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                // If MD5 is unavailable, the name is cut to maxLength, so name plus extension
                // stays within 242. With the 13-character prefix, the file name is at most 255.
                name = name.substring(0, maxLength);
            }
        }
        return TextUtil.concat(prefix, name, extension);
    }

    /**
     * Kind 7 stores the CaptureQuirk found in quirks. Any other kind stores the value field of the
     * OverrideQuirk, or null when quirks has none.
     */
    public ValueHolder(t0_2 quirks, int kind) {
        this.kind = kind;
        if (kind != 7) {
            OverrideQuirk overrideQuirk = (OverrideQuirk) quirks.f(OverrideQuirk.class);
            if (overrideQuirk == null) {
                this.value = null;
            } else {
                this.value = overrideQuirk.value;
            }
            return;
        }
        this.value = (CaptureQuirk) quirks.f(CaptureQuirk.class);
    }

    /**
     * Applies the same target class check and name completion as the int constructor's default
     * branch. Because value is the very bundle passed in, the m calls act on the caller's object.
     */
    public ValueHolder(n0_2 bundle) {
        this.kind = 9;
        this.value = bundle;
        Object targetName = null;
        Object targetClassValue = null;
        try {
            targetClassValue = bundle.e(ConfigOptions.OPTION_TARGET_CLASS);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // option not set
        }
        Class targetClass = (Class) targetClassValue;
        // A conflicting target class aborts construction with a message that includes the class
        // found.
        if (targetClass != null && !targetClass.equals(CharacterStatusMapping.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        ((n0_2) this.value).m(ConfigOptions.OPTION_TARGET_CLASS, CharacterStatusMapping.class);
        q0 config = (n0_2) this.value;
        try {
            targetName = config.e(ConfigOptions.OPTION_TARGET_NAME);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // option not set
        }
        if (targetName == null) {
            ((n0_2) this.value).m(ConfigOptions.OPTION_TARGET_NAME, CharacterStatusMapping.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * General form used by other constructors: stores the object and kind exactly as given.
     */
    public ValueHolder(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    @Override
    public final Object get2() {
        // Kind 26 builds a CharacterViewModelHolder from the DependencyPair's first (fragment) and
        // second (options). Every other kind returns a new ExceptionWrapper around a fresh SHA-256
        // digest on each call.
        switch (this.kind) {
            case 26:
                DependencyPair dependencyPair = (DependencyPair)this.value;
                CharacterViewModelHolder characterViewModelHolder = new CharacterViewModelHolder((BaseFragment) dependencyPair.first, (OptionSet) dependencyPair.second);
                return characterViewModelHolder;
            default:
                try {
                    return new ExceptionWrapper(MessageDigest.getInstance("SHA-256"));
                }
                catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    // The checked NoSuchAlgorithmException is rethrown as an unchecked
                    // RuntimeException, so get2 declares nothing.
                    throw new RuntimeException(noSuchAlgorithmException);
                }
        }
    }

    /**
     * Writes under the temporary-extension name and copies the stream in 1024-byte chunks. An
     * existing file with that name is overwritten from the start.
     */
    public File saveToCache(String url, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String fileName = ValueHolder.cacheFileName(url, fileExtension, true);
        File file = new File(this.getNetworkCacheDir(), fileName);
        try {
            // The nested finally blocks close the output file on any write error and close the
            // input stream even if the file cannot be opened.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            }
            finally {
                fileOutputStream.close();
            }
        }
        finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * The kind argument is ignored; this delegates to the one-argument constructor, so kind is 17.
     */
    public ValueHolder(androidx.media3.common.AudioAttributes audioAttributes, int kind) {
        this(audioAttributes);
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, LoadOptions options) {
        // A null resource gives null. Otherwise the resource is wrapped as a DrawableResource
        // using the Resources stored by the kind 29 constructor.
        Resources resources = (Resources) this.value;
        return resource == null ? null : new DrawableResource(resources, resource);
    }

    /**
     * Copies entries into the map held in value. Null values, boxed scalars, Strings and boxed or
     * String arrays are stored as they are. Primitive arrays become boxed arrays of the same
     * length, so int[]{1, 2} is stored as Integer[]{1, 2}.
     */
    public void copyEntries(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Map map;
            Class checkClass;
            String key = (String) entry.getKey();
            Object object = entry.getValue();
            if (object == null) {
                ((Map)this.value).put(key, null);
                continue;
            }
            Class contentClass = object.getClass();
            // The classes are compared exactly, so only the listed boxed types and arrays pass
            // straight through. A Short or a char[] falls through to the checks below and ends in
            // the exception.
            if (!contentClass.equals(Boolean.class) && !contentClass.equals(Byte.class) && !contentClass.equals(Integer.class) && !contentClass.equals(Long.class) && !contentClass.equals(Float.class) && !contentClass.equals(Double.class) && !contentClass.equals(String.class) && !contentClass.equals(Boolean[].class) && !contentClass.equals(Byte[].class) && !contentClass.equals(Integer[].class) && !contentClass.equals(Long[].class) && !contentClass.equals(Float[].class) && !contentClass.equals(Double[].class) && !contentClass.equals(String[].class)) {
                checkClass = boolean[].class;
                // n is the shared copy index. At most one primitive-array branch runs for each
                // entry, and each branch starts from 0.
                int n = 0;
                if (contentClass.equals(checkClass)) {
                    map = (Map)this.value;
                    boolean[] booleanArray = (boolean[])object;
                    String tag = DataBundle.TAG;
                    Boolean[] boxedArray = new Boolean[booleanArray.length];
                    while (n < booleanArray.length) {
                        boxedArray[n] = booleanArray[n];
                        ++n;
                    }
                    map.put(key, boxedArray);
                    continue;
                }
                checkClass = byte[].class;
                if (contentClass.equals(checkClass)) {
                    map = (Map)this.value;
                    byte[] byteArray = (byte[])object;
                    String tag = DataBundle.TAG;
                    Byte[] boxedArray = new Byte[byteArray.length];
                    while (n < byteArray.length) {
                        boxedArray[n] = byteArray[n];
                        ++n;
                    }
                    map.put(key, boxedArray);
                    continue;
                }
                checkClass = int[].class;
                if (contentClass.equals(checkClass)) {
                    map = (Map)this.value;
                    int[] intArray = (int[])object;
                    String tag = DataBundle.TAG;
                    Integer[] boxedArray = new Integer[intArray.length];
                    while (n < intArray.length) {
                        boxedArray[n] = intArray[n];
                        ++n;
                    }
                    map.put(key, boxedArray);
                    continue;
                }
                checkClass = long[].class;
                if (contentClass.equals(checkClass)) {
                    map = (Map)this.value;
                    long[] lArray = (long[])object;
                    String tag = DataBundle.TAG;
                    Long[] boxedArray = new Long[lArray.length];
                    while (n < lArray.length) {
                        boxedArray[n] = lArray[n];
                        ++n;
                    }
                    map.put(key, boxedArray);
                    continue;
                }
                checkClass = float[].class;
                if (contentClass.equals(checkClass)) {
                    map = (Map)this.value;
                    float[] floatArray = (float[])object;
                    String tag = DataBundle.TAG;
                    Float[] boxedArray = new Float[floatArray.length];
                    while (n < floatArray.length) {
                        boxedArray[n] = floatArray[n];
                        ++n;
                    }
                    map.put(key, boxedArray);
                    continue;
                }
                checkClass = double[].class;
                if (contentClass.equals(checkClass)) {
                    map = (Map)this.value;
                    double[] doubleArray = (double[])object;
                    String tag = DataBundle.TAG;
                    Double[] boxedArray = new Double[doubleArray.length];
                    while (n < doubleArray.length) {
                        boxedArray[n] = doubleArray[n];
                        ++n;
                    }
                    map.put(key, boxedArray);
                    continue;
                }
                // The exception leaves the entries already copied from earlier iterations in the
                // map.
                throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, contentClass));
            }
            map = (Map)this.value;
            map.put(key, object);
        }
    }

    public DataBundle createParams() {
        // The bundle is built from the map that copyEntries filled, then checked by validateBundle
        // before it is returned.
        DataBundle dataBundle = new DataBundle((Map)this.value);
        DataBundle.validateBundle(dataBundle);
        return dataBundle;
    }

    @Override
    public String[] getSupportedFeatures() {
        // These feature names tell the WebView side which callbacks this listener can handle. The
        // array buffer entry matches the payload type 1 branch in onPostMessage.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler invocationHandler, Uri uri, boolean mainFrame, InvocationHandler invocationHandler2) {
        // Turns the raw InvocationHandler into the message interface and wraps each of its ports
        // in a PortHandle.
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface)BoundaryProxies.unwrap(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] invocationHandlerArray = webMessage.getPorts();
        PortHandle[] ports = new PortHandle[invocationHandlerArray.length];
        for (int index = 0; index < invocationHandlerArray.length; ++index) {
            ports[index] = new PortHandle(invocationHandlerArray[index]);
        }
        WebMessageData message = null;
        // When the payload feature is supported, type 0 is read as a string and type 1 as bytes.
        // Any other type leaves message null, and the listener is not called. Without that
        // feature, the message's plain string data is used.
        if (NotificationViewModel.MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface)BoundaryProxies.unwrap(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                String text = webMessagePayloadBoundaryInterface.getAsString();
                message = new WebMessageData(text);
            } else if (type == 1) {
                byte[] bytes = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                message = new WebMessageData(bytes);
            }
        } else {
            String data = webMessage.getData();
            message = new WebMessageData(data);
        }
        if (message != null) {
            // The reply side is unwrapped the same way, and its peer is obtained through
            // getOrCreatePeer with a PeerFactory before the message is forwarded to the
            // MessageListener held in value.
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface)BoundaryProxies.unwrap(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            ReplyProxyPeer replyProxyPeer = (ReplyProxyPeer)replyProxy.getOrCreatePeer(new PeerFactory(replyProxy, 0));
            ((MessageListener)this.value).onPostMessage(view, message, uri, mainFrame, replyProxyPeer);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw rethrow(t)" so the compiler sees
        // the path end.
        throw (T) thrown;
    }
}
