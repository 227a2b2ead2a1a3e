/*
 * Shows one image full screen on a black background and closes when the image is tapped. The
 * source comes from the Path extra, or from the Url extra when Path is empty. A value starting
 * with http in any letter case, or any value taken from Url, loads as a web address; anything else
 * loads as a local file. With neither extra, the screen finishes at once.
 */
package thwy.cust.android.ui.ChatBarDetails;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import java.io.File;

import util.BitmapFileUtils;
import util.StringUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class PostDetailsPictureViewActivity extends BaseActivity {
    /**
     * Extra key for the image location; PostDetailsActivity.onImageClick passes the tapped path
     * under it.
     */
    public static final String param = "Path";
    private boolean isUrl;
    private String path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        initStatusBar();
        path = getIntent().getStringExtra(param);
        // The prefix test is done on the lower-cased path, so HTTP and https both count as URLs.
        if(path != null && path.toLowerCase().startsWith("http")){
            isUrl = true;
        }

        // Falls back to the Url extra, which is treated as a URL without checking its prefix; if
        // that is empty too, the activity finishes and returns before any layout is set.
        if(StringUtils.isEmpty(path))
        {
            path = getIntent().getStringExtra("Url");
            isUrl = true;
            if(StringUtils.isEmpty(path)) {
                finish();
                return;
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0,0,0));

        ImageView imageView = new ImageView(this);

        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // A bitmap from BitmapFileUtils is set first; Picasso's placeholder then replaces it, and
        // finally the loaded or error image.
        imageView.setImageBitmap(BitmapFileUtils.getBitmap(this, path));
        imageView.setOnClickListener(backClickListener);
        root.addView(imageView);

        setContentView(root);


        if (isUrl) {
           // RGB_565 stores two bytes per pixel instead of four and has no alpha, which halves
           // memory for large photos.
           Picasso.with(this)
                   .load(path)
                   .config(Bitmap.Config.RGB_565)
                   .placeholder(R.mipmap.loading)
                   .error(R.mipmap.ic_default_adimage)
                   .into(imageView);
        } else {
           Picasso.with(this)
                   .load(new File(path))
                   .config(Bitmap.Config.RGB_565)
                   .placeholder(R.mipmap.loading)
                   .error(R.mipmap.ic_default_adimage)
                   .into(imageView);
        }
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Field initializers run when the activity object is constructed, before onCreate, so this
     * listener already exists when onCreate attaches it.
     */
    View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }
    };

}
