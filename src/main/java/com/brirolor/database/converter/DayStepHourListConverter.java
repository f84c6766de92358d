/*
 * Converts a list of HourStepBean to and from a text column. Writing puts each element as JSON
 * with a "#splite#" after it; reading splits at that separator and parses each piece with
 * JsonUtils.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.HourStepBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class DayStepHourListConverter implements PropertyConverter<List<HourStepBean>, String> {


    @Override
    public List<HourStepBean> convertToEntityProperty(String databaseValue) {

        if (databaseValue == null){
            return null;
        } else {
            List<HourStepBean> entityList = new ArrayList<HourStepBean>();
            // Must use the same separator that convertToDatabaseValue writes. Two stored elements,
            // "A#splite#B#splite#", come back as exactly the pieces A and B.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0){
                for (String str : databaseValueStr){
                    HourStepBean bean = JsonUtils.fromJson(str, HourStepBean.class);
                    // Null results from fromJson are dropped rather than kept as null entries.
                    if (bean != null){
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<HourStepBean> entityProperty) {

        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (HourStepBean bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                sb.append("#splite#");
            }
            return sb.toString();
        }

    }
}
