/*
 * Shows a RecyclerView list of FaceUserBean entries, each row with a name, a head photo and two
 * tap targets. setFaceUsers replaces the list and redraws; onCreateViewHolder and onBindViewHolder
 * delegate to createHolder and bindHolder, which inflate item_face_user through data binding and
 * fill a row from the list by position. Photos load through Picasso and fall back to the my_head
 * image. Taps on the photo area or the remove area are forwarded, with the row's FaceUserBean, to
 * the OnFaceActionListener given at construction.
 */
package ui.face.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FaceItemBinding;

import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Face.FaceUserBean;

public class FaceUserAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<FaceUserBean> faceUsers;
    private OnFaceActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder for this adapter comes from createHolder, which
        // builds a BaseViewHolder.
        bindHolder((BaseViewHolder)holder, position);
    }

    public FaceUserAdapter(Context context, OnFaceActionListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        faceUsers = new ArrayList<>();
    }

    public void setFaceUsers(List<FaceUserBean> infos) {
        if (infos == null) {
            infos = new ArrayList<>();
        }
        faceUsers = infos;
        notifyDataSetChanged();
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; RecyclerView attaches the row itself.
        FaceItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_face_user, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final FaceUserBean faceUser = faceUsers.get(position);
        FaceItemBinding binding = (FaceItemBinding) holder.getBinding();

        if (faceUser != null) {
            binding.tvName.setText(faceUser.getName());
            // With no photo URL any pending load is cancelled and ivHead shows the default head.
            if (!StringUtils.isEmpty(faceUser.getPhotoUrl())) {
                // If the download fails, Picasso shows my_head instead.
                Picasso.with(context)
                        .load(faceUser.getPhotoUrl())
                        .error(R.mipmap.my_head)
                        .into(binding.ivHead);
            } else {
                // Cancelling matters for reused holders: a load started for an earlier row could
                // otherwise finish later and replace the default head.
                Picasso.with(context).cancelRequest(binding.ivHead);
                binding.ivHead.setImageResource(R.mipmap.my_head);
            }

            // Each bind installs fresh listeners that capture this row's faceUser, so a tap
            // reports the entry last bound to this view.
            binding.viewPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onImageClicked(faceUser);
                }
            });

            binding.viewRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.remove(faceUser);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (faceUsers == null || faceUsers.size() == 0) {
            return 0;
        } else {
            return faceUsers.size();
        }
    }

    public interface OnFaceActionListener {

        void onImageClicked(FaceUserBean faceUser);
        void remove(FaceUserBean faceUser);
    }
}
