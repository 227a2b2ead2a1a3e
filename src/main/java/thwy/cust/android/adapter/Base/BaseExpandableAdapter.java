package thwy.cust.android.adapter.Base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter for a two-level list. Each group is laid out as its header row, then its
 * child rows, then one footer row. Children of a group that is not expandable are always shown;
 * an expandable group shows them once its header is tapped, and a second tap hides them again.
 */
public abstract class BaseExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_FOOTER = 3;

    private final SparseBooleanArray expanded = new SparseBooleanArray();

    protected abstract int getGroupCount();

    protected abstract int getChildrenCount(int groupPosition);

    protected abstract boolean isGroupExpandable(int groupPosition);

    protected abstract RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupType);

    protected abstract void onBindGroupViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    protected abstract RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int childType);

    protected abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition);

    protected abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType);

    protected abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int footerPosition);

    public boolean isExpanded(int groupPosition) {
        return !isGroupExpandable(groupPosition) || expanded.get(groupPosition);
    }

    public void toggleGroup(int groupPosition) {
        if (!isGroupExpandable(groupPosition))
            return;
        expanded.put(groupPosition, !expanded.get(groupPosition));
        notifyDataSetChanged();
    }

    private int visibleChildren(int groupPosition) {
        return isExpanded(groupPosition) ? getChildrenCount(groupPosition) : 0;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++)
            count += 2 + visibleChildren(group);
        return count;
    }

    /**
     * Returns {type, group, child} for a flat adapter position.
     */
    private int[] locate(int position) {
        for (int group = 0; group < getGroupCount(); group++) {
            int size = 2 + visibleChildren(group);
            if (position < size) {
                if (position == 0)
                    return new int[]{TYPE_GROUP, group, -1};
                if (position == size - 1)
                    return new int[]{TYPE_FOOTER, group, -1};
                return new int[]{TYPE_CHILD, group, position - 1};
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP)
            return onCreateGroupViewHolder(parent, viewType);
        if (viewType == TYPE_FOOTER)
            return onCreateFooterViewHolder(parent, viewType);
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int[] at = locate(position);
        if (at[0] == TYPE_GROUP) {
            onBindGroupViewHolder(holder, at[1]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleGroup(at[1]);
                }
            });
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
        }
    }
}
