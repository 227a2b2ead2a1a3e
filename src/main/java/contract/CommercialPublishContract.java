/*
 * Declares the view and presenter for a commercial listing form. The view shows picked labels,
 * picker dialogs, the image list and the camera or album screens. The presenter takes picker
 * results, image changes and a two-step submit: submit with sixteen display strings, then
 * submitReport with one string. The view's reportSubmit is the final send and takes nineteen
 * strings.
 */
package contract;

import java.util.List;

import thwy.cust.android.bean.Rent.Area;
import thwy.cust.android.bean.Rent.JyztBean;
import thwy.cust.android.bean.Rent.KlrqBean;
import thwy.cust.android.bean.Rent.SplxBean;
import thwy.cust.android.bean.Rent.SpptBean;

public interface CommercialPublishContract {

    interface CommercialPublishView {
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
        void loadSyArgs();
        void uploadImage(List<String> imageList);
        /**
         * All nineteen are plain Strings, so the compiler cannot catch a swapped pair; callers
         * must follow the declared order exactly.
         */
        void reportSubmit(String title, String community, String areaId, String operatingStatusId, String id, String
                id2, String address, String area, String level, String money, String date, String remark, String name, String
                contactPhone, String info, String s, String decorationId, String liftId, String user);
    }

    interface CommercialPublishPresenter {
        void start();
        void onAreaSelected(Area area, String areaName);
        void onStatusSelected(JyztBean bean);
        /**
         * Date and brand results arrive as whole lists, while status and type arrive as a single
         * bean each.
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
         * Sixteen display strings, matched by position.
         */
        void submit(String title, String community, String selectedArea, String selectedOperatingStatus, String
                selectedShopType, String selectedBrand, String address, String area, String level, String money, String
                selectedAvailableDate, String name, String phone, String info, String remark, String s);
        void submitReport(String user);
    }

}
