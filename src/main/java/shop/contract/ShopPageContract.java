package shop.contract;

import android.content.Intent;
import android.widget.LinearLayout;

/**
 * 商城页面容器约定。
 */
public interface ShopPageContract {

    /** 初始化视图目标。 */
    void initView();

    /**
     * 初始化页面状态和容器目标。
     *
     * @param intent 页面入口携带的参数
     */
    void initData(Intent intent);

    /**
     * 绑定页面内容容器。
     *
     * @param container 内容容器
     */
    void bindContainer(LinearLayout container);

}
