/*
 * Shows one order for evaluation and sends the user's evaluation text for it through the view.
 */
package app.presenter;

import android.content.Intent;

import javax.inject.Inject;

import contract.OrderEvaluateContract;
import util.StringUtils;
import thwy.cust.android.bean.CentralPurchasing.CpOrderBean;

/**
 * 应用：MVP.Presenter
 */
public class OrderEvaluatePresenter implements OrderEvaluateContract.Presenter {

    private OrderEvaluateContract.View view;

    private CpOrderBean order;

    @Inject
    public OrderEvaluatePresenter(OrderEvaluateContract.View view) {
        this.view = view;
    }

    @Override
    public void readIntent(Intent intent) {
        //*** (1) 获取意图数据
        order = (CpOrderBean) intent.getSerializableExtra("Order");
        //*** (2) 初始化标题栏
        view.initTitleBar();
        //*** (3) 设置监听
        view.initListener();
        //*** (4) 显示评价订单
        view.initContent(order);
    }

    @Override
    public void submitEvaluation(String evaluation1) {
        // Empty text only shows a prompt, and nothing is sent.
        if (StringUtils.isEmpty(evaluation1)) {
            view.showMsg("请输入评价内容！");
            return;
        }
        view.sendEval(order.getId(), evaluation1);
    }
}
