/*
 * Shows a plain-text document bundled in the app's assets under a title, both chosen by the
 * launching intent. onCreate binds the layout, then hands the intent to the presenter, which calls
 * back initListener, checks the extras and either exits or calls setTvProtocolText and
 * setTvProtocolTitleText. The type extra is used directly as the asset file name, which
 * getFromAssets reads and decodes as UTF-8.
 */
package thwy.cust.android.ui.Protocol;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.io.InputStream;

import app.databinding.ActivityProtocolBinding;

import util.DensityUtil;

import org.apache.http.protocol.HTTP;
import org.apache.http.util.EncodingUtils;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;

public class ProtocolActivity extends BaseActivity implements ProtocolView {
    private ActivityProtocolBinding binding;
    /**
     * Intent extra keys; the value stored under STATEMENT_NAME is passed unchanged to
     * getFromAssets as the asset path.
     */
    public static String STATEMENT_NAME = "statementType";
    public static String STATEMENT_TITLE = "statementTitle";
    private ProtocolPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_protocol);
        // The binding must exist before the presenter is created, because handleIntent immediately
        // calls back into methods that use it.
        presenter = new ProtocolPresenterImpl(this);
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initListener() {
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(this, 20), ((int) DensityUtil.dp2px(this, 20)));
        binding.tvBack.setCompoundDrawables(drawable, null, null, null);
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setTvProtocolText(String name) {
        binding.tvProtocol.setText(getFromAssets(name));
    }

    @Override
    public void setTvProtocolTitleText(String title) {
        binding.tvProtocolTitle.setText(title);
    }

    @Override
    public void exit() {
        finish();
    }

    //读取 assets 中文本文件的内容
    public String getFromAssets(String fileName) {
        // Stays empty if the asset cannot be opened or read, so the text view then shows blank
        // text instead of the screen failing.
        String result = "";
        InputStream in = null;
        try {
            in = getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = in.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            in.read(buffer);
            result = EncodingUtils.getString(buffer, HTTP.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
