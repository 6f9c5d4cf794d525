package com.brasanor.yundt.commons.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 缓存区分不过滤注解
 * 
 * <pre>
 * 使用方式：
 * 不希望参与缓存key区分的字段，添加@CacheIgnore注解：
 * ...
 * private Long flowId;
 * @CacheIgnore
 * private String resAppCode;
 * ...
 * </pre>
 */
@Target(value = { ElementType.FIELD })
@Retention(value = RetentionPolicy.RUNTIME)
public @interface CacheIgnore {
    /**
     * 对应注解的字段名称
     * @return
     */
    String value();
}
