/*
 * Part of the stand-in for the app's backend (see StandInServer): what one server instance holds.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The in-memory state of one server: the start data read from data.json (what no command can
 * create), the registered users, the verify codes issued, and a source of ids.
 */
public final class State {

    /** The start data file, beside these sources; read from the class path first, else from this path. */
    static final String DATA_RESOURCE = "/server/data.json";
    static final String DATA_FILE = "stubs/server/data.json";

    private static final class IssuedCode {
        final String code;
        final boolean forget;

        IssuedCode(String code, boolean forget) {
            this.code = code;
            this.forget = forget;
        }
    }

    private final Map<String, Object> data;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, IssuedCode> codes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Random random = new Random();
    private long lastId;

    State(Map<String, Object> data) {
        this.data = data;
    }

    /** The start data: the top-level object of data.json. */
    public Map<String, Object> data() {
        return data;
    }

    public Random random() {
        return random;
    }

    /** A new id, unique within this server. */
    public String nextId() {
        return String.valueOf(++lastId);
    }

    /** The user registered with this mobile, or null. */
    public User user(String mobile) {
        return users.get(mobile);
    }

    /** The user with this id, or null. */
    public User userById(String id) {
        for (User user : users.values()) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public List<User> users() {
        return Collections.unmodifiableList(new ArrayList<>(users.values()));
    }

    public User addUser(String mobile, String password) {
        User user = new User(nextId(), mobile, password);
        users.put(mobile, user);
        return user;
    }

    /** Issues a new 4-digit code to this mobile, for registering or (forget) for a new password. */
    public String issueCode(String mobile, boolean forget) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile, new IssuedCode(code, forget));
        return code;
    }

    /** The code last issued to this mobile for that purpose, or null. */
    public String issuedCode(String mobile, boolean forget) {
        IssuedCode issued = codes.get(mobile);
        return issued != null && issued.forget == forget ? issued.code : null;
    }

    /**
     * The rows a command group keeps under this name (orders, reports, posts ...), each a map of
     * the JSON keys the app reads; made empty on first use. Start data of the same name is copied
     * in first.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            Object start = data.get(name);
            if (start instanceof List) {
                for (Object row : (List<Object>) start) {
                    rows.add(new LinkedHashMap<>((Map<String, Object>) row));
                }
            }
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row of the table whose key has this value, or null. */
    public Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Forgets the code issued to this mobile once it has been used. */
    public void dropCode(String mobile) {
        codes.remove(mobile);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> loadData() {
        try {
            InputStream in = State.class.getResourceAsStream(DATA_RESOURCE);
            if (in == null) {
                File file = new File(DATA_FILE);
                if (!file.isFile()) {
                    return new LinkedHashMap<>();
                }
                in = new FileInputStream(file);
            }
            try {
                Object parsed = Json.parse(new String(readAll(in), "UTF-8"));
                return parsed instanceof Map ? (Map<String, Object>) parsed : new LinkedHashMap<String, Object>();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
