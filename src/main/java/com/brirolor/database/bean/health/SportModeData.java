package com.brirolor.database.bean.health;

/**
 * One element of SportModeDataBean's list (its converter stores none).
 */
public class SportModeData {
}
