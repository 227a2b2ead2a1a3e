package thwy.cust.android.bean.Ad;

/**
 * 广告弹窗（首页弹出的广告图片和链接）
 */
public class AdDialogBean {
    private String WindowImg;
    private String LinkUrl;

    public String getWindowImg() {
        return WindowImg;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }
}
