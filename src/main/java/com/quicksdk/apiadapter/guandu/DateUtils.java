/*
 * Turns an eight-digit yyyyMMdd birthday, or one cut from an ID number, into a whole age in years,
 * with -1 for dates that can't be parsed or lie in the future. One shared instance is built lazily
 * through a nested holder.
 */
package com.quicksdk.apiadapter.guandu;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils { // 单例类
    private String tag = ActivityAdapter.TAG;

    static class DateUtilsHolder {
        static DateUtils instance = new DateUtils();

        private DateUtilsHolder() {
        }
    }

    public static DateUtils getInstance() {
        return DateUtilsHolder.instance;
    }
    public int getAgeByBirthday(String birthday) {
        Calendar cal = Calendar.getInstance();
        Log.d(tag,birthday);
        Date date = string2Date(birthday);
        Log.e(tag, "出生日期" + date);
        if (date == null || cal.getTime().before(date)) {
            return -1;
        }
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH);  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        cal.setTime(date);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Year difference, minus one if this year's birthday hasn't come yet: a 20-year difference
        // with now at month 3 day 10 and birth at month 3 day 15 gives 19.
        int age = yearNow - yearBirth;   //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;//当前月份在生日之前，年龄减一
            }

        }
        Log.d(tag,"age"+age);
        return age;
    }

    /**
     * 根据身份证获取年龄
     */
    public int getAgeByIdNumber(String idCard) {
        // Takes characters 6 to 13, so an ID shorter than 14 characters makes substring throw.
        String birthday = idCard.substring(6,14);
        Log.d(tag,"birthday:"+birthday);
        return getAgeByBirthday(birthday);
    }


    public Date string2Date(String birthday) {
        Date date = null;
        if (!TextUtils.isEmpty(birthday)) {
            try {
                // Parse failures are swallowed, so a null result also means the text was
                // malformed.
                date = new SimpleDateFormat("yyyyMMdd").parse(birthday);
            } catch (Exception e) {
            }
        }
        return date;
    }
}
