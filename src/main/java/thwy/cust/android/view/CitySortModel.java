package thwy.cust.android.view;

/**
 * One row of the lease screen's city list, which is kept in alphabetical (pinyin) order.
 */
public class CitySortModel {
    private final String name;

    public CitySortModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
