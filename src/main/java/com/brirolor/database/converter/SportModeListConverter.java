/*
 * Declares a converter for SportModeData lists whose two methods both return null, in either
 * direction, whatever value is passed in.
 */
package com.brirolor.database.converter;

import com.brirolor.database.bean.health.SportModeData;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SportModeListConverter implements PropertyConverter<List<SportModeData>, String> {

    @Override
    public List<SportModeData> convertToEntityProperty(String databaseValue) {
        return null;
    }

    @Override
    public String convertToDatabaseValue(List<SportModeData> entityProperty) {
        return null;
    }
}
