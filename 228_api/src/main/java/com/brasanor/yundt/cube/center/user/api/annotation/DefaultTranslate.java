package com.brasanor.yundt.cube.center.user.api.annotation;

/**
 * 默认转换：直接将值作为字符串返回
 */
public class DefaultTranslate {


    /**
     * The cast throws ClassCastException for any non-String value, and a null value comes back as
     * null.
     */
    public String defaultTranslate(Object value) {
        return (String) value;
    }

}
