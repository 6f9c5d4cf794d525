/*
 * Marks a class or field for runtime lookup of how its value is translated: by a TranslateEnum
 * choice (DEFAULT unless set), by an implementation class extending DefaultTranslate, or with a
 * free-form value string.
 */
package com.brasanor.yundt.cube.center.user.api.annotation;

import com.brasanor.yundt.cube.center.user.api.enums.TranslateEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Translate {

    /**
     * 根据枚举转换
     */
    TranslateEnum translate() default TranslateEnum.DEFAULT;

    /**
     * 转换实现类
     */
    Class<? extends DefaultTranslate> clazz() default DefaultTranslate.class;

    /**
     * 注解属性
     */
    String value() default "";

}
