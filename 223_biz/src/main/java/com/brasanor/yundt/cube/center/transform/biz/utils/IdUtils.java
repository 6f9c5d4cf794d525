/*
 * Returns the next Long id from the shared SnowflakeIdGenerator instance.
 */
package com.brasanor.yundt.cube.center.transform.biz.utils;

import com.brasanor.huieryun.core.util.id.SnowflakeIdGenerator;

public class IdUtils {
    public static Long getId() {
        return SnowflakeIdGenerator.getInstance().nextId();
    }
}
