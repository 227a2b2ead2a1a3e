/*
 * Part of the stand-in for the app's backend (see StandInServer): a resident's own profile
 * (nickname, sex, e-mail, head picture), kept on the registered user.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** BindUserInfo/GetUserInfo and Save, Files/SaveOwnerFilesV2 (the head picture). */
final class ProfileCommands {

    private ProfileCommands() {
    }

    static void register(StandInServer server) {
        server.on("BindUserInfo", "GetUserInfo", ProfileCommands::profile);
        server.on("BindUserInfo", "Save", ProfileCommands::save);
        Handler saveFile = FilesCommands.saver(server, "Owner");
        server.on("Files", "SaveOwnerFilesV2", request -> saveHeadPicture(request, saveFile));
    }

    /** The profile of the request's Mobile as a one-row list, Sex 1 male, 0 female. */
    static Reply profile(Request request) {
        User user = request.state().user(request.attr("Mobile"));
        if (user == null) {
            return Reply.refuse("用户不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("NickName", user.nickName);
        row.put("Sex", "1".equals(user.sex) ? 1 : 0);
        row.put("Mobile", user.mobile);
        row.put("Email", user.email);
        row.put("UserPic", user.userPic);
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(row);
        return Reply.ok(out);
    }

    static Reply save(Request request) {
        User user = request.state().user(request.attr("Mobile"));
        if (user == null) {
            return Reply.refuse("用户不存在");
        }
        user.nickName = request.attr("NickName");
        user.sex = "1".equals(request.attr("Sex")) ? "1" : "0";
        user.email = request.attr("Email");
        return Reply.ok("保存成功");
    }

    /** Keeps the uploaded picture as the user's head picture and answers its address. */
    static Reply saveHeadPicture(Request request, Handler saveFile) {
        User user = request.state().user(request.attr("Mobile"));
        if (user == null) {
            return Reply.refuse("用户不存在");
        }
        Reply saved = saveFile.handle(request);
        if (saved.isOk()) {
            user.userPic = (String) saved.data();
        }
        return saved;
    }
}
