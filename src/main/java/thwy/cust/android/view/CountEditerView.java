/*
 * A quantity stepper: minus and plus images change a number held in an EditText, and every text
 * change, whether typed, stepped or set in code, passes through afterTextChanged. That method
 * replaces empty or above-maximum input, rewrites text that differs from its parsed value,
 * refreshes the enabled state and image of both buttons, and notifies the listener. Values written
 * through setBuyCount raise isSetNum so that the change they cause is not reported, and the flag
 * is cleared in the accepted branch of afterTextChanged.
 */
package thwy.cust.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import thwy.cust.android.R;

/**
 * Inflates its child layout into itself, so R.layout.layout_editer must supply iv_decrease,
 * et_buycount and iv_increase.
 */
public class CountEditerView extends LinearLayout implements TextWatcher {

    private ImageView ivDecrease;
    private ImageView ivIncrease;
    private EditText etBuyCount;
    private View hr;
    private Context mContext;
    private OnBuyCountChangeListener mListener;
    private int maxCount = 99;
    private int minCount = 0;
    // 通过setBuyCount设置数量时不回调监听
    private boolean isSetNum = false;

    public CountEditerView(Context context) {
        this(context, null);
    }

    public CountEditerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(
                R.layout.layout_editer, this);
        ivDecrease = (ImageView) findViewById(R.id.iv_decrease);
        ivDecrease.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int count = getBuyCount();
                if (count > minCount) {
                    count--;
                    // The buttons never notify anyone directly: writing the text triggers
                    // afterTextChanged, which refreshes the button states and calls the listener.
                    etBuyCount.setText(count + "");
                }
                etBuyCount.clearFocus();
            }
        });
        etBuyCount = (EditText) findViewById(R.id.et_buycount);
        // The watcher is attached before the initial text is set, so the default "1" already runs
        // through afterTextChanged and sets both button states; no listener can be registered yet,
        // so nothing is reported.
        etBuyCount.addTextChangedListener(this);
        ivIncrease = (ImageView) findViewById(R.id.iv_increase);
        ivIncrease.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int count = getBuyCount();
                if (count < maxCount) {
                    count++;
                    etBuyCount.setText(count + "");
                }
                etBuyCount.clearFocus();
            }
        });
        etBuyCount.setText("1");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input: 15dp at
        // density 1.5 is 22.5, plus 0.5 gives 23.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        int currentCount = getBuyCount();
        if(s.toString().isEmpty()){
            // Clearing the field falls back to minCount through setBuyCount, so the resulting
            // change is not reported to the listener.
            setBuyCount(minCount);
            return;
        }
        // A typed value above maxCount is replaced by maxCount through setBuyCount, again without
        // a listener call.
        if(currentCount > maxCount){
            setBuyCount(maxCount);
            return;
        }
        // Text that already equals its parsed form is accepted. Otherwise it is rewritten: "007"
        // becomes "7", and unparseable text becomes "0". The rewrite re-enters this method and
        // then takes this branch.
        if(s.toString().equals(getBuyCount()+""))
        {
            setCursortoButtom();
            if(isSetNum)
                isSetNum=false;
            else if(mListener != null)
                mListener.onBuyCountChanged(getBuyCount());
            
            initControlBgResource(currentCount);
        }
        else
        {
            etBuyCount.setText((getBuyCount()+""));
        }
    }

    /**
     * Reaching a limit disables that button and swaps in its pressed image; both buttons are
     * disabled at once when minCount equals maxCount.
     */
    private void initControlBgResource(int count) {
        if (count >= maxCount) {
            ivIncrease.setImageResource(R.mipmap.increase_press);
            ivIncrease.setEnabled(false);
        } else {
            ivIncrease.setImageResource(R.mipmap.increase_normal);
            ivIncrease.setEnabled(true);
        }
        if (count <= minCount) {
            ivDecrease.setImageResource(R.mipmap.decrease_press);
            ivDecrease.setEnabled(false);
        } else {
            ivDecrease.setImageResource(R.mipmap.decrease_normal);
            ivDecrease.setEnabled(true);
        }
    }

    public void setBuyCount(int num) {
        // The flag is raised before setText so that the synchronous afterTextChanged call it
        // triggers sees it and skips the listener.
        isSetNum = true;
        Log.e("查看数量",""+num+" min:"+minCount+" max:"+maxCount);
        if (num >= minCount && num <= maxCount) {
            Log.e("查看数量",""+num+"view");
            etBuyCount.setText(""+num);
            Log.e("查看数量",""+num+"views");
        } else {
            Log.e("查看数量","null");
        }
    }

    private void setCursortoButtom() {
        etBuyCount.setSelection(etBuyCount.getText().toString().length());
    }

    public int getBuyCount() {
        String numStr = etBuyCount.getText().toString();
        if (numStr.isEmpty()) {
            return 0;
        } else {
            try {
                return Integer.parseInt(numStr);

            } catch (Exception e) {
                Log.e("ex",e.getMessage());
                return 0;
            }
        }
    }

    /**
     * Changing a bound neither clamps the current text nor refreshes the buttons; it takes effect
     * on the next text change.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setOnBuyCountChangeListener(OnBuyCountChangeListener l) {
        this.mListener = l;
    }

    public interface OnBuyCountChangeListener {
        void onBuyCountChanged(int count);
    }

}
