/*
 * Lists the user's shop addresses and lets the user add, open or delete entries, with an
 * AddressListPresenter deciding the flow. Each time the screen resumes, the presenter reloads. It
 * calls back getShopAddress, whose parsed list returns through presenter.showAddresses to
 * setShopAddress, and that method fills the adapter and toggles the empty placeholder. Tapping a
 * row, pressing the row's edit control or pressing the floating button each goes to the presenter.
 * The presenter can then open ShopAddressAddActivity through toAddAddress, or return a chosen
 * address to the caller through setReturnResult.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.shop.adapter.AddressAdapter;
import app.community.CommunityApi;
import callback.RequestCallback;
import shop.contract.ShopAddressListContract;
import app.databinding.ShopAddressManagerBinding;
import app.shop.presenter.AddressListPresenter;
import util.DensityUtil;
import app.shop.view.AddressListView;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopAddressBean;
import thwy.cust.android.ui.Base.BaseActivity;

public class ShopAddressManagerActivity extends BaseActivity implements AddressAdapter.AddressListener, AddressListView {
    private ShopAddressListContract presenter;
    private AddressAdapter adapter;
    private ShopAddressManagerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_address_manager);
        presenter = new AddressListPresenter(this);
        presenter.initView();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // The drawable needs explicit bounds for setCompoundDrawables to draw it. Here that is a
        // 20dp square.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.fabAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAdd();
            }
        });
    }

    @Override
    public void initListView() {
        adapter = new AddressAdapter(this);
        adapter.setListener(this);
        binding.lvAddress.setAdapter(adapter);
    }

    @Override
    public void toAddAddress(ShopAddressBean address) {
        Intent intent = new Intent();
        // SINGLE_TOP keeps a second form from being stacked when ShopAddressAddActivity is already
        // on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, ShopAddressAddActivity.class);
        // A null address leaves the "ShopAddressBean" extra absent, so the form starts without an
        // address to load.
        if (address != null) {
            intent.putExtra("ShopAddressBean", address);
        }
        startActivity(intent);
    }

    @Override
    public void getShopAddress(String id) {
        addRequest(new CommunityApi().getUserAddress(id), new RequestCallback() {
            @Override
            protected void onData(boolean isSuccess, Object data) {
                // A reply that is not a success changes nothing, and the list keeps whatever it
                // showed before.
                if (isSuccess) {
                    // The anonymous TypeToken subclass keeps the generic type
                    // List<ShopAddressBean> available at runtime. Gson can then build
                    // ShopAddressBean objects instead of generic maps.
                    Type fruitType = new TypeToken<List<ShopAddressBean>>() {
                    }.getType();
                    List<ShopAddressBean> addressList = new Gson().fromJson(data.toString(), fruitType);
                    presenter.showAddresses(addressList);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetworkError, String failureMessage) {
                // A failed request passes null, which setShopAddress treats as an empty list and
                // answers by showing the no-content view.
                presenter.showAddresses(null);
                showMsg(failureMessage);
            }

            @Override
            protected void onRequestStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void setShopAddress(List<ShopAddressBean> addressList) {
        // Both null and an empty list show the placeholder, but the list, null included, is still
        // handed to the adapter.
        if (addressList != null && addressList.size() != 0) {
            binding.rlNoContent.setVisibility(View.GONE);
        } else {
            binding.rlNoContent.setVisibility(View.VISIBLE);
        }
        adapter.setAddresses(addressList);
    }

    @Override
    public void setReturnResult(ShopAddressBean address) {
        Intent intent = new Intent();
        // The caller receives the chosen address under the same "ShopAddressBean" key used to open
        // the form, together with RESULT_OK.
        intent.putExtra("ShopAddressBean", address);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onEditClick(ShopAddressBean address) {
        // The row's edit callback is routed to presenter.onDelete.
        presenter.onDelete(address);
    }

    @Override
    public void onItemClick(ShopAddressBean address) {
        presenter.showAddress(address);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, including the first, so changes made in the address
        // form appear when the user comes back.
        presenter.loadAddresses();
    }


}
