// Stand-in for the platform class com.brasanor.huieryun.scheduler.util.AppUtil.
package com.brasanor.huieryun.scheduler.util;

import com.brasanor.util.SpringBeanUtil;

/** Beans of the running program, for jobs that Quartz creates outside Spring. */
public final class AppUtil {

    private AppUtil() {
    }

    public static Object getBean(String name) {
        return SpringBeanUtil.getBean(name);
    }
}
