/*
 * Signals inventory business failures as a BizException, with an optional string code and a
 * message that can be built from a format pattern.
 */
package com.brasanor.yundt.cube.center.inventory.share.exception;

import com.brasanor.cube.commons.exceptions.BizException;

public class CsInventoryException extends BizException {

    private static final long serialVersionUID = 1L;

    public CsInventoryException(String info) {
        super(info);
    }

    public CsInventoryException(String code, String info) {
        super(code, info);
    }

    /**
     * A single string, or two strings, still picks a non-varargs constructor, so a pattern is
     * formatted only when extra arguments follow it.
     */
    public CsInventoryException(String info, Object... args) {
        super(String.format(info, args));
    }

    public CsInventoryException(String code, String info, Object... args) {
        super(code, String.format(info, args));
    }
}
