/*
 * Stand-in for DropDownMenu (com.yyydjk.library), which no registry serves: a row of tabs over the
 * content view; tapping a tab drops its popup view over the content behind a grey mask, tapping
 * it again or the mask closes it.
 */
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends LinearLayout {

    private static final int TEXT_SELECTED = 0xFF890C85;
    private static final int TEXT_UNSELECTED = 0xFF111111;
    private static final int LINE_COLOR = 0xFFCCCCCC;
    private static final int MASK_COLOR = 0x88888888;

    private final LinearLayout tabBar;
    private final FrameLayout containerView;
    private final View maskView;
    private final FrameLayout popupContainer;
    private final List<TextView> tabs = new ArrayList<>();
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        tabBar.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View underline = new View(context);
        underline.setBackgroundColor(LINE_COLOR);
        addView(underline, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popupContainer = new FrameLayout(context);
        popupContainer.setVisibility(GONE);
    }

    /**
     * One tab per title, each opening the popup view at the same index, over contentView.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        tabBar.removeAllViews();
        tabs.clear();
        containerView.removeAllViews();
        popupContainer.removeAllViews();
        current = -1;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int index = 0; index < tabTexts.size(); index++) {
            if (index > 0) {
                View divider = new View(getContext());
                divider.setBackgroundColor(LINE_COLOR);
                tabBar.addView(divider, new LayoutParams(1, padding * 3 / 2));
            }
            final TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(index));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TEXT_UNSELECTED);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(tabs.indexOf(tab));
                }
            });
            tabs.add(tab);
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View popup = popupViews.get(index);
            popup.setVisibility(GONE);
            popupContainer.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        containerView.addView(popupContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the text of the tab whose popup is open. */
    public void setTabText(String text) {
        if (current != -1) {
            tabs.get(current).setText(text);
        }
    }

    /** Closes the open popup, if any. */
    public void closeMenu() {
        if (current != -1) {
            tabs.get(current).setTextColor(TEXT_UNSELECTED);
            popupContainer.getChildAt(current).setVisibility(GONE);
            popupContainer.setVisibility(GONE);
            maskView.setVisibility(GONE);
            current = -1;
        }
    }

    private void switchMenu(int index) {
        if (index == current) {
            closeMenu();
            return;
        }
        closeMenu();
        current = index;
        tabs.get(index).setTextColor(TEXT_SELECTED);
        popupContainer.getChildAt(index).setVisibility(VISIBLE);
        popupContainer.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }
}
