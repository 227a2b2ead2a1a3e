package thwy.cust.android.ui.Shop;

/**
 * What a shop screen offers its presenter: the title bar (back icon, title, retry text) of the
 * shop layouts.
 */
public interface BaseView {

    void setIvBackImage(int resource);

    void setTitleTextColor(int color);

    void showIvBack(int visibility);

    void showTitle(int visibility, String title);

    void showReTry(int visibility);

    void setReTryText(String str);

    void setReTryTextColor(int color);
}
