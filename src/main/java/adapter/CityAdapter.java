package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.view.CitySortModel;

/**
 * Cities of the lease screen's city menu; a tap marks the row and reports its city.
 */
public class CityAdapter extends BaseAdapter {
    private final Context context;
    private final CityAdapterListener listener;
    private List<CitySortModel> list = new ArrayList<>();
    private int selectedPosition = -1;

    public CityAdapter(Context context, CityAdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Null becomes an empty list; the mark is cleared. */
    public void setData(List<CitySortModel> list) {
        this.list = list == null ? new ArrayList<CitySortModel>() : list;
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CitySortModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lease_option, parent, false);
        }
        TextView textView = (TextView) view;
        textView.setText(list.get(position).getName());
        textView.setTextColor(ContextCompat.getColor(context,
                position == selectedPosition ? R.color.drop_down_selected : R.color.drop_down_unselected));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                listener.onCitySelected(list.get(position));
            }
        });
        return view;
    }

    public interface CityAdapterListener {
        void onCitySelected(CitySortModel city);
    }
}
