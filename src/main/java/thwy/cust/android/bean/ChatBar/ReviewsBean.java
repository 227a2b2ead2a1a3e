package thwy.cust.android.bean.ChatBar;

/**
 * 帖子评论
 */
public class ReviewsBean {
    private String ID;
    private String UserName;
    private String UserPic;
    private String Content;
    private String PubDate;
    private int FollowCount;

    public String getID() {
        return ID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserPic() {
        return UserPic;
    }

    public String getContent() {
        return Content;
    }

    public String getPubDate() {
        return PubDate;
    }

    public int getFollowCount() {
        return FollowCount;
    }
}
