/*
 * Declares two view and presenter pairs for a commercial shop form. ShopPublishView and
 * ShopPublishPresenter match CommercialPublishContract's pair, except that the options loader is
 * loadSySpArgs and the last submit argument is named type. View2 and Presenter describe a second
 * shape of the form. There, validateAndUpload takes twenty-one display values and leads to the
 * image upload; submit then takes one string, and View2's reportSubmit carries twenty-four values.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.JyztBean;
import thwy.cust.android.bean.Rent.KlrqBean;
import thwy.cust.android.bean.Rent.SplxBean;
import thwy.cust.android.bean.Rent.SpptBean;

public interface ShopPublishContract {

    interface ShopPublishView {
        void initTitleBar();
        void initImageRecyclerView();
        void initListener();
        void setImageList(List<String> imageList);
        void setQyText(String selectedArea);
        void setJyztText(String selectedOperatingStatus);
        void setKlrqText(String selectedAvailableDate);
        void setSpptText(String selectedBrand);
        void setSplxText(String selectedShopType);
        void exit();
        void showMsg(String msg);
        void showDialogJyzt();
        void showDialogKlrq();
        void showDialogSppt();
        void showDialogSplx();
        void showImageSelectMethodView();
        void toCameraView(int i);
        void toSelectView(int i);
        void showPermissionMsgView(String content);
        /**
         * Named loadSySpArgs here, where CommercialPublishView uses loadSyArgs.
         */
        void loadSySpArgs();
        void uploadImage(List<String> imageList);
        /**
         * Nineteen plain Strings in a fixed order, so the compiler cannot catch a swapped pair.
         */
        void reportSubmit(String title, String community, String areaId, String operatingStatusId, String id, String
                id2, String address, String area, String level, String money, String date, String remark, String name, String
                contactPhone, String info, String s, String decorationId, String liftId, String user);
    }

    interface ShopPublishPresenter {
        void start();
        void onAreaSelected(Area area, String areaName);
        void onStatusSelected(JyztBean bean);
        /**
         * Date and brand results arrive as lists, while status and type arrive as a single bean.
         */
        void onDateListLoaded(List<KlrqBean> list);
        void onBrandListLoaded(List<SpptBean> list);
        void onTypeSelected(SplxBean bean);
        void addImage(String imagePath);
        void pickImage();
        void removeImage(String imagePath);
        void onCameraRequested(int permissionCode);
        void onAlbumRequested(int permissionCode);
        /**
         * Sixteen display strings, the last one named type.
         */
        void submit(String title, String community, String selectedArea, String selectedOperatingStatus, String
                selectedShopType, String selectedBrand, String address, String area, String level, String money, String
                selectedAvailableDate, String name, String phone, String info, String remark, String type);
        /**
         * Takes only a user id; the other values must come from the earlier submit.
         */
        void submitReport(String userId);
    }

    /**
     * View of the commercial rent form (SyCzActivity), driven by ShopPublishPresenter.
     */
    interface View2 {
        /**
         * Holds the same methods as ShopPublishView in a different order. The one difference is
         * reportSubmit, which takes twenty-four strings here instead of nineteen.
         */
        void initTitleBar();
        void initImageRecyclerView();
        void initListener();
        void loadSySpArgs();
        void setImageList(List<String> imageList);
        void setQyText(String text);
        void setJyztText(String text);
        void setSplxText(String text);
        void setSpptText(String text);
        void setKlrqText(String text);
        void showDialogJyzt();
        void showDialogSplx();
        void showDialogSppt();
        void showDialogKlrq();
        void showImageSelectMethodView();
        void showPermissionMsgView(String msg);
        /**
         * These take a request code, and the Presenter's openCamera and openGallery also take one.
         */
        void toCameraView(int requestCode);
        void toSelectView(int requestCode);
        void uploadImage(List<String> imageList);
        void showMsg(String msg);
        void exit();
        /** 24 positional strings, in the order ShopPublishPresenter.submit passes them. */
        void reportSubmit(String title, String commId, String qyId, String address, String mj, String cg, String floor,
                          String pjInfo, String shopType, String jyhy, String hope, String klrqId, String price,
                          String yffs, String qzq, String mzq, String sf, String df, String lxr, String phone,
                          String xqms, String houseFiles, String jyztId, String splxId);
    }

    /**
     * Starts with init where the other presenters here use start. Its image actions are named
     * showImageSelector, openCamera and openGallery.
     */
    interface Presenter {
        void init();
        void onAreaSelected(Area area, String areaName);
        void onBusinessStatusSelected(JyztBean bean);
        void onShopTypeSelected(SplxBean bean);
        /**
         * Industry and package choices arrive as lists, unlike the single-bean business status and
         * shop type.
         */
        void onIndustrySelected(List<SpptBean> list);
        void onPackageSelected(List<KlrqBean> list);
        void addImage(String path);
        void showImageSelector();
        /**
         * Removal takes the value as a url, while addImage takes a path.
         */
        void removeImage(String url);
        void openCamera(int requestCode);
        void openGallery(int requestCode);
        /** The form's 21 display values; on success the images are handed to the view for upload. */
        void validateAndUpload(String title, String community, String region, String address, String area,
                               String floorHeight, String floor, String businessStatus, String shopType,
                               String industry, String packageType, String customerGroup, String price,
                               String deposit, String leaseStart, String leaseTerm, String fitment, String elevator,
                               String contact, String phone, String description);
        /** Sends the listing with the uploaded images' reply. */
        void submit(String imgUrl);
    }

}
