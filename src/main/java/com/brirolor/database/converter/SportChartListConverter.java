/*
 * Converts SportChartBean lists for storage in one text column. The JSON form of each bean is
 * written with a "#splite#" after it, and on read the stored text is split back into beans.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.SportChartBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SportChartListConverter implements PropertyConverter<List<SportChartBean>, String> {

    @Override
    public List<SportChartBean> convertToEntityProperty(String databaseValue) {

        if (databaseValue == null){
            return null;
        } else {
            List<SportChartBean> entityList = new ArrayList<SportChartBean>();
            // For stored text "A#splite#B#splite#" the split gives A and B. Each piece is parsed
            // on its own, so a piece that fromJson returns as null does not affect the others.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0){
                for (String str : databaseValueStr){
                    SportChartBean bean = JsonUtils.fromJson(str, SportChartBean.class);
                    if (bean != null){
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<SportChartBean> entityProperty) {

        if (entityProperty == null) {
            // Null stays null; only a non-null list, even an empty one, produces a string.
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (SportChartBean bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                sb.append("#splite#");
            }
            return sb.toString();
        }

    }
}
