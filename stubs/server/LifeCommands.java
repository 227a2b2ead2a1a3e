/*
 * Part of the stand-in for the app's backend (see StandInServer): the life services and the
 * neighbour posts (chat bar) with their comments, replies and likes.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Life/GetLifeList (start data "lifeServices"); TWBBSManagerV2 GetChatBarList, GetMyPubChatBarList,
 * GetChatBarInfoContent, SaveChatBarInfo, DeleteChatBarInfo, AgreeInfo, GetCommentList,
 * GetCommentFollowList, AddComment, DeleteComment, AgreeComment; Files/SaveBBSFilesV2.
 * A post (table "chatBarPosts") belongs to a community and its author; a comment (table
 * "chatBarComments") to a post, a reply to a comment (ParentID). Likes are kept as the likers'
 * ids; only authors delete or edit what they wrote.
 */
final class LifeCommands {

    private static final String POSTS = "chatBarPosts";
    private static final String COMMENTS = "chatBarComments";

    private LifeCommands() {
    }

    static void register(StandInServer server) {
        server.on("Life", "GetLifeList", request -> Reply.ok(request.state().table("lifeServices")));
        server.on("TWBBSManagerV2", "GetChatBarList", LifeCommands::communityPosts);
        server.on("TWBBSManagerV2", "GetMyPubChatBarList", LifeCommands::myPosts);
        server.on("TWBBSManagerV2", "GetChatBarInfoContent", LifeCommands::content);
        server.on("TWBBSManagerV2", "SaveChatBarInfo", LifeCommands::savePost);
        server.on("TWBBSManagerV2", "DeleteChatBarInfo", LifeCommands::deletePost);
        server.on("TWBBSManagerV2", "AgreeInfo", request -> agree(request, POSTS, "InfoId", "帖子不存在"));
        server.on("TWBBSManagerV2", "AgreeComment", request -> agree(request, COMMENTS, "CommentId", "评论不存在"));
        server.on("TWBBSManagerV2", "GetCommentList", request -> comments(request, "InfoID", request.attr("InfoId")));
        server.on("TWBBSManagerV2", "GetCommentFollowList", request -> comments(request, "ParentID", request.attr("CommentId")));
        server.on("TWBBSManagerV2", "AddComment", LifeCommands::addComment);
        server.on("TWBBSManagerV2", "DeleteComment", LifeCommands::deleteComment);
        server.on("Files", "SaveBBSFilesV2", FilesCommands.saver(server, "BBS"));
    }

    /** The time as the app reads a post's or comment's PubDate. */
    private static String now() {
        return new SimpleDateFormat("yyyy/M/d HH:mm:ss").format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> likers(Map<String, Object> row) {
        Object likers = row.get("AgreeUsers");
        if (!(likers instanceof List)) {
            likers = new ArrayList<Object>();
            row.put("AgreeUsers", likers);
        }
        return (List<Object>) likers;
    }

    /** A post as the app's NeighbourBean reads it, seen by this user. */
    private static Map<String, Object> post(State state, Map<String, Object> row, String userId) {
        Map<String, Object> post = RepairCommands.pick(row, "ID", "UserID", "UserName", "UserPic", "Title", "Images", "PubDate", "ReadCount");
        post.put("IsAgree", likers(row).contains(userId) ? 1 : 0);
        post.put("AgreeCount", likers(row).size());
        post.put("CommentCount", CommunityCommands.where(CommunityCommands.where(state.table(COMMENTS), "InfoID", (String) row.get("ID")), "ParentID", "").size());
        return post;
    }

    /** Newest first. */
    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(((Number) b.get("Order")).longValue(), ((Number) a.get("Order")).longValue()));
        return out;
    }

    static Reply communityPosts(Request request) {
        State state = request.state();
        Map<String, Object> community = RepairCommands.community(request);
        if (community == null) {
            return Reply.refuse("小区不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newest(CommunityCommands.where(state.table(POSTS), "CommID", (String) community.get("CommID")))) {
            out.add(post(state, row, request.attr("UserId")));
        }
        return Reply.page(out, request);
    }

    static Reply myPosts(Request request) {
        State state = request.state();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newest(CommunityCommands.where(state.table(POSTS), "UserID", request.attr("UserId")))) {
            out.add(post(state, row, request.attr("UserId")));
        }
        return Reply.page(out, request);
    }

    /** The post's text; each reading counts. */
    static Reply content(Request request) {
        Map<String, Object> row = request.state().find(POSTS, "ID", request.attr("InfoId"));
        if (row == null) {
            return Reply.refuse("帖子不存在");
        }
        row.put("ReadCount", ((Number) row.get("ReadCount")).intValue() + 1);
        return Reply.ok(row.get("Content"));
    }

    /** Publishes a post in the community, or (InfoId) changes the user's own post. */
    static Reply savePost(Request request) {
        State state = request.state();
        User user = state.userById(request.attr("UserId"));
        if (user == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        if (request.attr("Title").isEmpty()) {
            return Reply.refuse("请输入标题");
        }
        if (request.attr("Content").isEmpty()) {
            return Reply.refuse("请输入内容");
        }
        Map<String, Object> row;
        if (!request.attr("InfoId").isEmpty()) {
            row = state.find(POSTS, "ID", request.attr("InfoId"));
            if (row == null) {
                return Reply.refuse("帖子不存在");
            }
            if (!user.id.equals(row.get("UserID"))) {
                return Reply.refuse("只能修改自己发布的帖子");
            }
        } else {
            Map<String, Object> community = RepairCommands.community(request);
            if (community == null) {
                return Reply.refuse("小区不存在");
            }
            row = new LinkedHashMap<>();
            row.put("ID", state.nextId());
            row.put("CommID", community.get("CommID"));
            row.put("UserID", user.id);
            row.put("UserName", user.nickName);
            row.put("UserPic", user.userPic);
            row.put("PubDate", now());
            row.put("ReadCount", 0);
            row.put("Order", System.nanoTime());
            state.table(POSTS).add(row);
        }
        row.put("Title", request.attr("Title"));
        row.put("Content", request.attr("Content"));
        row.put("Images", request.attr("Images"));
        row.put("Tags", request.attr("Tags"));
        return Reply.ok(row.get("ID"));
    }

    /** Deletes the user's own post with its comments. */
    static Reply deletePost(Request request) {
        State state = request.state();
        Map<String, Object> row = state.find(POSTS, "ID", request.attr("InfoId"));
        if (row == null) {
            return Reply.refuse("帖子不存在");
        }
        if (!request.attr("UserId").equals(row.get("UserID"))) {
            return Reply.refuse("只能删除自己发布的帖子");
        }
        state.table(POSTS).remove(row);
        state.table(COMMENTS).removeAll(CommunityCommands.where(state.table(COMMENTS), "InfoID", (String) row.get("ID")));
        return Reply.ok("删除成功");
    }

    /** IsAgree 1 likes the post or comment, otherwise takes the user's like back. */
    static Reply agree(Request request, String table, String idAttr, String missing) {
        Map<String, Object> row = request.state().find(table, "ID", request.attr(idAttr));
        if (row == null) {
            return Reply.refuse(missing);
        }
        String userId = request.attr("UserId");
        if (request.state().userById(userId) == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        likers(row).remove(userId);
        if (request.intAttr("IsAgree", 0) == 1) {
            likers(row).add(userId);
            return Reply.ok("点赞成功");
        }
        return Reply.ok("已取消点赞");
    }

    /** The comments of a post (key InfoID, without replies) or the replies to a comment (key ParentID), newest first. */
    static Reply comments(Request request, String key, String value) {
        List<Map<String, Object>> rows = CommunityCommands.where(request.state().table(COMMENTS), key, value);
        if ("InfoID".equals(key)) {
            rows = CommunityCommands.where(rows, "ParentID", "");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newest(rows)) {
            Map<String, Object> comment = RepairCommands.pick(row, "ID", "UserName", "UserPic", "Content", "PubDate");
            comment.put("FollowCount", CommunityCommands.where(request.state().table(COMMENTS), "ParentID", (String) row.get("ID")).size());
            out.add(comment);
        }
        return Reply.page(out, request);
    }

    /** Comments on a post (InfoId), or replies to a comment (CommentId). */
    static Reply addComment(Request request) {
        State state = request.state();
        User user = state.userById(request.attr("UserId"));
        if (user == null) {
            return Reply.refuse("用户不存在,请重新登录");
        }
        if (request.attr("Content").isEmpty()) {
            return Reply.refuse("请填写评论内容");
        }
        String infoId = request.attr("InfoId");
        String parentId = request.attr("CommentId");
        if (!parentId.isEmpty()) {
            Map<String, Object> parent = state.find(COMMENTS, "ID", parentId);
            if (parent == null || !"".equals(parent.get("ParentID"))) {
                return Reply.refuse("评论不存在");
            }
            infoId = (String) parent.get("InfoID");
        } else if (state.find(POSTS, "ID", infoId) == null) {
            return Reply.refuse("帖子不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ID", state.nextId());
        row.put("InfoID", infoId);
        row.put("ParentID", parentId);
        row.put("UserID", user.id);
        row.put("UserName", user.nickName);
        row.put("UserPic", user.userPic);
        row.put("Content", request.attr("Content"));
        row.put("PubDate", now());
        row.put("Order", System.nanoTime());
        state.table(COMMENTS).add(row);
        return Reply.ok(parentId.isEmpty() ? "评论成功" : "回复成功");
    }

    /** Deletes the user's own comment (with its replies) or reply. */
    static Reply deleteComment(Request request) {
        State state = request.state();
        Map<String, Object> row = state.find(COMMENTS, "ID", request.attr("CommentId"));
        if (row == null) {
            return Reply.refuse("评论不存在");
        }
        if (!request.attr("UserId").equals(row.get("UserID"))) {
            return Reply.refuse("只能删除自己的评论");
        }
        state.table(COMMENTS).remove(row);
        state.table(COMMENTS).removeAll(CommunityCommands.where(state.table(COMMENTS), "ParentID", (String) row.get("ID")));
        return Reply.ok("删除成功");
    }
}
