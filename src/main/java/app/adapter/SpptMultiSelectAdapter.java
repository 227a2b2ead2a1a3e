/*
 * Lists SpptBean rows where several can be chosen at once. Each row's highlight comes from the
 * bean's own checked flag, not from a position. toggleChecked keeps checkedItems in step with that
 * flag, and callers read the list back through getCheckedItems. setItems replaces the rows and
 * redraws them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Rent.SpptBean;

public class SpptMultiSelectAdapter extends BaseAdapter
{
    // 上下文
    private Context context                  = null;

    // 数据项列表
    private List<SpptBean> items = null;
    /**
     * Holds the chosen beans. Both getCheckedItems and setCheckedItems pass the list itself, so
     * changes made by toggleChecked show up in the caller's list and the reverse.
     */
    private List<SpptBean> checkedItems = null;
    /**
     * Written by toggleChecked, but bindView colours rows from isChecked and never reads it.
     */
    private int selectedPosition            = -1;

    public SpptMultiSelectAdapter(Context context)
    {
        // 初始化相关数据
        this.context = context;
        items        = new ArrayList<>();
        checkedItems = new ArrayList<>();
    }

    public List<SpptBean> getCheckedItems() {
        return checkedItems;
    }

    public void setCheckedItems(List<SpptBean> items) {
        this.checkedItems = items;
    }

    /**
     * Does not flip the bean's flag; it reads it. The caller must set the checked state first. A
     * checked bean is then added to checkedItems, and an unchecked one is removed using equals.
     * For example, mark item 2 checked, call toggleChecked(2), and item 2 joins the list.
     */
    public void toggleChecked(int pos)
    {
        selectedPosition = pos;
        // 按数据项的选中状态同步已选列表
        if (items.get(pos).isChecked())
            checkedItems.add(items.get(pos));
        else
            checkedItems.remove(items.get(pos));
        notifyDataSetChanged();
    }

    /**
     * 为该适配器设置数据项
     */
    public void setItems(List<SpptBean> items)
    {
        if (items == null){
            items = new ArrayList<>();
        }
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 返回该适配器的数据项数量
     */
    @Override
    public int getCount()
    {
        return items.size();
    }

    /**
     * 根据指定位置获取数据项
     */
    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    /**
     * 根据指定位置获取数据项索引
     */
    @Override
    public long getItemId(int position)
    {
        // The position is used as the id, so an item's id changes when its place in the list
        // changes.
        return position;
    }

    /**
     * 返回指定位置上的视图组件
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // 判断是否存在重用的视图组件
        if (convertView != null)
        {
            // A recycled row carries the holder stored as its tag when it was first inflated, so
            // its child views need no new lookup.
            ViewHolder vh = (ViewHolder)convertView.getTag();
            bindView(position, vh);
        }
        else
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            ViewHolder vh = new ViewHolder(convertView);
            convertView.setTag(vh);
            bindView(position, vh);
        }
        return convertView;
    }

    /**
     * 为数据项视图绑定数据
     */
    private void bindView(int position, ViewHolder vh)
    {
        // 取出指定位置上的数据项
        SpptBean item = items.get(position);
        vh.idView.setText(String.valueOf(item.getId()));
        vh.textView.setText(item.getSppt());

        // Both states set colour and background, so a recycled row never keeps the look of the
        // item it showed before.
        if (item.isChecked())
        {
            vh.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
            vh.textView.setBackgroundResource(R.color.check_bg);
        }
        else
        {
            vh.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
            vh.textView.setBackgroundResource(com.just.agentweb.R.color.white);
        }
    }

    /**
     * 数据项视图类，保存并重用数据项视图组件
     */
    static class ViewHolder
    {
        // 数据项视图
        TextView idView;
        TextView textView;
        /**
         * Finds the two text views once per inflated row, so later binds reuse them.
         */
        ViewHolder(View view)
        {
            // 初始化数据项视图
            idView = (TextView)view.findViewById(R.id.id);
            textView = (TextView) view.findViewById(com.sccba.sdk.R.id.text);
        }
    }
}
