package util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

import thwy.cust.android.R;

/**
 * Loads a banner page's picture with Picasso: an Integer is a drawable resource, a String a URL.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (path instanceof Integer) {
            Picasso.with(context).load((Integer) path).into(imageView);
        } else if (path instanceof String && !StringUtils.isEmpty((String) path)) {
            Picasso.with(context).load((String) path).placeholder(R.mipmap.banner).error(R.mipmap.banner).into(imageView);
        }
    }
}
