/*
 * Lists purchasing products in RecyclerView rows. Each row has a banner image sized from the
 * screen width, a coloured state tag, the product name and a validity range built from the begin
 * and end dates. The owner fills the list with setProducts or appends with addProducts, and both
 * redraw every row. A ProductClickListener must be registered through setListener before any row
 * is tapped, because each row's click calls it directly.
 */
package app.purchase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.DateUtils;
import util.DensityUtil;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.bean.CentralPurchasing.CpProductBean;

public class CpProductAdapter extends RecyclerView.Adapter<CpProductAdapter.ProductViewHolder> {

    private Context context;
    /**
     * Never null after construction or setProducts. setProducts keeps the passed list by
     * reference, so addProducts appends into that same object.
     */
    private List<CpProductBean> products;
    private ProductClickListener listener;

    public CpProductAdapter(Context context) {
        this.context = context;
        products = new ArrayList<>();
    }

    public void setProducts(List<CpProductBean> products) {
        this.products = products == null ? new ArrayList<CpProductBean>() : products;
        notifyDataSetChanged();
    }

    public void addProducts(List<CpProductBean> products) {
        // A null page is treated as empty, so the adapter still redraws but gains no rows.
        products = products == null ? new ArrayList<CpProductBean>() : products;
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_cp_product, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final CpProductBean product = products.get(position);
        if(product != null) {
            ViewGroup.LayoutParams params = holder.image.getLayoutParams();
            // The image height is the screen width divided by 2.34 and rounded. For example, a
            // 1080 px wide screen gives 461.54, which becomes 462 px. This runs on every bind
            // because holders are reused.
            params.height = (int) Math.round(DensityUtil.getScreenWidth(context) / 2.34);
            holder.image.setLayoutParams(params);

            // Without a URL, the default ad image is still loaded through Picasso, which replaces
            // any pending load for this recycled ImageView.
            if(!StringUtils.isEmpty(product.getProductRectangleImage())) {
                Picasso.with(context).load(product.getProductRectangleImage())
                         .error(R.mipmap.ic_default_adimage)
                         .fit().into(holder.image);
            }else{
                Picasso.with(context).load(R.mipmap.ic_default_adimage).fit().into(holder.image);
            }

            // getIsOver must be non-null. 已结束 (ended) gets the gray tag, 未开始 (not started) the
            // yellow one, and every other value the red one; all three show the value itself as
            // the tag text.
            if (product.getIsOver().equals("已结束")) {
                holder.flagText.setBackgroundResource(R.drawable.drawable_cp_gray); //背景色
                holder.flagText.setText(product.getIsOver()); //已结束
            } else if (product.getIsOver().equals("未开始")) {
                holder.flagText.setBackgroundResource(R.drawable.drawable_cp_yellow); //背景色
                holder.flagText.setText(product.getIsOver()); //未开始
            } else {
                holder.flagText.setBackgroundResource(R.drawable.drawable_cp_red); //背景色
                holder.flagText.setText(product.getIsOver());
            }

            holder.titleText.setText(product.getProductName()); //标题
            String beginTime, endTime;
            // Date strings containing a slash are parsed with the slash pattern and all others
            // with the dashed pattern. Both dates must be non-null.
            if(product.getBeginDate().contains("/")){
                beginTime = DateUtils.formatDate(product.getBeginDate(),
                        "yyyy/M/d hh:mm:ss",
                        "yyyy年MM月dd日 ");
            }else{
                beginTime = DateUtils.formatDate(product.getBeginDate(),
                        "yyyy-MM-dd hh:mm:ss",
                        "yyyy年MM月dd日 ");
            }
            if(product.getEndDate().contains("/")){
                endTime =  DateUtils.formatDate(product.getEndDate(),
                        "yyyy/M/d hh:mm:ss",
                        " yyyy年MM月dd日");
            }else{
                endTime =  DateUtils.formatDate(product.getEndDate(),
                        "yyyy-MM-dd hh:mm:ss",
                        " yyyy年MM月dd日");
            }
            // The begin output ends in a space and the end output starts with one, so the text
            // reads 有效期：<begin> 至 <end> with a space on each side of 至.
            holder.timeText.setText("有效期："+beginTime+"至"+endTime); //有效期

            // The listener is read at tap time, so it can be set after binding, but it must be
            // non-null by the first tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductClick(product);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Holds the row's child views, looked up once by id when the row is created.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder{
        public final LinearLayout layout;
        public final ImageView image;
        public final TextView titleText;
        public final TextView timeText;
        public final TextView flagText;

        public ProductViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.ll_view);
            image = (ImageView) view.findViewById(R.id.iv_img);
            titleText =  (TextView) view.findViewById(R.id.tv_title);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            flagText = (TextView) view.findViewById(R.id.tv_flag);
        }
    }

    public void setListener(ProductClickListener listener) {
        this.listener = listener;
    }

    public interface ProductClickListener{
        void onProductClick(CpProductBean product);
    }
}
