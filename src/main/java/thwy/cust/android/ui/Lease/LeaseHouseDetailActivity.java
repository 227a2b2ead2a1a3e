package thwy.cust.android.ui.Lease;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.squareup.picasso.Picasso;

import adapter.LeaseHouseAdapter;
import app.databinding.LayoutLeaseHouseDetailBinding;
import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.ui.Base.BaseActivity;
import util.DensityUtil;
import util.StringUtils;

/**
 * One house of the lease market, as LeaseActivity hands it over under "LeaseHouseInfoBean":
 * picture, price, layout and size, address, description and the contact, who can be called.
 */
public class LeaseHouseDetailActivity extends BaseActivity {
    private LayoutLeaseHouseDetailBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.layout_lease_house_detail);
        Drawable backDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        backDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(backDrawable, null, null, null);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final LeaseHouseInfoBean house = (LeaseHouseInfoBean) getIntent().getSerializableExtra("LeaseHouseInfoBean");
        if (house == null) {
            showMsg("房源信息有误");
            finish();
            return;
        }
        binding.tvHouseTitle.setText(house.getTitle());
        binding.tvAmount.setText(("1".equals(house.getType()) ? "售价: " : "租金: ") + LeaseHouseAdapter.amountText(house));
        binding.tvInfo.setText(LeaseHouseAdapter.infoText(house));
        binding.tvAddress.setText(StringUtils.isEmpty(house.getCityName()) ? house.getAddress()
                : house.getCityName() + " " + (house.getAddress() == null ? "" : house.getAddress()));
        binding.tvPubDate.setText(StringUtils.isEmpty(house.getPubDate()) ? "" : "发布时间: " + house.getPubDate());
        binding.tvContent.setText(house.getContent());
        binding.tvLinkMan.setText("联系人: " + (house.getLinkMan() == null ? "" : house.getLinkMan())
                + " " + (house.getMobile() == null ? "" : house.getMobile()));
        if (!StringUtils.isEmpty(house.getImg())) {
            Picasso.with(this).load(house.getImg().split(",")[0]).placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_default_adimage).into(binding.ivImg);
        } else {
            binding.ivImg.setImageResource(R.mipmap.ic_default_adimage);
        }
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(house.getMobile())) {
                    showMsg("暂无联系电话");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in; the user presses call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", house.getMobile(), null)));
            }
        });
    }
}
