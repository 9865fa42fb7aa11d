package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.Headers;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Part of the backend stand-in (see Backend): stands in for the S3 bucket and the media hosts.
 * S3-style PUTs of any key (as app/upload/Uploader and com/talralor/haiv2/aws/AWSManager send
 * them, aws-chunked bodies included) and multipart avatar uploads are stored and served back at
 * base URL + key. The server's own media (character pictures, generated dream and chat images,
 * voice and music) are made on request from their names: PNG pictures and WAV sound.
 */
final class Media {
    private final Backend b;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> types = new HashMap<>();

    Media(Backend b) {
        this.b = b;
    }

    /** Stores a file under its key and returns its URL. */
    String put(String key, byte[] data, String type) {
        key = key.startsWith("/") ? key.substring(1) : key;
        files.put(key, data);
        types.put(key, type == null ? typeOf(key) : type);
        return b.url(key);
    }

    /** The key a URL (of this server or of a host the code names) or key stands for. */
    String key(String urlOrKey) {
        String key = urlOrKey.startsWith(b.baseUrl()) ? urlOrKey.substring(b.baseUrl().length()) : urlOrKey;
        // a full URL of another host: its path is the key
        if (key.startsWith("http://") || key.startsWith("https://")) {
            int slash = key.indexOf('/', key.indexOf("//") + 2);
            key = slash < 0 ? "" : key.substring(slash + 1);
        }
        return key.startsWith("/") ? key.substring(1) : key;
    }

    /** A stored file by its URL or key, or null. */
    byte[] get(String urlOrKey) {
        if (urlOrKey == null) return null;
        String key = key(urlOrKey);
        byte[] f = files.get(key);
        int slash = key.indexOf('/');
        // path-style S3 URLs carry the bucket first
        if (f == null && slash > 0) f = files.get(key.substring(slash + 1));
        return f;
    }

    /** This server's URL of a stored file given by any URL or key, or the text unchanged. */
    String own(String urlOrKey) {
        return urlOrKey == null || get(urlOrKey) == null ? urlOrKey : b.url(key(urlOrKey));
    }

    MockResponse serve(String method, String path, Headers headers, byte[] body) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        // PUTs are taken without checking any Authorization header or request signature, while S3
        // refuses an unsigned or wrongly signed request with 403 unless the bucket allows
        // anonymous writes.
        if ("PUT".equals(method)) {
            // The chunk-signature after each chunk size is skipped and never compared, while S3
            // checks each chunk's signature of an aws-chunked upload and rejects the upload when
            // one does not match.
            byte[] data = isAwsChunked(headers) ? unchunk(body) : body;
            put(key, data, headers.get("Content-Type"));
            // a bucket-qualified key is also served without the bucket
            int slash = key.indexOf('/');
            // A key whose first segment is taken for a bucket is stored a second time without that
            // segment, so one upload answers under two keys; S3 keeps an object only under its key
            // within its bucket.
            if (slash > 0) put(key.substring(slash + 1), data, headers.get("Content-Type"));
            return new MockResponse().setResponseCode(200).setHeader("ETag", "\"" + md5(data) + "\"");
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            byte[] data = get(key);
            String type = types.get(key);
            // A missing key under media/ or images/, or ending in .pdf, is answered with a
            // picture, sound or document made from its name, where S3 answers a missing key with
            // 404 NoSuchKey.
            if (data == null && (key.startsWith("media/") || key.startsWith("images/") || key.endsWith(".pdf"))) {
                data = make(key);
                type = typeOf(key);
            }
            if (data != null) {
                MockResponse r = new MockResponse().setResponseCode(200)
                        .setHeader("Content-Type", type == null ? typeOf(key) : type)
                        .setHeader("ETag", "\"" + md5(data) + "\"");
                if ("HEAD".equals(method)) return r.setHeader("Content-Length", data.length);
                return r.setBody(new Buffer().write(data));
            }
        }
        // Every other method, DELETE included, and every missing key get a JSON envelope with
        // status 404; S3 gives its errors as XML and answers a DELETE of an object with 204, even
        // when the key does not exist.
        return Backend.json(404, Backend.envelope(404, "Not found: " + path, null));
    }

    /** The server's own media, made from the name: pictures for .png/.jpg, sound for .wav, documents for .pdf. */
    private byte[] make(String key) {
        String name = key.substring(key.lastIndexOf('/') + 1);
        if (name.endsWith(".pdf")) return pdf(name.substring(0, name.length() - 4).replace('_', ' '));
        if (name.endsWith(".png") || name.endsWith(".jpg")) return png(name, 256, 256);
        if (name.endsWith(".wav") || name.endsWith(".mp3")) return wav(name, 3 + Math.abs(name.hashCode() % 5));
        return null;
    }

    static String typeOf(String key) {
        if (key.endsWith(".png")) return "image/png";
        if (key.endsWith(".jpg") || key.endsWith(".jpeg")) return "image/jpeg";
        if (key.endsWith(".wav")) return "audio/wav";
        if (key.endsWith(".mp3")) return "audio/mpeg";
        if (key.endsWith(".mp4")) return "video/mp4";
        if (key.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** Whether the bytes start like a picture (JPEG, PNG, WebP or GIF). */
    static boolean isImage(byte[] d) {
        if (d == null || d.length < 12) return false;
        if ((d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return true;
        if ((d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return true;
        if (d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E') return true;
        return d[0] == 'G' && d[1] == 'I' && d[2] == 'F';
    }

    // ---------------------------------------------------------------- uploads

    private static boolean isAwsChunked(Headers h) {
        String sha = h.get("x-amz-content-sha256");
        String enc = h.get("Content-Encoding");
        return (sha != null && sha.startsWith("STREAMING-")) || (enc != null && enc.contains("aws-chunked"));
    }

    /** Decodes an aws-chunked body: "<hex size>;chunk-signature=...\r\n<data>\r\n" ... "0;...". */
    static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < body.length) {
            int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.US_ASCII), i);
            if (eol < 0) break;
            String head = new String(body, i, eol - i, StandardCharsets.US_ASCII);
            int semi = head.indexOf(';');
            int size = Integer.parseInt((semi < 0 ? head : head.substring(0, semi)).trim(), 16);
            if (size == 0) break;
            out.write(body, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.US_ASCII);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, crlf2, start);
            int nextDelim = indexOf(body, delim, start);
            if (headEnd < 0 || nextDelim < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition")) {
                    p.name = attr(line, "name");
                    p.filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.type = line.substring(13).trim();
                }
            }
            int dataEnd = nextDelim - 2; // the CRLF before the delimiter
            p.data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            if (p.name != null) parts.put(p.name, p);
            pos = nextDelim;
        }
        return parts;
    }

    private static String attr(String line, String name) {
        String needle = name + "=\"";
        int i = line.indexOf("; " + needle);
        if (i < 0) return null;
        int from = i + 2 + needle.length();
        int to = line.indexOf('"', from);
        return to < 0 ? null : line.substring(from, to);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static String md5(byte[] data) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- made media

    /** A picture whose colours and pattern follow from the seed text. */
    static byte[] png(String seed, int w, int h) {
        int hash = seed.hashCode();
        int[] c1 = {(hash & 0xff), (hash >> 8) & 0xff, (hash >> 16) & 0xff};
        int[] c2 = {255 - c1[1], 255 - c1[2], 255 - c1[0]};
        int stripes = 3 + Math.abs(hash % 5);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                double t = (double) y / h;
                boolean band = ((x + y) * stripes / w) % 2 == 0;
                for (int k = 0; k < 3; k++) {
                    int v = (int) (c1[k] * (1 - t) + c2[k] * t);
                    raw.write(band ? v : (v * 3) / 4);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        Buffer ihdr = new Buffer().writeInt(w).writeInt(h).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0);
        chunk(png, "IHDR", ihdr.readByteArray());
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(new Buffer().writeInt(data.length).readByteArray());
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(new Buffer().writeInt((int) crc.getValue()).readByteArray());
    }

    /** A one-page PDF document showing its title (the legal pages the app links to). */
    static byte[] pdf(String title) {
        String text = title.replace("\\", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 24 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A short melody (8 kHz, 8-bit mono WAV) whose notes follow from the seed text. */
    static byte[] wav(String seed, double seconds) {
        int rate = 8000;
        int n = (int) (rate * Math.max(0.5, seconds));
        int hash = seed.hashCode();
        Buffer buf = new Buffer();
        buf.writeUtf8("RIFF").writeIntLe(36 + n).writeUtf8("WAVE");
        buf.writeUtf8("fmt ").writeIntLe(16).writeShortLe(1).writeShortLe(1).writeIntLe(rate).writeIntLe(rate)
                .writeShortLe(1).writeShortLe(8);
        buf.writeUtf8("data").writeIntLe(n);
        for (int i = 0; i < n; i++) {
            int note = (i / (rate / 4)) % 8;
            double f = 220 * Math.pow(2, ((hash >> (note * 3)) & 7) / 12.0);
            buf.writeByte((int) (128 + 40 * Math.sin(2 * Math.PI * f * i / rate)));
        }
        return buf.readByteArray();
    }
}
