/*
 * Part of the stand-in for the app's backend (see StandInServer): the file uploads of class Files.
 */
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Files/SaveIncidentAcceptFilesV2 (work order and opinion photos); the other upload commands use
 * saver(...) too. Each uploaded part is kept (table "files") under an address of its own on this
 * server; the reply is the comma-separated list of those addresses, which the app sends on with
 * the report or post it belongs to. The addresses are not served.
 */
final class FilesCommands {

    private FilesCommands() {
    }

    static void register(StandInServer server) {
        server.on("Files", "SaveIncidentAcceptFilesV2", saver(server, "IncidentAccept"));
    }

    /** A command that stores the request's files under the folder; it refuses a request without files. */
    static Handler saver(StandInServer server, String folder) {
        String base = "http://127.0.0.1:" + server.port() + "/UploadFiles/" + folder + "/";
        return request -> save(request, base);
    }

    private static Reply save(Request request, String base) {
        List<Request.Upload> files = request.files();
        if (files.isEmpty()) {
            return Reply.refuse("没有上传文件");
        }
        StringBuilder paths = new StringBuilder();
        for (Request.Upload upload : files) {
            String id = request.state().nextId();
            String path = base + id + "_" + upload.fileName;
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("FileID", id);
            file.put("Url", path);
            file.put("Size", upload.bytes.length);
            request.state().table("files").add(file);
            paths.append(paths.length() == 0 ? "" : ",").append(path);
        }
        return Reply.ok(paths.toString());
    }
}
