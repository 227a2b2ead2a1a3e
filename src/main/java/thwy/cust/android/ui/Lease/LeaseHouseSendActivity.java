package thwy.cust.android.ui.Lease;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import adapter.LeaseHouseAdapter;
import app.databinding.LayoutLeaseHouseSendBinding;
import app.databinding.LayoutLeaseHouseSendHistoryBinding;
import callback.RequestCallback;
import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.service.LeaseApi;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import util.DensityUtil;
import util.StringUtils;

/**
 * Publishes a house to the lease market in the logged-in user's name, and lists the houses the
 * user has published (newest first) below the form.
 */
public class LeaseHouseSendActivity extends BaseActivity {
    private LayoutLeaseHouseSendBinding binding;
    private UserBean user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.layout_lease_house_send);
        Drawable backDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        backDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), (int) DensityUtil.dp2px(this, 20));
        binding.tvBack.setCompoundDrawables(backDrawable, null, null, null);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        user = new UserModel().loadUserBean();
        if (user == null) {
            // Publishing needs an account: log in first, then come back here.
            showMsg("请先登录");
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return;
        }
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        loadHistory();
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void send() {
        // Checked in form order; only the first empty field is reported.
        EditText[] required = {binding.edTitle, binding.edCity, binding.edCommName, binding.edHouseModel,
                binding.edAmount, binding.edLinkMan, binding.edMobile};
        for (EditText field : required) {
            if (StringUtils.isEmpty(text(field))) {
                showMsg("请输入" + field.getHint());
                field.requestFocus();
                return;
            }
        }
        String type = binding.rbSale.isChecked() ? "1" : "0";
        addRequest(new LeaseApi().sendLeaseHouse(user.getId(), type, text(binding.edTitle), text(binding.edCity),
                text(binding.edCommName), text(binding.edAddress), text(binding.edHouseModel), text(binding.edArea),
                text(binding.edAmount), text(binding.edLinkMan), text(binding.edMobile), text(binding.edContent)),
                new RequestCallback() {
                    @Override
                    protected void onStart() {
                        setProgressVisible(true);
                        binding.tvSend.setEnabled(false);
                    }

                    @Override
                    protected void onData(boolean success, Object data) {
                        if (success) {
                            showMsg("发布成功");
                            for (EditText field : new EditText[]{binding.edTitle, binding.edAddress, binding.edHouseModel,
                                    binding.edArea, binding.edAmount, binding.edContent}) {
                                field.setText("");
                            }
                            loadHistory();
                        } else {
                            showMsg(data.toString());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean onNet, String msg) {
                        showMsg(msg);
                    }

                    @Override
                    protected void onFinish() {
                        setProgressVisible(false);
                        binding.tvSend.setEnabled(true);
                    }
                });
    }

    private void loadHistory() {
        addRequest(new LeaseApi().getMyLeaseHouseList(user.getId()), new RequestCallback() {
            @Override
            protected void onData(boolean success, Object data) {
                if (!success) {
                    showMsg(data.toString());
                    return;
                }
                List<LeaseHouseInfoBean> list = new Gson().fromJson(data.toString(),
                        new TypeToken<List<LeaseHouseInfoBean>>() {
                        }.getType());
                setHistory(list);
            }

            @Override
            protected void onFailure(Throwable e, boolean onNet, String msg) {
                showMsg(msg);
            }
        });
    }

    private void setHistory(List<LeaseHouseInfoBean> list) {
        binding.llHistory.removeAllViews();
        if (list == null) {
            return;
        }
        for (LeaseHouseInfoBean house : list) {
            LayoutLeaseHouseSendHistoryBinding row = LayoutLeaseHouseSendHistoryBinding.inflate(getLayoutInflater(),
                    binding.llHistory, false);
            row.tvTitle.setText(("1".equals(house.getType()) ? "[出售] " : "[出租] ") + house.getTitle());
            row.tvAmount.setText(LeaseHouseAdapter.amountText(house));
            row.tvPubDate.setText(house.getPubDate());
            binding.llHistory.addView(row.getRoot());
        }
    }
}
