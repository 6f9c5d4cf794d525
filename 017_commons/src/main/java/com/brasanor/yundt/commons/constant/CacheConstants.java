/*
 * Holds one cache key name, for the settlement lag time.
 */
package com.brasanor.yundt.commons.constant;

public class CacheConstants {

	/**
	 * 结算延期时间(账期)
	 */
	public static final String SETTLEMENT_LAG_TIME = "SETTLEMENT_LAG_TIME";
}
