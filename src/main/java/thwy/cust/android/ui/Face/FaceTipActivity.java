/*
 * Shows an introductory screen before face entry. onCreate binds the layout, builds the tip
 * component with this activity as the view, and calls the presenter's init. The upload button
 * hands off to the presenter's onFaceClick, and toFaceActivity moves on to FaceActivity.
 */
package thwy.cust.android.ui.Face;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.FaceTipBinding;
import thwy.cust.android.R;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import util.DensityUtil;

public class FaceTipActivity extends BaseActivity implements FaceContract2.FaceView {

    private FaceContract2.FacePresenter presenter;

    private FaceTipBinding binding;

    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding is set before the presenter is built and initialized, so any view method
        // invoked during init finds its views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_face_tip);
        FaceTipComponent component = DaggerFaceTipComponent.builder()
                .setAppComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setFaceTipModule(new FaceModule2(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        presenter.init();
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // Without bounds setCompoundDrawables draws nothing; the back icon gets a 20 dp square
        // converted to pixels.
        drawable.setBounds(0,0, (int) DensityUtil.dp2px(this,20),(int) DensityUtil.dp2px(this,20));
        binding.tvTitleLeft.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onFaceClick();
            }
        });
    }

    @Override
    public void toFaceActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, FaceActivity.class);
        startActivity(intent);
        // Finishing removes the tip screen, so Back from FaceActivity skips it and returns to the
        // screen that opened the tip.
        finish();
    }
}
