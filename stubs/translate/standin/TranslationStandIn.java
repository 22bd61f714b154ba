/*
 * Stand-in for the Cloud Translation v2 REST endpoint, which can't be had here: an HTTPS server on
 * 127.0.0.1:443 answering GET /language/translate/v2?q=... with
 * {"data":{"translations":[{"translatedText":...}]}}. It translates q word by word with words.txt
 * beside it; words it lacks stay as they are. The test JVM reaches it through the hosts file and
 * trust store beside it (pom.xml, surefire's argLine). Compiled with the tests, not into the app.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class TranslationStandIn {
    private static final String DIR = "stubs/translate/";
    private static final char[] PASSWORD = "standin".toCharArray();
    /** A JVM-wide mark: each Robolectric sandbox loads this class anew, but port 443 binds once. */
    private static final String STARTED = "translation.standin.started";

    public static synchronized void start() throws Exception {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        final Map<String, String> words = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(DIR + "words.txt"), StandardCharsets.UTF_8)) {
            int equals = line.indexOf('=');
            if (!line.startsWith("#") && equals > 0) {
                words.put(line.substring(0, equals), line.substring(equals + 1));
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR + "server.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        // Not pinned to SunJSSE: under Robolectric, Conscrypt serves TLS.
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/language/translate/v2", exchange -> answer(exchange, words));
        server.start();
        System.setProperty(STARTED, "true");
    }

    private static void answer(HttpExchange exchange, Map<String, String> words) throws IOException {
        String q = null;
        String query = exchange.getRequestURI().getRawQuery();
        // Ignores key, target and source and keeps only the last q; the real endpoint needs key
        // and target and returns one translation per q.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("q=")) {
                q = URLDecoder.decode(pair.substring(2), "UTF-8");
            }
        }
        String body;
        int status;
        if (q == null) {
            status = 400;
            body = "{\"error\":{\"code\":400,\"message\":\"Required Text\"}}";
        } else {
            StringBuilder translated = new StringBuilder();
            for (String word : q.trim().split("\\s+")) {
                String swahili = words.get(word.toLowerCase(Locale.ROOT));
                translated.append(translated.length() == 0 ? "" : " ").append(swahili != null ? swahili : word);
            }
            status = 200;
            body = "{\"data\":{\"translations\":[{\"translatedText\":" + JSONObject.quote(translated.toString()) + "}]}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
