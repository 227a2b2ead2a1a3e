package thwy.cust.android.bean.Opinion;

/**
 * 投诉建议及其回复
 * EvaluationLevel 为评分（数字字符串）。
 */
public class AikaReplyBean {
    private String SuggestionsID;
    private String SuggestionsContent;
    private String SuggestionsImages;
    private String IssueDate;
    private String ReplyContent;
    private String ReplyDate;
    private String EvaluationLevel;

    public String getSuggestionsID() {
        return SuggestionsID;
    }

    public String getSuggestionsContent() {
        return SuggestionsContent;
    }

    public String getSuggestionsImages() {
        return SuggestionsImages;
    }

    public String getIssueDate() {
        return IssueDate;
    }

    public String getReplyContent() {
        return ReplyContent;
    }

    public String getReplyDate() {
        return ReplyDate;
    }

    public String getEvaluationLevel() {
        return EvaluationLevel;
    }
}
