package com.sc.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's servers (the school lookup server, AppConfig.baseHost, and the school's
 * own servers), which cannot be had here. A plain HTTP server on this machine (127.0.0.1): it
 * answers each request with the file that whoever runs it put in its answers folder for that
 * request path — "api/user/login" is answered with answers/api/user/login.json (or the file
 * without ".json"; a request with the parameters service and method is first looked for under
 * PATH/SERVICE/METHOD) — and with 404 where there is none. It makes up no answers. Each request is
 * logged with its parameters (query and form body).
 *
 * Run: java com.sc.stubserver.AnswerServer FOLDER [PORT]
 */
public class AnswerServer {

    private final File answers;
    private final HttpServer server;
    private final PrintStream log;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public AnswerServer(File answers, int port, PrintStream log) throws IOException {
        this.answers = answers;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
    }

    public void start() {
        server.start();
        log.println("AnswerServer: answering from " + answers.getAbsolutePath() + " on " + getAddress());
    }

    public void stop() {
        server.stop(0);
    }

    /** "127.0.0.1:port" */
    public String getAddress() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each request so far, as "METHOD path params". */
    public List<String> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(body, params);
        } else if (!body.isEmpty()) {
            params.put("(body)", body);
        }
        String line = exchange.getRequestMethod() + " /" + path + " " + params;
        requests.add(line);

        // one path with the service and method as parameters ("rms/sys/execute") is answered
        // per method: answers/rms/sys/execute/SERVICE/METHOD.json
        File file = params.containsKey("service") && params.containsKey("method")
                ? answerFile(path + "/" + params.get("service") + "/" + params.get("method")) : null;
        if (file == null) {
            file = answerFile(path);
        }
        if (file == null) {
            log.println(line + " -> 404");
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        log.println(line + " -> " + file.getPath());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private File answerFile(String path) throws IOException {
        if (path.isEmpty() || path.contains("..")) {
            return null;
        }
        for (String name : new String[]{path + ".json", path}) {
            File file = new File(answers, name);
            if (file.isFile() && file.getCanonicalPath().startsWith(answers.getCanonicalPath() + File.separator)) {
                return file;
            }
        }
        return null;
    }

    private static void parse(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return text;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: AnswerServer FOLDER [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        new AnswerServer(new File(args[0]), port, System.out).start();
    }
}
