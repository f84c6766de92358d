/*
 * Stores a list of lists of SportPathLineBean in one text column. Each inner list becomes one JSON
 * value via JsonUtils and is ended with "#splite#"; reading splits on that separator and parses
 * each piece back into an inner list.
 */
package com.brirolor.database.converter;

import com.google.gson.reflect.TypeToken;
import com.brirolor.database.converter.bean.SportPathLineBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SportDataLineListConverter implements PropertyConverter<List<List<SportPathLineBean>>, String> {

    @Override
    public List<List<SportPathLineBean>> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            List<List<SportPathLineBean>> entityList = new ArrayList<List<SportPathLineBean>>();
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0) {
                for (String str : databaseValueStr) {
                    // The anonymous TypeToken subclass keeps the generic type at runtime, which a
                    // class literal cannot express. The parser therefore receives the full
                    // List<SportPathLineBean> type rather than a bare List.
                    List<SportPathLineBean> list = JsonUtils.fromJson(str, new TypeToken<List<SportPathLineBean>>(){}.getType());
                    if (list != null) {
                        entityList.add(list);
                    }
                }
            }
            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<List<SportPathLineBean>> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (List<SportPathLineBean> entityData : entityProperty) {
                sb.append(JsonUtils.toJson(entityData));
                // Each inner list is one segment, so the outer list keeps its size on read unless
                // a segment parses to null.
                sb.append("#splite#");
            }
            return sb.toString();
        }
    }
}
