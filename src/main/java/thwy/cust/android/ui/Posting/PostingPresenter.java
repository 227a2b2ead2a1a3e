package thwy.cust.android.ui.Posting;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

/**
 * 发布界面  中间层: keeps the chosen images and the typed title and body; the local images are
 * uploaded first, then the post is saved with the uploaded names (plus, when editing, the image
 * addresses the post already had).
 */
public class PostingPresenter implements PostingContract.Presenter {

    private PostingContract.PostingView view;
    private UserModel userModel;
    private List<String> images;
    private String title;
    private String content;

    public PostingPresenter(PostingContract.PostingView view) {
        this.view = view;
        userModel = new UserModel();
        images = new ArrayList<>();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
    }

    @Override
    public void pickImage() {
        view.showImageSelectMethodView();
    }

    @Override
    public void onGallerySelected(int requestCode) {
        view.toSelectView(requestCode);
    }

    @Override
    public void onCameraSelected(int requestCode) {
        view.toCameraView(requestCode);
    }

    @Override
    public void addImagePath(String file_path) {
        images.add(file_path);
        view.setImageList(images);
    }

    @Override
    public void addImages(List<String> list) {
        images.addAll(list);
        view.setImageList(images);
    }

    @Override
    public void removeImage(String filePath) {
        images.remove(filePath);
        view.setImageList(images);
    }

    @Override
    public void checkAndSubmit(String categoryId, String content) {
        if (StringUtils.isEmpty(categoryId)) {
            view.showToast("请输入标题");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            view.showToast("请输入内容");
            return;
        }
        UserBean user = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        if (user == null || community == null) {
            view.showToast(user == null ? "登录失效请从新登录" : "请选择小区");
            return;
        }
        this.title = categoryId;
        this.content = content;
        List<String> localImages = new ArrayList<>();
        for (String image : images) {
            if (!isRemote(image)) {
                localImages.add(image);
            }
        }
        if (images.isEmpty()) {
            view.showDialog();
        } else if (localImages.isEmpty()) {
            publishWithType("", 0);
        } else {
            view.uploadImage(community.getCommID(), community.getId(), localImages);
        }
    }

    @Override
    public void submitDetails(String categoryId, String content, String location) {
        checkAndSubmit(categoryId, content);
    }

    @Override
    public void loadPostDetail(String infoId) {
        UserBean user = userModel.loadUserBean();
        if (user == null) {
            view.showToast("登录失效请从新登录");
            return;
        }
        view.getDetailsInfo(infoId, user.getId());
    }

    @Override
    public void publishWithType(String fileList, int currType) {
        UserBean user = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        if (user == null || community == null) {
            view.showToast(user == null ? "登录失效请从新登录" : "请选择小区");
            return;
        }
        // Images the post already had (edit mode) are kept ahead of the newly uploaded ones.
        StringBuilder imageList = new StringBuilder();
        for (String image : images) {
            if (isRemote(image)) {
                imageList.append(imageList.length() > 0 ? "," : "").append(image);
            }
        }
        if (!StringUtils.isEmpty(fileList)) {
            imageList.append(imageList.length() > 0 ? "," : "").append(fileList);
        }
        view.submit(community.getCommID(), community.getId(), title, content, imageList.toString(), user.getId());
    }

    @Override
    public void showNeighbours(List<NeighbourBean> neighbourBeanList) {
        view.setCircleType(neighbourBeanList);
    }

    @Override
    public void reset() {
        images.clear();
        title = null;
        content = null;
        view.setImageList(images);
    }

    @Override
    public void submitPost(String content, String phone, String address, String location, String frequency, String extraInfo, String image) {
        checkAndSubmit(location, content);
    }

    @Override
    public void onSubmitSuccess(String msgId) {
        view.showToast("发布成功");
        view.exit();
    }

    /** An image the server already holds (an address) rather than a file on this device. */
    private boolean isRemote(String image) {
        return image.startsWith("http://") || image.startsWith("https://");
    }
}
