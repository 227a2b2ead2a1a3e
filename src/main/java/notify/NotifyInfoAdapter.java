package notify;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemAdsBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Community.NotifyInfoBean;

import util.StringUtils;

/**
 * The home page's ad pictures (item_ads); a tap hands the ad's notice to NotifyInfoClickListener.
 */
public class NotifyInfoAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private List<NotifyInfoBean> items = new ArrayList<>();
    private NotifyInfoClickListener listener;

    public NotifyInfoAdapter(Context context, NotifyInfoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Null becomes an empty list.
     */
    public void setItems(List<NotifyInfoBean> items) {
        this.items = items == null ? new ArrayList<NotifyInfoBean>() : items;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAdsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ads, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemAdsBinding binding = (ItemAdsBinding) holder.getBinding();
        final NotifyInfoBean bean = items.get(position);
        if (bean == null) {
            return;
        }
        if (StringUtils.isEmpty(bean.getImageUrl())) {
            Picasso.with(context).load(R.mipmap.ic_default_adimage).into(binding.ivImage);
        } else {
            Picasso.with(context).load(bean.getImageUrl()).placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_default_adimage).into(binding.ivImage);
        }
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.forwardNotifyInfo(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface NotifyInfoClickListener {
        void forwardNotifyInfo(NotifyInfoBean notifyInfoBean);
    }
}
