package lifeinfo;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemLifeYshBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Life.LifeInfoBean;

import util.StringUtils;

/**
 * Grid of life services (item_life_ysh: icon and name); a tap hands the service to LifeListener.
 */
public class LifeAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private List<LifeInfoBean> items = new ArrayList<>();
    private LifeListener listener;

    public LifeAdapter(Context context, LifeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Null becomes an empty list.
     */
    public void setItems(List<LifeInfoBean> items) {
        this.items = items == null ? new ArrayList<LifeInfoBean>() : items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLifeYshBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_life_ysh, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemLifeYshBinding binding = (ItemLifeYshBinding) holder.getBinding();
        final LifeInfoBean item = items.get(position);
        if (item == null) {
            return;
        }
        binding.tvName.setText(item.getLifeName());
        if (StringUtils.isEmpty(item.getImageUrl())) {
            Picasso.with(context).load(R.mipmap.ic_default_adimage).into(binding.ivImage);
        } else {
            Picasso.with(context).load(item.getImageUrl()).placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_default_adimage).into(binding.ivImage);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openLifeDetail(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface LifeListener {
        void openLifeDetail(LifeInfoBean item);
    }
}
