/*
 * Reads a contact's name and phone from the launching Intent, has the view set up its title bar
 * and listeners, then has it show both values.
 */
package app.presenter;

import android.content.Intent;

import javax.inject.Inject;

import contract.ContactInfoContract;

/**
 * 应用：MVP.Presenter
 */
public class ContactInfoPresenter implements ContactInfoContract.Presenter {

    private ContactInfoContract.View view;


    @Inject
    public ContactInfoPresenter(ContactInfoContract.View view) {
        this.view = view;
    }


    @Override
    public void readIntent(Intent intent) {
        // A missing "Name" or "Phone" extra comes back as null and is passed on to initContent as
        // is.
        String name = intent.getStringExtra("Name");
        String phone = intent.getStringExtra("Phone");
        //*** (1) 初始化标题栏
        view.initTitleBar();
        //*** (2) 设置监听
        view.initListener();
        //*** (3) 显示名字，电话
        view.initContent(name, phone);
    }
}
