// Replacement for the unserved com.ys.module library: age in whole years from a yyyy-MM-dd birthday.
package com.ys.module.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateUtils {

    /** Whole years from birthday (yyyy-MM-dd) to today, as a number string; "0" for an unreadable or future date. */
    public static String getAge(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday));
        } catch (ParseException e) {
            return "0";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (month < 0 || month == 0 && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--; // birthday not reached yet this year
        }
        return String.valueOf(Math.max(age, 0));
    }
}
