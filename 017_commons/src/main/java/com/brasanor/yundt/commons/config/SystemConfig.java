/*
 * Stores the active profile and module name as JVM system properties, so anything in the same JVM
 * reads back whatever was last set.
 */
package com.brasanor.yundt.commons.config;

import org.apache.commons.lang3.StringUtils;

public class SystemConfig {
    //====================================
    //
    //    运行环境的 profile & module
    //
    //====================================
    private static final String PROFILE_KEY = "active.profile";

    public static void setActiveProfile(String value) {
        System.setProperty(PROFILE_KEY,value);
    }

    public static String getActiveProfile() {
        return System.getProperty(PROFILE_KEY);
    }

    private static final String ENV_MODULE = "env.module.name";

    public static void setEnvModule(String value) {
        System.setProperty(ENV_MODULE,value);
    }

    public static String getEnvModule() {
        return System.getProperty(ENV_MODULE);
    }

    /**
     * Example: module order-center gives CID_order_center; only hyphens change, and a blank or
     * unset module gives null.
     */
    public  static  String  getConsumerId(){

        return  StringUtils.isBlank(getEnvModule()) ? null : "CID_" + getEnvModule().replace("-", "_");
    }

}
