/*
 * Flattens the StepHourData list of a StepDataBean into the HOUR_DATA text column and back, as
 * StepDataBeanDao uses it. Each element is written as JSON from JsonUtils followed by "#splite#";
 * reading splits on that separator and parses every piece.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.StepHourData;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StepListConverter implements PropertyConverter<List<StepHourData>, String> {

    @Override
    public List<StepHourData> convertToEntityProperty(String databaseValue) {

        if (databaseValue == null){
            return null;
        } else {
            List<StepHourData> entityList = new ArrayList<StepHourData>();
            // The trailing separator yields no empty piece because split drops trailing empty
            // strings, so "A#splite#B#splite#" gives A and B.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0){
                for (String str : databaseValueStr){
                    StepHourData bean = JsonUtils.fromJson(str, StepHourData.class);
                    // Null parse results are skipped, so the hour list read back may be shorter
                    // than the one written.
                    if (bean != null){
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<StepHourData> entityProperty) {

        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (StepHourData bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                sb.append("#splite#");
            }
            return sb.toString();
        }

    }
}
