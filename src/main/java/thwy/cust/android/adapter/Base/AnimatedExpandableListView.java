package thwy.cust.android.adapter.Base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose groups open with the expansion brought into view. Its adapters give
 * their child rows through ExpandableGroupAdapter's content hooks.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Expands the group, scrolling so that its children come into view; false if it was open.
     */
    public boolean expandGroupAt(int groupPosition) {
        return expandGroup(groupPosition, true);
    }

    /**
     * Adapter whose child rows, child counts and child view types come from the content hooks.
     */
    public abstract static class ExpandableGroupAdapter extends BaseExpandableListAdapter {

        public abstract View getContentChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int countChildren(int groupPosition);

        public int getContentChildType(int groupPosition, int childPosition) {
            return 0;
        }

        public int getContentChildTypeCount() {
            return 1;
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return getContentChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return countChildren(groupPosition);
        }

        @Override
        public final int getChildType(int groupPosition, int childPosition) {
            return getContentChildType(groupPosition, childPosition);
        }

        @Override
        public final int getChildTypeCount() {
            return getContentChildTypeCount();
        }
    }
}
