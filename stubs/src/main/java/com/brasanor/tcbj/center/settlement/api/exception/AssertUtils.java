// Stand-in for the tcbj settlement center's AssertUtils (that center isn't in this tree): a failed check throws a
// BizException with the given message.
package com.brasanor.tcbj.center.settlement.api.exception;

import com.brasanor.cube.commons.exceptions.BizException;

public class AssertUtils {

    public static void notNull(Object value, String message) {
        if (value == null) {
            throw new BizException(message);
        }
    }
}
