/*
 * Displays one photo loaded from a URL string passed in the starting intent under the photoUrl
 * key. The back arrow in the title bar closes the screen.
 */
package thwy.cust.android.ui.Face;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.squareup.picasso.Picasso;

import app.databinding.FaceDetailBinding;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class FaceDetaiActivity extends BaseActivity {

    private FaceDetailBinding binding;
    /**
     * Intent extra key whose value is the image URL; callers must put the string under this key.
     */
    public static final String photoUrl = "photoUrl";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding is set first because loadPhoto, initTitleBar and initListener all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_detail);
        loadPhoto(getIntent());
        initTitleBar();
        initListener();
    }

    void loadPhoto(Intent intent) {
        String imgUrl = intent.getStringExtra(photoUrl);
        // Picasso loads the URL asynchronously into the view; nothing is checked before the load
        // starts.
        Picasso.with(this).load(imgUrl).into(binding.photoView);
    }

    public void initTitleBar() {
        Drawable leftDrawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables needs bounds, so the icon is sized to a 20dp square.
        leftDrawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20.0F), (int) DensityUtil.dp2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(leftDrawable, null, null, null);
    }

    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
