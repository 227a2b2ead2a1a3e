/*
 * Shows inbox messages in a RecyclerView using a plain view holder that looks up its views once by
 * id. For each InBoxBean, a row gets a read or unread marker, a logo chosen by message-type code,
 * an optional picture, title, content and time text. Tapping a row passes its bean to
 * ItemClickListener. The list is held here and refreshed in full on setItems and addItems.
 */
package inbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.InBox.InBoxBean;

public class InboxAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<InBoxBean> items;
    private ItemClickListener listener;

    public InboxAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * A null list becomes empty. The given list is kept by reference, not copied.
     */
    public void setItems(List<InBoxBean> items) {
        if (items == null)
            items = new ArrayList<>();
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and redraws all rows. Null appends nothing.
     */
    public void addItems(List<InBoxBean> addItems) {
        if (addItems == null) {
            addItems = new ArrayList<>();
        }
        items.addAll(addItems);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    /**
     * Inflates without attaching, because RecyclerView attaches the row itself. The holder
     * resolves all child views at creation so binding does no lookups.
     */
    public InboxViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new InboxViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inbox, parent, false));
    }




    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInboxItem((InboxViewHolder) holder, position);
    }

    /**
     * Rows with a null bean are skipped and keep whatever the holder last showed.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void bindInboxItem(InboxViewHolder holder, int position) {

        final InBoxBean inBoxBean = items.get(position);
        if (inBoxBean != null) {

            // Only an exact match with the literal shown picks the read icon. Any other value,
            // including an empty string, shows the unread icon.
            if (inBoxBean.getIsRead().equals("是")){
                holder.readView.setImageResource(R.mipmap.push_read);
            }else {
                holder.readView.setImageResource(R.mipmap.push_unread);
            }
            // Each of the eight codes maps to its own logo. A code outside these cases leaves the
            // logo image unchanged.
            switch (inBoxBean.getMsgType()){
                case "0001":
                    holder.logoView.setImageResource(R.mipmap.push_icon_yzts);
                    break;
                case "0002":
                    holder.logoView.setImageResource(R.mipmap.push_icon_yzjy);
                    break;
                case "0003":
                    holder.logoView.setImageResource(R.mipmap.push_icon_wygg);
                    break;
                case "0004":
                    holder.logoView.setImageResource(R.mipmap.push_icon_wxts);
                    break;
                case "0005":
                    holder.logoView.setImageResource(R.mipmap.push_icon_sqtg);
                    break;
                case "0006":
                    holder.logoView.setImageResource(R.mipmap.push_icon_sqhd);
                    break;
                case "0007":
                    holder.logoView.setImageResource(R.mipmap.push_icon_lbtp);
                    break;
                case "0008":
                    holder.logoView.setImageResource(R.mipmap.push_icon_ad);
                    break;
            }
            // The picture view is shown and loaded only when a URL is present. Otherwise it is set
            // to GONE so it takes no space and a recycled row does not show an old picture.
            if (!StringUtils.isEmpty(inBoxBean.getMsgImageUrl())){
                holder.urlView.setVisibility(View.VISIBLE);
                Picasso.with(context)
                        .load(inBoxBean.getMsgImageUrl())
                        .placeholder(R.mipmap.loading)
                        .error(R.mipmap.ic_default_adimage)
                        .into(holder.urlView);
            }else {
                holder.urlView.setVisibility(View.GONE);
            }

            holder.titleView.setText(inBoxBean.getMsgTitle());
            holder.contentView.setText(inBoxBean.getMsgContent());
            // The time comes from the bean's ready-made description string, not formatted here.
            holder.timeView.setText(inBoxBean.getCreateTimeDes());

            // The click captures this row's bean, so the listener gets the item that was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onclick(inBoxBean);
                }
            });

        }
    }

    /**
     * Unlike the other adapters, this one has no null check, because setItems never stores null.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each field is found once by id in the inflated item layout. cardView is looked up but not
     * used in binding.
     */
    class InboxViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView logoView;
        public final ImageView readView;
        public final ImageView urlView;
        public final TextView titleView;
        public final TextView contentView;
        public final TextView timeView;

        public InboxViewHolder(View view) {
            super(view);
            cardView = (CardView) view.findViewById(R.id.cd_view);
            logoView = (ImageView) view.findViewById(R.id.im_logo);
            readView = (ImageView) view.findViewById(R.id.im_read);
            urlView = (ImageView) view.findViewById(R.id.im_url);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            contentView = (TextView) view.findViewById(R.id.tv_content);
            timeView = (TextView) view.findViewById(R.id.tv_time);
        }
    }

    /**
     * onclick receives the tapped message's bean.
     */
    public interface ItemClickListener {
        void onclick(InBoxBean inBoxBean);
    }

}
