/*
 * Part of the stand-in for the app's backend (see StandInServer): the residents' complaints and
 * suggestions, the property's replies and the residents' ratings of them.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * UserProposalV2 SubmitProposal, GetProposalInfoList, GetProposalInfo and SetEvaluation. A
 * complaint (RecommendedType 0001) or suggestion (0002) is stored (table "proposals") for the user
 * and the customer of the house it is sent from; the property's staff reply to it (replied ones
 * are start data), and the resident rates a reply once, 1 to 5. A resident sees the proposals of
 * the customers whose rooms they have bound.
 */
final class OpinionCommands {

    private static final String[] KEYS = {"SuggestionsID", "SuggestionsContent", "SuggestionsImages", "IssueDate",
            "ReplyContent", "ReplyDate", "EvaluationLevel"};

    private OpinionCommands() {
    }

    static void register(StandInServer server) {
        server.on("UserProposalV2", "SubmitProposal", OpinionCommands::submit);
        server.on("UserProposalV2", "GetProposalInfoList", OpinionCommands::list);
        server.on("UserProposalV2", "GetProposalInfo", OpinionCommands::detail);
        server.on("UserProposalV2", "SetEvaluation", OpinionCommands::rate);
    }

    static Reply submit(Request request) {
        String commId = NoticeCommands.commId(request);
        if (commId.isEmpty()) {
            return Reply.refuse("小区不存在");
        }
        if (request.attr("RecommendedContent").isEmpty()) {
            return Reply.refuse("请输入内容");
        }
        Map<String, Object> proposal = new LinkedHashMap<>();
        proposal.put("SuggestionsID", request.state().nextId());
        for (String key : new String[]{"UserId", "CustId", "RoomId", "RecommendedType"}) {
            proposal.put(key, request.attr(key));
        }
        proposal.put("CommID", commId);
        proposal.put("SuggestionsContent", request.attr("RecommendedContent"));
        proposal.put("SuggestionsImages", request.attr("SuggestionsImages"));
        proposal.put("IssueDate", ComingCommands.now());
        proposal.put("ReplyContent", "");
        proposal.put("ReplyDate", "");
        proposal.put("EvaluationLevel", "");
        request.state().table("proposals").add(proposal);
        return Reply.ok("提交成功");
    }

    /** The user's proposals of one type in the community, unanswered (ReplyStatus 0) or answered, latest first. */
    static Reply list(Request request) {
        State state = request.state();
        List<String> customers = new ArrayList<>();
        for (Map<String, Object> binding : CommunityCommands.where(state.table("bindings"), "UserId", request.attr("UserId"))) {
            customers.add((String) state.find("rooms", "RoomID", binding.get("RoomID")).get("CustID"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> proposal : CommunityCommands.where(CommunityCommands.where(state.table("proposals"),
                "CommID", NoticeCommands.commId(request)), "RecommendedType", request.attr("RecommendedType"))) {
            boolean mine = request.attr("UserId").equals(proposal.get("UserId")) || customers.contains(proposal.get("CustId"));
            boolean answered = !String.valueOf(proposal.get("ReplyDate")).isEmpty();
            if (mine && answered == "1".equals(request.attr("ReplyStatus"))) {
                out.add(NoticeCommands.pick(proposal, KEYS));
            }
        }
        Collections.reverse(out);
        return Reply.ok(out);
    }

    static Reply detail(Request request) {
        Map<String, Object> proposal = request.state().find("proposals", "SuggestionsID", request.attr("AdviseId"));
        return proposal == null ? Reply.refuse("该记录不存在") : Reply.ok(Collections.singletonList(NoticeCommands.pick(proposal, KEYS)));
    }

    static Reply rate(Request request) {
        Map<String, Object> proposal = request.state().find("proposals", "SuggestionsID", request.attr("AdviseId"));
        int level = request.intAttr("EvaluationLevel", 0);
        if (proposal == null) {
            return Reply.refuse("该记录不存在");
        }
        if (String.valueOf(proposal.get("ReplyDate")).isEmpty()) {
            return Reply.refuse("物业尚未回复,不能评价");
        }
        if (!String.valueOf(proposal.get("EvaluationLevel")).isEmpty()) {
            return Reply.refuse("您已评价过了");
        }
        if (level < 1 || level > 5) {
            return Reply.refuse("评价须为1到5分");
        }
        proposal.put("EvaluationLevel", String.valueOf(level));
        return Reply.ok("评价成功");
    }
}
