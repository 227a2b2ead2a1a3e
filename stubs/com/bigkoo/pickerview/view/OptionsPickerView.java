/*
 * Stand-in for Android-PickerView 4.x's OptionsPickerView (com.bigkoo.pickerview), which no
 * registry serves: a bottom panel with a title bar (cancel / title / confirm) and one or two
 * linked columns of options; the second column shows the list belonging to the first column's
 * choice. Confirm calls onOptionsSelect with both indices and the view passed to show. In dialog
 * mode the panel sits in a Dialog, otherwise over the activity's window.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private static final int VISIBLE_ROWS = 5;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int textColorCenter;
    private final int contentTextSize;
    private final boolean outSideCancelable;
    private final FrameLayout root;
    private final LinearLayout container;
    private final ListView column1;
    private final ListView column2;
    private final Dialog dialog;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private int selected1;
    private int selected2;
    private View clickView;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int bgColor,
                             int textColorCenter, int contentTextSize, float lineSpacingMultiplier,
                             boolean isDialog, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        this.outSideCancelable = outSideCancelable;
        int rowHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                context.getResources().getDisplayMetrics()) * lineSpacingMultiplier);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(bgColor);
        container.setClickable(true);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button("取消");
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleBar.addView(cancel);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView confirm = button("确定");
        titleBar.addView(confirm);
        container.addView(titleBar);
        LinearLayout columns = new LinearLayout(context);
        column1 = column(rowHeight);
        column2 = column(rowHeight);
        columns.addView(column1, new LinearLayout.LayoutParams(0, rowHeight * VISIBLE_ROWS, 1));
        columns.addView(column2, new LinearLayout.LayoutParams(0, rowHeight * VISIBLE_ROWS, 1));
        container.addView(columns);

        root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OptionsPickerView.this.outSideCancelable) {
                    dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OptionsPickerView.this.listener != null) {
                    OptionsPickerView.this.listener.onOptionsSelect(selected1, selected2, 0, clickView);
                }
                dismiss();
            }
        });
        column1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected1 = position;
                selected2 = 0;
                fill();
            }
        });
        column2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected2 = position;
                fill();
            }
        });

        if (isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(root);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.setCancelable(true);
        } else {
            dialog = null;
            root.setBackgroundColor(0x60000000);
        }
    }

    private TextView button(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xFF057DFF);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private ListView column(int rowHeight) {
        ListView list = new ListView(context);
        list.setDivider(null);
        list.setTag(rowHeight);
        return list;
    }

    /** Only in dialog mode; null otherwise. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The panel holding the title bar and the columns (its parent is a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /** The first column's options and, for each of them, the second column's options. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        selected1 = 0;
        selected2 = 0;
        fill();
    }

    /** Shows the picker; v is handed back to onOptionsSelect. */
    public void show(View v) {
        clickView = v;
        fill();
        if (dialog != null) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (root.getParent() == null && context instanceof Activity) {
            ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(root,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    private void fill() {
        List<T> second = options2Items != null && selected1 < options2Items.size()
                ? options2Items.get(selected1) : null;
        showColumn(column1, options1Items, selected1);
        column2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showColumn(column2, second != null ? second : Collections.<T>emptyList(), selected2);
    }

    private void showColumn(ListView column, List<T> items, final int selected) {
        final int rowHeight = (Integer) column.getTag();
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        column.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setGravity(Gravity.CENTER);
                row.setMinHeight(rowHeight);
                row.setMinimumHeight(rowHeight);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                row.setTextColor(position == selected ? textColorCenter : TEXT_COLOR_OUT);
                return row;
            }
        });
        column.setSelection(Math.max(0, selected - VISIBLE_ROWS / 2));
    }
}
