/*
 * Holds a presented time and presented points, both as strings with plain getters and setters, and
 * implements Serializable so instances can be serialized whole.
 */
package thwy.cust.android.bean.myScore;

import java.io.Serializable;

public class PointBean implements Serializable {

    private String PresentedTime;
    private String PresentedPoints;

    public String getPresentedTime() {
        return PresentedTime;
    }

    public void setPresentedTime(String PresentedTime) {
        this.PresentedTime = PresentedTime;
    }

    public String getPresentedPoints() {
        return PresentedPoints;
    }

    public void setPresentedPoints(String PresentedPoints) {
        this.PresentedPoints = PresentedPoints;
    }
}
