/*
 * Stand-in for the app's backend (the server behind R.string.SERVICE_URL), which has no public
 * build: a JDK HttpServer on 127.0.0.1 that takes the app's commands as CommunityApi posts them
 * (form fields Class, Command, Attribute, Mac to "Service"; the same fields beside file parts as
 * multipart to "Upload"), does each on its own in-memory state, and answers
 * {"Result":"true"|"false","data":...}. Mac is not checked.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Commands are registered by "Class/Command" with {@link #on}; each command group registers its
 * own in {@link #registerCommands}. An unregistered command is refused with a message naming it.
 */
public final class StandInServer {

    public static final int DEFAULT_PORT = 18765;

    private final HttpServer http;
    private final State state;
    private final Map<String, Handler> handlers = new HashMap<>();

    private StandInServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
    }

    /** Starts a server with all commands on 127.0.0.1 at this port (0: any free port). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        StandInServer server = new StandInServer(http, new State(State.loadData()));
        registerCommands(server);
        HttpHandler endpoint = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.exchange(exchange);
            }
        };
        http.createContext("/Service", endpoint);
        http.createContext("/Upload", endpoint);
        http.start();
        return server;
    }

    private static void registerCommands(StandInServer server) {
        AccountCommands.register(server);
        CommunityCommands.register(server);
        RepairCommands.register(server);
        FilesCommands.register(server);
        NoticeCommands.register(server);
        ComingCommands.register(server);
        QuestionnaireCommands.register(server);
        OpinionCommands.register(server);
        FeesCommands.register(server);
        GroupBuyCommands.register(server);
        ScoreCommands.register(server);
        MainCommands.register(server);
        ProfileCommands.register(server);
        DoorCommands.register(server);
        ShopCommands.register(server);
        LifeCommands.register(server);
        CameraCommands.register(server);
        RentCommands.register(server);
    }

    /** Registers (or replaces) the handler of one command. */
    public StandInServer on(String className, String command, Handler handler) {
        handlers.put(className + "/" + command, handler);
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs one command as if posted; the HTTP side calls this too. */
    public Reply dispatch(String className, String command, String attribute, List<Request.Upload> files) {
        if (className == null || className.isEmpty() || command == null || command.isEmpty()) {
            return Reply.refuse("缺少Class或Command参数");
        }
        Handler handler = handlers.get(className + "/" + command);
        if (handler == null) {
            return Reply.refuse("未知的命令: " + className + "/" + command);
        }
        synchronized (state) {
            return handler.handle(new Request(className, command, attribute, files, state));
        }
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        String text;
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                status = 405;
                text = "POST only";
            } else {
                byte[] body = State.readAll(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                Map<String, String> fields = new HashMap<>();
                List<Request.Upload> files = new ArrayList<>();
                if (type != null && type.toLowerCase().startsWith("multipart/")) {
                    readMultipart(body, type, fields, files);
                } else {
                    readForm(new String(body, "ISO-8859-1"), fields);
                }
                text = dispatch(fields.get("Class"), fields.get("Command"), fields.get("Attribute"), files).toJson();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            text = String.valueOf(e);
        }
        byte[] out = text.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private static void readForm(String body, Map<String, String> fields) throws UnsupportedEncodingException {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body: parts with a filename are files, the others fields. */
    private static void readMultipart(byte[] body, String type, Map<String, String> fields,
                                      List<Request.Upload> files) throws UnsupportedEncodingException {
        String boundary = null;
        for (String param : type.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                boundary = param.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delimiter = ("--" + boundary).getBytes("ISO-8859-1");
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), partStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, "UTF-8");
            int contentStart = headersEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2);
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.add(new Request.Upload(name, fileName, content));
                } else {
                    fields.put(name, new String(content, "UTF-8"));
                }
            }
            start = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(param + "=")) {
                    String value = part.substring(param.length() + 1);
                    return value.startsWith("\"") && value.endsWith("\"") && value.length() > 1
                            ? value.substring(1, value.length() - 1) : value;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Runs the stand-in on the port given (default 18765) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final StandInServer server = start(port);
        System.out.println("Stand-in server at http://127.0.0.1:" + server.port() + "/");
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                server.stop();
            }
        });
        new CountDownLatch(1).await();
    }
}
