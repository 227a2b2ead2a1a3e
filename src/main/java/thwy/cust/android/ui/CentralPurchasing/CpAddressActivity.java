/*
 * Lets the user edit a contact name and phone number and hands them back to the activity that
 * started it. onCreate inflates the binding, then builds a ContactInfoContract presenter that
 * reads the launching Intent; initContent fills the two fields. The submit button packs the edited
 * text into a result Intent and closes the screen.
 */
package thwy.cust.android.ui.CentralPurchasing;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.ActivityCpAddressBinding;

import app.presenter.ContactInfoPresenter;

import contract.ContactInfoContract;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class CpAddressActivity extends BaseActivity implements ContactInfoContract.View {
    private ActivityCpAddressBinding binding;
    private ContactInfoContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding is set before the presenter is created, so any view callback reached from
        // readIntent finds the fields ready.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cp_address);
        presenter = new ContactInfoPresenter(this);
        presenter.readIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable leftImg = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws only inside the drawable's bounds, so a 20dp square is set
        // first; without it the back icon would have no size.
        leftImg.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F),
                (int) DensityUtil.dp2px(this, 20.0F));
        binding.titleLeft.setCompoundDrawables(leftImg, null, null, null);
    }

    @Override
    public void initListener() {
        binding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving this way sets no result, so the caller receives RESULT_CANCELED.
                finish();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setReturnResult();
            }
        });
    }

    @Override
    public void initContent(String name, String phone) {
        binding.etName.setText(name);
        binding.etPhone.setText(phone);
    }

    public void setReturnResult() {
        Intent intent = new Intent();
        // The caller reads the edited values back under the keys Name and Phone, after RESULT_OK
        // is set below.
        intent.putExtra("Name", binding.etName.getText().toString());
        intent.putExtra("Phone", binding.etPhone.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
