package thwy.cust.android.bean.Shop;

/**
 * 商品搜索历史
 * Stored through SearchHistoryBeanDao. id is the table key and stays null until the row is
 * stored, so each saved search becomes a new row.
 */
public class SearchHistoryBean {
    private Long id;
    private String key;
    private String time;

    public SearchHistoryBean(Long id, String key, String time) {
        this.id = id;
        this.key = key;
        this.time = time;
    }

    public SearchHistoryBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The search text; the history list searches again with it when an entry is tapped.
     */
    @Override
    public String toString() {
        return key;
    }
}
