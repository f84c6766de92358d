/*
 * A lazily created single instance holds a set of UserListener callbacks, and updateUserInfo calls
 * update on each one. Because the set is a HashSet, adding a listener twice registers it once and
 * the call order is unspecified. Listeners should not add or remove listeners from inside update,
 * since that changes the set during iteration.
 */
package com.brirolor.maswearpro.function.userinfo.update;

import java.util.HashSet;

public class UpdateInfoUtils {
	private static UpdateInfoUtils utils;
	private HashSet<UserListener> infoSet = new HashSet<>();

	private UpdateInfoUtils() {
	}

	public static synchronized UpdateInfoUtils init() {
		if(utils == null) {
			utils = new UpdateInfoUtils();
		}
		return utils;
	}

	public void addListener(UserListener listener) {
		infoSet.add(listener);
	}

	public void removeListener(UserListener listener) {
		infoSet.remove(listener);
	}

	public void updateUserInfo() {
		if(infoSet != null) {
			for(UserListener lis : infoSet) {
				lis.update();
			}
		}
	}
}
