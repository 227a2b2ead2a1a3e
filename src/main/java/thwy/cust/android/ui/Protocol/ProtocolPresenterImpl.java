/*
 * Validates the launch extras and drives the protocol view: listener setup first, then either an
 * error exit or filling in the text and title.
 */
package thwy.cust.android.ui.Protocol;

import android.content.Intent;

import util.StringUtils;

/**
 * 协议  实现类
 */

public class ProtocolPresenterImpl implements ProtocolPresenter {

    private ProtocolView view;

    public ProtocolPresenterImpl(ProtocolView view) {
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent) {
        view.initListener();
        String statementType = intent.getStringExtra(ProtocolActivity.STATEMENT_NAME);
        String statementTitle = intent.getStringExtra(ProtocolActivity.STATEMENT_TITLE);
        // A missing or empty type shows "参数有误" and closes the screen; the title is not checked, so
        // it may be null.
        if (StringUtils.isEmpty(statementType)) {
            view.showMsg("参数有误");
            view.exit();
            return;
        }
        view.setTvProtocolText(statementType);
        view.setTvProtocolTitleText(statementTitle);
    }
}
