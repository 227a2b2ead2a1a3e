package thwy.cust.android.bean.Select;

/**
 * 城市
 */
public class CityBean {
}
