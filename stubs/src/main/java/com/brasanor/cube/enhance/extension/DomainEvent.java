// Stand-in for the platform class DomainEvent: describes a domain event and its topic.
package com.brasanor.cube.enhance.extension;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DomainEvent {
    String code() default "";

    String capabilityCode() default "";

    String name() default "";

    String descr() default "";

    String topic() default "";

    String tag() default "";
}
