package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.annotations;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.enums.EventTypeEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 事件映射切面
 * </p>
 *
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EventMapping {

    /**
     * 营销类型
     */
    EventTypeEnum type() default EventTypeEnum.BASICS;

    /**
     * 营销事件
     */
    Class<?> event();

}
