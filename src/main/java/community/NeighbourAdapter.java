/*
 * Shows neighbourhood posts in a RecyclerView, one data-bound row per NeighbourBean, with author,
 * title, publish time, counters, avatar and up to three post images. Each row also has a like
 * toggle. It flips the icon and count on screen and reports the new state through
 * NeighbourListener, but only when UserModel can load a user, a community and a house. The list is
 * kept in this adapter, and setItems or addItems trigger a full refresh. Each bind re-reads the
 * bean, so the like state shown after rebinding comes from the bean, not from earlier clicks.
 */
package community;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemNeighbourhoodBinding;

import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/**
 * Each view holder is a BaseViewHolder that carries an ItemNeighbourhoodBinding, so
 * bindNeighbourItem casts the holder's binding back to that type.
 */
public class NeighbourAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NeighbourBean> items;
    /**
     * This listener receives both the like clicks and the whole-row clicks.
     */
    private NeighbourListener listener;
    /**
     * The like click handler reads the stored user, community and house through this model on
     * every click.
     */
    private UserModel userModel;

    public NeighbourAdapter(Context context, NeighbourListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
        userModel = new UserModel();
    }

    /**
     * A null list becomes an empty one. The given list is kept by reference, not copied, so later
     * addItems calls append into the caller's list.
     */
    public void setItems(List<NeighbourBean> items) {
        if (items == null)
            items = new ArrayList<>();
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Null adds nothing. The whole list is still redrawn, not just the appended range.
     */
    public void addItems(List<NeighbourBean> addItems) {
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
     * The attach-to-parent argument is false because RecyclerView adds the row view to the parent
     * itself.
     */
    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ItemNeighbourhoodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_neighbourhood, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNeighbourItem((BaseViewHolder) holder, position);
    }

    /**
     * Rows whose bean is null are left as they were. Otherwise every view in the row is set on
     * each bind, because a recycled holder still shows the previous row's data.
     */
    public void bindNeighbourItem(BaseViewHolder holder, int position) {

        final ItemNeighbourhoodBinding binding = (ItemNeighbourhoodBinding) holder.getBinding();

        final NeighbourBean notifyInfo = items.get(position);
        if (notifyInfo != null) {

            // setCompoundDrawables draws using the drawable's own bounds, so each icon gets 15dp
            // by 15dp bounds in pixels first. Without bounds, the icon would not appear.
            final Drawable drawable1 = ContextCompat.getDrawable(context, R.mipmap.zan_red);
            drawable1.setBounds(0, 0, (int) DensityUtil.dp2px(context, 15.0F), (int) DensityUtil.dp2px(context, 15.0F));
            final Drawable drawable2 = ContextCompat.getDrawable(context, R.mipmap.zan_gray);
            drawable2.setBounds(0, 0, (int) DensityUtil.dp2px(context, 15.0F), (int) DensityUtil.dp2px(context, 15.0F));
            final Drawable drawable3 = ContextCompat.getDrawable(context, R.mipmap.icon_commentcount);
            drawable3.setBounds(0, 0, (int) DensityUtil.dp2px(context, 15.0F), (int) DensityUtil.dp2px(context, 15.0F));
            binding.commentCountText.setCompoundDrawables(drawable3, null, null, null);

            // one-element arrays so the click listener can update the state
            final int[] isAgree = {notifyInfo.getIsAgree()};
            // These copies are local to this bind. The bean's own like fields are not written by
            // the click handler.
            final int[] agreeCount = {notifyInfo.getAgreeCount()};

            binding.userNameText.setText(notifyInfo.getUserName());
            binding.titleText.setText(notifyInfo.getTitle());

            // Publish time is parsed with the year/month/day pattern shown and reformatted by
            // DateUtils. Text that does not match the pattern is shown unchanged.
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/d HH:mm:ss");
                String releaseDate = DateUtils.formatDate(simpleDateFormat.parse(notifyInfo.getPubDate()));
                binding.pubDateText.setText(releaseDate);
            } catch (ParseException e) {
                binding.pubDateText.setText(notifyInfo.getPubDate());
            }

            binding.agreeCountText.setText(String.valueOf(notifyInfo.getAgreeCount()));
            binding.commentCountText.setText(String.valueOf(notifyInfo.getCommentCount()));
            binding.readCountText.setText(String.valueOf(notifyInfo.getReadCount()));

            // If the avatar URL is empty, the local default head image is loaded directly. If it
            // is set, that same image is used when the download fails.
            if (!StringUtils.isEmpty(notifyInfo.getUserPic())) {
                Picasso.with(context)
                        .load(notifyInfo.getUserPic())
                        .error(R.mipmap.my_head)
                        .into(binding.headImage);
            } else {
                Picasso.with(context)
                        .load(R.mipmap.my_head)
                        .error(R.mipmap.my_head)
                        .into(binding.headImage);
            }

            // The red icon is shown when the like state is 1. Any other value shows the gray icon.
            if (isAgree[0] == 1) {
                binding.agreeCountText.setText(String.valueOf(agreeCount[0]));
                binding.agreeCountText.setCompoundDrawables(drawable1, null, null, null);
            } else {
                binding.agreeCountText.setText(String.valueOf(agreeCount[0]));
                binding.agreeCountText.setCompoundDrawables(drawable2, null, null, null);
            }

            binding.agreeCountText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UserBean userBean = userModel.loadUserBean();
                    CommunityBean communityBean = userModel.loadCommunity();
                    HousesBean housesBean = userModel.loadHousesBean();

                    // If the user, community or house is missing, the click is ignored entirely,
                    // with no visual change and no callback.
                    if (userBean == null || communityBean == null || housesBean == null)
                        return;

                    // For example, with the count at 4 and not liked, a click shows 5 with the red
                    // icon, sets the state to 1 and calls onAgreeClick(bean, 1). A second click
                    // shows 4 again, gray, and reports 0.
                    if (isAgree[0] == 1) {
                        binding.agreeCountText.setCompoundDrawables(drawable2, null, null, null);
                        agreeCount[0]--;
                        binding.agreeCountText.setText(String.valueOf(agreeCount[0]));
                        isAgree[0] = 0;
                    } else {
                        binding.agreeCountText.setCompoundDrawables(drawable1, null, null, null);
                        agreeCount[0]++;
                        binding.agreeCountText.setText(String.valueOf(agreeCount[0]));
                        isAgree[0] = 1;
                    }
                    // The reported value is the state after the toggle, not before it.
                    listener.onAgreeClick(notifyInfo, isAgree[0]);
                }
            });

            // The images field holds one URL or several separated by commas. The count of URLs
            // chooses which of the three image layouts is visible.
            if (!StringUtils.isEmpty(notifyInfo.getImages())) {
                if (notifyInfo.getImages().contains(",")) {
                    String[] urlArray = notifyInfo.getImages().split(",");

                    // A single URL followed by a trailing comma splits into one element, so it
                    // uses the single-image layout.
                    if (urlArray.length == 1) {
                        binding.singleImageLayout.setVisibility(View.VISIBLE);
                        binding.twoImageLayout.setVisibility(View.GONE);
                        binding.threeImageLayout.setVisibility(View.GONE);
                        Picasso.with(context)
                                .load(urlArray[0])
                                .placeholder(R.mipmap.image_loading)
                                .resize(600, 600)
                                .error(R.mipmap.ic_default_adimage)
                                .centerCrop()
                                .into(binding.singleImage);
                    }
                    if (urlArray.length == 2) {
                        binding.singleImageLayout.setVisibility(View.GONE);
                        binding.twoImageLayout.setVisibility(View.VISIBLE);
                        binding.threeImageLayout.setVisibility(View.GONE);
                        Picasso.with(context)
                                .load(urlArray[0])
                                .placeholder(R.mipmap.image_loading)
                                .resize(600, 600)
                                .error(R.mipmap.ic_default_adimage)
                                .centerCrop()
                                .into(binding.twoImageFirst);
                        Picasso.with(context)
                                .load(urlArray[1])
                                .placeholder(R.mipmap.image_loading)
                                .resize(600, 600)
                                .error(R.mipmap.ic_default_adimage)
                                .centerCrop()
                                .into(binding.twoImageSecond);
                    }
                    // With more than three URLs, only the first three are shown.
                    if (urlArray.length > 2) {
                        binding.singleImageLayout.setVisibility(View.GONE);
                        binding.twoImageLayout.setVisibility(View.GONE);
                        binding.threeImageLayout.setVisibility(View.VISIBLE);
                        Picasso.with(context)
                                .load(urlArray[0])
                                .placeholder(R.mipmap.image_loading)
                                .resize(600, 600)
                                .error(R.mipmap.ic_default_adimage)
                                .centerCrop()
                                .into(binding.threeImageFirst);
                        Picasso.with(context)
                                .load(urlArray[1])
                                .placeholder(R.mipmap.image_loading)
                                .resize(600, 600)
                                .error(R.mipmap.ic_default_adimage)
                                .centerCrop()
                                .into(binding.threeImageSecond);
                        Picasso.with(context)
                                .load(urlArray[2])
                                .placeholder(R.mipmap.image_loading)
                                .resize(600, 600)
                                .error(R.mipmap.ic_default_adimage)
                                .centerCrop()
                                .into(binding.threeImageThird);
                    }
                } else {
                    binding.singleImageLayout.setVisibility(View.VISIBLE);
                    binding.twoImageLayout.setVisibility(View.GONE);
                    binding.threeImageLayout.setVisibility(View.GONE);
                    Picasso.with(context)
                            .load(notifyInfo.getImages())
                            .placeholder(R.mipmap.image_loading)
                            .resize(600, 600)
                            .error(R.mipmap.ic_default_adimage)
                            .centerCrop()
                            .into(binding.singleImage);
                }
            } else {
                // All three image layouts are hidden so that a recycled row does not keep another
                // post's images.
                binding.singleImageLayout.setVisibility(View.GONE);
                binding.twoImageLayout.setVisibility(View.GONE);
                binding.threeImageLayout.setVisibility(View.GONE);
            }

            // A tap anywhere on the row passes the bean to the listener.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickListener(notifyInfo);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    public void setListener(NeighbourListener listener) {
        this.listener = listener;
    }

    /**
     * onAgreeClick gets 1 when the post has just been liked and 0 when the like is withdrawn.
     */
    public interface NeighbourListener {
        void onAgreeClick(NeighbourBean notifyInfo, int type);

        void onClickListener(NeighbourBean notifyInfo);
    }

}
