package thwy.cust.android.bean.ScreenPopWindow;

import java.util.List;

/**
 * 筛选弹窗的一组条件：组名和可选项
 */
public class FiltrateBean {
    private String typeName;
    private List<Children> children;

    public String getTypeName() {
        return typeName;
    }

    public List<Children> getChildren() {
        return children;
    }

    /**
     * 一个可选项；selected 记录是否选中（app使用）
     */
    public static class Children {
        private String value;
        private boolean selected;

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
