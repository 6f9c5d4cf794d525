package com.brasanor.yundt.cube.center.user.api.annotation;

/**
 * 默认转换：直接将值作为字符串返回
 */
public class DefaultTranslate {


    /**
     * Any non-String value is returned in its string form, and a null value comes back as
     * null.
     */
    public String defaultTranslate(Object value) {
        return value == null ? null : value.toString();
    }

}
