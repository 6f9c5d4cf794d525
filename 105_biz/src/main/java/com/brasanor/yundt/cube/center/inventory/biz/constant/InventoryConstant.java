/*
 * Shared string keys for locks, each equal to its own constant name, plus a single id factory.
 */
package com.brasanor.yundt.cube.center.inventory.biz.constant;

import com.brasanor.util.IdGenrator;

public class InventoryConstant {
	
	public static final String ADJUST_LOCK_KEY = "ADJUST_LOCK_KEY";
	public static final String CARGO_LOCK_TABLE_NAME = "CARGO_LOCK_TABLE_NAME";
	public static final String CARGO_LOCK_TABLE_ACTIVITY_NAME = "CARGO_LOCK_TABLE_ACTIVITY_NAME";
	public static final String CARGO_LOCK_KEY = "CARGO_LOCK_KEY";
	public static final String CARGO_LOCK_ACTIVITY_KEY = "CARGO_LOCK_ACTIVITY_KEY";
	public static final String CARGO_CANCEL_LOCK_KEY = "CARGO_CANCEL_LOCK_KEY";


	public static final String DRA_ORDER_LOCK_KEY = "DRA_ORDER_LOCK_KEY";
	

	/**
	 * Asks IdGenrator for the next id, passing the current worker id and a fixed second argument
	 * of 1.
	 */
	public static long createId() {
        return IdGenrator.nextId(IdGenrator.getWorkerId(), 1);
    }

}
