/*
 * Business exception that builds its message with String.format from info and args and always
 * carries one fixed error code.
 */
package com.brasanor.yundt.cube.center.inventory.exception;

import com.brasanor.cube.commons.exceptions.BizException;

public class WarehouseAbleException extends BizException {

	public static final String DEFAULT_EXCEPTION_CODE = "0952777";

    public WarehouseAbleException(String info, Object... args) {
        super(DEFAULT_EXCEPTION_CODE, String.format(info, args));
    }
}
