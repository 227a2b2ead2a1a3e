/*
 * Builds the payment history screen. init sets up the view and calls refresh. refresh needs the
 * user, community and house loaded in the constructor, and it asks the view for the history. The
 * view then passes the JSON reply to loadBills. loadBills groups the bills by the year and month
 * of their due date, sums the debt and due amounts at both levels, sorts them, and hands the
 * groups to the view.
 */
package thwy.cust.android.ui.Payment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import com.google.gson.Gson;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentBillGroupBean;
import thwy.cust.android.bean.Payment.PaymentBillsItemBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/** 
 * Description: 缴费历史View的Presenter
 **/ 
public class PaymentHistoryPresenterImpl implements PaymentHistoryContract.PaymentHistoryPresenter{
    private PaymentHistoryContract.PaymentHistoryView view;
    private UserModel userModel;

    private UserBean user;
    private CommunityBean community;
    private HousesBean houses;
    private int pageIndex;
    private List<PaymentFeesGroupBean> groups;
    private int itemIndex;
    /**
     * Smallest month string met in any loadBills call so far; it starts at "12" and only
     * decreases, and nothing resets it between calls.
     */
    private String minMonth = "12";

    /**
     * User, community and house are loaded once here; later refresh calls use these snapshots, not
     * fresh reads.
     */
    @Inject
    public PaymentHistoryPresenterImpl(PaymentHistoryContract.PaymentHistoryView view, UserModel userModel) {
        this.view = view;
        this.userModel = userModel;
        this.user = userModel.loadUserBean();
        this.community = userModel.loadCommunity();
        this.houses = userModel.loadHousesBean();
    }

    /**
     * 初始
     */
    @Override
    public void init() {
        this.view.initTitleBar();
        this.view.initRecyclerView();
        this.view.initListener();
        refresh();
    }

    /**
     * Needs all three snapshots; otherwise it shows a bind-house message and closes the screen.
     * The label is set only when both names are non-empty. The request passes
     * community.getCommID(), community.getId() and houses.getRoomID() in that order.
     */
    @Override
    public void refresh() {
        if (user != null && community != null && houses != null) {
            if (!util.StringUtils.isEmpty(community.getCommName()) && !util.StringUtils.isEmpty(houses.getRoomName())) {
                view.setTvHousetext(community.getCommName() + " " + houses.getRoomName());
            }
            view.feesHistoryList(community.getCommID(), community.getId(), houses.getRoomID());
        } else {
            view.showMsg("请先绑定房屋");
            view.exit();
        }
    }

    /**
     * Description 将缴费历史结果转化为List，并根据List进行数据解析
     * 按照年月”YYYY_MM"分组
     */
    @Override
    public void loadBills(String response) {
        // A null parse result is replaced by an empty list, so the view then receives an empty
        // group list.
        List<PaymentBillBean> list = new Gson().fromJson(response, new com.google.gson.reflect.TypeToken<List<PaymentBillBean>>() {
        }.getType());
        if (list == null)
            list = new ArrayList<>();
        List<PaymentBillGroupBean> groups = new ArrayList<>();//定义分组List
        Set<String> years = new HashSet<>();
        // Due dates must contain '/' or '-' and have year and month parts; for example,
        // "2023/05/10" and "2023-05-10" both give year "2023". A date with only one part makes the
        // month split below throw.
        for (PaymentBillBean data : list) {//遍历Bean，取得所有不同的年
            String year = data.getFeesDueDate();
            if (year.contains("/"))
                years.add(year.split("/")[0]);
            else
                years.add(year.split("-")[0]);
        }
        //年分组
        for (String year : years) {
            PaymentBillGroupBean group = new PaymentBillGroupBean();
            List<PaymentBillsItemBean> items = new ArrayList<>();//月List
            // filterByYear matches by string prefix, so the year "2023" picks every date that
            // starts with "2023".
            List<PaymentBillBean> billsY = filterByYear(list, year);//取得该年下的所有账单数据
            Set<String> months = new HashSet<>();
            if (billsY != null) {
                for (PaymentBillBean data : billsY) {//遍历Bean，取得所有不同的月
                    String month = data.getFeesDueDate();
                    if (month.contains("/"))
                        months.add(month.split("/")[1]);
                    else
                        months.add(month.split("-")[1]);
                }
            }

            // Both group totals add up the per-month totals below, so each one equals the sum over
            // all the bills of that year.
            float groupDebtsSum = 0;//月记录group金额总和
            float groupDueSum = 0;
            //月分组
            for (String month : months) {
                // Months are compared as integers, so "05" (5) replaces "12"; a non-numeric month
                // throws NumberFormatException.
                if (Integer.valueOf(month) < Integer.valueOf(minMonth))
                    minMonth = month;
                PaymentBillsItemBean item = new PaymentBillsItemBean();
                // Filtering billsY, not the full list, keeps the months from mixing across years.
                List<PaymentBillBean> billsM = filterByMonth(billsY, month);//取得该月的所有记录
                List<PaymentBillBean> billsG = new ArrayList<>();//每月费用记录

                float itemDebtsSum = 0;//月记录item金额总和
                float itemDueSum = 0;
                if (billsM != null) {
                    for (PaymentBillBean data : billsM) {
                        itemDebtsSum += data.getDebtsAmount();
                        itemDueSum += data.getDueAmount();
                        billsG.add(data);
                    }
                }
                item.setTitle(month);
                groupDebtsSum += itemDebtsSum;
                item.setDebtsAmountSum(itemDebtsSum);
                groupDueSum += itemDueSum;
                item.setDueAmountSum(itemDueSum);
                item.setList(billsG);
                items.add(item);
            }
            group.setTitle(year);
            group.setIsCharge(1);
            group.setDebtsAmountSum(groupDebtsSum);
            group.setDueAmountSum(groupDueSum);
            //月重新排序
            if (items.size() > 1)
                Collections.sort(items, new Comparator() {
                    public int compare(Object arg0, Object arg1) {
                        PaymentBillsItemBean itemBeanM = (PaymentBillsItemBean) arg0;
                        PaymentBillsItemBean itemBeanN = (PaymentBillsItemBean) arg1;
                        return Integer.valueOf(itemBeanM.getTitle()).compareTo(Integer.valueOf(itemBeanN.getTitle()));
                    }
                });

            group.setList(items);
            groups.add(group);
        }
        //年重新排序
        if (groups.size() > 1)
            Collections.sort(groups, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    PaymentBillGroupBean groupBeanM = (PaymentBillGroupBean) o1;
                    PaymentBillGroupBean groupBeanN = (PaymentBillGroupBean) o2;
                    return Collator.getInstance(java.util.Locale.CHINA).compare(groupBeanM.getTitle(), groupBeanN.getTitle());
                }
            });
        view.setBillList(groups);
    }

    /**
     * Description 筛选同一年份的账单
     */
    private List<PaymentBillBean> filterByYear(List<PaymentBillBean> billList, String year) {
        List<PaymentBillBean> list = new ArrayList<>();
        if (billList != null) {
            for (PaymentBillBean data : billList) {
                String payDate = data.getFeesDueDate();
                if (payDate.startsWith(year))
                    list.add(data);
            }
        }
        return list;
    }

    /**
     * Description 筛选同一月份的账单
     */
    private List<PaymentBillBean> filterByMonth(List<PaymentBillBean> billList, String month) {
        List<PaymentBillBean> list = new ArrayList<>();
        if (billList != null) {
            for (PaymentBillBean data : billList) {
                String payDate = data.getFeesDueDate();
                String payMonth;
                if (payDate.contains("/"))
                    payMonth = payDate.split("/")[1];
                else
                    payMonth = payDate.split("-")[1];
                if (month.equals(payMonth))
                    list.add(data);
            }
        }
        return list;
    }
}
