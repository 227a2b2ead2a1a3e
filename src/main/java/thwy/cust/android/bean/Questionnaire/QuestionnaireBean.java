/*
 * Holds one questionnaire record as eleven String properties, each with a plain getter and setter
 * and no validation or derived logic. No constructor sets anything, so every property reads null
 * until its setter runs. Dates, counts and flags are all kept as text for callers to interpret.
 */
package thwy.cust.android.bean.Questionnaire;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to read back.
 */
public class QuestionnaireBean implements Serializable {

    private String VoteNo;
    private String VoteTitle;
    private String VoteDes;
    private String BeginDate;
    private String EndDate;
    private String CommId;
    private String Image;
    /**
     * IsEnable and IsOver are Strings, not booleans, so callers must compare their text rather
     * than test them directly, and either may be null.
     */
    private String IsEnable;
    private String VoteNum;
    private String VisitNum;
    private String IsOver;

    public String getVoteNo() {
        return VoteNo;
    }

    public void setVoteNo(String VoteNo) {
        this.VoteNo = VoteNo;
    }

    public String getVoteTitle() {
        return VoteTitle;
    }

    public void setVoteTitle(String VoteTitle) {
        this.VoteTitle = VoteTitle;
    }

    public String getVoteDes() {
        return VoteDes;
    }

    public void setVoteDes(String VoteDes) {
        this.VoteDes = VoteDes;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getCommId() {
        return CommId;
    }

    public void setCommId(String CommId) {
        this.CommId = CommId;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(String IsEnable) {
        this.IsEnable = IsEnable;
    }

    public String getVoteNum() {
        return VoteNum;
    }

    public void setVoteNum(String VoteNum) {
        this.VoteNum = VoteNum;
    }

    public String getVisitNum() {
        return VisitNum;
    }

    public void setVisitNum(String VisitNum) {
        this.VisitNum = VisitNum;
    }

    public String getIsOver() {
        return IsOver;
    }

    public void setIsOver(String IsOver) {
        this.IsOver = IsOver;
    }
    
}
