/*
 * Part of the stand-in for the app's backend (see StandInServer): one command as the app posts it.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The posted fields Class, Command and Attribute (the {@code <attributes>} XML, read into a map of
 * its child elements), the uploaded files, and the state of the server that received it.
 */
public final class Request {

    /** One uploaded file part (file, file0, file1 ...). */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Pattern ELEMENT =
            Pattern.compile("<(\\w+)\\s*(/>|>(.*?)</\\1\\s*>)", Pattern.DOTALL);

    private final String className;
    private final String command;
    private final String rawAttribute;
    private final Map<String, String> attributes;
    private final List<Upload> files;
    private final State state;

    Request(String className, String command, String rawAttribute, List<Upload> files, State state) {
        this.className = className;
        this.command = command;
        this.rawAttribute = rawAttribute == null ? "" : rawAttribute;
        this.attributes = Collections.unmodifiableMap(parseAttributes(this.rawAttribute));
        this.files = Collections.unmodifiableList(new ArrayList<>(files));
        this.state = state;
    }

    public String className() {
        return className;
    }

    public String command() {
        return command;
    }

    /** The Attribute field as posted. */
    public String rawAttribute() {
        return rawAttribute;
    }

    /** The child elements of {@code <attributes>} by name; a nested element keeps its inner XML. */
    public Map<String, String> attributes() {
        return attributes;
    }

    /** The named attribute, trimmed; "" when it is absent or empty. */
    public String attr(String name) {
        String value = attributes.get(name);
        return value == null ? "" : value.trim();
    }

    /** The named attribute as an int, or {@code fallback} when absent or not a number. */
    public int intAttr(String name, int fallback) {
        try {
            return Integer.parseInt(attr(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public List<Upload> files() {
        return files;
    }

    public State state() {
        return state;
    }

    /**
     * Reads the child elements of the outer element (the app writes {@code <attributes>...}) into
     * a map. The app does not escape values, so this reads text between tags as it is, and only
     * undoes the five XML entities when they occur.
     */
    public static Map<String, String> parseAttributes(String xml) {
        Map<String, String> map = new LinkedHashMap<>();
        String body = xml.trim();
        Matcher outer = ELEMENT.matcher(body);
        if (outer.lookingAt() && outer.end() == body.length()) {
            body = outer.group(3) == null ? "" : outer.group(3);
        }
        Matcher m = ELEMENT.matcher(body);
        while (m.find()) {
            String value = m.group(3) == null ? "" : m.group(3);
            map.put(m.group(1), unescape(value));
        }
        return map;
    }

    private static String unescape(String s) {
        if (s.indexOf('&') < 0 || s.indexOf('<') >= 0) {
            return s;
        }
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
