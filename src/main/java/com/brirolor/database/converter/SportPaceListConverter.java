/*
 * Keeps a SportPaceBean list in one text column. Writing emits each bean's JSON from JsonUtils
 * plus a "#splite#" separator; reading splits at the separator and parses each piece, dropping
 * pieces that parse to null.
 */
package com.brirolor.database.converter;

import com.brirolor.database.converter.bean.SportPaceBean;
import com.brirolor.database.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SportPaceListConverter implements PropertyConverter<List<SportPaceBean>, String> {

    @Override
    public List<SportPaceBean> convertToEntityProperty(String databaseValue){

        if (databaseValue == null){
            return null;
        } else {
            List<SportPaceBean> entityList = new ArrayList<SportPaceBean>();
            // Stored text "A#splite#B#splite#" splits into A and B, since split discards trailing
            // empty pieces.
            String[] databaseValueStr = databaseValue.split("#splite#");
            if (databaseValueStr.length != 0){
                for (String str : databaseValueStr){
                    SportPaceBean bean = JsonUtils.fromJson(str, SportPaceBean.class);
                    if (bean != null){
                        entityList.add(bean);
                    }
                }
            }

            return entityList;
        }
    }

    @Override
    public String convertToDatabaseValue(List<SportPaceBean> entityProperty) {

        if (entityProperty == null) {
            // A null list is written as null, and an empty list as an empty string.
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            for (SportPaceBean bean : entityProperty) {
                sb.append(JsonUtils.toJson(bean));
                sb.append("#splite#");
            }
            return sb.toString();
        }

    }
}
