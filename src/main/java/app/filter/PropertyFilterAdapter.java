/*
 * Renders a list of filter groups, each made of a title and a flow of check-box cells. Each cell's
 * checked state is mirrored in its FiltrateBean.Children, so a selection survives view recycling.
 * The setters store appearance and behaviour settings, which getView and the click handler read
 * later, so a change applies to rows drawn or taps made after it. getView fills a row from its
 * bean and rebuilds its cells through addChildCheckBoxes. A tap on a cell goes to onChildSelected,
 * which updates both the check boxes and the beans. When arrowEnabled is set and a listener is
 * registered, it also reports the cell's text to the ArrowClickListener.
 */
package app.filter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.ScreenPopWindow.FiltrateBean;
import thwy.cust.android.view.SkuFlowLayout;

public class PropertyFilterAdapter extends BaseAdapter {
    private Activity activity;
    private List<FiltrateBean> filtrates;
    /**
     * Corner radius and stroke width go to GradientDrawable in pixels. The text sizes go to
     * TextView.setTextSize(float), which reads them as scaled pixels.
     */
    private int cornerRadius = 12;
    private int strokeWidth = 2;
    private int strokeColor;
    private int itemWidth = 200;
    private int itemHeight = -2;
    /**
     * These strings go through Color.parseColor each time a cell is built, so they must use a
     * format it accepts, such as #RRGGBB.
     */
    private String checkedColor = "#66BB6A";
    private String uncheckedColor = "#000000";
    private int checkTextSize = 13;
    private int titleColor;
    private int titleTextSize = 14;
    private boolean singleSelect = true; //每个筛选栏目 只能选择一个
    private boolean arrowEnabled = false; //点击单元格时是否回调 onArrowClick
    private boolean titleVisible = true; //栏目名可见性

    /**
     * The caller's list is kept rather than copied. The stroke and title colours start from app
     * colour resources until their setters replace them.
     */
    public PropertyFilterAdapter(Activity activity, List<FiltrateBean> filtrates) {
        this.activity = activity;
        this.filtrates = filtrates;
        this.strokeColor = activity.getResources().getColor(R.color.green_66);
        this.titleColor = activity.getResources().getColor(com.sccba.sdk.R.color.black);
    }

    /**
     * 单元格圆角角度
     */
    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setCheckedColor(String checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setUncheckedColor(String uncheckedColor) {
        this.uncheckedColor = uncheckedColor;
    }

    public void setCheckTextSize(int checkTextSize) {
        this.checkTextSize = checkTextSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    /**
     * Read on every tap, so switching modes affects the next click without redrawing.
     */
    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public boolean isArrowEnabled() {
        return arrowEnabled;
    }

    public void setArrowEnabled(boolean arrowEnabled) {
        this.arrowEnabled = arrowEnabled;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    @Override
    public int getCount() {
        return filtrates.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values. getView reads filtrates by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PropertyHolder propertyHolder = null;
        // Title visibility is set only when a row view is first inflated. A recycled row keeps the
        // visibility it was created with.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_listview_property, null);
            propertyHolder = new PropertyHolder();
            propertyHolder.titleView = (TextView) convertView.findViewById(R.id.tv_type_name);
            propertyHolder.flowLayout = (SkuFlowLayout) convertView.findViewById(R.id.layout_property);
            if (titleVisible) {
                propertyHolder.titleView.setVisibility(View.VISIBLE);
            } else {
                propertyHolder.titleView.setVisibility(View.GONE);
            }
            convertView.setTag(propertyHolder);
        } else {
            propertyHolder = (PropertyHolder) convertView.getTag();
        }
        FiltrateBean bean = filtrates.get(position);
        propertyHolder.titleView.setText(bean.getTypeName());
        propertyHolder.titleView.setTextColor(titleColor);
        propertyHolder.titleView.setTextSize(titleTextSize);

        addChildCheckBoxes(bean.getChildren(), propertyHolder.flowLayout, position);
        return convertView;
    }

    class PropertyHolder {
        private TextView titleView;
        private SkuFlowLayout flowLayout;
    }

    /**
     * 生成cell
     *
     * @param children   子cell  集合
     * @param flowLayout 展现cell的容器
     * @param position   组别位置
     */
    private void addChildCheckBoxes(final List<FiltrateBean.Children> children, final SkuFlowLayout flowLayout, final int position) {
        // Clearing first stops a recycled row from showing the previous group's cells next to the
        // new ones.
        flowLayout.removeAllViews();
        for (int i = 0; i < children.size(); i++) {
            final int childIndex = i;
            CheckBox checkBox = (CheckBox) View.inflate(activity, R.layout.item_flowlayout_bill, null);
            // Each cell gets its own background, built from the current corner, stroke and size
            // settings.
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(cornerRadius);
            gd.setStroke(strokeWidth, strokeColor);
            gd.setSize(itemWidth, itemHeight);
            checkBox.setBackground(gd);
            checkBox.setText(children.get(i).getValue());
            checkBox.setTextSize(checkTextSize);
            checkBox.setTextColor(createTextColorList(checkedColor, uncheckedColor));
            // The check box takes its state from the bean, so a selection made earlier appears
            // again when the row is rebuilt.
            if (children.get(i).isSelected()){
                checkBox.setChecked(true);
                children.get(i).setSelected(true);
            }else {
                checkBox.setChecked(false);
                children.get(i).setSelected(false);
            }
            // childIndex is the cell's index in both the children list and the flow layout, and
            // onChildSelected relies on that to pair each view with its bean.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChildSelected(flowLayout, childIndex, children);
                }
            });
            flowLayout.addView(checkBox);
        }
    }

    /**
     * 设置文本颜色
     *
     * @param textColor          已选中颜色
     * @param textColor_uncheked 未选中文本颜色
     */
    private static ColorStateList createTextColorList(String textColor, String textColor_uncheked) {
        // Order matters here, because ColorStateList uses the first state set that matches. A
        // checked cell gets the checked colour before the enabled entry is tried, and an enabled
        // unchecked cell gets the unchecked colour.
        int[] colors = new int[]{Color.parseColor(textColor), Color.parseColor(textColor_uncheked)};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{android.R.attr.state_enabled};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    /**
     * 删选后触发
     *
     * @param flowLayout 容器
     * @param position   选中cell的索引
     * @param children   子cell集合
     */
    private void onChildSelected(SkuFlowLayout flowLayout, int position, List<FiltrateBean.Children> children) {
        // The i-th view is paired with children.get(i), since addChildCheckBoxes adds exactly one
        // cell per child, in order.
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            final CheckBox childAt = (CheckBox) flowLayout.getChildAt(i);
            // In single-select mode every cell, the tapped one included, is cleared at its own
            // iteration. Cells before the tapped one are cleared before it is reached, and cells
            // after it are cleared afterwards.
            if (singleSelect) //未选中
                {
                childAt.setChecked(false);
                children.get(i).setSelected(false);
            }
            // The arrow callback fires with the cell's text before the state changes. In
            // single-select mode the tapped cell was cleared just above, so it always ends up
            // checked, and tapping a selected cell keeps it selected. In multi-select mode the
            // cell toggles: a selected cell becomes unselected.
            if (position == i) {
                if (arrowEnabled && arrowListener != null) {
                    arrowListener.onArrowClick(childAt.getText().toString());
                }
                if (children.get(i).isSelected()){
                    childAt.setChecked(false);
                    children.get(i).setSelected(false);
                }else {
                    childAt.setChecked(true);
                    children.get(i).setSelected(true);
                }
            }
        }
    }

    public interface ArrowClickListener {
        void onArrowClick(String value);
    }

    /**
     * Only called when arrowEnabled is true, and the call is skipped while it is null.
     */
    private ArrowClickListener arrowListener;

    public void setArrowListener(ArrowClickListener listener){
        this.arrowListener = listener;
    }

}
