/*
 * Orders contacts by a key string built from each name, so that names starting with Chinese
 * characters sort among Latin names by their pinyin. Both keys are rebuilt with pinyin4j on every
 * comparison and then compared with String.compareTo.
 */
package com.brirolor.maswearpro.function.contact;

import android.util.Log;

import com.brirolor.maswearpro.function.contact.bean.ContactBean;

import java.util.Comparator;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinComparator implements Comparator<ContactBean> {

    @Override
    public int compare(ContactBean obj1, ContactBean obj2) {
        String py1 = getPingYin(obj1.getName());
        String py2 = getPingYin(obj2.getName());
        return py1.compareTo(py2);
    }

    public String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE); //小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);//没有声调
        format.setVCharType(HanyuPinyinVCharType.WITH_V);//ü用v表示
        char[] input = inputString.trim().toCharArray();
        String output = "";
        try {
            for (int i = 0; i < input.length; i++) {
                // A CJK ideograph adds its first pinyin reading, lowercase without tone marks and
                // with v for ü; an uppercase ASCII letter causes the key built so far to be
                // lowercased.
                if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    output += PinyinHelper.toHanyuPinyinStringArray(input[i], format)[0];
                } else if (input[i] >= 'A' && input[i] <= 'Z') {
                    output += Character.toString(input[i]);
                    output = output.toLowerCase();
                }
                output += Character.toString(input[i]);
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return output;

    }
}
