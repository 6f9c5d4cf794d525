package com.brasanor.yundt.cube.center.trade.biz.flow.base.refresh;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @title mq发布类的描述信息
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PublishMQDesc {



    /**
     * 获得mq的topic
     *
     * @return
     */
    String topic() default "";

    /**
     *mq的topic下面的tag
     *
     * @return
     */
    String tag() default "";

    /**
     *处理类型分为两类，single 和publish
     *
     * @return
     */
    String msgType() default "single";

}
