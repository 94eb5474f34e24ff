/*
 * Stand-in for the platform's API server (not rebuilt): a plain HTTP server on 127.0.0.1 that answers
 * {domain}/assistant_spi?...&cmd=<cmd> and the few REST paths the app calls from JSON answers that
 * whoever runs it supplies, keyed by cmd or by the last path segment. It echoes cmd into the reply,
 * keeps every request it received so a test can read what the app sent, and answers a failure
 * envelope (no validateCode or code, so the app treats it as failed) where it has no answer.
 * Runs and tests point the app's saved domain (SharePreferenceUtil.setDomain) at url().
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiStandIn {

    /** One request as the server received it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;

        Received(String method, String path, Map<String, String> params, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String cmd() {
            return params.get("cmd");
        }
    }

    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());

    private ApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with no answers: every request gets the failure envelope until answer() is called. */
    public static ApiStandIn start() throws IOException {
        return new ApiStandIn();
    }

    /** Starts a server answering from the *.json files of a folder: "sys.clientConfig.json" answers that cmd. */
    public static ApiStandIn start(File answersDir) throws IOException {
        ApiStandIn s = new ApiStandIn();
        File[] files = answersDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".json")) {
                    s.answer(f.getName().substring(0, f.getName().length() - 5),
                            new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                }
            }
        }
        return s;
    }

    /** Sets the reply for a cmd, or for a path's last segment (e.g. "select_all_area_version.htm"). */
    public ApiStandIn answer(String key, String json) {
        answers.put(key, json);
        return this;
    }

    /** The domain to save in the app: requests go to url() + "/assistant_spi?...". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last request carrying this cmd, or null. */
    public Received last(String cmd) {
        List<Received> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (cmd.equals(all.get(i).cmd())) {
                return all.get(i);
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body, params);
        }
        String path = exchange.getRequestURI().getPath();
        received.add(new Received(exchange.getRequestMethod(), path, params, body));

        String cmd = params.get("cmd");
        String answer = cmd != null ? answers.get(cmd) : null;
        if (answer == null) {
            answer = answers.get(path.substring(path.lastIndexOf('/') + 1));
        }
        String reply;
        if (answer == null) {
            JsonObject failure = new JsonObject();
            failure.addProperty("status", "false");
            failure.addProperty("error", "no answer for " + (cmd != null ? cmd : path));
            failure.addProperty("cmd", cmd);
            reply = failure.toString();
        } else {
            JsonElement json = new JsonParser().parse(answer);
            if (cmd != null && json.isJsonObject()) {
                json.getAsJsonObject().addProperty("cmd", cmd);
            }
            reply = json.toString();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
