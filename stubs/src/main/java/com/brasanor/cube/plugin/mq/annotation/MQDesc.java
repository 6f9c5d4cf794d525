// Stand-in for the platform class com.brasanor.cube.plugin.mq.annotation.MQDesc.
package com.brasanor.cube.plugin.mq.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an IMessageProcessor bean with the topic and tag it handles. A blank topic means the
 * single topic for msgType "single", else the publish topic; a blank consumer the default one.
 * Values may hold ${...} placeholders.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface MQDesc {

    String topic() default "";

    String tag();

    String consumer() default "";

    String msgType() default "single";
}
