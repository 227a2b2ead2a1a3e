/*
 * Shows shopping-cart entries in an expandable list, with one group per shop and each group ending
 * in a payment row. setCarts sorts the flat cart list into StoreGroup objects by bussId and
 * appends a null entry to every group's items. countChildren counts that entry and
 * getContentChildType maps it to the pay layout. Selection state lives on the ShopCartInfoBean
 * objects and is mirrored in each group's allSelected flag. The group and item check listeners
 * update both and call notifyDataSetChanged, so the rows, including the pay row's total, are
 * rebound. Quantity changes, deletes and payment are passed out through OnCartActionListener.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.ImageTransform;
import util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.AnimatedExpandableListView;
import thwy.cust.android.bean.Shop.KeyValueBean;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.view.CountEditerView;
import thwy.cust.android.view.SliderView;

/**
 * 购物车Adapter
 */
public class ShopCartExpandableAdapter extends AnimatedExpandableListView.ExpandableGroupAdapter implements ExpandableListView.OnChildClickListener {

    private Context context;
    /**
     * The list last passed to setCarts, held by reference; getCarts returns this same list.
     */
    private List<ShopCartInfoBean> carts;
    /**
     * One entry per distinct bussId, rebuilt by setCarts; each entry's items list ends with a null
     * pay-row entry.
     */
    private List<StoreGroup> groups;

    /**
     * Written from the first item of whichever group's pay row was bound last, so these hold only
     * the most recent group's values; the pay button uses copies taken at bind time.
     */
    private String bussId;
    private String bussName;
    private int  corpId = 0;

    private OnCartActionListener listener;

    /**
     * Starts with an empty cart, so groups is not null after construction.
     */
    public ShopCartExpandableAdapter(Context context, OnCartActionListener listener) {
        this.context = context;
        this.listener = listener;

        setCarts(null);
    }

    public ShopCartExpandableAdapter(Context context, OnCartActionListener listener, List<ShopCartInfoBean> carts) {
        this.context = context;
        this.listener = listener;

        setCarts(carts);

    }

    /**
     * Rebuilds the groups from carts, treating null as an empty list. Groups come from iterating a
     * HashSet, so their order need not follow the order of carts. A shop's name comes from its
     * first cart, because bussIdSet rejects later carts with the same bussId. For example, carts
     * A1, B1, A2 produce groups A [A1, A2, null] and B [B1, null], in either order.
     */
    public void setCarts(List<ShopCartInfoBean> carts) {
        if (carts == null) {
            carts = new ArrayList<>();
        }
        if (groups == null) {
            groups = new ArrayList<>();
        } else {
            groups.clear();
        }
        this.carts = carts;
        // 将购物车按照bussId分组
        Set<KeyValueBean> set = new HashSet<>();
        Set<String> bussIdSet = new HashSet<>();  // 用来验证重复添加
        for (ShopCartInfoBean cart : this.carts) {
            if (bussIdSet.add(cart.getBussId())) {
                KeyValueBean bean = new KeyValueBean();
                bean.setKey(cart.getBussId());
                bean.setValue(cart.getBussName());
                set.add(bean);
            }
        }
        for (KeyValueBean key : set) {
            StoreGroup group = new StoreGroup();
            group.bussId = key.getKey();
            group.bussName = key.getValue();
            group.items = new ArrayList<>();
            // Starts true and turns false at the first unselected cart; every group is built from
            // at least one cart, so an empty shop is never reported as all selected.
            boolean all = true;  // 店铺中是否都已被选中
            for (ShopCartInfoBean cart : this.carts) {
                if (cart.getBussId().equals(group.bussId)) {
                    if (!cart.isSelect()) {
                        all = false;
                    }
                    group.items.add(cart);
                }
            }
            // 添加支付栏
            group.items.add(null);
            group.allSelected = all;  //记录该店铺是否都被选中
            groups.add(group);
        }
        notifyDataSetChanged();
    }

    public List<ShopCartInfoBean> getCarts() {

        return carts;
    }

    @Override
    public int getGroupCount() {
        if (groups != null) {
            return groups.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupInfo(groupPosition);
    }

    @Override
    public int countChildren(int groupPosition) {
        if (groups != null && groups.size() > 0) {
            StoreGroup group = groups.get(groupPosition);
            if (group != null) {
                List<ShopCartInfoBean> childLists = group.items;
                if (childLists != null && childLists.size() > 0) {
                    return childLists.size();
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCartItem(groupPosition, childPosition);
    }

    /**
     * Builds a new KeyValueBean on each call and returns null only when there are no groups; an
     * out-of-range position throws from List.get.
     */
    public KeyValueBean getGroupInfo(int groupPosition) {
        if (groups != null && groups.size() > 0) {
            StoreGroup group = groups.get(groupPosition);
            if (group != null) {
                KeyValueBean bean = new KeyValueBean();
                bean.setKey(group.bussId);
                bean.setValue(group.bussName);
                return bean;
            }
        }
        return null;
    }

    /**
     * Returns null for the last position of a group, since that entry is the pay marker.
     */
    public ShopCartInfoBean getCartItem(int groupPosition, int childPosition) {
        if (groups != null && groups.size() > 0) {
            StoreGroup group = groups.get(groupPosition);
            if (group != null) {
                List<ShopCartInfoBean> childs = group.items;
                if (childs != null && childs.size() > 0) {
                    return childs.get(childPosition);
                }
            }
        }
        return null;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_store, null);
            holder = new GroupViewHolder();
            holder.checkBox = (RadioButton) convertView.findViewById(R.id.rb_group_store_select);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_store_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        StoreGroup group = groups.get(groupPosition);
        if (group != null) {
            holder.nameView.setText(group.bussName);
            holder.checkBox.setChecked(group.allSelected);
            holder.checkBox.setOnClickListener(new GroupCheckClickListener(groupPosition));
        }
        return convertView;
    }

    @Override
    public View getContentChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        int type = getContentChildType(groupPosition, childPosition);
        if (type == ViewTypes.ITEM_PAY) {
            PayViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_group_item_shop_cart_pay, null);
                holder = new PayViewHolder();
                holder.payButton = (Button) convertView.findViewById(R.id.btn_to_pay);
                holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
                convertView.setTag(holder);
            } else {
                holder = (PayViewHolder) convertView.getTag();
            }
            StoreGroup group = groups.get(groupPosition);
            if (group != null) {
                List<ShopCartInfoBean> childs = group.items;
                final List<ShopCartInfoBean> bens = new ArrayList<>();
                // Sums (sale price minus discount price) times quantity over the selected carts.
                // For example, sale 10, discount 2 and quantity 3 add 24. The null pay entry is
                // skipped.
                double amount = 0;
                if (childs != null && childs.size() > 0) {
                    for (ShopCartInfoBean child : childs) {
                        if (child != null && child.isSelect()) {
                            amount += (child.getResourcesSalePrice()-child.getResourcesDisCountPrice())* child.getNumber();
                            if (child.getNumber()>0)  //集合中去除不需要下单的商品
                                bens.add(child);
                        }
                    }
                    holder.amountView.setText(String.format(context.getString(R.string.shop_cart_amount), amount));

                    // Index 0 is a real cart, because each group is built from at least one cart.
                    ShopCartInfoBean cart = childs.get(0);
                    if (cart!=null) {
                        corpId = cart.getCorpId();
                        bussId = cart.getBussId();
                        bussName = cart.getBussName();
                    }
                    // Copied into finals so the click handler keeps this group's values after
                    // another group's pay row overwrites the fields. bens is likewise fixed at
                    // bind time; selection changes call notifyDataSetChanged, which rebinds this
                    // row with a fresh list.
                    final int payCorpId = corpId;
                    final String payBussId = bussId;
                    final String payBussName = bussName;
                    holder.payButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener!= null) {
                                listener.onPayOnClick(payCorpId, payBussId, payBussName, bens);
                            }
                        }
                    });
                }
            }
            return convertView;
        }
        ItemViewHolder holder;
        if (convertView == null) {
            // The row layout is wrapped in a SliderView, and the views are looked up through the
            // slider, which searches its content view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_group_item_shop_cart, null);
            SliderView slider = new SliderView(context);
            convertView = slider;
            slider.setContentView(view);
            slider.shrink();
            holder = new ItemViewHolder();
            holder.counter = (CountEditerView) convertView.findViewById(R.id.cev_count);
            holder.deleteHolder = (ViewGroup) convertView.findViewById(R.id.del_holder);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.checkBox = (RadioButton) convertView.findViewById(R.id.rb_item_select);
            holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        StoreGroup group = groups.get(groupPosition);
        if (group != null) {
            List<ShopCartInfoBean> childs = group.items;
            if (childs != null && childs.size() > 0) {
                final ShopCartInfoBean bean = childs.get(childPosition);
                if (bean != null) {
                    holder.checkBox.setChecked(bean.isSelect());

                    //图片显示处理
                    String[] imgArr;
                    if (StringUtils.isEmpty(bean.getImg())) {
                        imgArr = new String[]{""};
                    } else {
                        // Img may hold several comma-separated URLs, and only the first is loaded,
                        // with the default image as the error fallback. An empty first element, as
                        // from ",x", also loads the default image.
                        imgArr = bean.getImg().split(",");
                    }
                    //取第一张图片
                    if (!StringUtils.isEmpty(imgArr[0])) {
                        Picasso.with(this.context).load(imgArr[0]).transform(new ImageTransform()).error(R.mipmap.ic_default_adimage).fit().into(holder.image);
                    } else {
                        Picasso.with(this.context).load(R.mipmap.ic_default_adimage).transform(new ImageTransform()).fit().into(holder.image);
                    }

                    holder.title.setText(bean.getResourcesName());
                    // Adding 0.0 makes the expression a double before String.valueOf, so the price
                    // shows as a decimal number.
                    holder.amountView.setText(String.valueOf(bean.getResourcesSalePrice()-bean.getResourcesDisCountPrice()+0.0));
                    // The counter limits the quantity to 1 through 99.
                    holder.counter.setMaxCount(99);
                    holder.counter.setMinCount(1);
                    holder.counter.setBuyCount(bean.getNumber());
                    // The new count is not written to the bean here; it is only forwarded to the
                    // listener, which decides whether to update the cart.
                    holder.counter.setOnBuyCountChangeListener(new CountEditerView.OnBuyCountChangeListener() {
                        @Override
                        public void onBuyCountChanged(int count) {
                            if (listener != null) {
                                listener.onBuyCountChanged(bean, count);
                            }
                        }
                    });
                    // Passes positions rather than the bean, so toggleChildSelect looks the cart
                    // up again at click time.
                    holder.checkBox.setOnClickListener(new ItemCheckClickListener(groupPosition, childPosition));
                    holder.deleteHolder.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onShopDelted(v, bean);
                            }
                        }
                    });
                }
            }
        }
        return convertView;
    }

    @Override
    public int getContentChildTypeCount() {
        return 4;
    }

    @Override
    public int getContentChildType(int groupPosition, int childPosition) {
        // The last position, which holds the null pay entry, gets the pay type; every earlier
        // position is an ordinary item.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            return ViewTypes.ITEM_PAY;
        }
        return ViewTypes.ITEM_NORMAL;
    }

    /**
     * Takes the child position first, then the group. Flips one cart, then counts selected carts
     * over every position except the trailing pay entry and sets allSelected only when all of them
     * are selected. For example, three carts plus the marker give size 4, and three selected carts
     * give 3 == 4 - 1, so allSelected becomes true.
     */
    public void toggleChildSelect(int childPosition, int groupPosition) {
        StoreGroup group = groups.get(groupPosition);
        List<ShopCartInfoBean> childs = group.items;
        ShopCartInfoBean bean = childs.get(childPosition);
        boolean s = bean.isSelect();
        bean.setSelect(!s);

        int selectedCount = 0;
        for (int i=0; i<childs.size()-1; i++) {
            if (childs.get(i).isSelect()) {
                selectedCount++;
            }
        }
        group.allSelected = (selectedCount==childs.size()-1);
        notifyDataSetChanged();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        toggleChildSelect(childPosition, groupPosition);
        return true;
    }

    /**
     * Reads the "Balance" number from a JSON string; malformed JSON or a missing key is caught and
     * yields 0.
     */
    public double parseBalance(String infoStr) {
        double balance = 0;
        try {
            JSONObject infoObj = new JSONObject(infoStr);
            balance = infoObj.getDouble("Balance");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return balance;
    }

    class GroupCheckClickListener implements View.OnClickListener {
        private int position;
        GroupCheckClickListener(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            // Inverts the shop's flag and applies it to every cart except the trailing null entry,
            // so a partly selected shop becomes fully selected and a fully selected one becomes
            // fully unselected.
            StoreGroup group = groups.get(position);
            int count = group.items.size();
            boolean isAllSelect = group.allSelected;
            isAllSelect = !isAllSelect;
            group.allSelected = isAllSelect;
            for (int i= 0; i<count-1; i++) {
                group.items.get(i).setSelect(isAllSelect);
            }
            notifyDataSetChanged();
        }
    }

    class ItemCheckClickListener implements View.OnClickListener {
        private int groupPos;
        private int childPos;
        ItemCheckClickListener(int groupPos, int childPos) {
            this.groupPos = groupPos;
            this.childPos = childPos;
        }
        @Override
        public void onClick(View v) {
            toggleChildSelect(childPos, groupPos);
        }
    }

    /**
     * Values returned by getContentChildType to pick the item layout or the pay layout.
     */
    static final class ViewTypes {
        public static final int ITEM_NORMAL = 1;
        public static final int ITEM_PAY = 2;
    }

    static final class GroupViewHolder {
        private RadioButton checkBox;
        private TextView nameView;
    }

    static final class ItemViewHolder {
        private ViewGroup deleteHolder;
        private ImageView image;
        private TextView title;
        private TextView amountView;
        private RadioButton checkBox;
        private CountEditerView counter;
    }

    static final class PayViewHolder {
        private TextView amountView;
        private Button payButton;
    }

    /**
     * items holds this shop's carts in cart-list order, followed by one null pay entry.
     */
    class StoreGroup {
        String bussId;
        String bussName;
        boolean allSelected;
        List<ShopCartInfoBean> items;
    }

    /**
     * Callbacks for actions the adapter leaves to its owner: quantity changes, deletion with the
     * tapped view, and payment with the selected carts whose quantity is above zero.
     */
    public interface OnCartActionListener {
        void onBuyCountChanged(ShopCartInfoBean bean, int count);
        void onShopDelted(View view, ShopCartInfoBean shop);
        void onPayOnClick(int corpId, String bussId, String bussName, List<ShopCartInfoBean> beans);
    }

}
