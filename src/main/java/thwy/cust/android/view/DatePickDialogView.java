/*
 * Shows an AlertDialog of PickerView wheels for year and month, optionally day and hour/minute,
 * and writes the chosen moment into a TextView. Each wheel's select listener stores its text in
 * one of the init* string fields, and the positive button joins these into a "yyyy-MM-dd HH:mm:ss"
 * string, optionally reformatted through DateUtils. The picker views and init* fields are instance
 * state shared by every dialog opened from the same object, and init must run before the button
 * reads them. The order variant instead compares the choice with the current time plus 30 minutes
 * and sends a broadcast rather than filling the field when the choice is too early.
 */
package thwy.cust.android.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import util.StringUtils;
import util.DateUtils;

import thwy.cust.android.R;

/**
 * 时间选择对话框
 */
public class DatePickDialogView {
    private Activity activity;
    private AlertDialog ad;
    private PickerView yearPicker;
    private PickerView monthPicker;
    private PickerView dayPicker;
    private PickerView hourPicker;
    private PickerView minutePicker;
    private LinearLayout llHm;

    private String initYear;
    private String initMonth;
    private String initDay;
    private String initHour;
    private String initMinute;
    /**
     * Lower bound for the year list; 0 or below selects the default window of ten years either
     * side of the current year. The five-argument dateTimePicKDialog sets it, and it stays for
     * later calls on this object.
     */
    private int startYear=-1;

    /**
     * 日期时间弹出选择框构造函数
     */
    public DatePickDialogView(Activity activity) {
        this.activity = activity;
    }

    /**
     * 初始化年、月选择器；end不为空时初始化日选择器，orgLeft和orgRight都不为空时再初始化时、分选择器
     */
    public void init(PickerView start, PickerView middel, PickerView end, PickerView orgLeft, PickerView orgRight) {
        Calendar calendar = Calendar.getInstance();

        List<String> years = new ArrayList<String>();
        // This local shadows the field: here it is the current calendar year, while this.startYear
        // is the configured lower bound.
        int startYear = calendar.get(Calendar.YEAR);
        initYear = startYear + "";
        if (this.startYear > 0) {
            // The range stops before the current year, so startYear must be below it, or the list
            // is empty and years.get below fails. Example: a bound 30 years back yields 30
            // entries, and index 10 is preselected.
            for (int i = this.startYear; i < startYear; i++) {
                years.add(i + "");
            }
        }else{
            // Twenty-one entries, from ten years before to ten after; size/2 is 10, which
            // preselects the current year.
            for (int i = startYear-10; i <= startYear+10; i++) {
                years.add(i + "");
            }
        }
        start.setData(years);
        int selectLength = 0;
        if (this.startYear > 0) {
            // This selects the entry 20 from the end of the list, or the first entry when the
            // list holds fewer than 20 years.
            selectLength = Math.max(0, years.size() - 20);
        }else{
            selectLength = years.size()/2;
        }
        start.setSelected(selectLength);
        // The seeded value comes from the preselected list entry and overrides the current year
        // assigned above.
        initYear = years.get(selectLength);
        start.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                initYear = text;
            }
        });
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        // Until the user scrolls, initMonth (like initDay, initHour and initMinute) holds an
        // unpadded number such as "3", while picker text has two digits such as "03".
        initMonth = currentMonth + "";
        List<String> months = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
           months.add((i < 10 ? "0" + i : "" + i));
        }
        middel.setData(months);
        // Entries run 01..12, so index month-1 shows the current month.
        middel.setSelected(currentMonth - 1);
        middel.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                initMonth = text;
                // Only a month selection rebuilds the day list, and it reads whatever year
                // initYear holds at that moment; changing the year alone keeps the existing days.
                if (end != null)
                    initDayView(end, Integer.parseInt(initYear), Integer.parseInt(initMonth));
            }
        });
        if (end != null) {
            // Days are first built for the current calendar year, not the preselected year, and
            // the hour/minute wheels are populated only when a day wheel is.
            initDayView(end, startYear, currentMonth);
            if (orgLeft != null && orgRight != null)
                initHMView(orgLeft, orgRight);
        }
    }

    private void initHMView(PickerView start, PickerView end) {
        Calendar calendar = Calendar.getInstance();

        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        initHour = currentHour + "";
        int currentminute = calendar.get(Calendar.MINUTE);
        initMinute = currentminute + "";

        List<String> years = new ArrayList<String>();
        // Each index equals its hour value, so setSelected(currentHour) shows the current hour;
        // the minute wheel below works the same way.
        for (int i = 0; i < 24; i++) {
            years.add((i < 10 ? "0" + i : "" + i));
        }
        start.setData(years);
        start.setSelected(currentHour);
        start.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                initHour = text;
            }
        });

        List<String> months = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            months.add((i < 10 ? "0" + i : "" + i));
        }
        end.setData(months);
        end.setSelected(currentminute);
        end.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                initMinute = text;
            }
        });
    }

    /**
     * The day of month comes from today and is carried into the given year and month, limited to
     * that month's last day.
     */
    private void initDayView(PickerView day, int year, int month) {
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 before changing the month keeps a large current day from overflowing
        // into the following month, for example when today is the 31st and the target month has 30
        // days.
        calendar.set(Calendar.DAY_OF_MONTH, 1);// 把日期设置为当月第一天
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Rolling day 1 back by one wraps to the month's last day without changing the month,
        // which gives the month's length: 28, 29, 30 or 31.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);// 日期回滚一天，也就是最后一天
        int maxDate = calendar.get(Calendar.DAY_OF_MONTH);
        // Example: on the 31st with a 30-day target month, initDay becomes 30 and index 29 is
        // selected.
        currentDay = Math.min(currentDay, maxDate);
        initDay = currentDay + "";
        List<String> months = new ArrayList<String>();
        for (int i = 1; i <= maxDate; i++) {
            months.add(i < 10 ? "0" + i : "" + i);
        }
        day.setData(months);
        day.setSelected(currentDay - 1);
        day.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                initDay = text;
            }
        });
    }

    /**
     * 弹出日期时间选择框方法
     *
     * @param inputDate
     *            :为需要设置的日期时间文本编辑框
     *            ,isNeedDay：是否需要选择日期，否的情况下只筛选月份 isNeedHm：是否需要选择时间
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate,final boolean isNeedDay, final boolean isNeedHm, final String dataFormat, int startYear) {
        // The bound stays on this object, so later four-argument calls reuse it.
        this.startYear = startYear;
        return dateTimePicKDialog(inputDate, isNeedDay, isNeedHm, dataFormat);
    }

    /**
     * 弹出日期时间选择框方法
     *
     * @param inputDate
     *            :为需要设置的日期时间文本编辑框
     *            ,isNeedDay：是否需要选择日期，否的情况下只筛选月份 isNeedHm：是否需要选择时间
     */
    public AlertDialog dateTimePicKDialog(final TextView inputDate,final boolean isNeedDay, final boolean isNeedHm, final String dataFormat) {
        LinearLayout dateTimeLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.view_datetime, null);
        yearPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_year);
        monthPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_month);
        dayPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_day);
        llHm = (LinearLayout) dateTimeLayout.findViewById(R.id.ll_hm);
        hourPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_hour);
        minutePicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_minute);
        TextView tvDay = (TextView) dateTimeLayout.findViewById(R.id.tv_day);
        // Visibility and the init call use the same flags as the positive button below, so a
        // hidden wheel is never read into the result.
        if(isNeedHm){
        llHm.setVisibility(View.VISIBLE);}
        else{
            llHm.setVisibility(View.GONE);
        }
        if(isNeedDay){
        dayPicker.setVisibility(View.VISIBLE);
        tvDay.setVisibility(View.VISIBLE);
        if(isNeedHm){
        init(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker);}
        else{
            init(yearPicker, monthPicker, dayPicker,null,null);
        }}else{
            dayPicker.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);
            init(yearPicker, monthPicker, null, null, null);
        }
        // The builder shows the dialog at once, so the returned instance is already visible.
        ad = new AlertDialog.Builder(activity).setTitle("请选择").setView(dateTimeLayout).setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                String datetime ;
                if(isNeedDay) {
                    if (isNeedHm) {
                         datetime = initYear + "-" + initMonth + "-" + initDay+ " "+initHour+":"+initMinute+":00";
                    }else{
                        datetime = initYear + "-" + initMonth + "-" + initDay+ " 00:00:00";
                    }
                }else{
                    // Month-only mode fixes the day at 01 and the time at midnight.
                    datetime=initYear + "-" + initMonth + "-01 00:00:00";
                }
                if (!StringUtils.isEmpty(dataFormat)) {
                    // The joined string always has the yyyy-MM-dd HH:mm:ss form, which is passed
                    // as the source pattern for conversion to dataFormat; an empty dataFormat
                    // writes the string unchanged.
                    inputDate.setText(DateUtils.formatDate(datetime,"yyyy-MM-dd HH:mm:ss", dataFormat));
                }else {

                    inputDate.setText(datetime);
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();

        return ad;
    }
    /**
     * 弹出日期时间选择框方法(处理订单)，所选时间早于当前时间后30分钟时发送广播而不设置文本
     *
     * @param inputDate
     *            :为需要设置的日期时间文本编辑框
     *            ,isNeedDay：是否需要选择日期，否的情况下只筛选月份 isNeedHm：是否需要选择时间
     */
    @SuppressLint("SimpleDateFormat")
    public AlertDialog dateTimePicKDialogForOrder(final TextView inputDate,final boolean isNeedDay, final boolean isNeedHm, final String dataFormat,final Context context) {
        LinearLayout dateTimeLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.view_datetime, null);
        yearPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_year);
        monthPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_month);
        dayPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_day);
        llHm = (LinearLayout) dateTimeLayout.findViewById(R.id.ll_hm);
        hourPicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_hour);
        minutePicker = (PickerView) dateTimeLayout.findViewById(R.id.dp_minute);
        TextView tvDay = (TextView) dateTimeLayout.findViewById(R.id.tv_day);
        if(isNeedHm){
            llHm.setVisibility(View.VISIBLE);}
        else{
            llHm.setVisibility(View.GONE);
        }
        if(isNeedDay){
            dayPicker.setVisibility(View.VISIBLE);
            tvDay.setVisibility(View.VISIBLE);
            if(isNeedHm){
                init(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker);}
            else{
                init(yearPicker, monthPicker, dayPicker,null,null);
            }}else{
            dayPicker.setVisibility(View.GONE);
            tvDay.setVisibility(View.GONE);
            init(yearPicker, monthPicker, null, null, null);
        }
        ad = new AlertDialog.Builder(activity).setTitle("请选择").setView(dateTimeLayout).setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                String datetime ;
                if(isNeedDay) {
                    if (isNeedHm) {
                        datetime = initYear + "-" + initMonth + "-" + initDay+ " "+initHour+":"+initMinute+":00";
                    }else{
                        datetime = initYear + "-" + initMonth + "-" + initDay+ " 00:00:00";
                    }
                }else{
                    datetime=initYear + "-" + initMonth + "-01 00:00:00";
                }
                // Both the current time and the selected string are parsed with dataFormat, so
                // that pattern must also accept the yyyy-MM-dd HH:mm:ss string built above; a
                // ParseException is only printed and leaves the text unchanged.
                String nowDate   =   DateUtils.getNowTime(dataFormat);
                try {
                    Date date=new SimpleDateFormat(dataFormat).parse(nowDate);
                    Date selectDate=new SimpleDateFormat(dataFormat).parse(datetime);
                    // True when the choice is earlier than now plus 1,800,000 ms (30 minutes).
                    // With now at 10:00, a choice of 10:20 sends the broadcast and leaves the
                    // TextView untouched, while 10:45 is written.
                    boolean isLegle=selectDate.compareTo(new Date(date.getTime()+30*60*1000))<0;
                    if(isLegle){
                        context.sendBroadcast(new Intent("tw.cust.android.NOTIFY_DATA"));
                    }else {
                        if (!StringUtils.isEmpty(dataFormat)) {
                            inputDate.setText(DateUtils.formatDate(datetime, "yyyy-MM-dd HH:mm", dataFormat));
                        } else {
                            inputDate.setText(datetime);
                        }
                    }
                    dialog.dismiss();
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();

        return ad;
    }

}
