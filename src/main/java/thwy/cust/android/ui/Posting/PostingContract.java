/*
 * Defines both sides of the posting screen's presenter and view pair. The presenter receives user
 * actions such as picking, adding or removing images and submitting. The view provides screen
 * setup, dialogs, navigation to camera or gallery, and the network calls whose results go back to
 * the presenter; PostingActivity implements the view.
 */
package thwy.cust.android.ui.Posting;

import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;

/**
 * 发布界面
 */
public interface PostingContract {
    /**
     * Image methods take file paths, and publishWithType takes the uploaded file list as one
     * string, which PostingActivity passes empty when posting without images.
     */
    interface Presenter {
        void start();

        void pickImage();

        void onGallerySelected(int requestCode);

        void onCameraSelected(int requestCode);

        void addImagePath(String file_path);

        void addImages(List<String> images);

        void removeImage(String filePath);

        void checkAndSubmit(String categoryId, String content);

        void submitDetails(String categoryId, String content, String location);
        void loadPostDetail(String infoId);

        void publishWithType(String fileList, int currType);

        void showNeighbours(List<NeighbourBean> neighbourBeanList);


        void reset();

        void submitPost(String content, String phone, String address, String location, String frequency, String extraInfo, String image);

        void onSubmitSuccess(String msgId);

    }

    /**
     * Besides screen setup, getDetailsInfo, submit and uploadImage are where PostingActivity sends
     * its network requests.
     */
    interface PostingView {
        //初始化Activity的标题栏
        void initTitleBar();

        //初始化button监听
        void initListener();

        //初始化imagelist的adapter
        void initRecyclerView();

        //选择创建照片的方式的弹窗
        void showImageSelectMethodView();

        void getDetailsInfo(String infoId,String infoPlate);
        //权限检查
        void showPermissionMsgView(String permissionMsg);

        //跳转拍照
        void toCameraView(int requestCode);

        //跳转选择图片
        void toSelectView(int requestCode);

        //设置imagelist
        void setImageList(List<String> images);

        void setCircleType(List<NeighbourBean> neighbourBeanList);

        //设置社区名称
        void setCommunityName(String communityName);

        /**
         * Parameters are positional: PostingActivity reads the first as an image string and passes
         * the sixth as the third argument of its save request.
         */
        void submit(String type, String categoryId, String content, String location, String frequency, String extraInfo);

        void submitCircle(String category, String communityId, String content, String tag, String frequency, String extraInfo);

        void submitMarket(String type, String name, String address, String phone, String time, String extraInfo, String goodsTypeId, String goodsTypeName, String goodsName,
                          String price);

        void getTypes(int currType);

        //退出
        void exit();

        void showToast(String toastMsg);

        /**
         * PostingActivity uploads the listed local files with the id and text given, then calls
         * publishWithType with the upload result.
         */
        void uploadImage(String communityIds, String path, List<String> images);

        void showDialog();
    }
}
