/*
 * Stores a BloodPressureData list as a single string: the JSON for each element comes from
 * JsonUtils, and each is followed by "#splite#". Reading reverses this by splitting and parsing
 * piece by piece. A null value stays null in both directions.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.BloodPressureData;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BloodPressureListConverter implements PropertyConverter<List<BloodPressureData>, String> {

    @Override
    public List<BloodPressureData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            List<BloodPressureData> entityList = new ArrayList<BloodPressureData>();
            // Splitting "A#splite#B#splite#" yields A and B. The trailing separator adds no empty
            // piece because split drops trailing empty strings.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0) {
                for (String str : databaseValueStr) {
                    BloodPressureData bean = JsonUtils.fromJson(str, BloodPressureData.class);
                    if (bean != null) {
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<BloodPressureData> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (BloodPressureData bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                // The separator follows every element, so an empty list becomes an empty string
                // rather than null.
                sb.append("#splite#");
            }
            return sb.toString();
        }
    }
}
