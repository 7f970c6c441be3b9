/*
 * Streams remote sounds to a player through a loopback HTTP proxy while saving them under
 * cacheDir, so a later getProxyUrl for the same URL returns the local file path instead.
 * getProxyUrl starts the listener when first needed, and acceptLoop hands each connection to the
 * pool. serve then either replays the cached file or downloads, relays and copies into a partial
 * file that is renamed into place once complete. Names come from the SoundFileNameGenerator, and
 * each completed download triggers trim.
 */
package app.cache;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A local HTTP proxy that keeps what it streams. getProxyUrl gives the cached file when the whole
 * sound is on disk, else a 127.0.0.1 URL: the player's request makes the proxy download the sound,
 * pass it on and store it. The cache is trimmed to its maximum size, least recently used first.
 */
public class LanguagePlayerManager {
    /**
     * Suffix of in-progress downloads; trim skips files ending with it, so a download being
     * written is never counted or deleted.
     */
    private static final String PARTIAL = ".download";

    private final File cacheDir;
    private final long maxCacheSize;
    private final SoundFileNameGenerator nameGenerator;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Created lazily by listen under its lock; null until the first uncached URL is requested.
     */
    private ServerSocket serverSocket;

    private LanguagePlayerManager(Builder builder) {
        this.cacheDir = builder.cacheDir;
        this.maxCacheSize = builder.maxCacheSize;
        this.nameGenerator = builder.nameGenerator;
        cacheDir.mkdirs();
    }

    /**
     * Falls back to the URL itself when the proxy cannot listen.
     */
    public String getProxyUrl(String url) {
        File cached = cacheFile(url);
        if (cached.exists()) {
            // Touching the file marks it as recently used, which is the order trim keeps files in.
            cached.setLastModified(System.currentTimeMillis());
            return cached.getAbsolutePath();
        }
        try {
            // Uri.encode escapes slashes too, so the whole source URL becomes one path segment
            // that serve decodes after dropping the leading slash.
            return "http://127.0.0.1:" + listen() + "/" + Uri.encode(url);
        } catch (IOException e) {
            e.printStackTrace();
            return url;
        }
    }

    private File cacheFile(String url) {
        return new File(cacheDir, nameGenerator.generate(url));
    }

    private synchronized int listen() throws IOException {
        if (serverSocket == null) {
            // Port 0 lets the system pick a free port, and binding to the loopback address keeps
            // other hosts from connecting; the daemon thread does not keep the process alive.
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread acceptor = new Thread(this::acceptLoop, "sound-proxy");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        return serverSocket.getLocalPort();
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                // Each connection is served on the pool, so a slow download does not hold up
                // accepting the next request.
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Answers one "GET /<encoded url>" with the whole sound; Range headers are not honoured, so
     * the player always gets the full file.
     */
    private void serve(Socket socket) {
        File partial = null;
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            // A closed stream makes readLine return null, which String.valueOf turns into "null",
            // a single token that falls into the 400 branch; a bare "/" path fails the length
            // check the same way.
            String[] requestLine = String.valueOf(reader.readLine()).split(" ");
            OutputStream out = s.getOutputStream();
            if (requestLine.length < 2 || requestLine[1].length() < 2) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String url = Uri.decode(requestLine[1].substring(1));
            File cached = cacheFile(url);
            if (cached.exists()) {
                try (InputStream in = new FileInputStream(cached)) {
                    // A file already cached, for example by another connection meanwhile, is
                    // replayed with its own length and the default content type.
                    writeHeader(out, cached.length(), null);
                    copy(in, out, null);
                }
                return;
            }
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    out.write(("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                long length = body.contentLength();
                // The header goes out before the body is read, so a failure mid-copy leaves the
                // player with a short body rather than an error status.
                writeHeader(out, length, response.header("Content-Type"));
                // The thread id in the name keeps two connections fetching the same URL from
                // writing one partial file, e.g. name.42.download.
                partial = new File(cacheDir, cached.getName() + "." + Thread.currentThread().getId() + PARTIAL);
                long copied;
                try (FileOutputStream file = new FileOutputStream(partial)) {
                    copied = copy(body.byteStream(), out, file);
                }
                // A download counts as complete when the origin gave no length (-1) or every
                // promised byte arrived; otherwise, or if the rename fails, partial stays set and
                // finally deletes it.
                if ((length < 0 || copied == length) && partial.renameTo(cached)) {
                    partial = null;
                    trim();
                }
            }
        } catch (IOException e) {
            // The player went away or the origin failed; the partial file is dropped below.
        } finally {
            if (partial != null) {
                partial.delete();
            }
        }
    }

    private static void writeHeader(OutputStream out, long length, String contentType) throws IOException {
        StringBuilder header = new StringBuilder("HTTP/1.1 200 OK\r\nConnection: close\r\n");
        header.append("Content-Type: ").append(contentType == null ? "audio/mpeg" : contentType).append("\r\n");
        if (length >= 0) {
            header.append("Content-Length: ").append(length).append("\r\n");
        }
        out.write(header.append("\r\n").toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static long copy(InputStream in, OutputStream out, OutputStream file) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        for (int n; (n = in.read(buffer)) != -1; total += n) {
            if (file != null) {
                file.write(buffer, 0, n);
            }
            out.write(buffer, 0, n);
        }
        out.flush();
        return total;
    }

    private synchronized void trim() {
        File[] files = cacheDir.listFiles((dir, name) -> !name.endsWith(PARTIAL));
        if (files == null) {
            return;
        }
        List<File> byUse = new ArrayList<>(Arrays.asList(files));
        // Newest first; the running total still counts deleted files, so once it passes
        // maxCacheSize that file and every older one go: with a 10 MB limit and three 4 MB files,
        // the oldest is deleted at 12 MB.
        byUse.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        long total = 0;
        for (File file : byUse) {
            total += file.length();
            if (total > maxCacheSize) {
                file.delete();
            }
        }
    }

    public static final class Builder {
        private File cacheDir;
        private long maxCacheSize = 512 * 1024 * 1024L;
        private SoundFileNameGenerator nameGenerator = new SoundFileNameGenerator();

        public Builder(Context context) {
            // With a null context cacheDir stays null, so cacheDirectory must be set before build,
            // whose constructor calls mkdirs on it.
            this.cacheDir = context == null ? null : new File(context.getCacheDir(), "sound-proxy-cache");
        }

        public Builder cacheDirectory(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder fileNameGenerator(SoundFileNameGenerator nameGenerator) {
            this.nameGenerator = nameGenerator;
            return this;
        }

        public LanguagePlayerManager build() {
            return new LanguagePlayerManager(this);
        }
    }
}
