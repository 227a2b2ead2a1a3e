/*
 * Renders invitee entries in a RecyclerView, one row each with an identity badge, the invitee's
 * name, a shortened mobile number and a remove button. setAuditings swaps in the backing list and
 * redraws. onCreateViewHolder inflates item_house_auditing through data binding and keeps the
 * binding on a BaseViewHolder, and onBindViewHolder reads that binding back to fill the row from
 * the entry at that position. A remove tap only reports the entry to the listener given at
 * construction; the adapter leaves its own list unchanged, so the caller must pass an updated list
 * to setAuditings.
 */
package app.house.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemHouseAuditingBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.AuditingBean;

public class AuditingAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Backing rows, read by position in bindAuditingViewHolder; the constructor and setAuditings
     * keep it non-null.
     */
    private List<AuditingBean> auditings;
    private LayoutInflater inflater;
    /**
     * Called without a null check from every remove tap, so it must be non-null once rows are
     * shown.
     */
    private OnAuditingRemoveListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createAuditingViewHolder is the only source of holders and it
        // always returns a BaseViewHolder.
        bindAuditingViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAuditingViewHolder(parent, viewType);
    }

    public AuditingAdapter(Context context, OnAuditingRemoveListener listener) {
        this.context = context;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.auditings = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy. Null becomes an empty list, so
     * getItemCount and get never meet null.
     */
    public void setAuditings(List<AuditingBean> auditings) {
        this.auditings = auditings == null ? new ArrayList<AuditingBean>() : auditings;
        notifyDataSetChanged();
    }

    public BaseViewHolder createAuditingViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemHouseAuditingBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_house_auditing, parent, false);
        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());
        // Storing the binding lets bindAuditingViewHolder reach the row's views on every rebind
        // without looking them up again.
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public void bindAuditingViewHolder(BaseViewHolder viewHolder, int position) {
        // position comes from RecyclerView and lies between 0 and getItemCount() minus one.
        final AuditingBean auditing = auditings.get(position);
        ItemHouseAuditingBinding binding = (ItemHouseAuditingBinding) viewHolder.getBinding();
        // A null entry is skipped entirely, so none of the row's views and no remove handler are
        // set for it.
        if (auditing != null) {
            String tailMobile = "";
            // Identity codes: 0 is 业主 in red, 1 is 家属 in orange, 2 is 租户 in blue, matching the
            // label and colour pairs in HouseAdapter. Any other code shows 未知 and clears the
            // background.
            switch (auditing.getInviteeIdentity()){
                case 0:
                    binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_red);
                    binding.tvIdentity.setText("业主");
                    // Every branch shortens the mobile the same way. An empty value gives a blank.
                    // More than four characters gives 手机尾号 plus the last four: 13812345678 has 11
                    // characters, so substring(7, 11) yields 5678 and the text is 手机尾号5678. Four
                    // or fewer characters are shown as they are, with no prefix.
                    if(StringUtils.isEmpty(auditing.getInviteeMobile()))
                        tailMobile = "";
                    else if(auditing.getInviteeMobile().length() > 4)
                        tailMobile = "手机尾号" + auditing.getInviteeMobile().substring(auditing.getInviteeMobile().length() - 4, auditing.getInviteeMobile().length());
                    else
                        tailMobile = auditing.getInviteeMobile();
                    break;
                case 1:
                    binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_orange);
                    binding.tvIdentity.setText("家属");
                    if(StringUtils.isEmpty(auditing.getInviteeMobile()))
                        tailMobile = "";
                    else if(auditing.getInviteeMobile().length() > 4)
                        tailMobile = "手机尾号" + auditing.getInviteeMobile().substring(auditing.getInviteeMobile().length() - 4, auditing.getInviteeMobile().length());
                    else
                        tailMobile = auditing.getInviteeMobile();
                    break;
                case 2:
                    binding.tvIdentity.setBackgroundResource(R.mipmap.my_house_blue);
                    binding.tvIdentity.setText("租户");
                    if(StringUtils.isEmpty(auditing.getInviteeMobile()))
                        tailMobile = "";
                    else if(auditing.getInviteeMobile().length() > 4)
                        tailMobile = "手机尾号" + auditing.getInviteeMobile().substring(auditing.getInviteeMobile().length() - 4, auditing.getInviteeMobile().length());
                    else
                        tailMobile = auditing.getInviteeMobile();
                    break;
                default:
                    // Resource id 0 removes any background left from an earlier binding of this
                    // recycled row.
                    binding.tvIdentity.setBackgroundResource(0);
                    binding.tvIdentity.setText("未知");
                    if(StringUtils.isEmpty(auditing.getInviteeMobile()))
                        tailMobile = "";
                    else if(auditing.getInviteeMobile().length() > 4)
                        tailMobile = "手机尾号" + auditing.getInviteeMobile().substring(auditing.getInviteeMobile().length() - 4, auditing.getInviteeMobile().length());
                    else
                        tailMobile = auditing.getInviteeMobile();
                    break;
            }

            binding.tvName.setText(auditing.getInviteeName());
            binding.tvMobile.setText(tailMobile);
            // A fresh handler is set on every bind and captures the final local, so a recycled row
            // reports the entry it now shows, not an earlier one.
            binding.btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.remove(auditing);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows. The size==0 test returns the same value size() would,
        // so the result is simply the list's size.
        return auditings == null ? 0 : auditings.size() == 0 ? 0 : auditings.size();
    }

    /**
     * Receives the exact entry object bound to the row whose remove button was tapped.
     */
    public interface OnAuditingRemoveListener {
        void remove(AuditingBean auditing);
    }
}
