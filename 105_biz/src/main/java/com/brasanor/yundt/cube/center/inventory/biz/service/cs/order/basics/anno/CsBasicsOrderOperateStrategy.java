/*
 * Class-level annotation holding an on/off flag and a strategy name. Runtime retention keeps both
 * values readable by reflection, and a class that omits them gets true and the shown default name.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CsBasicsOrderOperateStrategy {
    /**
     * 是否生效 默认true 生效 false 不生效
     */
    boolean effect() default true;

    /**
     * 策略名称 推送编码
     */
    String strategyName() default "receive_delivery_notice_order";
}
