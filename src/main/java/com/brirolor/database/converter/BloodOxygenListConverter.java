/*
 * Turns a BloodOxygenData list into one text column and back. Each element is written as JSON
 * through JsonUtils and followed by the "#splite#" separator; reading splits on that separator and
 * parses each piece.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.BloodOxygenData;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BloodOxygenListConverter implements PropertyConverter<List<BloodOxygenData>, String> {

    @Override
    public List<BloodOxygenData> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            List<BloodOxygenData> entityList = new ArrayList<BloodOxygenData>();
            // String.split drops trailing empty pieces, so "A#splite#B#splite#" gives two parts, A
            // and B. The separator has no regex metacharacters, so it matches literally.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0) {
                for (String str : databaseValueStr) {
                    BloodOxygenData bean = JsonUtils.fromJson(str, BloodOxygenData.class);
                    // Pieces for which fromJson returns null are skipped, so the list can come
                    // back shorter than it was written.
                    if (bean != null) {
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<BloodOxygenData> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (BloodOxygenData bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                sb.append("#splite#");
            }
            return sb.toString();
        }
    }
}
