/*
 * Feeds a drop-down list with PriceBean rows, each showing the item's id and its price text in the
 * default drop-down layout. The row at the selected position is highlighted, and any other row
 * gets the unselected colour on white. The selection starts at the first row. setItems replaces
 * the whole list, and setSelectedPosition moves the highlight; both redraw all rows.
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
import thwy.cust.android.bean.Rent.PriceBean;

public class PriceAdapter extends BaseAdapter
{
    // 上下文
    private Context context                  = null;

    // 数据项列表
    private List<PriceBean> items                  = null;
    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectedPosition. Passing
     * -1 turns the highlight logic off.
     */
    private int selectedPosition            = 0;
    public PriceAdapter(Context context)
    {
        // 初始化相关数据
        this.context = context;
        items        = new ArrayList<>();
    }

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * 为该适配器设置数据项
     * @param items
     *            数据项
     */
    public void setItems(List<PriceBean> items)
    {
        if (items == null){
            items = new ArrayList<PriceBean>();
        }
        // The caller's list is stored as given, not copied.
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
     * @param position
     *           索引位置
     * @return Object      索引位置上的数据项
     */
    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    /**
     * 根据指定位置获取数据项索引
     * @param position
     *           索引位置
     * @return long        索引位置上的索引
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
     * @param position
     *          索引位置
     * @param convertView
     *          重用的视图组件
     * @return View    指定位置上的视图组件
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_default_drop_down, null);
            ViewHolder vh = new ViewHolder(convertView);
            convertView.setTag(vh);
            bindView(position, vh);
        }
        return convertView;
    }

    /**
     * 为数据项视图绑定数据
     * @param position
     *           要显示的数据项索引
     * @param vh             持有的视图组件
     */
    private void bindView(int position, ViewHolder vh)
    {
        // 取出指定位置上的数据项
        PriceBean item = items.get(position);
        // String.valueOf turns whatever getId returns into text for the id view.
        vh.idView.setText(String.valueOf(item.getId()));
        vh.textView.setText(item.getPrice());
        // Colours change only while a position is selected. With -1, the row keeps whatever colour
        // and background its view already holds.
        if (selectedPosition != -1 )
        {
            if (selectedPosition == position) {
                vh.textView.setTextColor(context.getResources().getColor(R.color.drop_down_selected));
                vh.textView.setBackgroundResource(R.color.check_bg);
            } else {
                vh.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                vh.textView.setBackgroundResource(com.just.agentweb.R.color.white);
            }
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
