/*
 * Converts SportDoubleChartBean lists to and from a single string column. Each bean is written as
 * JSON through JsonUtils followed by "#splite#"; reading splits on that separator and parses every
 * piece back into a bean.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.SportDoubleChartBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SportDoubleChartListConverter implements PropertyConverter<List<SportDoubleChartBean>, String> {

    @Override
    public List<SportDoubleChartBean> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            List<SportDoubleChartBean> entityList = new ArrayList<SportDoubleChartBean>();
            // String.split drops trailing empty strings, so the separator written after the last
            // bean creates no extra piece: "A#splite#B#splite#" gives A and B.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0) {
                for (String str : databaseValueStr) {
                    SportDoubleChartBean bean = JsonUtils.fromJson(str, SportDoubleChartBean.class);
                    // A piece that fromJson returns as null is left out of the list.
                    if (bean != null) {
                        entityList.add(bean);
                    }
                }
            }
            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<SportDoubleChartBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (SportDoubleChartBean sportDoubleChartBean : entityProperty) {
                sb.append(JsonUtils.toJson(sportDoubleChartBean));
                sb.append("#splite#");
            }
            return sb.toString();
        }
    }
}
