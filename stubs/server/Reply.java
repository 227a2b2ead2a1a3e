/*
 * Part of the stand-in for the app's backend (see StandInServer): the JSON text a command answers.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {"Result":"true","data":...} when the command was done, {"Result":"false","data":"message"} when
 * it was refused; a paged list adds "PageCount" beside data.
 */
public final class Reply {

    private final Map<String, Object> body = new LinkedHashMap<>();

    private Reply(boolean result, Object data) {
        body.put("Result", result ? "true" : "false");
        body.put("data", data);
    }

    /** Done; data is any value Json writes (String, Number, Boolean, Map, List, null). */
    public static Reply ok(Object data) {
        return new Reply(true, data);
    }

    /** Refused with the message the app shows. */
    public static Reply refuse(String message) {
        return new Reply(false, message);
    }

    /** Done, one page of a list with the number of pages there are. */
    public static Reply page(List<?> pageData, int pageCount) {
        Reply reply = new Reply(true, pageData);
        reply.body.put("PageCount", pageCount);
        return reply;
    }

    /**
     * Done, the page of {@code all} that the request's PageIndex (from 1) and PageSize name; without
     * a PageSize the whole list is one page.
     */
    public static Reply page(List<?> all, Request request) {
        int size = request.intAttr("PageSize", 0);
        int index = Math.max(1, request.intAttr("PageIndex", 1));
        if (size <= 0) {
            return page(new ArrayList<Object>(all), all.isEmpty() ? 0 : 1);
        }
        int from = Math.min(all.size(), (index - 1) * size);
        int to = Math.min(all.size(), from + size);
        return page(new ArrayList<Object>(all.subList(from, to)), (all.size() + size - 1) / size);
    }

    public boolean isOk() {
        return "true".equals(body.get("Result"));
    }

    public Object data() {
        return body.get("data");
    }

    public String toJson() {
        return Json.write(body);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
