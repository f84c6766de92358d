package com.brirolor.maswearpro.function.userinfo.update;

/**
 * Told by UpdateInfoUtils when the stored user info has changed.
 */
public interface UserListener {
	/**
	 * Takes no arguments; listeners read the stored user info themselves.
	 */
	void update();
}
