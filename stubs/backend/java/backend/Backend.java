/*
 * Stands for the app's ride backend (REST API under /api/v2/ and the socket.io server of
 * ApiConfig.siteUrl), which can't be had here. One Jetty server on 127.0.0.1 serves both, with the
 * data in memory (Store) and the seed data from stubs/backend/data/seed.json. The driver side of a
 * ride is played through POST /stub/driver/<action> (Rides.driver). Google's geocode and
 * directions web APIs are served under /maps/api/ (Google).
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.Backend
 * [-Dbackend.port=PORT] (default 8090; not exec.args, which the pom's aapt step would take).
 * In tests: Backend.start(0), then point ApiConfig.baseUrl at baseUrl() and ApiConfig.siteUrl at
 * siteUrl() (ApiConfig.geocodeUrl and directionsUrl at geocodeUrl() and directionsUrl()).
 */
package backend;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoServer;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.NativeWebSocketServletContainerInitializer;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.MultipartConfigElement;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

public class Backend {

    /** An error reply: {"error": [message]} with this HTTP code. */
    static class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One REST call: its form fields, and the account its Authorization header names (or null). */
    static class Call {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String token;
        JSONObject user;

        Call(String path) {
            this.path = path;
        }

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        String need(String name) throws Failure {
            String value = get(name);
            if (value.isEmpty()) throw new Failure(400, "The " + name.replace('_', ' ') + " field is required.");
            return value;
        }
    }

    public final Store store;
    final Api api;
    final Rides rides;
    private final Server jetty;
    private final ServerConnector connector;

    private Backend(int port) throws Exception {
        store = new Store();
        EngineIoServer engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault());
        SocketIoServer socketIo = new SocketIoServer(engineIo);
        rides = new Rides(store, socketIo);
        api = new Api(store, rides);

        jetty = new Server();
        connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        jetty.addConnector(connector);

        ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        ctx.setContextPath("/");
        ctx.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engineIo.handleRequest(req, resp);
            }
        }), "/socket.io/*");
        ServletHolder rest = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                serve(req, resp);
            }
        });
        rest.getRegistration().setMultipartConfig(new MultipartConfigElement(""));
        ctx.addServlet(rest, "/api/v2/*");
        ctx.addServlet(rest, "/stub/*");
        ctx.addServlet(rest, "/uploads/*");
        ctx.addServlet(rest, "/maps/api/*");
        NativeWebSocketServletContainerInitializer.configure(ctx, (sc, wsConfig) ->
                wsConfig.addMapping("/socket.io/*", (req, resp) -> new JettyWebSocketHandler(engineIo)));
        WebSocketUpgradeFilter.configure(ctx);
        jetty.setHandler(ctx);
    }

    /** Starts a backend on 127.0.0.1 at this port (0 = a free one). */
    public static Backend start(int port) throws Exception {
        Backend backend = new Backend(port);
        backend.jetty.start();
        backend.store.site = backend.siteUrl();
        return backend;
    }

    public void stop() throws Exception {
        jetty.stop();
    }

    public int port() {
        return connector.getLocalPort();
    }

    /** For ApiConfig.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v2/";
    }

    /** For ApiConfig.siteUrl. */
    public String siteUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** For ApiConfig.geocodeUrl and directionsUrl (Google's web APIs, see Google). */
    public String geocodeUrl() {
        return siteUrl() + "/maps/api/geocode/";
    }

    public String directionsUrl() {
        return siteUrl() + "/maps/api/directions/";
    }

    /** The driver side of a ride: accept, arriving, arrived, start, end, cancel, message, move. */
    public JSONObject driver(String action, Map<String, String> fields) throws Exception {
        Call call = new Call("stub/driver/" + action);
        call.params.putAll(fields);
        synchronized (store) {
            return rides.driver(action, call);
        }
    }

    private void serve(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getServletPath().substring(1) + (req.getPathInfo() == null ? "" : req.getPathInfo());
        if (path.startsWith("uploads/")) {
            byte[] image = store.uploads.get(path);
            if (image == null) {
                resp.sendError(404);
            } else {
                resp.setContentType("image/jpeg");
                resp.getOutputStream().write(image);
            }
            return;
        }
        if (path.startsWith("maps/api/")) {
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, String[]> field : req.getParameterMap().entrySet()) params.put(field.getKey(), field.getValue()[0]);
            JSONObject reply;
            try {
                reply = Google.handle(path, params);
            } catch (Exception e) {
                // A failure in Google.handle is answered here with {"error": [message]}, unlike
                // Google's geocode and directions web APIs, which report an error through their
                // own status field and an error_message text.
                reply = error(e.toString());
            }
            log(req.getMethod() + " /" + path + " " + params);
            resp.setContentType("application/json; charset=utf-8");
            resp.getOutputStream().write(reply.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.startsWith("api/v2/")) path = path.substring("api/v2/".length());
        Call call = new Call(path);
        int code = 200;
        JSONObject reply;
        try {
            for (Map.Entry<String, String[]> field : req.getParameterMap().entrySet()) {
                call.params.put(field.getKey(), field.getValue()[0]);
            }
            String type = req.getContentType();
            if (type != null && type.startsWith("multipart/")) {
                for (Part part : req.getParts()) {
                    byte[] bytes = read(part.getInputStream());
                    if (part.getSubmittedFileName() != null) {
                        call.files.put(part.getName(), bytes);
                    } else {
                        call.params.put(part.getName(), new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
            String header = req.getHeader("Authorization");
            if (header != null && header.trim().contains(" ")) {
                call.token = header.trim().substring(header.trim().lastIndexOf(' ') + 1);
            }
            synchronized (store) {
                if (path.startsWith("stub/driver/")) {
                    reply = rides.driver(path.substring("stub/driver/".length()), call);
                } else if (path.startsWith("stub/")) {
                    reply = api.control(path.substring("stub/".length()), call);
                } else {
                    reply = api.handle(call);
                }
            }
        } catch (Failure f) {
            code = f.code;
            reply = error(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = error("Something went wrong: " + e);
        }
        log(req.getMethod() + " /" + path + " " + call.params + " -> " + code);
        resp.setStatus(code);
        resp.setContentType("application/json; charset=utf-8");
        resp.getOutputStream().write(reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    static JSONObject error(String message) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("error", new JSONArray().put(message));
        } catch (Exception ignored) {
        }
        return reply;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8090));
        log("REST on " + backend.baseUrl() + ", socket.io on " + backend.siteUrl()
                + ", driver side: POST " + backend.siteUrl() + "/stub/driver/{accept|arriving|arrived|start|end|cancel|message|move}");
        backend.jetty.join();
    }
}
