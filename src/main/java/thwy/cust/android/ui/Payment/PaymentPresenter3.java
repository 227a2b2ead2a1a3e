/*
 * Turns the fee records of the bound house into a year, then month, tree and drives the
 * payment-fees view with it. init prepares the view and calls selectAll, which checks that a user,
 * community and house were loaded and then asks the view for fee totals and bank info. loadFees
 * reads the amount JSON, shows the debt total, keeps billingCycle and asks the view for the debt
 * list. selectHouse parses the fee-list JSON, groups, sums and sorts it, and hands it to the view
 * with the billingCycle from the last loadFees call (0 if none has run). showFeesGroups gathers
 * what the user ticked and opens the bill screen with it.
 */
package thwy.cust.android.ui.Payment;

import com.google.gson.Gson;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.PayAmountBean;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class PaymentPresenter3 implements PaymentFeesContract.PaymentFeesPresenter {

    private PaymentFeesContract.PaymentFeesView view;
    private UserModel userModel;
    /**
     * Last tree built by selectHouse.
     */
    private List<PaymentFeesGroupBean> feesGroups;
    private UserBean userBean;
    private CommunityBean community;
    private HousesBean houseBean;
    /**
     * Smallest month title seen by selectHouse; it starts at "12", is only ever lowered and is
     * never reset between calls.
     */
    private String minMonth="12";
    private int billingCycle;

    @Inject
    public PaymentPresenter3(PaymentFeesContract.PaymentFeesView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        // Loaded once here; selectAll refuses to go on if any of the three is null.
        this.userBean = this.userModel.loadUserBean();
        this.community = this.userModel.loadCommunity();
        this.houseBean = this.userModel.loadHousesBean();
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initRecyclerView();
        view.initListener();
        view.setCanSelected(false);
        selectAll();
    }

    @Override
    public void selectAll() {
        // Without a user, community and house there is nothing to query, so the view shows a
        // bind-a-house prompt and closes.
        if (this.userBean == null || this.community == null || this.houseBean == null) {
            view.showMsg("请先绑定房屋");
            view.exit();
            return;
        }
        // 设置小区、房号
        if (!StringUtils.isEmpty(this.community.getCommName()) && !StringUtils.isEmpty(this.houseBean.getRoomName()))
            view.setTvHouseText(this.community.getCommName() + " " + this.houseBean.getRoomName());

        // 查询费项

        view.feesTotal(this.userBean.getId(), this.community.getCommID(), this.community.getId(), this.houseBean.getRoomID());
        view.getIsBank(this.community.getId());

    }

    @Override
    public void selectHouse(String json) {
        // Gson gives null for empty input, so the list becomes empty and the loops below build no
        // groups.
        List<PaymentFeesBean> list = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<List<PaymentFeesBean>>() {
        }.getType());
        if (list == null) list = new ArrayList<>();
        List<PaymentFeesGroupBean> feesGroups = new ArrayList<>();


        Set<String> yearSet = new HashSet<>();
        for (PaymentFeesBean feesBean : list) {
            String d = feesBean.getFeesDueDate();
            // The year is the text before the first '/' or, failing that, '-': "2023/05/01" and
            // "2023-05-01" both give "2023". Every fee needs a non-null date in one of these
            // forms, or this line throws.
            String year = d.contains("/") ? d.split("/")[0] : d.split("-")[0];
            yearSet.add(year);
        }
        for(String year : yearSet) {
            PaymentFeesGroupBean feesGroup = new PaymentFeesGroupBean();
            List<PaymentFeesItemBean> itemList = new ArrayList<>();
            // Year membership is a prefix test on the raw date string.
            List<PaymentFeesBean> yearList = filterFeesByYear(list, year);
            Set<String> monthSet = new HashSet<>();
            if (yearList != null) {
                for (PaymentFeesBean feesBean : yearList) {
                    String d = feesBean.getFeesDueDate();
                    // Month text is kept as written, so "05" and "5" become separate month
                    // entries.
                    String month = d.contains("/") ? d.split("/")[1] : d.split("-")[1];
                        monthSet.add(month);
                }
            }
            // A year counts as charged (1) only if every month in it is; both sums add up that
            // year's months.
            int isCharge = 1;
            float billSum = 0;
            float dueSum = 0;
            for(String month : monthSet) {
                // Integer.valueOf throws NumberFormatException if the month text is not numeric.
                if(Integer.valueOf(month).intValue()<Integer.valueOf(minMonth).intValue())
                 minMonth=month;

                PaymentFeesItemBean feesItem = new PaymentFeesItemBean();
                List<PaymentFeesBean> monthList = filterFeesByMonth(yearList, month);
                int isMonCharge = 1;
                float monthDebtsSum = 0;
                float monthDueSum= 0;
                List<PaymentFeesBean> paymentList=new ArrayList<>();
                if (monthList != null) {
                    for (PaymentFeesBean feesBean : monthList) {
                        // One fee whose isCharge is not 1 marks the whole month 0.
                        if (feesBean.getIsCharge() != 1) isMonCharge = 0;
                        monthDebtsSum += feesBean.getDebtsAmount();
                        monthDueSum += feesBean.getDueAmount();
                        paymentList.add(feesBean);
                    }
                }
                feesItem.setTitle(month);
                if (isMonCharge == 0) isCharge = 0;
                feesItem.setIsCharge(isMonCharge);

                billSum += monthDebtsSum;
                feesItem.setDebtsAmountSum(monthDebtsSum);

                dueSum+=monthDueSum;
                feesItem.setDueAmountSum(monthDueSum);

                // 仅当所有费项都有排序标记时才按标记排序
                if(paymentList.size()>1){
                    int flag=0;
                    for(int z=0;z<paymentList.size();z++){
                      // One fee with an empty sign sets flag, and the month then keeps the input
                      // order.
                      if(StringUtils.isEmpty(paymentList.get(z).getSysCostSign())) {
                          flag=1;
                      }

                    }

                    if(flag==0){

                    // The signs are compared with the Chinese-locale collator; a new Collator is
                    // fetched for each comparison.
                    Collections.sort(paymentList, new Comparator(){
                        public int compare(Object o1, Object o2) {
                            PaymentFeesBean p1 = (PaymentFeesBean) o1;
                            PaymentFeesBean p2 = (PaymentFeesBean) o2;
                            return Collator.getInstance(Locale.CHINA).compare(p1.getSysCostSign(), p2.getSysCostSign());
                        }
                    });
                 }
                }

                feesItem.setList(paymentList);
                itemList.add(feesItem);
            }
            feesGroup.setTitle(year);
            feesGroup.setIsCharge(isCharge);
            feesGroup.setDebtsAmountSum(billSum);
            feesGroup.setDueAmountSum(dueSum);
            if(itemList.size()>1) {
                // Month titles sort as numbers, so "09" and an unpadded "9" both come before
                // "10".
                Collections.sort(itemList, new Comparator() {
                    public int compare(Object o1, Object o2) {
                        PaymentFeesItemBean p1 = (PaymentFeesItemBean) o1;
                        PaymentFeesItemBean p2 = (PaymentFeesItemBean) o2;
                        return Integer.valueOf(p1.getTitle()).compareTo(Integer.valueOf(p2.getTitle()));
                    }
                });
            }

            feesGroup.setList(itemList);
            feesGroups.add(feesGroup);
        }

        // Year titles are compared as strings with the Chinese-locale collator, so "2023" comes
        // before "2024".
        if (feesGroups.size()>1){
            Collections.sort(feesGroups, new Comparator(){
                public int compare(Object o1, Object o2) {
                    PaymentFeesGroupBean p1 = (PaymentFeesGroupBean) o1;
                    PaymentFeesGroupBean p2 = (PaymentFeesGroupBean) o2;
                    return Collator.getInstance(Locale.CHINA).compare(p1.getTitle(), p2.getTitle());
                }
            });
        }


        this.feesGroups = feesGroups;
        // The view gets the whole tree and is then told to mark everything selected.
        view.setFeesList(feesGroups,billingCycle);
        view.setFeesSelectAll(true);
    }


    @Override
    public void showFeesGroups(List<PaymentFeesGroupBean> groups) {
        // A null list gets a "select fees" prompt and no navigation.
        if (groups == null) {
            view.showMsg("请选择费项");
            return;
        }

        ArrayList<PaymentFeesItemBean> itemList = new ArrayList<>();
        ArrayList<PaymentFeesBean> feesList = new ArrayList<>();
        int month=0;
        for (PaymentFeesGroupBean groupBean : groups) {
            if (groupBean == null) continue;
            String year = groupBean.getTitle();

            for (PaymentFeesItemBean itemBean : groupBean.getList()) {
                if (itemBean == null) continue;
                // Only selected months give a summary item; a selected fee inside an unselected
                // month is left out of feesList.
                if (itemBean.isSelect()) {
                    PaymentFeesItemBean pfi = new PaymentFeesItemBean();
                    // The summary title joins the year and month titles, e.g. "2023" and "05" give
                    // "2023年05月".
                    pfi.setTitle(year+"年"+itemBean.getTitle()+"月");

                    // Each sum is read back from its string form into a double.
                    pfi.setDueAmountSum( Double.parseDouble(String.valueOf(itemBean.getDueAmountSum())));
                    pfi.setDebtsAmountSum(Double.parseDouble(String.valueOf(itemBean.getDebtsAmountSum())));
                    itemList.add(pfi);
                    for (PaymentFeesBean feesBean : itemBean.getList()) {
                        if (feesBean == null) continue;
                        if (feesBean.isSelect()) {
                            feesList.add(feesBean);

                             String s=feesBean.getFeesDueDate();
                             // month keeps the largest month number among the selected fees, read
                             // from the date the same way as in selectHouse.
                             int v = Integer.valueOf(s.contains("/")?s.split("/")[1]:s.split("-")[1]).intValue();
                               if(v>month)
                                 month=Integer.valueOf(s.contains("/")?s.split("/")[1]:s.split("-")[1]).intValue();
                        }
                    }
                }

            }
        }
        // The bill screen gets the selected fee records and one summary item per selected month.
        view.toBillInfoActivity(feesList,itemList);
    }

    @Override
    public void onChangeType(String typeId) {
        // A new UserModel replaces the field and the community is reloaded from it, while user and
        // house stay as loaded in the constructor.
        userModel= new UserModel();
        CommunityBean community=userModel.loadCommunity();
        view.feesTotal(this.userBean.getId(), community.getCommID(), community.getId(), this.houseBean.getRoomID());
        // The bank info is refreshed for the reloaded community with the chosen typeId.
        view.refreshBankByWx(community.getCommID(), community.getId(), typeId);
    }

    /**
     * 过滤费项列表，过滤指定月份
     *
     * @param list  待过滤的费项列表
     * @param month 要过滤的月份，与feesDueDate的月份一致
     * @return 过滤后的新列表
     */
    private List<PaymentFeesBean> filterFeesByMonth(List<PaymentFeesBean> list, String month) {
        // Months match by exact string, so "5" does not match a date whose month is "05".
        List<PaymentFeesBean> newList = new ArrayList<>();
        if (list != null) {
            for (PaymentFeesBean feesBean : list) {
                String d = feesBean.getFeesDueDate();
                String sMonth = d.contains("/") ? d.split("/")[1] : d.split("-")[1];
                if (month.equals(sMonth)) {
                    newList.add(feesBean);
                }
            }
        }
        return newList;
    }

    /**
     * A fee belongs to the year when its date string starts with it, in either date form.
     */
    private List<PaymentFeesBean> filterFeesByYear(List<PaymentFeesBean> list, String year) {
        List<PaymentFeesBean> newList = new ArrayList<>();
        if (list != null) {
            for (PaymentFeesBean feesBean : list) {
                String d = feesBean.getFeesDueDate();
                if (d.startsWith(year)) {
                    newList.add(feesBean);
                }
            }
        }
        return newList;
    }


    /**
     * Same month test as filterFeesByMonth, applied to bill records.
     */
    private List<PaymentBillBean> filterBillsByMonth(List<PaymentBillBean> list, String month) {
        List<PaymentBillBean> newList = new ArrayList<>();
        if (list != null) {
            for (PaymentBillBean feesBean : list) {
                String d = feesBean.getFeesDueDate();
                String sMonth = d.contains("/") ? d.split("/")[1] : d.split("-")[1];
                if (month.equals(sMonth)) {
                    newList.add(feesBean);
                }
            }
        }
        return newList;
    }

    /**
     * Same prefix test as filterFeesByYear, applied to bill records.
     */
    private List<PaymentBillBean> filterBillsByYear(List<PaymentBillBean> list, String year) {
        List<PaymentBillBean> newList = new ArrayList<>();
        if (list != null) {
            for (PaymentBillBean feesBean : list) {
                String d = feesBean.getFeesDueDate();
                if (d.startsWith(year)) {
                    newList.add(feesBean);
                }
            }
        }
        return newList;
    }

    @Override
    public void loadFees(String json) {
        PayAmountBean fees = new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<PayAmountBean>() {
        }.getType());
        // A null parse result shows a data-error message, and neither billingCycle nor the debt
        // list request is touched.
        if (fees == null) {
            view.showMsg("数据错误");
            return;
        }
        // The pattern keeps at least one integer digit and exactly two decimals: 1234.5 becomes
        // "1234.50" and 0.456 becomes "0.46".
        DecimalFormat df = new DecimalFormat("######0.00");
        // The same debt amount goes into both text views.
        view.setTvAmountText(df.format(fees.getDebtsAmount()));
        view.setTvFeesAmountText(df.format(fees.getDebtsAmount()));
        // Kept for the next selectHouse, which passes it to setFeesList.
        billingCycle = fees.getBillingCycle();
        // Asks for the debt list with the community, house and user held since construction.
        view.debtsfeesList(this.community.getCommID(), this.community.getId(), this.houseBean.getRoomID(), this.userBean.getId());


    }


}
