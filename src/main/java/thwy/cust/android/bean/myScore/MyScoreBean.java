/*
 * Holds four string fields, IID, Time, Points and Way, with plain getters and setters; unlike the
 * other beans here it is not Serializable, and Points is kept as text rather than a number.
 */
package thwy.cust.android.bean.myScore;

public class MyScoreBean {
    private String IID;
    private String Time;
    private String Points;
    private String Way;

    public String getIID() {
        return IID;
    }

    public void setIID(String IID) {
        this.IID = IID;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getWay() {
        return Way;
    }

    public void setWay(String way) {
        Way = way;
    }
}
