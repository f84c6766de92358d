/*
 * Keeps a SleepPartData list in a single text column. Each element is serialized to JSON by
 * JsonUtils and ended with "#splite#"; reading cuts the text at each separator and deserializes
 * every piece.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.SleepPartData;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SleepPartListConverter implements PropertyConverter<List<SleepPartData>, String> {

    @Override
    public List<SleepPartData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            List<SleepPartData> entityList = new ArrayList<SleepPartData>();
            // split takes a regex, but this separator has no special characters. Trailing empty
            // strings are discarded, so the final separator produces no extra piece.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0) {
                for (String str : databaseValueStr) {
                    SleepPartData bean = JsonUtils.fromJson(str, SleepPartData.class);
                    // Entries that fromJson returns as null are left out, so the list read back
                    // can be shorter than the one written.
                    if (bean != null) {
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<SleepPartData> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (SleepPartData bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                sb.append("#splite#");
            }
            return sb.toString();
        }
    }
}
