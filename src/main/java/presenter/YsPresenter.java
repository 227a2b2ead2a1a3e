package presenter;

import android.content.Intent;

import contract.YsContract;
import thwy.cust.android.ui.Ys.YsActivity;
import util.StringUtils;

/**
 * Reads the title and address that LoginActivity puts under YsActivity's parameter names. Without
 * an address the screen closes.
 */
public class YsPresenter implements YsContract.Presenter {

    private YsContract.View2 view;

    public YsPresenter(YsContract.View2 view) {
        this.view = view;
    }

    @Override
    public void init(Intent intent) {
        String title = intent.getStringExtra(YsActivity.param_ysTitle);
        String url = intent.getStringExtra(YsActivity.param_ysUrl);
        if (StringUtils.isEmpty(url)) {
            view.exit();
            return;
        }
        view.initOnclick();
        view.setTvTitle(title);
        view.initWebView();
        view.loadUrl(url);
    }
}
