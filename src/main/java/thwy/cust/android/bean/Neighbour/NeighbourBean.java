package thwy.cust.android.bean.Neighbour;

/**
 * 邻里圈帖子
 */
public class NeighbourBean {
    private String ID;
    private String UserID;
    private String UserName;
    private String UserPic;
    private String Title;
    private String Images;
    private String PubDate;
    private int IsAgree;
    private int AgreeCount;
    private int CommentCount;
    private int ReadCount;

    public String getID() {
        return ID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserPic() {
        return UserPic;
    }

    public String getTitle() {
        return Title;
    }

    public String getImages() {
        return Images;
    }

    public String getPubDate() {
        return PubDate;
    }

    public int getIsAgree() {
        return IsAgree;
    }

    public int getAgreeCount() {
        return AgreeCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public int getReadCount() {
        return ReadCount;
    }
}
