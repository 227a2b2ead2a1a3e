/*
 * Drives the form for filing a repair report or an owner complaint. initFromIntent fills defaults:
 * title, current time, contact phone and name, and the indoor region. The view's callbacks then
 * update the house, region, public spot and images. onSubmitClick stores the text fields, checks
 * them in order and loads the community. It then either asks the view to upload images or calls
 * submitReport directly. submitReport reads what onSubmitClick stored, so it sends nothing before
 * that call. House and public-spot lists arrive as JSON and are parsed here with Gson.
 */
package thwy.cust.android.ui.Repair;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Repair.JhRepairRegionalBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.DateUtils;
import util.StringUtils;

public class RepairPresenterImpl implements RepairContract.RepairPresenter {

    private RepairContract.RepairView view;

    /**
     * imagePaths holds every path still added and is what gets uploaded; imageList is what the view
     * shows and is created on the first add.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> imageList;
    private UserModel userModel;
    private boolean isComplaints;//是否是业主投诉
    /**
     * Starts as the stored house from UserModel and is replaced by onHouseSelected; submitReport
     * refuses to send without it.
     */
    private HousesBean house;
    /**
     * Set only in onSubmitClick and read by submitReport, which returns silently while it is null.
     */
    private CommunityBean community;
    /**
     * Cleared whenever a non-public region is chosen, so a regionalId is only sent for public-area
     * reports.
     */
    private JhRepairRegionalBean regional;
    private String content;
    private String expectTime;
    private String contactName;
    private String contactPhone;
    /**
     * Must equal 户内区域 or 公共区域 for onSubmitClick to pass; the suffix 区域 is stripped when the report
     * is sent.
     */
    private String regionType;

    @Inject
    public RepairPresenterImpl(RepairContract.RepairView view,UserModel userModel) {
        this.view = view;
        isComplaints = false;
        this.userModel =userModel;
    }
    /**
     * 初始化
     * @param intent
     */
    @Override
    public void initFromIntent(Intent intent){
         // A missing extra means a repair report rather than a complaint, and the title text
         // follows this flag.
         isComplaints = intent.getBooleanExtra(RepairActivity.IsComplaints,false);
        view.initTitleBar(isComplaints?"发布业主投诉":"发布报事报修");
        view.initImageRecyclerView();
        view.initListener();
        view.tvSelectTimeText(DateUtils.format(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
        UserBean user = userModel.loadUserBean();
        if (user!=null){
           view.setTvMobileText(user.getMobile());
        }
        house = userModel.loadHousesBean();
        if (house!=null){
            // The flags are numeric strings, and the first one above zero picks the contact name.
            // For example, a house flagged as both household and tenant shows the member name.
            // With none above zero, no name is set.
            if(Integer.parseInt(house.getIsHousehold())>0){
                view.setTvEtepairText(house.getMemberName());
            }else if(Integer.parseInt(house.getIsTenant())>0){
                view.setTvEtepairText(house.getTenantName());
            }else if(Integer.parseInt(house.getIsCust())>0){
                view.setTvEtepairText(house.getCustName());
            }
        }
        // Sets the default region, which also hides the public-spot row and clears any chosen
        // spot.
        selectArea("户内区域");
    }

    @Override
    public void onContentChanged(String Content) {
        // null counts as length 0. Anything over 500 turns the counter red: 501 characters shows
        // 501/500 in red, while 500 stays gray.
        int length = Content==null?0:Content.length();
        if (length>500){
            view.setTvContentCountTextColor(R.color.red_e42e32);
        }else{
            view.setTvContentCountTextColor(R.color.gray_9b);
        }
        view.setTvContentCountText(length+"/500");

    }
    public void onAddImageClick() {
        view.showImageSelectMethodView();
    }
    public void openCamera(int MixStructCode){
        view.toCameraView(MixStructCode);
    }

    public void openAlbum(int MixStructCode){
        view.toSelectView(MixStructCode);
    }
    /**
     * Both lists get the path, and the view is given imageList after each change.
     */
    public void addImage(String path){
        if(imageList==null)
            imageList = new ArrayList<>();
        imagePaths.add(path);
        imageList.add(path);
        view.setImageList(imageList);
    }

    public void removeImage(String path){
        if(imageList==null)
            return;
        // List.remove drops only the first equal entry, so a path added twice needs two removals.
        // Before the first add, nothing happens.
        imageList.remove(path);
        imagePaths.remove(path);
        view.setImageList(imageList);
    }

    public void onHouseSelectClick(){
        UserBean user = userModel.loadUserBean();
        CommunityBean community = userModel.loadCommunity();
        if(user==null){
            view.showMsg("登录失效请从新登录");
            return;
        }
        if(community==null){
            view.showMsg("请选择小区");
            return;
        }
        // Passes the community's CommID and Id and the user's mobile, in the view's House
        // parameter order.
        view.House(community.getCommID(),community.getId(),user.getMobile());
    }

    @Override
    public void onHouseListLoaded(String houseData) {
        // Gson gives null for null or empty input. That case and an empty array both end in the
        // no-house message instead of a dialog.
        List<HousesBean> data = new Gson().fromJson(houseData,new TypeToken<List<HousesBean>>(){}.getType());
        if (data==null)
            data = new ArrayList<>();
        if (data.size()==0){
            view.showMsg("没有房屋可以选择");
            return;
        }
        view.showDialogHouse(data);
    }

    public void onHouseSelected(HousesBean housesBean){
        if (housesBean==null)
            return;
        house = housesBean;
        view.tvHouseText(housesBean.getCommName()+" "+housesBean.getRoomName());
        if(!"公共区域".equals(housesBean.getCommName())){
            if ("1".equals(housesBean.getCustID())){
                view.setTvEtepairText(housesBean.getCommName());
            }
        }
    }


    public void onSubmitClick(String content,String houseId,String expectTime,
                              String contactName,String contactPhone){
        this.content = content;
        this.expectTime = expectTime;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        // Fields are stored before validation, and the checks run in this order, so only the first
        // missing item is reported.
        if (StringUtils.isEmpty(content)){
            view.showMsg("请输入内容");
            return;
        }
        if (StringUtils.isEmpty(houseId)){
            view.showMsg("请选择房屋");
            return;
        } if (StringUtils.isEmpty(expectTime)){
            view.showMsg("请选择期望处理时间");
            return;
        } if (StringUtils.isEmpty(contactName)){
            view.showMsg("请输入联系人");
            return;
        } if (StringUtils.isEmpty(contactPhone)){
            view.showMsg("请输入联系电话");
            return;
        }if (StringUtils.isEmpty(regionType)||
                (!("户内区域".equals(regionType)||"公共区域".equals(regionType)))){
            view.showMsg("请选择问题项目");
            return;
        }
        community = userModel.loadCommunity();
        if(community!=null){
            // With images, the upload is left to the view; without them, submitReport runs at once
            // with an empty list.
            if(imagePaths!=null&&imagePaths.size()>0){
                view.uploadImage(community.getCommID(),community.getId(),imagePaths);
            }else{
                submitReport("");
            }

        }else{
            view.showMsg("小区不能为空!");
        }

    }
    public void submitReport(String imageList){
        UserBean user = userModel.loadUserBean();
        // Returns quietly when no community was loaded by onSubmitClick or the user is gone; only
        // a missing house shows a message.
        if (community==null)
            return;
        if (user == null)
            return;
        if(house==null){
            view.showMsg("请选择房屋");
            return;
        }
        // Unset values go as empty strings: room id, InTime, Actual_Dealt_Time and regionalId.
        // Region 公共区域 goes as 公共, 户内区域 as 户内, and the complaint flag as 1 or 0.
        view.reportSubmit(community.getCommID()
                , community.getId(), house.getCustID(),
                content,StringUtils.isEmpty(house.getRoomID())?"":house.getRoomID(),contactPhone,
                imageList, expectTime,contactName,"",regionType.replace("区域",""),
                "",(isComplaints?1:0),regional!=null?regional.getRegionalID():"");
    }

    @Override
    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    @Override
    public String getRegionType() {
        return regionType;
    }

    @Override
    public void selectArea(String area) {
        if (StringUtils.isEmpty(area))
            return;
        setRegionType(area);
        if("公共区域".equals(area)){
            view.setRlRegionalVisible(View.VISIBLE);
        }else{
            // Leaving the public area drops the chosen spot and blanks its label.
            onRegionalSelected((JhRepairRegionalBean)null);
            view.setRlRegionalVisible(View.GONE);
        }
        view.tvSelectAreaText(area);
    }

    @Override
    public void loadRegionalList() {
        CommunityBean community = userModel.loadCommunity();
        if(community==null){
            view.showMsg("请选择小区");
            return;
        }
        view.getIncidentRegionalList(community.getCommID(),community.getId());
    }

    @Override
    public void onRegionalListLoaded(String data) {

        // Parsed like the house list: a null or empty result shows the no-spot message instead of
        // a dialog.
        List<JhRepairRegionalBean> datas =
                new Gson().fromJson(data,new TypeToken<List<JhRepairRegionalBean>>(){}.getType());
        if (datas==null)
            datas = new ArrayList<>();
        if (datas.size()==0){
            view.showMsg("没有公区位置可以选择");
            return;
        }
        view.showDialogPublic(datas);
    }

    @Override
    public void onRegionalSelected(JhRepairRegionalBean regional) {
        // null clears both the stored spot and its label text.
        String place = regional!=null?regional.getRegionalPlace():"";
        this.regional = regional;
        view.setTvSelectRegionalText(place);
    }
}
