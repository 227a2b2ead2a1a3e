/*
 * Defines the two sides of the user-detail screen. The activity implements View2 and forwards
 * clicks, dialog input and request results to Presenter, and Presenter decides what View2 shows
 * and which requests it starts. ModuleMarker has no members; UserDetailModule implements it.
 */
package thwy.cust.android.ui.UserDetail;

public interface UserDetailContract {
   /**
    * The request codes given to openCamera and openGallery come back through onActivityResult: the
    * activity sends 1 and 2. selectTab gets 1 for nickname and 3 for email, and setSex gets 1 for
    * male and 0 for female. getSex is read by the sex dialog, where only 0 counts as female.
    */
   interface Presenter {
        /**
         * Called once from onCreate after injection and after the presenter is stored.
         */
        void start();
        /**
         * 打开相机
         */
        void openCamera(int requestCode);
        /**
         * 用户信息加载完毕
         */
        void onUserInfoLoaded(String userInfo);
        /**
         * 显示选择图片方式
         */
         void showImageSelect();

        /**
         * 打开相册
         */
         void openGallery(int requestCode);
        /**
         * 上传图片文件
         */
         void uploadHeadImage(String filename);

         /**
          * No shown caller invokes this.
          */
         void refresh();
        /**
         * 选择
         */
         void selectTab(int position);
        /**
         * 上传文件成功后回调
         */
         void onUploadSuccess(String url);
        /**
         * 设置性别
         */
         void setSex(int sex);

        /**
         * 显示选择框
         */
         void showSexDialog();
        /**
         * 保存输入内容
         */
         void saveInput(String content);
        /**
         * 重新加载用户信息
         */
         void reloadUserInfo();

         /**
          * No shown caller invokes this.
          */
         void onSelect(int id);
        /**
         * 提交
         */
         void submit();
        /**
         * 获取性别
         */
        int getSex();
    }

    /**
     * Implemented by UserDetailActivity, whose superclass provides showMsg, since the activity
     * does not declare it.
     */
    interface View2 {
        /**
         * 初始化标题栏
         */
         void initTitleBar();
        /**
         * 初始化监听
         */
         void initListener();
        /**
         * 初始化右箭头
         */
         void initDrawable();
        /**
         * 加载用户信息
         */
         void initUserInfo(String username);
        /**
         * 默认头像
         */
         void setCivheadErro(int id);
        /**
         * 头像
         */
         void setCivhead(String url);
        /**
         * 昵称
         */
         void setTvUsernameText(String name);
        /**
         * 性别
         */
         void setTvSexText(String sex);
        /**
         * 邮箱
         */
         void setTvEmailText(String email);
        /**
         * 手机号
         */
         void setTvMobileText(String teleNum);
        /**
         * 显示未授予权限的提示界面
         */
         void showPermissionMsgView(String msg);
        /**
         * 显示选择图片类型页面
         */
         void showImageSelectMethodView();
        /**
         * 拍照
         */
         void toCameraView(int requestCode);
        /**
         * 相册
         */
         void toSelectView(int requestCode);
        /**
         * 显示提示语
         */
         void showMsg(String msg);
        /**
         * 上传文件
         */
         void upLoadFile(String possession, String isUser, String n, String filename);
        /**
         * 显示输入框
         */
         void showDialog(String title, String edittext);
        /**
         * 显示性别
         */
         void showDialogSex();
        /**
         * 更新用户信息
         */
         void setUserName(String u, String n, int sex, String email);
        /**
         * 跳转到修改密码页面
         */
         void toRegisterActivity();
    }

     /**
      * Has no members; UserDetailModule implements it.
      */
     interface ModuleMarker {

     }
}
