/*
 * Part of the stand-in for the app's backend (see StandInServer): the account commands of class
 * RegisterV2 (verify code, register, log in, new password).
 */
package server;

/** RegisterV2/GetVerifyCode, RegisterUser, UserLoginLocationCommunity and UpdateUserPwd. */
final class AccountCommands {

    private AccountCommands() {
    }

    static void register(StandInServer server) {
        server.on("RegisterV2", "GetVerifyCode", new Handler() {
            @Override
            public Reply handle(Request request) {
                return getVerifyCode(request);
            }
        });
        server.on("RegisterV2", "RegisterUser", new Handler() {
            @Override
            public Reply handle(Request request) {
                return registerUser(request);
            }
        });
        server.on("RegisterV2", "UserLoginLocationCommunity", new Handler() {
            @Override
            public Reply handle(Request request) {
                return login(request);
            }
        });
        server.on("RegisterV2", "UpdateUserPwd", new Handler() {
            @Override
            public Reply handle(Request request) {
                return updatePassword(request);
            }
        });
    }

    /**
     * Issues a code to a mobile: IsForget "0" to register (the mobile must be new), "1" for a new
     * password (the mobile must be registered). The app reads the code as data / 369.
     */
    static Reply getVerifyCode(Request request) {
        String mobile = request.attr("Mobile");
        String isForget = request.attr("IsForget");
        if (!mobile.matches("\\d{11}")) {
            return Reply.refuse("输入的不是11位手机号码");
        }
        boolean registered = request.state().user(mobile) != null;
        if ("0".equals(isForget)) {
            if (registered) {
                return Reply.refuse("该手机号已注册,请直接登录");
            }
        } else if ("1".equals(isForget)) {
            if (!registered) {
                return Reply.refuse("该手机号未注册");
            }
        } else {
            return Reply.refuse("获取验证码类型错误");
        }
        String code = request.state().issueCode(mobile, "1".equals(isForget));
        return Reply.ok(String.valueOf(Integer.parseInt(code) * 369));
    }

    /** Stores a new user for a mobile that was issued a register code and is not yet registered. */
    static Reply registerUser(Request request) {
        String mobile = request.attr("Mobile");
        String password = request.attr("Password");
        if (mobile.isEmpty()) {
            return Reply.refuse("请输入手机号");
        }
        if (password.isEmpty()) {
            return Reply.refuse("请输入密码");
        }
        if (request.state().user(mobile) != null) {
            return Reply.refuse("该手机号已注册,请直接登录");
        }
        if (request.state().issuedCode(mobile, false) == null) {
            return Reply.refuse("请先获取手机验证码");
        }
        request.state().dropCode(mobile);
        User user = request.state().addUser(mobile, password);
        return Reply.ok(user.id);
    }

    /** Checks the mobile and password against the stored user and answers the user. */
    static Reply login(Request request) {
        String mobile = request.attr("Mobile");
        String password = request.attr("Password");
        User user = request.state().user(mobile);
        if (user == null) {
            return Reply.refuse("用户不存在,请先注册");
        }
        if (!user.password.equals(password)) {
            return Reply.refuse("密码错误");
        }
        return Reply.ok(user.toBean());
    }

    /** Sets a registered user's new password. */
    static Reply updatePassword(Request request) {
        String mobile = request.attr("Mobile");
        String password = request.attr("Password");
        User user = request.state().user(mobile);
        if (user == null) {
            return Reply.refuse("该手机号未注册");
        }
        if (password.isEmpty()) {
            return Reply.refuse("请输入密码");
        }
        user.password = password;
        request.state().dropCode(mobile);
        return Reply.ok("密码修改成功");
    }
}
