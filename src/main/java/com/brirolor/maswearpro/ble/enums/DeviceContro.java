/*
 * Maps an integer tag to a device control constant, returning DEVICE_UNKNOW for any tag without a
 * case.
 */
package com.brirolor.maswearpro.ble.enums;

public enum DeviceContro {

	DEVICE_UNKNOW,

	DEVICE_FIND_TEL,

	DEVICE_TAKE_PHOTO,

	DEVICE_OPEN_PHOTO,

	DEVICE_CLOSE_PHOTO,

	DEVICE_CLOSR_HEART_TEST,

	DEVICE_CLOSE_BLOOD_TEST,

	DEVICE_CLOSE_TEMPERATURE_TEST,

	DEVICE_CLOSE_BLOOD_OXYGEN;

	/**
	 * Tags 1 to 6, 0x0e and 0x10 each give one constant; for example 14 gives
	 * DEVICE_CLOSE_TEMPERATURE_TEST. Every other value, including 0, 7 and negatives, falls
	 * through the default to DEVICE_UNKNOW.
	 */
	public static DeviceContro getDeviceContro(int tag) {
		switch (tag) {
		case 1:
			return DEVICE_FIND_TEL;
		case 2:
			return DEVICE_TAKE_PHOTO;
		case 3:
			return DEVICE_OPEN_PHOTO;
		case 4:
			return DEVICE_CLOSE_PHOTO;
		case 5:
			return DEVICE_CLOSR_HEART_TEST;
		case 6:
			return DEVICE_CLOSE_BLOOD_TEST;
		case 0x0e:
			return DEVICE_CLOSE_TEMPERATURE_TEST;
		case 0x10:
			return DEVICE_CLOSE_BLOOD_OXYGEN;


		default:
			break;
		}
		return DEVICE_UNKNOW;
	}

}
