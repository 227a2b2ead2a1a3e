/*
 * Shows an advertisement dialog whose body is an auto-playing image banner built from a list of ad
 * beans. showDialog copies each bean's image and link into two parallel lists, sizes the window
 * from the screen width, sets up the banner with the inner Picasso loader and then shows the
 * dialog. A tap on a slide reads the link at the same index, starts activities chosen by
 * substrings of that link, then dismisses the dialog.
 */
package thwy.cust.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Ad.AdDialogBean;
import thwy.cust.android.ui.CentralPurchasing.CpProductActivity;
import thwy.cust.android.ui.Coming.ComingDetailActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.Questionnaire.QuestionnaireActivity;

/**
 * 广告弹出对话框
 */
public class MyAdvertisementView extends Dialog {
    /**
     * Inflates the layout here so that findViewById in showDialog can find the banner and close
     * icon; touches outside the window do not cancel the dialog.
     */
    public MyAdvertisementView(Context context) {
        super(context);
        setContentView(R.layout.view_dialog_advertisement);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 弹出框
     */
    public void showDialog(List<AdDialogBean> adList) {
        // A null list returns without showing anything; an empty list passes this check and goes
        // on with no images.
        if (adList==null)return;
        final List<String> imageList = new ArrayList<>();
        final List<String> urlList =new ArrayList<>();

        //收集图片和链接
        for (int i = 0; i < adList.size(); i++) {
            imageList.add(adList.get(i).getWindowImg());
            urlList.add(adList.get(i).getLinkUrl());
        }

        //设置对话框的样式 和 属性
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AdvertisementDialogAnimation);//动画
        window.setBackgroundDrawableResource(R.color.transparent);//背景透明
        final Banner banner= (Banner) findViewById(R.id.banner);

        Display display = window.getWindowManager().getDefaultDisplay();//获得屏幕尺寸
        Point point = new Point();
        display.getSize(point);
        int screenWidth = point.x;

        WindowManager.LayoutParams params = window.getAttributes();//获取属性
        // The window takes 80% of the screen width and the banner a height 1.5 times that; a
        // 1080-pixel-wide screen gives 864 and 1296 pixels.
        params.width = (int) Math.round(screenWidth * 0.8);//设置宽度
        window.setAttributes(params);//将属性设置给窗体
        banner.getLayoutParams().height = (int) Math.round(params.width*1.5);
        //设置图片加载器
        banner.setImageLoader(new PicassoAdImageLoader());
        banner.setImages(imageList);
        //设置动画类型
        banner.setBannerAnimation(Transformer.Default);//默认
        banner.isAutoPlay(true);//自动轮播
        banner.setDelayTime(5000);//切换时间
        banner.setBannerStyle(1);//指示器
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes urlList, so it has to fall within the list gathered above.
                String url=urlList.get(position);
                // Any link containing "http" opens in the web view activity with an empty heading.
                if(url.contains("http")){
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClass(banner.getContext(), MyWebViewActivity.class);
                    intent.putExtra("heading", "");
                    intent.putExtra("url", url);
                    banner.getContext().startActivity(intent);
                }
                // The yunhome checks run apart from the http check and from each other, so a link
                // matching several keys starts one activity per match; each target gets the text
                // after the last slash as its id, so a link ending in "/42" passes "42".
                if(url.contains("yunhome")){
                    if(url.contains("goodsDetail")){
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClass(banner.getContext(), MyWebViewActivity.class);
                        // This branch hands the id to the web view activity under the key GoodsID
                        // and sets no url extra.
                        String goodsID=url.substring(url.lastIndexOf("/")+1);
                        intent.putExtra("GoodsID",goodsID);
                        banner.getContext().startActivity(intent);
                    }
                    if(url.contains("groupPurchaseDetail")){
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClass(banner.getContext(), CpProductActivity.class);
                        String goodsID=url.substring(url.lastIndexOf("/")+1);
                        intent.putExtra("GoodsId",goodsID);
                        banner.getContext().startActivity(intent);
                    }
                    if(url.contains("activityDetail")){
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClass(banner.getContext(), ComingDetailActivity.class);
                        String id=url.substring(url.lastIndexOf("/")+1);
                        intent.putExtra("ComingId",id);
                        banner.getContext().startActivity(intent);
                    }
                    if(url.contains("voteDetail")){
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.setClass(banner.getContext(), QuestionnaireActivity.class);
                        String id=url.substring(url.lastIndexOf("/")+1);
                        intent.putExtra("VoteNo",id);
                        banner.getContext().startActivity(intent);
                    }
                }
                // Dismissal follows every tap, whether or not an activity was started.
                dismiss();
            }
        });
        // start() comes after the loader, images, timing and listener are set, since it builds the
        // slides from them.
        banner.start();

        this.show();//显示
        // The close icon dismisses the dialog without opening any link.
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();//关闭
            }
        });


    }

    /**
     * Loads each slide with Picasso: Integer paths as resource ids and String paths as addresses,
     * both falling back to a placeholder on error; other path types leave the ImageView empty.
     */
    class PicassoAdImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (path instanceof Integer){
                Picasso.with(context).load((int)path).error(R.mipmap.no_content).into(imageView);
            }

            if (path instanceof String){
                Picasso.with(context).load(path.toString()).error(R.mipmap.no_content).into(imageView);
            }

        }


        @Override
        public ImageView createImageView(Context context) {

            // Each slide is a plain ImageView with no extra settings.
            return new ImageView(context);
        }

    }
}
