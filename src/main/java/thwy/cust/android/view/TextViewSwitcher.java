package thwy.cust.android.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a TextSwitcher as a one-line news ticker: the texts scroll up one after another every
 * three seconds while flipping, and a tap reports the text shown.
 */
public class TextViewSwitcher {

    private static final long FLIP_INTERVAL = 3000;

    private final Activity activity;
    private final TextSwitcher switcher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> texts = new ArrayList<>();
    private int index;
    private boolean flipping;
    private CallBack callBack;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (texts.size() > 1) {
                index = (index + 1) % texts.size();
                switcher.setText(texts.get(index));
            }
            handler.postDelayed(this, FLIP_INTERVAL);
        }
    };

    public TextViewSwitcher(Activity activity, TextSwitcher switcher) {
        this.activity = activity;
        this.switcher = switcher;
        switcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(TextViewSwitcher.this.activity);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                return textView;
            }
        });
        switcher.setInAnimation(slide(1f, 0f));
        switcher.setOutAnimation(slide(0f, -1f));
        switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null && index < texts.size()) {
                    callBack.onclick(texts.get(index));
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void initCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Shows the first text at once; null counts as no texts.
     */
    public void setTextSwitcherList(List<String> list) {
        texts = list == null ? new ArrayList<String>() : list;
        index = 0;
        switcher.setCurrentText(texts.isEmpty() ? "" : texts.get(0));
    }

    public void startFlipping() {
        if (!flipping) {
            flipping = true;
            handler.postDelayed(flip, FLIP_INTERVAL);
        }
    }

    public void stopFlipping() {
        flipping = false;
        handler.removeCallbacks(flip);
    }

    public interface CallBack {
        void onclick(String text);
    }
}
