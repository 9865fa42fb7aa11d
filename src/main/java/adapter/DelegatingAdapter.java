/*
 * Bundles unrelated callback roles behind one untyped target field: protocol-buffer field writing
 * to a coded output writer, MediaCodec input queueing, copying a stream into a file with a pooled
 * buffer, an app set ID Task continuation, toolbar and action menu forwarding, consent form
 * capture, and a next-page accessibility action on ViewPager2. Each constructor fixes what target
 * holds, and each method casts target to the one type it needs. An instance may therefore only
 * receive calls that match its target, and a call that casts to another type throws
 * ClassCastException.
 */
package adapter;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.camera.core.impl.u0_2;
import androidx.camera.core.impl.y_2;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.a0_2;
import androidx.datastore.preferences.protobuf.e2_2;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.w0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import appbar.c_2;
import appbar.q0;

import h2.l_2;

import j.m_2;
import j.o_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import m2.d_2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import r2.k_2;

import r6.h_2;

import s9.b_2;

import u6.e_2;

import androidx.core.util.Preconditions;

public class DelegatingAdapter implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, b_2, Continuation, g_2 , e_2,o6.a,u0_2, OnMenuItemClickListener, k_2,c_2, m_2, Resolver, AccessibilityViewCommand {
    /**
     * Built by getInstance with mode 0, so its target stays null and only methods that ignore
     * target, such as C or perform, work on it.
     */
    public static DelegatingAdapter instance;

    public Object target;
    /**
     * Synchronized on the class so that concurrent first calls still create just one instance.
     */
    public synchronized static DelegatingAdapter getInstance() {
        if (instance == null) {
            instance = new DelegatingAdapter(0);
        }
        return instance;
    }
    public DelegatingAdapter(SignInHubActivity signInHubActivity) {
        target = signInHubActivity;
    }

    public DelegatingAdapter(Object target) {
        this.target = target;
    }

    // 只有 21 和 25 会创建 target
    public DelegatingAdapter(int i) {
        // For example, 21 yields an empty ArrayDeque, 25 an empty Bundle, and 0, as getInstance
        // passes, leaves target null.
        switch (i) {
            case 21:
                target = new ArrayDeque<>();
                return;
            case 25:
                target = new Bundle();
                return;
            default:
                return;
        }
    }

    public DelegatingAdapter(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        this.target = new GestureDetector(context, simpleOnGestureListener, null);
    }

    public DelegatingAdapter(a0_2 codedOutputStreamWriter) {
        Charset charset = w0_2.a;
        // A null writer throws a NullPointerException naming output; otherwise the writer's a
        // field is pointed back at this adapter, which writeGroup depends on.
        if (codedOutputStreamWriter != null) {
            this.target = codedOutputStreamWriter;
            codedOutputStreamWriter.a = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    @Override
    public final void B() {

    }

    @Override
    public final Object C(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        // A completer can be attached only once. A non-null c turns resultUnset false before the
        // check.
        boolean resultUnset = true;
        if (((a0.e_2) this.target).c != null) {
            resultUnset = false;
        }
        Preconditions.checkState(resultUnset, "The result can only set once!");
        ((a0.e_2) this.target).c = completer;
        return "FutureChain[" + ((a0.e_2) this.target) + "]";
    }

    @Override
    public final void E(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.e_2) this.target).t();
    }

    /**
     * The parser reads from the stream in target, and finally then resets the stream to its mark
     * even when parsing throws, so later readers can read again from that mark.
     */
    public final ImageType getImageType(o6.c_2 parser) throws IOException {
        try {
            return parser.c((InputStream) target);
        } finally {
            ((InputStream) target).reset();
        }
    }


    /**
     * With no handler on the event dispatcher, the error is only logged.
     */
    public final void onAudioSinkError(Exception exc) {
        l_2.d("MediaCodecAudioRenderer", "Audio sink error", exc);
        l3_2 eventDispatcher = ((o2.u0_2) this.target).I0;
        Handler handler = (Handler) eventDispatcher.c;
        if (handler != null) {
            handler.post(new o2.l_2(eventDispatcher, exc, 1));
        }
    }

    public final void writeBool(int i, boolean value) throws IOException {
        ((a0_2) this.target).A(i, value);
    }

    public final void writeBytes(int i, ByteString value) throws IOException {
        ((a0_2) this.target).C(i, value);
    }

    /**
     * The double's IEEE 754 bits go out through G, the same call writeSFixed64 uses, so 1.0 is
     * sent as 0x3FF0000000000000.
     */
    public final void writeDouble(int i, double value) throws IOException {
        a0_2 output = (a0_2) this.target;

        output.G(i, Double.doubleToRawLongBits(value));
    }

    /**
     * writeInt32 and writeUInt32 both pass the int unchanged to I, just as the 64-bit pair does
     * with R.
     */
    public final void writeInt32(int i, int value) throws IOException {
        ((a0_2) this.target).I(i, value);
    }

    public final void writeFixed32(int i, int value) throws IOException {
        ((a0_2) this.target).E(i, value);
    }

    public final void writeInt64(int i, long value) throws IOException {
        ((a0_2) this.target).R(i, value);
    }

    /**
     * Unlike its neighbours, this takes the value first and the field number second, and a swapped
     * call with two int arguments still compiles. 1.0f goes out through E as 0x3F800000.
     */
    public final void writeFloatBits(float f, int i) throws IOException {
        a0_2 output = (a0_2) this.target;

        output.E(i, Float.floatToRawIntBits(f));
    }

    public final void writeGroup(int i, e2_2 schema, Object value) throws IOException {
        a0_2 output = (a0_2) this.target;
        // A value that is not an l1_2 fails this cast before any tag is written.
        l1_2 message = (l1_2) value;
        // 组的起始标签 (3) 和结束标签 (4)
        output.O(i, 3);
        // output.a is this adapter once the constructor has linked it, so the group's fields come
        // back through these same write methods.
        schema.i(message, output.a);
        output.O(i, 4);
    }

    public final void writeUInt32(int i, int value) throws IOException {
        ((a0_2) this.target).I(i, value);
    }

    public final void writeUInt64(int i, long value) throws IOException {
        ((a0_2) this.target).R(i, value);
    }

    public final void writeMessage(int i, e2_2 schema, Object value) throws IOException {
        ((a0_2) this.target).K(i, (l1_2) value, schema);
    }

    public final void writeSFixed32(int i, int value) throws IOException {
        ((a0_2) this.target).E(i, value);
    }

    public final void writeSFixed64(int i, long value) throws IOException {
        ((a0_2) this.target).G(i, value);
    }

    // ZigZag 编码
    public final void writeSInt32(int i, int value) throws IOException {
        ((a0_2) this.target).P(i, (value << 1) ^ (value >> 31));
    }

    // ZigZag 编码
    public final void writeSInt64(int i, long value) throws IOException {
        ((a0_2) this.target).R(i, (value >> 63) ^ (value << 1));
    }

    /**
     * The enum value reaches P as is, whereas writeSInt32 above zigzags it first, sending -1 as 1
     * and 2 as 4.
     */
    public final void writeEnum(int i, int value) throws IOException {
        ((a0_2) this.target).P(i, value);
    }

    public final void writeTag(int i, long value) throws IOException {
        ((a0_2) this.target).R(i, value);
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final y_2 d() {
        return (y_2)target;
    }

    @Override
    public final void flush() {

    }

    @Override
    public final void g(Bundle bundle) {
        ((MediaCodec)target).setParameters(bundle);
    }

    /**
     * The encryption details come from buffer.i, and the data is always taken from offset 0 of the
     * buffer at index.
     */
    @Override
    public final void j(int index, d_2 buffer, long presentationTimeUs, int flags) {
        ((MediaCodec)target).queueSecureInputBuffer(
                index, /* offset= */
                0,
                buffer.i, /* presentationTimeUs= */
                presentationTimeUs, flags);
    }

    @Override
    public final void k() {

    }

    @Override
    public final void m(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec)target).queueInputBuffer(index, /* offset= */ 0, size, presentationTimeUs, flags);
    }

    @Override
    public final boolean o(Object obj, File file, o6.k_2 options) {
        boolean success = false;
        InputStream inputStream = (InputStream) obj;
        // Borrows a 65536-byte array from the h_2 pool in target, and the finally block returns it
        // through g on every path.
        byte[] buffer = (byte[]) ((h_2) target).c(65536, byte[].class);

        OutputStream outputStream = null;
        try {
            // If the file cannot be opened, the exception reaches the catch with outputStream
            // still null, and false is returned.
            outputStream = new FileOutputStream(file);
            while (true) {
                // Each read copies at most 65536 bytes, so a 150000-byte stream needs at least
                // three passes before -1 ends the loop.
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // This is set only after a clean close, so an IOException from read, write or close
            // leaves the result false.
            success = true;
        } catch (IOException e) {
            // The failure is only logged when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // On success the stream is already closed and a second close does nothing; the input
            // stream is left open for the caller.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((h_2) target).g(buffer);
        }
        return success;
    }

    /**
     * Publishes the loaded form through the shared AtomicReference, where a later form replaces an
     * earlier one.
     */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) target).set(consentForm);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // 翻到下一页
        ViewPager2 viewPager2 = (ViewPager2)view;
        // Example: on item 2 this asks for item 3 with smooth scrolling. The move happens only
        // when user input is enabled, yet true is returned either way.
        int nextItem = viewPager2.getCurrentItem() + 1;
        if (viewPager2.isUserInputEnabled()) viewPager2.setCurrentItem(nextItem, true);
        return true;
    }

    /**
     * Without a menu callback on the view, the mode change is dropped.
     */
    @Override
    public final void r(o_2 menu) {
        androidx.appcompat.view.menu.MenuBuilder.Callback callback = androidx.appcompat.widget.ActionMenuViews.menuCallback((ActionMenuView) target);
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public final void s(int i) {
        ((com.google.android.gms.common.api.internal.e_2) this.target).s(i);
    }

    @Override
    public final void shutdown() {

    }

    @Override
    public final void start() {

    }

    /**
     * Returns the same ByteBuffer, not a copy, rewound to position 0 so that each caller reads
     * from the start; its limit is untouched.
     */
    @Override
    public final Object t() {
        ((Buffer) (ByteBuffer) target).position(0);
        return (ByteBuffer) target;
    }

    /**
     * Maps a failed app set ID task by its ApiException status code: some codes retry the lookup
     * on client.b, others become tasks failing with a readable message, and the rest pass through.
     */
    @Override
    public final Object then(Task task) {
        da.i_2 client = (da.i_2)target;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                // For example, 43002 returns a fresh client.b.getAppSetIdInfo() task, and 43000
                // replaces task, which is returned below, with a generic internal-error failure.
                // 15 returns a timeout failure, while any other code, a success, a cancellation or
                // a non-API exception returns the task unchanged.
                if (statusCode != 43001
                        && statusCode != 43002
                        && statusCode != 43003
                        &&
                        statusCode
                                != 17) {
                    if (statusCode == 43000) {
                        task =
                                Tasks.forException(
                                        new Exception(
                                                "Failed to get app set ID due to an internal error. Please try" +
                                                        " again" +
                                                        " later."));
                    } else if (statusCode == 15) {
                        return Tasks.forException(
                                new Exception(
                                        "The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    return client.b.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public final boolean u(o_2 menu, MenuItem menuItem) {
        // The item goes to the view's click listener (the toolbar's), if one is set.
        ActionMenuView.OnMenuItemClickListener itemClickListener = androidx.appcompat.widget.ActionMenuViews.itemClickListener((ActionMenuView) target);
        return itemClickListener != null && itemClickListener.onMenuItemClick(menuItem);
    }

    /** The toolbar's menu item clicks go to the window callback, as the action bar's would. */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The item is passed with feature id 0, and the callback's answer becomes the click
        // result.
        return ((q0) this.target).b.onMenuItemSelected(0, menuItem);
    }
}
