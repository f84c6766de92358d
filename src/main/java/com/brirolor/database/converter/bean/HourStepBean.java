package com.brirolor.database.converter.bean;

/**
 * Element of DayStepHourListConverter's list.
 */
public class HourStepBean {
}
