/*
 * Part of the stand-in for the app's backend (see StandInServer): the property's questionnaires.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * QuestionnaireV2/GetQuestionnaireList: one page of the community's questionnaires in force
 * (start data "questionnaires", IsEnable "1"), latest first, each 未开始, 进行中 or 已结束 by its
 * dates. The questionnaire itself is answered on the server's web page, which the app opens.
 */
final class QuestionnaireCommands {

    private QuestionnaireCommands() {
    }

    static void register(StandInServer server) {
        server.on("QuestionnaireV2", "GetQuestionnaireList", QuestionnaireCommands::list);
    }

    static Reply list(Request request) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> vote : NoticeCommands.newestFirst(CommunityCommands.where(
                request.state().table("questionnaires"), "CommId", NoticeCommands.commId(request)), "BeginDate")) {
            if ("1".equals(vote.get("IsEnable"))) {
                Map<String, Object> row = NoticeCommands.pick(vote, "VoteNo", "VoteTitle", "VoteDes", "BeginDate", "EndDate",
                        "CommId", "Image", "IsEnable", "VoteNum", "VisitNum");
                row.put("IsOver", ComingCommands.state(vote));
                out.add(row);
            }
        }
        return Reply.page(out, request);
    }
}
