package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Part of the backend stand-in (see Backend): stands in for the server's websockets, as
 * com/talralor/haiv2/chat/ChatSocket and its users speak them. The chat socket (/v2/chat, also
 * used by the challenge chat) takes {"type","raw_data"} frames and answers through ChatRoutes /
 * PlayRoutes. The speech-to-text socket (/v2/speech; also recognised on any path by its "audio"
 * key) takes {"audio": base64 chunk, "time", "end", "auto_end", "request_id"} frames and answers
 * {status:"success", result, duration, request_id, latency, last_latency} once the speech ends:
 * at "end": true, or with "auto_end" after a pause in the chunks or, once something was said, after
 * a stretch of silent audio (16 kHz 16-bit PCM). The transcript is the audio's text when the bytes
 * (silence trimmed) are UTF-8 text, else a description of the recording with its length.
 */
final class Sockets {
    private final Backend b;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-speech");
        t.setDaemon(true);
        return t;
    });
    static final long AUTO_END_PAUSE_MS = 1200;
    /** Silent audio after speech that ends it with "auto_end": 0.8 s of 16 kHz 16-bit PCM. */
    static final int AUTO_END_SILENCE_BYTES = 25600;

    Sockets(Backend b) {
        this.b = b;
    }

    WebSocketListener listener(String path, State.User user) {
        return new Listener(user, path.contains("speech"));
    }

    private final class Listener extends WebSocketListener {
        private final State.User user;
        private final boolean speechOnly;
        private final Map<String, Speech> speech = new HashMap<>();

        Listener(State.User user, boolean speechOnly) {
            this.user = user;
            this.speechOnly = speechOnly;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonElement e = J.parse(text);
            if (!e.isJsonObject()) return;
            JsonObject frame = e.getAsJsonObject();
            if (speechOnly || frame.has("audio")) {
                onSpeech(ws, frame);
                return;
            }
            String type = J.s(frame, "type");
            JsonElement raw = J.parse(J.s(frame, "raw_data") == null ? "" : J.s(frame, "raw_data"));
            if (type == null || !raw.isJsonObject()) return;
            synchronized (b.state) {
                State.User u = user;
                if (u == null) u = b.state.users.get(ChatRoutes.infoStr(raw.getAsJsonObject(), "userId"));
                ChatRoutes.onFrame(b, u, type, raw.getAsJsonObject(),
                        (t, data) -> ws.send(J.o("type", t, "raw_data", data.toString()).toString()));
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        private void onSpeech(WebSocket ws, JsonObject frame) {
            String id = J.s(frame, "request_id") == null ? "" : J.s(frame, "request_id");
            Speech sp;
            synchronized (speech) {
                sp = speech.computeIfAbsent(id, k -> new Speech(ws, k));
            }
            synchronized (sp) {
                if (sp.done) return;
                String audio = J.s(frame, "audio");
                if (audio != null && !audio.isEmpty()) {
                    try {
                        byte[] chunk = Base64.getDecoder().decode(audio);
                        sp.bytes.writeBytes(chunk);
                        if (silent(chunk)) {
                            sp.silence += chunk.length;
                        } else {
                            sp.heard = true;
                            sp.silence = 0;
                        }
                    } catch (IllegalArgumentException ignored) {
                        // a chunk that is not base64 adds nothing
                    }
                }
                sp.last = System.currentTimeMillis();
                boolean autoEnd = J.b(frame, "auto_end", false);
                if (J.b(frame, "end", false) || autoEnd && sp.heard && sp.silence >= AUTO_END_SILENCE_BYTES) {
                    sp.finish();
                } else if (autoEnd) {
                    if (sp.pending != null) sp.pending.cancel(false);
                    sp.pending = timer.schedule(() -> {
                        synchronized (sp) {
                            sp.finish();
                        }
                    }, AUTO_END_PAUSE_MS, TimeUnit.MILLISECONDS);
                }
            }
        }

        private final class Speech {
            final WebSocket ws;
            final String id;
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            long last;
            boolean done;
            boolean heard;
            int silence;
            ScheduledFuture<?> pending;
            final long started = System.currentTimeMillis();

            Speech(WebSocket ws, String id) {
                this.ws = ws;
                this.id = id;
            }

            void finish() {
                if (done) return;
                done = true;
                byte[] audio = bytes.toByteArray();
                double seconds = seconds(audio);
                String text = transcript(audio, seconds);
                long latency = System.currentTimeMillis() - started;
                ws.send(J.o("status", audio.length == 0 ? "empty" : "success", "result", text,
                        "duration", seconds, "request_id", id, "latency", latency / 1000.0,
                        "last_latency", Math.max(0, System.currentTimeMillis() - last) / 1000.0).toString());
                synchronized (speech) {
                    speech.remove(id);
                }
            }
        }
    }

    /** True when every 16-bit sample of the chunk is near zero. */
    static boolean silent(byte[] chunk) {
        for (int i = 0; i + 1 < chunk.length; i += 2) {
            if (Math.abs((short) ((chunk[i] & 0xFF) | (chunk[i + 1] << 8))) > 256) return false;
        }
        return true;
    }

    /**
     * The words of a recording: UTF-8 text sent as audio (the silence around it trimmed) is taken
     * as said; real sound is described.
     */
    static String transcript(byte[] audio, double seconds) {
        int from = 0, to = audio.length;
        while (from < to && audio[from] == 0) from++;
        while (to > from && audio[to - 1] == 0) to--;
        try {
            String s = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(audio, from, to - from)).toString();
            if (!s.isEmpty() && s.chars().allMatch(c -> c >= 0x20 || c == '\n' || c == '\t')) return s.trim();
        } catch (CharacterCodingException ignored) {
            // sound, not text
        }
        return String.format(Locale.US, "(voice message, %.1f s)", seconds);
    }

    /** Length of the recording: MP3 from its frame bitrate, else 16 kHz 16-bit PCM. */
    static double seconds(byte[] a) {
        int i = 0;
        if (a.length > 10 && a[0] == 'I' && a[1] == 'D' && a[2] == '3') {
            i = 10 + ((a[6] & 0x7f) << 21 | (a[7] & 0x7f) << 14 | (a[8] & 0x7f) << 7 | (a[9] & 0x7f));
        }
        for (; i + 2 < a.length; i++) {
            if ((a[i] & 0xff) == 0xFF && (a[i + 1] & 0xE0) == 0xE0) {
                int version = (a[i + 1] >> 3) & 3; // 3 = MPEG1
                int layer = (a[i + 1] >> 1) & 3;   // 1 = layer III
                int index = (a[i + 2] >> 4) & 15;
                if (layer != 1 || index == 0 || index == 15) break;
                int[] v1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
                int[] v2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
                int kbps = version == 3 ? v1[index] : v2[index];
                return Math.round((a.length - i) * 8.0 / (kbps * 1000) * 10) / 10.0;
            }
        }
        return Math.round(a.length / 32000.0 * 10) / 10.0;
    }
}
