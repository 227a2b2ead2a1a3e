/*
 * Lists phone numbers from a string array in dialog_phone rows and reports a tapped number to the
 * listener as a string. setPhones replaces the array and redraws. Empty entries still take a row,
 * but they show blank text and do nothing when tapped.
 */
package app.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DialogPhoneBinding;

import util.StringUtils;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class PhoneListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;

    public interface PhoneClickListener{
        void onclick(String  item);
    }
    private PhoneClickListener listener;

    /**
     * Never null. The constructor and setPhones both substitute an empty array.
     */
    private String[] phones;

    public PhoneListAdapter(Context context,PhoneClickListener listener){
        this.context = context;
        this.listener = listener;
        this.phones = new String[]{};
    }

    public void setPhones(String[] phones){
        this.phones = (phones == null) ? new String[]{}: phones;;
        notifyDataSetChanged();
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        DialogPhoneBinding binding = (DialogPhoneBinding) DataBindingUtil.inflate(inflater,R.layout.dialog_phone,parent,false);
        BaseViewHolder phoneViewHolder = new BaseViewHolder(binding.getRoot());
        phoneViewHolder.setBinding(binding);
        return phoneViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final DialogPhoneBinding binding = (DialogPhoneBinding) holder.getBinding();
        final String  phone =  phones[position];
        if (!StringUtils.isEmpty(phone)){
            binding.phoneText.setText(phone);
            // The anonymous listener captures this bind's number, so a recycled row reports its
            // current number.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // There is no null check here, so the listener given to the constructor must be
                  // non-null.
                  listener.onclick(phone);
                }
            });
        } else {
            // Clearing both the text and the click handler stops a row recycled from a real number
            // from still showing or dialling it.
            binding.phoneText.setText("");
            binding.itemLayout.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the length directly, relying on the field never being null.
        return phones.length;
    }
}
