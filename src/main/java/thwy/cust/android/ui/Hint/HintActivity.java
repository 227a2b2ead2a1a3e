package thwy.cust.android.ui.Hint;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.databinding.ActivityHintBinding;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

/**
 * Tells the user that the feature behind the home page's button is not open yet.
 */
public class HintActivity extends BaseActivity {

    private ActivityHintBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hint);
    }
}
