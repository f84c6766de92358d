/*
 * Flattens a HeartRateData list into one string column and rebuilds it. Writing encodes each
 * element as JSON and appends "#splite#"; reading splits on that separator and decodes every
 * piece, skipping those that decode to null.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.HeartRateData;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class HeartRateListConverter implements PropertyConverter<List<HeartRateData>, String> {

    @Override
    public List<HeartRateData> convertToEntityProperty(String databaseValue) {
        // A null column value yields null, not an empty list.
        if (databaseValue == null) {
            return null;
        } else {
            List<HeartRateData> entityList = new ArrayList<HeartRateData>();
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0) {
                for (String str : databaseValueStr) {
                    HeartRateData bean = JsonUtils.fromJson(str, HeartRateData.class);
                    if (bean != null) {
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<HeartRateData> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (HeartRateData bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                // Because each element ends with the separator, two elements give
                // "A#splite#B#splite#", which split returns on read as just A and B.
                sb.append("#splite#");
            }
            return sb.toString();
        }
    }
}
