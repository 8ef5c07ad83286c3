// Server stand-in (stubs/server): a small working replacement for the app's REST servers, which
// live at placeholder *.example hosts. It serves https on 443 and http on 80 on 127.0.0.1 for
// every host; the JVM reaches it through -Djdk.net.hosts.file=stubs/hosts and trusts its key
// through target/stub-server/truststore.jks (see jvmFlags()). Requests are dispatched on the path
// alone (the host is ignored) through a table of path suffixes; the endpoints are registered by
// the *Endpoints classes next to this one, and answer from the data file and earlier requests.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Every *.example host named in src/main/java; stubs/hosts maps the same names. */
    public static final List<String> HOSTS = List.of(
            "api.example", "app.example", "wl.example", "erp.example", "club.example",
            "app.bestmonth.example", "app.campus.example", "app.client-data.example",
            "app.company.example", "dev.company.example", "app.health-portal.example",
            "dev.health-portal.example", "app.health-service.example", "app.healthapp.example",
            "app.healthportal.example", "app.newsportal.example", "app.service.example",
            "app.vendor.example", "wl.client-data.example");

    public static final Path DIR = Paths.get("target", "stub-server");
    /** The placeholder pictures, found by the URL's path (https://host/static/a.png → static/a.png). */
    public static final Path IMAGES = Paths.get("stubs", "server", "images");
    public static final Path KEY_STORE = DIR.resolve("server.p12");
    public static final Path TRUST_STORE = DIR.resolve("truststore.jks");
    public static final String PASSWORD = "changeit";
    private static final String ALIAS = "stub-server";

    /** One endpoint: computes the reply (a JsonElement, a String of HTML, or raw bytes). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile boolean log = Boolean.getBoolean("stubs.server.log");

    /** Starts on 127.0.0.1: https on 443 and http on 80. */
    public static StubServer start(Path dataFile) {
        return start(dataFile, 443, 80);
    }

    /** Waits up to five minutes while another run on this machine holds the ports. */
    public static StubServer start(Path dataFile, int httpsPort, int httpPort) {
        try {
            for (int tries = 0; ; tries++) {
                try {
                    return new StubServer(dataFile, httpsPort, httpPort);
                } catch (java.net.BindException e) {
                    if (tries == 600) throw e;
                    Thread.sleep(500);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("server stand-in did not start: " + e, e);
        }
    }

    private StubServer(Path dataFile, int httpsPort, int httpPort) throws Exception {
        store = new Store(dataFile);
        AuthEndpoints.register(this, store);
        HomeEndpoints.register(this, store);
        NewsEndpoints.register(this, store);
        PlacesEndpoints.register(this, store);
        NotificationEndpoints.register(this, store);
        CampusEndpoints.register(this, store);
        PollEndpoints.register(this, store);
        RecognitionEndpoints.register(this, store);
        HealthEndpoints.register(this, store);
        SpsaStartEndpoints.register(this, store);
        OlympiadEndpoints.register(this, store);
        SearchEndpoints.register(this, store);
        ProfileEndpoints.register(this, store);
        RefundEndpoints.register(this, store);
        SpsaModulesEndpoints.register(this, store);

        prepareTls();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        } catch (IOException e) {
            https.stop(0);
            throw e;
        }
        for (HttpServer s : List.of(https, http)) {
            s.createContext("/", this::serve);
            s.setExecutor(pool);
        }
        https.start();
        http.start();
    }

    /** Adds an endpoint: requests whose path is, or ends with "/" + pathSuffix, go to handler. */
    public void route(String pathSuffix, Handler handler) {
        routes.put(pathSuffix.replaceAll("^/+", ""), handler);
    }

    public void setLogging(boolean on) {
        log = on;
    }

    /** A copy of all records, including what the app has posted so far (for tests). */
    public JsonObject records() {
        synchronized (store) {
            return store.db.deepCopy();
        }
    }

    public void stop() {
        https.stop(0);
        http.stop(0);
        pool.shutdownNow();
    }

    /** The longest registered suffix that the path ends with, on a "/" boundary. */
    private String routeFor(String path) {
        String best = null;
        for (String suffix : routes.keySet()) {
            boolean hit = path.equals("/" + suffix) || path.endsWith("/" + suffix);
            if (hit && (best == null || suffix.length() > best.length())) best = suffix;
        }
        return best;
    }

    private void serve(HttpExchange ex) {
        int code = 200;
        String route = null;
        try {
            Req req = Req.parse(ex);
            route = routeFor(req.path);
            Object out;
            Path image = IMAGES.resolve(req.path.replaceAll("^/+", "")).normalize();
            if (route == null && image.startsWith(IMAGES) && Files.isRegularFile(image)) {
                out = Files.readAllBytes(image);
            } else if (route == null) {
                code = 404;
                out = Store.env(404, "Servicio no encontrado: " + req.path, null);
            } else {
                synchronized (store) {
                    out = routes.get(route).handle(req);
                }
            }
            if (log) System.out.println("[stub-server] " + req.method + " " + req.path + " " + req.fields
                    + (req.files.isEmpty() ? "" : " +" + req.files.size() + " file(s)") + " -> " + route);
            send(ex, code, out);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, Store.env(500, "Error interno del servidor: " + e, null));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private static boolean isPng(byte[] b) {
        return b.length > 3 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    private static void send(HttpExchange ex, int code, Object out) throws IOException {
        byte[] body;
        String type;
        if (out instanceof byte[]) {
            body = (byte[]) out;
            type = isPng(body) ? "image/png" : "application/octet-stream";
        } else if (out instanceof String) {
            body = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        // Each test starts a new server: a client must not keep a connection to an earlier one.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- what the JVM needs to reach the server ----------------------------------------------

    /** The system properties a JVM (tests, the start command) needs to reach the server. */
    public static List<String> jvmFlags() {
        return List.of("-Djdk.net.hosts.file=stubs/hosts",
                "-Djavax.net.ssl.trustStore=" + TRUST_STORE,
                "-Djavax.net.ssl.trustStorePassword=" + PASSWORD);
    }

    /**
     * Makes the server's key pair and self-signed certificate (CN=localhost, a SubjectAltName for
     * every host in HOSTS) with keytool, and writes the trust store holding that certificate. A
     * JVM reads its trust store once, so a key made earlier is kept while it is valid and names
     * every host: a second start in the same JVM must not change the certificate.
     */
    public static synchronized void prepareTls() throws Exception {
        if (reusable()) return;
        Files.createDirectories(DIR);
        Files.deleteIfExists(KEY_STORE);
        Files.deleteIfExists(TRUST_STORE);
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : HOSTS) san.append(",dns:").append(h);
        Path keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool");
        List<String> cmd = new ArrayList<>(List.of(Files.isExecutable(keytool) ? keytool.toString() : "keytool",
                "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", KEY_STORE.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("JKS");
        trust.load(null, null);
        trust.setCertificateEntry(ALIAS, keys.getCertificate(ALIAS));
        Path tmp = DIR.resolve("truststore.jks.tmp");
        try (OutputStream out = Files.newOutputStream(tmp)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        Files.move(tmp, TRUST_STORE, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    private static boolean reusable() {
        if (!Files.exists(KEY_STORE) || !Files.exists(TRUST_STORE)) return false;
        try (InputStream in = Files.newInputStream(KEY_STORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD.toCharArray());
            X509Certificate cert = (X509Certificate) keys.getCertificate(ALIAS);
            cert.checkValidity(new Date(System.currentTimeMillis() + 86_400_000L));
            List<String> names = new ArrayList<>();
            for (List<?> n : cert.getSubjectAlternativeNames()) names.add(String.valueOf(n.get(1)));
            return names.containsAll(HOSTS);
        } catch (Exception e) {
            return false;
        }
    }

    /** Writes a hosts file (jdk.net.hosts.file format) mapping localhost and HOSTS to 127.0.0.1. */
    public static void writeHostsFile(Path file) throws IOException {
        StringBuilder sb = new StringBuilder("# Server stand-in (stubs/server): the app's API hosts on this machine.\n"
                + "# Used as -Djdk.net.hosts.file=stubs/hosts; names not listed here do not resolve.\n"
                + "127.0.0.1 localhost\n");
        for (String h : HOSTS) sb.append("127.0.0.1 ").append(h).append('\n');
        Files.writeString(file, sb.toString());
    }

    /** args[0] = data file. Serves until the process is killed. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StubServer <data.json>");
            System.exit(2);
        }
        StubServer server = start(Paths.get(args[0]));
        server.setLogging(true);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] serving " + args[0] + " on https://127.0.0.1:443 and http://127.0.0.1:80");
        System.out.println("[stub-server] JVM flags: " + String.join(" ", jvmFlags()));
        Thread.currentThread().join();
    }
}
