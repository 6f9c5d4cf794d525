package com.brasanor.yundt.cube.center.user.api.util;

/**
 * <p> 无参数、无返回值的回调 </p>
 *
 */
@FunctionalInterface
public interface Consumer {

    /**
     * Invoked by AssertUtil.isTrue only after a failed check, before its exception.
     */
    void accept();

}
