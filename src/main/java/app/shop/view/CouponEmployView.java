/*
 * Declares setters for a screen that shows a coupon list and an employee list. They cover a total
 * amount and a number, text labels with counts, the selected index, the state and position, an
 * empty view, refreshing, and both replacing and appending the employee list.
 */
package app.shop.view;

import java.util.List;

import thwy.cust.android.bean.Shop.CouponBean;
import thwy.cust.android.bean.Shop.EmployBean;

public interface CouponEmployView {

    void initView();

    void setTotalAmount(double totalAmount);

    void setNumber(int number);

    void setText(String text);

    void setTextWithCount(String text, int count);

    void setCouponList(List<CouponBean> couponList);

    void clearSelection();

    void setSelectedIndex(int selectedIndex);

    void setNameWithCount(String name, int count);

    void setEmployeeList(List<EmployBean> employeeList);

    void showEmpty();

    void setStateIndex(int stateIndex);

    void addEmployeeList(List<EmployBean> employeeList);

    void refreshList();

    void setPosition(int position);
}
