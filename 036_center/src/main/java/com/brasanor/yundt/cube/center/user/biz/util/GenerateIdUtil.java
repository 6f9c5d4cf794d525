/*
 * Exposes IdGenrator's distributed ID through a static getter.
 */
package com.brasanor.yundt.cube.center.user.biz.util;

import com.brasanor.util.IdGenrator;

public class GenerateIdUtil {
    public static Long getId() {
        return IdGenrator.getDistributedId();
    }
}
